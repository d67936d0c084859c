/*
 * Completion callback for a Task, where kind decides which activity type the stored activity is
 * cast to. Kind 6 needs a DetailsAccountActivity and any other kind a LoginActivity; otherwise the
 * cast fails.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.cyridex.yemendirectory.activities.DetailsAccountActivity;
import com.cyridex.yemendirectory.activities.LoginActivity;
import com.cyridex.yemendirectory.sync.FetchData;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The end of a phone sign-in: an accepted code goes on to the server (kind 2: LoginActivity's login; kind 6:
 * DetailsAccountActivity's profile update with the new number); a refused one shows why.
 */
public class TaskListener implements OnCompleteListener {
    public final int kind;
    public final Activity activity;

    public TaskListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        // On success nothing is read from the task; control passes straight to the activity.
        if (task.isSuccessful()) {
            if (kind == 6) {
                ((DetailsAccountActivity) activity).sendProfileUpdate();
            } else {
                ((LoginActivity) activity).requestLogin();
            }
        } else {
            // On failure the loading view is taken down first, then the task's error message is
            // shown as a long toast.
            FetchData fetchData = kind == 6 ? ((DetailsAccountActivity) activity).fetchData : ((LoginActivity) activity).fetchData;
            fetchData.removeLoadingView();
            Toast.makeText(activity, task.getException().getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }
}

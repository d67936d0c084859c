package unnamed;

import android.widget.Toast;

import com.cyridex.yemendirectory.activities.LoginActivity;

/**
 * The end of the phone sign-in: an accepted code goes on to the server login; a refused one shows why.
 */
public class TaskListener implements OnCompleteListener {
    public final int kind;
    public final LoginActivity activity;

    public TaskListener(int kind, LoginActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            activity.requestLogin();
        } else {
            activity.fetchData.removeLoadingView();
            Toast.makeText(activity, task.getException().getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }
}

/*
 * Looks up view_other_image and view_other_message once under the given view and keeps them, with
 * the activity as context. Callers can then set the state picture and message without repeating
 * findViewById.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyridex.yemendirectory.R;

/** The image and message of the view_other state view found under the given view. */
public class OtherViewHolder {
    public final Context context;
    public final ImageView imageView;
    public final TextView messageView;

    public OtherViewHolder(AppCompatActivity activity, View view) {
        this.context = activity;
        this.imageView = view.findViewById(R.id.view_other_image);
        this.messageView = view.findViewById(R.id.view_other_message);
    }
}

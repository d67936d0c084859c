/*
 * Every view is looked up once in the constructor, so the helper must be built after the
 * activity's layout is set, and a view missing from that layout stays null. Setup runs in a set
 * order: setBackEnabled before init, then addAction. onClick tells taps apart by comparing the
 * view with each stored reference. Handling taps depends on what the host provides: callback for
 * the favourite icon, and the activity itself acting as ContactCallback for the contacts icon.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.cyridex.yemendirectory.R;

/**
 * The screen's toolbar (layout view_toolbar, included in the activity's layout): a back icon, an
 * optional left icon, the title, the favourite and add-to-contacts icons and one action icon. The
 * helper finds these views in the activity and forwards their taps.
 */
public class ToolbarHelper implements View.OnClickListener {
    public Activity activity;
    public View backView;
    public TextView titleText;
    /** The left icon's frame and icon, shown by the host; taps go to leftListener. */
    public View leftLayout;
    public ImageView leftImage;
    public HeaderLeftListener leftListener;
    /** The favourite and add-to-contacts icons' frame, shown by the host. */
    public View favoriteView;
    public ImageView favoriteImage;
    public View contactView;
    public ActionBarCallback callback;
    /** The action icon set by addAction. */
    public ImageView actionImage;
    public ToolbarActionListener actionListener;
    /**
     * Only init reads this, so a change takes effect only when init runs again.
     */
    public boolean backEnabled = true;

    public ToolbarHelper(Activity activity) {
        this.activity = activity;
        backView = activity.findViewById(R.id.view_toolbar_back_image);
        titleText = activity.findViewById(R.id.view_toolbar_title_text);
        leftLayout = activity.findViewById(R.id.view_toolbar_left_layout);
        leftImage = activity.findViewById(R.id.view_toolbar_left_image);
        favoriteView = activity.findViewById(R.id.view_toolbar_favorite_layout);
        favoriteImage = activity.findViewById(R.id.view_toolbar_favorite_image);
        contactView = activity.findViewById(R.id.view_toolbar_contact_image);
        actionImage = activity.findViewById(R.id.view_toolbar_action_image);
    }

    public void setTitle(int titleRes) {
        titleText.setText(titleRes);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void showTitle(boolean show) {
        titleText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setBackEnabled(boolean enabled) {
        backEnabled = enabled;
    }

    /** Shows the back icon (unless turned off) and wires the icons' taps. */
    public void init() {
        backView.setVisibility(backEnabled ? View.VISIBLE : View.GONE);
        backView.setOnClickListener(this);
        favoriteImage.setOnClickListener(this);
        // The action icon is wired in addAction, not here.
        contactView.setOnClickListener(this);
    }

    public void addAction(ToolbarActionListener listener, int iconRes, boolean visible) {
        // A later call replaces both the listener and the icon, since there is only one action
        // icon.
        actionListener = listener;
        actionImage.setImageResource(iconRes);
        actionImage.setOnClickListener(this);
        // With visible false the listener stays attached, so the icon works as soon as it is
        // shown.
        actionImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setFavoriteIcon(int iconRes) {
        favoriteImage.setImageResource(iconRes);
    }

    @Override
    public void onClick(View view) {
        if (view == backView) {
            // Back closes the activity directly rather than going through a listener.
            activity.finish();
        } else if (view == leftImage) {
            leftListener.onAddClick();
        } else if (view == actionImage) {
            actionListener.onActionClick();
        } else if (view == favoriteImage) {
            // The host must set callback before the favourite icon is tapped.
            callback.toggleFavorite();
        } else if (view == contactView) {
            ((ContactCallback) activity).addToContacts();
        }
    }
}

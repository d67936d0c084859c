// Stand-in for androidx.fragment's FragmentActivity: an activity whose fragment manager follows its lifecycle.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
    private FragmentManager fragmentManager;

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }

    /** {@code <fragment>} tags in the activity's layouts become fragments of its manager. */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if ("fragment".equals(name)) {
            return getSupportFragmentManager().onCreateView(parent, name, context, attrs);
        }
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No fragment state is restored from savedInstanceState here; androidx's FragmentActivity
        // saves its fragments and brings them back after the activity is recreated.
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().dispatchState(FragmentManager.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getSupportFragmentManager().dispatchState(FragmentManager.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getSupportFragmentManager().dispatchState(FragmentManager.RESUMED);
    }

    @Override
    protected void onPause() {
        getSupportFragmentManager().dispatchState(FragmentManager.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        getSupportFragmentManager().dispatchState(FragmentManager.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        getSupportFragmentManager().dispatchState(FragmentManager.INITIALIZING);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}

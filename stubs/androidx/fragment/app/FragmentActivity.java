// Stand-in for androidx.fragment's FragmentActivity: an activity whose fragment manager follows its lifecycle.
package androidx.fragment.app;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
    private FragmentManager fragmentManager;

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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

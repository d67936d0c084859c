// Stand-in for androidx.fragment's FragmentManager: runs transactions at once and moves fragments with its host.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    static final int INITIALIZING = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 3, RESUMED = 4;

    final FragmentActivity host;
    final ArrayList<Fragment> added = new ArrayList<>();
    final ArrayList<FragmentTransaction> backStack = new ArrayList<>();
    int state = INITIALIZING;

    public FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment fragment = added.get(i);
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment fragment = added.get(i);
            if (fragment.containerId == id) {
                return fragment;
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }

    public int getBackStackEntryCount() {
        return backStack.size();
    }

    public boolean popBackStackImmediate() {
        if (backStack.isEmpty()) {
            return false;
        }
        backStack.remove(backStack.size() - 1).undo();
        return true;
    }

    public void popBackStack() {
        popBackStackImmediate();
    }

    void addFragment(Fragment fragment) {
        fragment.removing = false;
        fragment.manager = this;
        added.add(fragment);
        moveToState(fragment, state);
    }

    void removeFragment(Fragment fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        fragment.removing = true;
        moveToState(fragment, INITIALIZING);
    }

    void dispatchState(int newState) {
        // Going up, the views are made once the host is started (its content is set by then).
        if (newState > state && state < VIEW_CREATED && newState >= STARTED) {
            dispatchState(VIEW_CREATED);
        }
        state = newState;
        for (Fragment fragment : new ArrayList<>(added)) {
            moveToState(fragment, newState);
        }
    }

    void moveToState(Fragment fragment, int target) {
        while (fragment.state < target) {
            fragment.state++;
            switch (fragment.state) {
                case CREATED:
                    fragment.performCreate(host);
                    break;
                case VIEW_CREATED:
                    fragment.performCreateView();
                    break;
                case STARTED:
                    fragment.onStart();
                    break;
                default:
                    fragment.onResume();
                    break;
            }
        }
        while (fragment.state > target) {
            switch (fragment.state) {
                case RESUMED:
                    fragment.onPause();
                    break;
                case STARTED:
                    fragment.onStop();
                    break;
                case VIEW_CREATED:
                    fragment.performDestroyView();
                    break;
                default:
                    fragment.onDestroy();
                    fragment.onDetach();
                    break;
            }
            fragment.state--;
        }
    }
}

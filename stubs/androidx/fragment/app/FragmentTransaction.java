// Stand-in for androidx.fragment's FragmentTransaction (a back stack record): add, replace and remove, run on commit.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    private static final int ADD = 1, REMOVE = 3;

    private final FragmentManager manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();
    private final ArrayList<Object[]> done = new ArrayList<>();
    private boolean addToBackStack;

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        fragment.containerId = containerViewId;
        fragment.tag = tag;
        ops.add(new Object[]{ADD, fragment});
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        ops.add(new Object[]{containerViewId, null});
        return add(containerViewId, fragment, tag);
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Object[]{REMOVE, fragment});
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        addToBackStack = true;
        return this;
    }

    public FragmentTransaction setCustomAnimations(int enter, int exit) {
        return this;
    }

    public int commit() {
        for (Object[] op : ops) {
            Fragment fragment = (Fragment) op[1];
            if (fragment == null) {
                // replace: every fragment in the container leaves first
                for (Fragment old : manager.getFragments()) {
                    if (old.containerId == (int) op[0]) {
                        manager.removeFragment(old);
                        done.add(new Object[]{REMOVE, old});
                    }
                }
            } else if ((int) op[0] == ADD) {
                manager.addFragment(fragment);
                done.add(op);
            } else if (manager.added.contains(fragment)) {
                manager.removeFragment(fragment);
                done.add(op);
            }
        }
        if (addToBackStack) {
            manager.backStack.add(this);
        }
        return manager.backStack.size() - 1;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    public void commitNow() {
        commit();
    }

    void undo() {
        for (int i = done.size() - 1; i >= 0; i--) {
            Fragment fragment = (Fragment) done.get(i)[1];
            if ((int) done.get(i)[0] == ADD) {
                manager.removeFragment(fragment);
            } else {
                manager.addFragment(fragment);
            }
        }
    }
}

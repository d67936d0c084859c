// Stand-in for androidx.fragment's FragmentTransaction (a back stack record): add and replace, run on commit.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    private static final int ADD = 1, REPLACE = 2, REMOVE = 3;

    private final FragmentManager manager;
    private final ArrayList<Op> ops = new ArrayList<>();
    private final ArrayList<Op> done = new ArrayList<>();
    private boolean addToBackStack;

    private static final class Op {
        final int cmd;
        final Fragment fragment;

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        fragment.containerId = containerViewId;
        fragment.tag = tag;
        ops.add(new Op(ADD, fragment));
        return this;
    }

    /** Every fragment in the container leaves, then this one is added (kept if it is there already). */
    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        fragment.containerId = containerViewId;
        fragment.tag = tag;
        ops.add(new Op(REPLACE, fragment));
        return this;
    }

    public boolean isAddToBackStackAllowed() {
        return true;
    }

    public FragmentTransaction addToBackStack(String name) {
        addToBackStack = true;
        return this;
    }

    /**
     * The animations are ignored here; androidx plays them as the fragments enter and leave.
     */
    public FragmentTransaction setCustomAnimations(int enter, int exit) {
        return this;
    }

    /**
     * Runs the operations at once and again on a second call; androidx's commit schedules them for
     * the main thread and throws IllegalStateException on a second commit or after the host's
     * state is saved.
     */
    public int commit() {
        for (Op op : ops) {
            if (op.cmd == REPLACE) {
                for (Fragment old : manager.getFragments()) {
                    if (old != op.fragment && old.containerId == op.fragment.containerId) {
                        manager.removeFragment(old);
                        done.add(new Op(REMOVE, old));
                    }
                }
                if (manager.added.contains(op.fragment)) {
                    continue;
                }
                manager.addFragment(op.fragment);
                done.add(new Op(ADD, op.fragment));
            } else {
                manager.addFragment(op.fragment);
                done.add(op);
            }
        }
        if (addToBackStack) {
            manager.backStack.add(this);
            return manager.backStack.size() - 1;
        }
        return -1;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    Fragment findRemoved(String tag) {
        for (Op op : done) {
            if (op.cmd == REMOVE && tag.equals(op.fragment.tag) && !manager.added.contains(op.fragment)) {
                return op.fragment;
            }
        }
        return null;
    }

    void undo() {
        for (int i = done.size() - 1; i >= 0; i--) {
            Fragment fragment = done.get(i).fragment;
            if (done.get(i).cmd == ADD) {
                manager.removeFragment(fragment);
            } else if (!manager.added.contains(fragment)) {
                manager.addFragment(fragment);
            }
        }
    }
}

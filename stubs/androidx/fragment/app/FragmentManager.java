// Stand-in for androidx.fragment's FragmentManager: runs transactions at once, keeps the back stack,
// moves fragments with its host (activity or parent fragment) and makes the fragments of <fragment> tags.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager implements LayoutInflater.Factory2 {
    static final int INITIALIZING = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 3, RESUMED = 4;
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    final FragmentActivity host;
    final Fragment parent;
    final ArrayList<Fragment> added = new ArrayList<>();
    final ArrayList<FragmentTransaction> backStack = new ArrayList<>();
    int state = INITIALIZING;

    public FragmentManager(FragmentActivity host) {
        this(host, null);
    }

    FragmentManager(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** Looks among the added fragments first, then among those the back stack keeps for a pop. */
    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag.equals(added.get(i).tag)) {
                return added.get(i);
            }
        }
        for (int i = backStack.size() - 1; i >= 0; i--) {
            Fragment fragment = backStack.get(i).findRemoved(tag);
            if (fragment != null) {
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

    ViewGroup findContainer(int id) {
        View found = parent != null ? (parent.view != null ? parent.view.findViewById(id) : null)
                : host.findViewById(id);
        if (!(found instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(id));
        }
        return (ViewGroup) found;
    }

    void addFragment(Fragment fragment) {
        if (added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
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
            if (fragment.childManager != null) {
                fragment.childManager.dispatchState(fragment.state);
            }
        }
        while (fragment.state > target) {
            if (fragment.childManager != null) {
                fragment.childManager.dispatchState(fragment.state - 1);
            }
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
                    fragment.activity = null;
                    fragment.childManager = null;
                    break;
            }
            fragment.state--;
        }
    }

    /** A {@code <fragment android:name=... android:id=...>} tag: its fragment joins this manager and its view takes the tag's place. */
    @Override
    public View onCreateView(View parentView, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return null;
        }
        String className = attrs.getAttributeValue(ANDROID_NS, "name");
        if (className == null) {
            className = attrs.getAttributeValue(null, "class");
        }
        int id = attrs.getAttributeResourceValue(ANDROID_NS, "id", View.NO_ID);
        String tag = attrs.getAttributeValue(ANDROID_NS, "tag");
        // A tag with neither id nor tag is accepted here and gives a new fragment each time;
        // androidx throws IllegalArgumentException unless the parent view has an id.
        Fragment fragment = id != View.NO_ID ? findFragmentById(id) : findFragmentByTag(tag);
        if (fragment == null) {
            try {
                fragment = (Fragment) Class.forName(className, true, context.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // androidx reports a class that cannot be made as Fragment.InstantiationException,
                // not IllegalStateException.
                throw new IllegalStateException("Unable to instantiate fragment " + className, e);
            }
            fragment.fromLayout = true;
            fragment.containerId = id;
            fragment.tag = tag;
            fragment.manager = this;
            added.add(fragment);
            moveToState(fragment, CREATED);
        }
        if (fragment.view == null) {
            fragment.container = parentView instanceof ViewGroup ? (ViewGroup) parentView : null;
            fragment.view = fragment.onCreateView(fragment.getLayoutInflater(), fragment.container, null);
            if (fragment.view == null) {
                throw new IllegalStateException("Fragment " + className + " did not create a view.");
            }
            if (id != View.NO_ID) {
                fragment.view.setId(id);
            }
            if (fragment.view.getTag() == null) {
                fragment.view.setTag(tag);
            }
            fragment.onViewCreated(fragment.view, null);
        }
        moveToState(fragment, state);
        return fragment.view;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }
}

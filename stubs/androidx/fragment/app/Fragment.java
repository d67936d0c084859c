// Stand-in for androidx.fragment's Fragment: arguments, host and a lifecycle driven by its FragmentManager.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    Bundle arguments;
    FragmentActivity activity;
    FragmentManager manager;
    FragmentManager childManager;
    View view;
    ViewGroup container;
    String tag;
    int containerId;
    int state;
    boolean fromLayout;
    public boolean removing;
    /** The app's lifecycle overrides set it where they leave out the call to super. */
    public boolean mCalled;

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public final FragmentActivity requireActivity() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getTag() {
        return tag;
    }

    public final boolean isAdded() {
        return activity != null && !removing;
    }

    /** The fragment whose child manager holds this one, or null for one held by the activity. */
    public final Fragment getParentFragment() {
        return manager != null ? manager.parent : null;
    }

    /** The manager of the fragments placed inside this fragment's view (sheets opened from it, maps in its layout). */
    public final FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            if (activity == null) {
                throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
            }
            childManager = new FragmentManager(activity, this);
            childManager.state = Math.min(state, FragmentManager.CREATED);
        }
        return childManager;
    }

    /** An inflater whose {@code <fragment>} tags become children of this fragment. */
    public final LayoutInflater getLayoutInflater() {
        LayoutInflater inflater = requireActivity().getLayoutInflater().cloneInContext(activity);
        inflater.setFactory2(getChildFragmentManager());
        return inflater;
    }

    public boolean shouldShowRequestPermissionRationale(String permission) {
        return activity != null && activity.shouldShowRequestPermissionRationale(permission);
    }

    /** registerForActivityResult, callback first as the screens call it; launches go through the host activity. */
    public <I, O> androidx.activity.result.ActivityResultLauncher<I> registerLauncher(androidx.activity.result.ActivityResultCallback<? super O> callback,
            androidx.activity.result.contract.ActivityResultContract<I, O> contract) {
        return new androidx.activity.result.ActivityResultLauncher<>(this::requireActivity, contract, callback);
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    void performCreate(FragmentActivity host) {
        activity = host;
        onAttach(host);
        // onCreate always gets null here, since this stub saves no fragment state; androidx passes
        // the saved state when a fragment is recreated.
        onCreate(null);
    }

    void performCreateView() {
        if (fromLayout) {
            // The view was made when the layout holding the <fragment> tag was inflated.
            onActivityCreated(null);
            return;
        }
        container = containerId != 0 ? manager.findContainer(containerId) : null;
        view = onCreateView(getLayoutInflater(), container, null);
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            onViewCreated(view, null);
        }
        onActivityCreated(null);
    }

    void performDestroyView() {
        onDestroyView();
        if (view != null && container != null) {
            container.removeView(view);
        }
        view = null;
        container = null;
    }

    public void onAttach(Context context) {
        mCalled = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    /**
     * Nothing in this stub calls it, unlike androidx, which calls it when the host saves its
     * state.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onStart() {
        mCalled = true;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void onDetach() {
        mCalled = true;
    }
}

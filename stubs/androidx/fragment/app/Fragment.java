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
    View view;
    ViewGroup container;
    String tag;
    int containerId;
    int state;
    public boolean removing;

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

    public View getView() {
        return view;
    }

    public final String getTag() {
        return tag;
    }

    public final int getId() {
        return containerId;
    }

    public final boolean isAdded() {
        return activity != null && !removing;
    }

    public final boolean isRemoving() {
        return removing;
    }

    public final FragmentManager getParentFragmentManager() {
        return manager;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    void performCreate(FragmentActivity host) {
        activity = host;
        onAttach(host);
        onCreate(null);
    }

    void performCreateView() {
        container = containerId != 0 ? (ViewGroup) activity.findViewById(containerId) : null;
        view = onCreateView(activity.getLayoutInflater(), container, null);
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
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
        activity = null;
    }
}

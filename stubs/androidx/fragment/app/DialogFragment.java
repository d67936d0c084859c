// Stand-in for androidx.fragment's DialogFragment: shows a platform Dialog holding the view from onCreateView.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

public class DialogFragment extends Fragment {
    private Dialog dialog;
    private boolean cancelable = true;
    private int theme;

    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commit();
    }

    /** Leaves the manager's list at once; as androidx's, it stays attached until the removal runs, after the caller's code. */
    public void dismiss() {
        FragmentManager fm = manager;
        if (fm != null && fm.added.remove(this)) {
            removing = true;
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> fm.moveToState(this, FragmentManager.INITIALIZING));
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public void setStyle(int style, int theme) {
        // The style argument is ignored here; in androidx it also shapes the window, e.g.
        // STYLE_NO_TITLE removes the title.
        this.theme = theme;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), theme);
    }

    @Override
    void performCreateView() {
        dialog = onCreateDialog(null);
        // Every dialog loses its title here, while androidx does this only for STYLE_NO_TITLE,
        // STYLE_NO_FRAME or STYLE_NO_INPUT.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        // Back or a touch outside closes the dialog, and with it the fragment.
        dialog.setOnDismissListener(d -> dismiss());
        view = onCreateView(getLayoutInflater(), null, null);
        if (view != null) {
            dialog.setContentView(view);
            onViewCreated(view, null);
        }
        onActivityCreated(null);
    }

    @Override
    void performDestroyView() {
        super.performDestroyView();
        Dialog shown = dialog;
        dialog = null;
        if (shown != null) {
            shown.setOnDismissListener(null);
            shown.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) {
            dialog.hide();
        }
    }
}

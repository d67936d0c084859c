// Stand-in for androidx.activity's ActivityResultLauncher: launch(input)
// starts the contract's intent for result through the host activity, which hands the parsed result to the callback.
package androidx.activity.result;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.function.Supplier;

/**
 * This launcher is concrete here, with no unregister and no launch taking options, unlike
 * androidx's abstract launcher.
 */
public class ActivityResultLauncher<I> {
    private final Supplier<? extends ComponentActivity> host;
    private final ActivityResultContract<I, Object> contract;
    private final ActivityResultCallback<Object> callback;

    /** The host is looked up at launch time: a fragment registers before it is attached. */
    @SuppressWarnings("unchecked")
    public <O> ActivityResultLauncher(Supplier<? extends ComponentActivity> host, ActivityResultContract<I, O> contract,
            ActivityResultCallback<? super O> callback) {
        this.host = host;
        this.contract = (ActivityResultContract<I, Object>) contract;
        this.callback = (ActivityResultCallback<Object>) callback;
    }

    public void launch(I input) {
        ComponentActivity activity = host.get();
        activity.startForResult(this, contract.createIntent(activity, input));
    }

    /** Called by the host with what came back for this launch. */
    public void deliver(int resultCode, Intent data) {
        callback.onActivityResult(contract.parseResult(resultCode, data));
    }
}

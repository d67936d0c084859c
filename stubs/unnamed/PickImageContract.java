// Stand-in for the activity-result contract the screens pick an image with: starts the given pick intent, answers the picked Uri (null when cancelled).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

public class PickImageContract extends ActivityResultContract<Intent, Uri> {
    @Override
    public Intent createIntent(Context context, Intent pickIntent) {
        return pickIntent;
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}

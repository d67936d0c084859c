// Stand-in for the Facebook SDK's FacebookActivity: answers every login request at once with a fake token and profile.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

public class FacebookActivity extends Activity {
    /** The result data a successful login returns. */
    public static Intent successResult() {
        Intent data = new Intent();
        data.putExtra("access_token", "fake-fb-token-" + UUID.randomUUID());
        data.putExtra("user_id", "100000000000001");
        data.putExtra("name", "Facebook User");
        data.putExtra("email", "fb.user@example.com");
        return data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, successResult());
        finish();
    }
}

// Stand-in for the social SDK's login activity: logs the device's social user in and returns the token; the result code the user finishes it with decides.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import java.util.UUID;

public class FacebookActivity extends Activity {
    private static final String USER_ID = UUID.randomUUID().toString().replace("-", "");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("user_id", USER_ID);
        result.putExtra("name", "Player " + USER_ID.substring(0, 6));
        result.putExtra("access_token", "token-" + USER_ID);
        setResult(RESULT_OK, result);
        finish();
    }
}

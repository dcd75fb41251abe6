/*
 * Activity result contract that launches the Intent held in an AuthInput unchanged. It wraps the
 * returned result code and data Intent into an ActivityResult inside an AuthOutput.
 */
package auth2;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import app.contract.ResultContract;

import com.google.android.play.core.assetpacks.z0_2;

public final class AuthResultContract extends ResultContract {
    @Override
    public final Intent createIntent(ComponentActivity componentActivity, Object obj) {
        AuthInput authInput = (AuthInput) obj;
        z0_2.r("context", componentActivity);
        z0_2.r("input", authInput);
        return authInput.intent;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // Passes the result code and intent on as they arrive, with no check of the code.
        return new AuthOutput(new ActivityResult(resultCode, intent));
    }
}

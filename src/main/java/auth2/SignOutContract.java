/*
 * Activity result contract for sign-out: it opens the request's URI string in a VIEW intent and
 * reports completion as Unit, ignoring the result code and data.
 */
package auth2;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import app.contract.ResultContract;
import kotlin.Unit;

import com.google.android.play.core.assetpacks.z0_2;

public final class SignOutContract extends ResultContract {
    @Override
    public final Intent createIntent(ComponentActivity componentActivity, Object obj) {
        SignOutRequest signOutRequest = (SignOutRequest) obj;
        z0_2.r("context", componentActivity);
        z0_2.r("input", signOutRequest);
        // Opens the URI with a VIEW intent. loggedOutOfOnlineBrateNix is not part of the
        // intent.
        return new Intent("android.intent.action.VIEW", Uri.parse(signOutRequest.uriString));
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // Callers learn only that the launched activity returned, not how it ended.
        return Unit.INSTANCE;
    }
}

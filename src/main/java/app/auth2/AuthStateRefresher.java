/*
 * Finishes a suspended token refresh. When the callback delivers a token or an
 * AuthorizationException, onTokenRefreshed first releases the custom tabs service held by the
 * AssetPackTask. It then records the outcome under the "authState" preference and resumes the
 * pending continuation with the token or a typed failure. The continuation is cast to
 * CancellableContinuationImpl, so it must be one.
 */
package app.auth2;

import android.content.Context;

import authlog.TabsLogger;
import app.pulltorefresh.AssetPackTask;
import authstate.AuthErrors;
import authstate.AuthResult;
import customtabs.TabsServiceConnection;
import tabclient.CheckoutFlowCollector;

import com.dorredor.android.capp_network.exceptions.UnauthenticatedException;
import com.dorredor.android.core_models.base_repository.NetworkIOException;
import com.google.android.play.core.assetpacks.z0_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import net.openid.appauth.AuthorizationException;

import prefs.ProfilePreferences;
import prefs.SharedPreferencesStore;

public final class AuthStateRefresher {
    public final CancellableContinuation continuation;
    public final AuthResult authState;
    public final ProfilePreferences preferences;
    public final AssetPackTask authSession;

    public AuthStateRefresher(AssetPackTask assetPackTask, AuthResult authResult, CancellableContinuationImpl pendingContinuation, ProfilePreferences profilePreferences) {
        this.authSession = assetPackTask;
        this.authState = authResult;
        this.continuation = pendingContinuation;
        this.preferences = profilePreferences;
    }

    /**
     * Exactly one resume happens on each of the four result branches below: a network error, any
     * other error, a token, or no token.
     */
    public final void onTokenRefreshed(String str, AuthorizationException authorizationException) {
        AssetPackTask assetPackTask = this.authSession;
        // Release the custom tabs service connection once
        if (!assetPackTask.disconnected) {
            CheckoutFlowCollector checkoutFlowCollector = (CheckoutFlowCollector) assetPackTask.customTabsHolder;
            // Locking the collector keeps the unbind and the clearing of its client reference
            // together for any other thread using the same collector.
            synchronized (checkoutFlowCollector) {
                TabsServiceConnection serviceConnection = (TabsServiceConnection) checkoutFlowCollector.serviceConnection;
                if (serviceConnection != null) {
                    Context context = (Context) ((WeakReference) checkoutFlowCollector.contextRef).get();
                    // The context is held only weakly, so if it has been collected the unbind is
                    // skipped, but the client reference is still cleared.
                    if (context != null) {
                        context.unbindService(serviceConnection);
                    }
                    ((AtomicReference) checkoutFlowCollector.clientRef).set(null);
                    TabsLogger.debug("CustomTabsService is disconnected");
                }
            }
            // The flag is set outside the null check, so it flips even when no connection was
            // bound, and later calls skip this block.
            assetPackTask.disconnected = true;
        }
        AuthResult authResult = this.authState;
        SharedPreferencesStore sharedPreferencesStore = this.preferences;
        CancellableContinuationImpl pendingContinuation = (CancellableContinuationImpl) this.continuation;
        if (authorizationException != null) {
            // A network error leaves the stored auth state untouched, while any other
            // authorization error clears it and reports the user as unauthenticated.
            if (z0_2.g(authorizationException, AuthErrors.NETWORK_ERROR)) {
                pendingContinuation.resumeWith(kotlin.ResultKt.createFailure(new NetworkIOException("Network error", null)));
            } else {
                sharedPreferencesStore.putValue("authState", null);
                pendingContinuation.resumeWith(kotlin.ResultKt.createFailure(new UnauthenticatedException(authorizationException)));
            }
        } else {
            // The state is saved before the token is checked, so it is persisted even when the
            // refresh produced a null token.
            sharedPreferencesStore.putValue("authState", authResult.serialize());
            if (str != null) {
                pendingContinuation.resume(str, null);
            } else {
                pendingContinuation.resumeWith(kotlin.ResultKt.createFailure(new Exception("Failed to get a valid token on refresh")));
            }
        }
    }
}

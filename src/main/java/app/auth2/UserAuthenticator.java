/*
 * Acts as OkHttp's Authenticator. When a response is a 401, authenticate either retries the
 * request with a newer or refreshed access token, or gives up by returning null. It reads the
 * stored AppAuth state from ProfilePreferences several times, because another thread may have
 * saved a different state in the meantime. Refreshes are serialized on the instance lock. Every
 * failed refresh is reported to the crash reporter and the logger, and an UnauthenticatedException
 * also launches a SyncJob on the session timeout notifier before being rethrown.
 */
package app.auth2;

import android.content.Context;

import au.com.melmeren.point.net.engine.v_2;

import app.crashlytics.report.BannerContentKt;
import logging.CrashlyticsHelper;
import logging.CrashlyticsReporter;
import logging.LogSink;
import logging.Logger2;
import app.engine2.EngineHolder;
import app.engine2.NoOpService;
import net.openid.appauth.AuthState;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import prefs.ProfilePreferences;
import app.sync.DebouncedListState;
import app.sync.SyncJob;
import kotlin.Pair;
import kotlin.coroutines.Continuation;

import com.dorredor.android.capp_network.exceptions.UnauthenticatedException;
import com.dorredor.android.core_models.base_repository.DomainException;
import com.google.android.play.core.assetpacks.z0_2;
import com.google.crypto.tink.internal.w_2;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.Dispatchers;

/**
 * Refreshes access tokens when a request comes back with a 401.
 * If refreshing fails, the {@link UnauthenticatedException} is rethrown to the caller.
 */
public final class UserAuthenticator implements okhttp3.Authenticator {
    /**
     * Log tag holding the simple class name, used for every log line written by authenticate.
     */
    public static final String TAG = UserAuthenticator.class.getSimpleName();
    public final Context context;
    public final ProfilePreferences preferences;
    public final Logger2 logger;
    public final CrashlyticsHelper crashlyticsHelper;
    public final DebouncedListState sessionTimeoutNotifier;

    public UserAuthenticator(
            final Context context,
            final ProfilePreferences preferences,
            final Logger2 logger,
            final CrashlyticsHelper crashlyticsHelper,
            final DebouncedListState sessionTimeoutNotifier
    ) {
        z0_2.r("context", context);
        z0_2.r("profilePreferences", preferences);
        z0_2.r("logger", logger);
        z0_2.r("crashlyticsHelper", crashlyticsHelper);
        z0_2.r("sessionTimeoutNotifier", sessionTimeoutNotifier);

        this.context = context;
        this.preferences = preferences;
        this.logger = logger;
        this.crashlyticsHelper = crashlyticsHelper;
        this.sessionTimeoutNotifier = sessionTimeoutNotifier;
    }

    /**
     * Returning a Request makes OkHttp retry with it, while returning null hands the 401 response
     * back to the caller. The route parameter is not read.
     */
    @Override
    public final Request authenticate(
            final Route route,
            final Response response
    ) throws UnauthenticatedException {
        z0_2.r("response", response);
        String str8;
        // Holds the token at the moment of the 401. It stays null if nothing is stored or w_2.y1
        // yields no AuthState, which ends in the "Token invalid" path.
        String currToken = null;
        String str = preferences.getAuthState();
        AuthState currAuth;
        if (str != null && (currAuth = w_2.y1(str)) != null) {
            currToken = currAuth.getAccessToken();
        }

        final Logger2 logger1 = logger;
        str8 = TAG;
        ((LogSink) logger1).log(str8, "401 authenticate");

        Request request = response.request();
        z0_2.r("<this>", request);
        // A refresh is attempted only when the failed request carried a UserAuthorization header
        // and a token was stored.
        String header = request.header("UserAuthorization");
        final boolean hasAuthenticated;
        if (header != null) {
            hasAuthenticated = true;
        } else {
            hasAuthenticated = false;
        }
        if (hasAuthenticated && currToken != null) {
            // Holding the instance lock makes concurrent 401s on this authenticator proceed one at
            // a time. Each waiting thread re-reads the stored state, so it can retry with a token
            // stored meanwhile instead of refreshing again.
            synchronized (this) {
                String authState = preferences.getAuthState();

                AuthState auth = null;
                if (authState != null) {
                    auth = w_2.y1(authState);
                }

                // An authorization exception recorded in the stored state makes the method return
                // null before any refresh is attempted.
                boolean failedPreviously = auth != null && auth.getAuthorizationException() != null;
                if (failedPreviously) {
                    ((LogSink) logger1).log(str8, "Got authorization exception previously. No point retrying.");
                    return null;
                }

                try {
                    // The refresh call may throw this checked exception without declaring it
                    if (false) {
                        throw (UnauthenticatedException) null;
                    }

                    // Check if token on disk has changed since start of method block
                    String savedToken = preferences.getAuthState();
                    if (savedToken != null) {
                        String str3 = null;
                        AuthState parsedSavedToken = w_2.y1(savedToken);
                        if (parsedSavedToken != null) {
                            str3 = parsedSavedToken.getAccessToken();
                        }
                        // Example: this call began with token A and the store now holds B. If the
                        // z0_2.g check between them fails, the request from e0_2.R0 with B is
                        // returned and no refresh runs.
                        if (str3 != null && !z0_2.g(currToken, str3)) {
                            return e0_2.R0(response.request(), str3);
                        }
                    }

                    // A fresh AuthState is read again for mutation. If no state is stored, or none
                    // is produced, the method gives up with null.
                    String str6 = preferences.getAuthState();
                    AuthState authResult = null;
                    if (str6 != null) {
                        authResult = w_2.y1(str6);
                    }

                    if (authResult == null) {
                        return null;
                    }

                    authResult.setNeedsTokenRefresh(true);

                    final AuthState staleState = authResult;
                    // Blocks the OkHttp calling thread until the KeysetSetupJob coroutine
                    // finishes. Its String result is the new access token, or null, which gives up
                    // on the request.
                    String refreshedToken = (String) BannerContentKt.runBlocking((scope, continuation) -> new KeysetSetupJob(staleState, this).run((Continuation) continuation));
                    if (refreshedToken == null) {
                        return null;
                    }

                    ((LogSink) logger1).log(str8, "Refreshed token");

                    return e0_2.R0(response.request(), refreshedToken);
                } catch (UnauthenticatedException e) {
                    DebouncedListState debouncedListState = sessionTimeoutNotifier;
                    v_2 scope = ((EngineHolder) debouncedListState.primaryStore).engine;
                    ((NoOpService) debouncedListState.secondaryStore).getClass();

                    // The SyncJob is launched on the notifier's engine scope with the IO
                    // dispatcher and is not awaited before the exception is rethrown.
                    BannerContentKt.launch(scope, Dispatchers.getIO(), null, (launchScope, continuation) -> new SyncJob(debouncedListState).run((Continuation) continuation), 2);

                    final CrashlyticsHelper crashlyticsHelper = UserAuthenticator.this.crashlyticsHelper;
                    final String errorType = "auth";
                    ((CrashlyticsReporter) crashlyticsHelper).setCustomKey("errorType", errorType);

                    StringBuilder sb = new StringBuilder();
                    String message = e.getMessage();
                    if (message == null) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.getMessage();
                        }
                        // moreInfo falls back to the cause's message and then to the empty string.
                        // For example, no message with a cause message of "x" gives "x".
                        message = ((message == null) ? "" : message);
                    }

                    sb.append(message);
                    // The recorded exception is a new DomainException with a fixed message. The
                    // original is described only through moreInfo and the "rethrown" marker.
                    final DomainException nonFatalException =
                            new DomainException(
                                2,
                                "Authenticator: Failed to re-authenticate",
                                null
                            );

                    ((CrashlyticsReporter) crashlyticsHelper).recordException(new Pair[] { new Pair("errorType", errorType), new Pair("moreInfo", sb.toString()), new Pair("exception", "rethrown") }, nonFatalException);

                    final LogSink logSink = (LogSink) logger1;
                    final StringBuilder sb2 = new StringBuilder();
                    // Unlike moreInfo, this log line appends missing messages as the text "null",
                    // for example "Authenticator: Failed to re-authenticate: null, x".
                    sb2.append("Authenticator: Failed to re-authenticate: ").append(e.getMessage()).append(", ");
                    final Throwable cause2 = e.getCause();
                    String message2 = null;
                    if (cause2 != null) {
                        message2 = cause2.getMessage();
                    }
                    sb2.append(message2);
                    logSink.log(str8, sb2.toString());
                    throw e;
                }
                catch (Exception e2) {
                    final CrashlyticsHelper crashlyticsHelper2 = UserAuthenticator.this.crashlyticsHelper;
                    final String errorType2 = "auth";
                    ((CrashlyticsReporter) crashlyticsHelper2).setCustomKey("errorType", errorType2);
                    final StringBuilder sb3 = new StringBuilder();
                    String message3 = e2.getMessage();
                    if (message3 == null) {
                        final Throwable cause3 = e2.getCause();
                        if (cause3 != null) {
                            message3 = cause3.getMessage();
                        }
                        message3 = ((message3 == null) ? "" : message3);
                    }
                    sb3.append(message3);
                    final DomainException nonFatalException2 = new DomainException(2, "Authenticator: Failed to re-authenticate", null);
                    ((CrashlyticsReporter) crashlyticsHelper2).recordException(new Pair[] { new Pair("errorType", errorType2), new Pair("moreInfo", sb3.toString()), new Pair("exception", "caught") }, nonFatalException2);
                    LogSink anObject = (LogSink) logger1;
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("Failed to re-authenticate (generic): ").append(e2.getMessage()).append(", ");
                    final Throwable cause4 = e2.getCause();
                    String message4 = null;
                    if (cause4 != null) {
                        message4 = cause4.getMessage();
                    }
                    sb4.append(message4);
                    anObject.log(str8, sb4.toString());
                    return null;
                }
            }
        }
        else {
            ((LogSink) logger1).log(str8, "Token invalid");
        }
        // Reached only after the "Token invalid" branch, because every path inside the lock
        // returns or throws first.
        return null;
    }

}

/*
 * Decides how each request is authorized from the TokenType tag on it. An untagged or NONE request
 * passes through unchanged, and GUEST goes through e0_2.R0 with an empty token. The access-token
 * case reads the stored auth state from ProfilePreferences and rejects a token whose issuer does
 * not match the configured environment. It refreshes that token when fewer than five minutes
 * remain. The refresh runs under the instance lock and re-checks the stored state, so a thread
 * that waited can skip refreshing if the state was updated meanwhile. Failures go to the crash
 * reporter and the logger, and an unauthenticated refresh also launches a SyncJob before
 * rethrowing.
 */
package app.keyset;

import android.content.Context;

import au.com.melmeren.point.net.engine.k1_2;

import app.auth2.TokenType;
import app.engine2.EngineHolder;
import kotlin.Pair;

import net.openid.appauth.AuthState;

import com.auth0.android.jwt.JWT;
import com.dorredor.android.capp_network.exceptions.UnauthenticatedException;
import com.dorredor.android.core_companion.configuration.LocalConfig;
import com.dorredor.android.core_models.base_repository.DomainException;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;
import com.google.crypto.tink.internal.w_2;

import config.Configurable;



import logging.CrashlyticsHelper;
import logging.CrashlyticsReporter;
import logging.LogSink;
import logging.Logger2;

import util.HashUtils;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.Dispatchers;

import prefs.ProfilePreferences;

import app.sync.DebouncedListState;
import app.sync.SyncJob;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;

public final class AuthInterceptor implements Interceptor {
    public final ProfilePreferences colesPreferences;
    public final Context context;
    public final CrashlyticsHelper crashlyticsHelper;
    /**
     * Wraps the default date-time format in a Lazy and is read only through getValue in
     * formatTime.
     */
    public final Lazy dateFormat$delegate;
    public final Logger2 logger;
    public final Configurable localConfig;
    /**
     * Its primaryStore, cast to EngineHolder, supplies the coroutine scope that the SyncJob is
     * launched in when a refresh is rejected.
     */
    public final DebouncedListState sessionTimeOutNotifier;
    public static final String TAG = AuthInterceptor.class.getSimpleName();

    public AuthInterceptor(ProfilePreferences colesPreferences, Configurable localConfig, Context context, Logger2 logger, CrashlyticsHelper crashlyticsHelper, DebouncedListState sessionTimeOutNotifier) {
        z0_2.r("colesPreferences", colesPreferences);
        z0_2.r("localConfig", localConfig);
        z0_2.r("context", context);
        z0_2.r("logger", logger);
        z0_2.r("crashlyticsHelper", crashlyticsHelper);
        z0_2.r("sessionTimeOutNotifier", sessionTimeOutNotifier);
        this.colesPreferences = colesPreferences;
        this.localConfig = localConfig;
        this.context = context;
        this.logger = logger;
        this.crashlyticsHelper = crashlyticsHelper;
        this.sessionTimeOutNotifier = sessionTimeOutNotifier;
        this.dateFormat$delegate = k1_2.E0(() -> DateFormat.getDateTimeInstance());
    }

    /**
     * Returns null for a null timestamp; otherwise formats the epoch millis as a date-time string,
     * and is used only to build log and crash-report text.
     */
    public final String formatTime(Long l) {
        String format;
        if (l != null) {
            long longValue = l.longValue();
            format = ((DateFormat) this.dateFormat$delegate.getValue()).format(new Date(longValue));
        } else {
            format = null;
        }
        return format;
    }

    /**
     * Returns true when there is no state or no expiry time. Otherwise it returns true when less
     * than 300000 ms remain: an expiry at now+240000 gives 240000 < 300000, so true, and
     * now+600000 gives false. An already-expired token gives a negative difference and so also
     * returns true.
     */
    public final boolean needsRefresh(AuthState authResult) {
        String concat;
        Long expiresAt = authResult != null ? authResult.getAccessTokenExpirationTime() : null;
        String str = TAG;
        concat = HashUtils.concat("Interceptor: Exp: ", formatTime(expiresAt), "; curr: ", formatTime(Long.valueOf(System.currentTimeMillis())));
        ((LogSink) this.logger).debug(str, concat);
        if (expiresAt == null) {
            return true;
        }
        return expiresAt.longValue() - System.currentTimeMillis() < TimeUnit.MINUTES.toMillis(5);
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            Response proceed;
            Object runBlocking;
            RealInterceptorChain interceptorChain = (RealInterceptorChain) chain;
            Request request = interceptorChain.request();
            TokenType.Companion.getClass();
            z0_2.r("request", request);
            // A request with no TokenType tag falls back to NONE just below.
            Object obj = request.getTags$okhttp().get(TokenType.class);
            TokenType cast = TokenType.class.cast(obj);
            if (cast == null) {
                cast = TokenType.NONE;
            }
            switch (cast) {
                case GUEST:
                    // GUEST requests pass an empty string as the token to e0_2.R0.
                    proceed = interceptorChain.proceed(e0_2.R0(request, ""));
                    break;
                case COLES_ACCESS_TOKEN:
                    String authState = this.colesPreferences.getAuthState();
                    AuthState authResult = authState != null ? w_2.y1(authState) : null;
                    String accessToken = authResult != null ? authResult.getAccessToken() : null;
                    Logger2 logger2 = this.logger;
                    String str = TAG;
                    // Only a placeholder or null is logged here, never the token itself.
                    String concat = a0_2.m("AccessToken is ", accessToken != null ? "<redacted>" : null);
                    LogSink logSink = (LogSink) logger2;
                    logSink.warn(str, concat);
                    // Despite its name, this variable holds the JWT's issuer claim.
                    String audience = accessToken != null ? new JWT(accessToken).getIssuer() : null;
                    // The request is rejected when the token is null or empty, when it has no
                    // issuer, or when the issuer does not start with guestTokenEnv; the prefix
                    // match is case-sensitive because ignoreCase is false.
                    if ((accessToken == null || accessToken.length() == 0) || audience == null || !StringsKt.startsWith(audience, ((LocalConfig) this.localConfig).guestTokenEnv, false)) {
                        logSink.warn(str, "AccessToken is empty or from different environment");
                        throw new UnauthenticatedException(null);
                    }
                    // The state is read and parsed again here rather than reusing authResult, and
                    // only this fresh copy decides whether a refresh is attempted.
                    String authState2 = this.colesPreferences.getAuthState();
                    if (needsRefresh(authState2 != null ? w_2.y1(authState2) : null)) {
                        // Locks on this interceptor instance so that only one thread at a time can
                        // inspect and refresh the stored state.
                        synchronized (this) {
                            // The state is re-read inside the lock because another thread may have
                            // changed it while this one waited.
                            String authState3 = this.colesPreferences.getAuthState();
                            AuthState parse = authState3 != null ? w_2.y1(authState3) : null;
                            if (parse == null) {
                                throw new UnauthenticatedException(null);
                            }
                            // A stored authorization exception fails the request at once, with no
                            // refresh attempt.
                            if (parse.getAuthorizationException() != null) {
                                throw new UnauthenticatedException(null);
                            }
                            // This second check can come out false if the state changed while
                            // waiting; in that case the stored token is used as it is.
                            if (needsRefresh(parse)) {
                                // Flags the parsed AppAuth state as needing a token refresh
                                // whatever its expiry says.
                                parse.setNeedsTokenRefresh(true);
                                try {
                                    // Lets the catch clause below name the checked exception thrown by the refresh.
                                    if (false) {
                                        throw (UnauthenticatedException) null;
                                    }
                                    LogSink logSink2 = (LogSink) this.logger;
                                    logSink2.debug(str, "About to refresh token");
                                    // runBlocking holds the OkHttp thread until
                                    // KeysetInitializer.initialize finishes. Its result is cast to
                                    // String further down, so it must be a token string or null.
                                    runBlocking = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new KeysetInitializer(parse, this).initialize((Continuation) continuation));
                                } catch (UnauthenticatedException e) {
                                    DebouncedListState debouncedListState = this.sessionTimeOutNotifier;
                                    BuildersKt.launch(((EngineHolder) debouncedListState.primaryStore).engine, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new SyncJob(debouncedListState).run((Continuation) continuation));
                                    CrashlyticsHelper crashlyticsHelper = this.crashlyticsHelper;
                                    ((CrashlyticsReporter) crashlyticsHelper).setCustomKey("errorType", "auth");
                                    Pair[] keyValuePairArr = new Pair[3];
                                    keyValuePairArr[0] = new Pair("errorType", "auth");
                                    String message = e.getMessage();
                                    // moreInfo uses the exception's message, then its cause's
                                    // message, and finally an empty string.
                                    if (message == null) {
                                        Throwable th = e.getCause();
                                        message = th != null ? th.getMessage() : null;
                                        if (message == null) {
                                            message = "";
                                        }
                                    }
                                    keyValuePairArr[1] = new Pair("moreInfo", message);
                                    keyValuePairArr[2] = new Pair("exception", "rethrown");
                                    ((CrashlyticsReporter) crashlyticsHelper).recordException(keyValuePairArr, new DomainException("Failed to re-authenticate", null));
                                    LogSink logSink3 = (LogSink) this.logger;
                                    logSink3.debug(str, "Refresh failed");
                                    throw e;
                                } catch (Throwable th2) {
                                    CrashlyticsHelper crashlyticsHelper2 = this.crashlyticsHelper;
                                    ((CrashlyticsReporter) crashlyticsHelper2).setCustomKey("errorType", "auth");
                                    Pair[] keyValuePairArr2 = new Pair[3];
                                    keyValuePairArr2[0] = new Pair("errorType", "auth");
                                    String message2 = th2.getMessage();
                                    if (message2 == null) {
                                        Throwable cause = th2.getCause();
                                        message2 = cause != null ? cause.getMessage() : null;
                                        if (message2 == null) {
                                            message2 = "";
                                        }
                                    }
                                    keyValuePairArr2[1] = new Pair("moreInfo", message2);
                                    keyValuePairArr2[2] = new Pair("exception", "caught");
                                    ((CrashlyticsReporter) crashlyticsHelper2).recordException(keyValuePairArr2, new DomainException("Failed to re-authenticate", null));
                                    LogSink logSink4 = (LogSink) this.logger;
                                    logSink4.debug(str, "Refresh failed");
                                    runBlocking = parse.getAccessToken();
                                }
                            } else {
                                ((LogSink) this.logger).debug(str, "Token not expiring");
                                runBlocking = parse.getAccessToken();
                            }
                            // A null token at this point, from either the refresh or the old
                            // state, ends in UnauthenticatedException.
                            String str2 = (String) runBlocking;
                            if (str2 == null) {
                                throw new UnauthenticatedException(null);
                            }
                            proceed = interceptorChain.proceed(e0_2.R0(request, str2));
                            // A 401 received after going through the refresh path records the
                            // expiry and the current time for diagnosis, clears moreInfo
                            // afterwards, and still returns the 401 response to the caller.
                            if (proceed.code() == 401) {
                                Long expiresAt = parse.getAccessTokenExpirationTime();
                                String str3 = "Expiry: " + (expiresAt != null ? formatTime(expiresAt) : null) + "; now: " + formatTime(Long.valueOf(System.currentTimeMillis()));
                                CrashlyticsHelper crashlyticsHelper3 = this.crashlyticsHelper;
                                ((CrashlyticsReporter) crashlyticsHelper3).setCustomKey("errorType", "auth");
                                ((CrashlyticsReporter) crashlyticsHelper3).setCustomKey("moreInfo", str3);
                                ((LogSink) this.logger).recordException(new DomainException("Received incorrect token after pre-emptive re-auth?", null));
                                ((CrashlyticsReporter) crashlyticsHelper3).setCustomKey("moreInfo", "");
                                break;
                            }
                        }
                    } else {
                        // When the token is not near expiry, the token from the first read is sent
                        // without taking the lock.
                        proceed = interceptorChain.proceed(e0_2.R0(request, accessToken));
                        break;
                    }
                    break;
                case NONE:
                    // Untagged and NONE requests go out exactly as they came in.
                    proceed = interceptorChain.proceed(request);
                    break;
                default:
                    // Any TokenType value not listed above ends here.
                    throw new NoWhenBranchMatchedException();
            }
            return proceed;
        } catch (Throwable thrown) {
            // Every throwable, including IOException and UnauthenticatedException, escapes
            // unchanged. The throw keyword only satisfies the compiler, since sneakyThrow never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on intercept.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as it is without
        // being wrapped.
        throw (T) thrown;
    }
}

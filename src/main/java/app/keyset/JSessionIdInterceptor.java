/*
 * Remembers the session id that a response returns in its X-Jsession-Id header and adds it to
 * later access-token requests for up to 30 minutes after it was last received. Any response that
 * carries the header replaces the stored id and restarts the timer, whatever the type of the
 * request. For other request types, the stored id is dropped once the stored auth state is null or
 * empty. jsessionId and lastUpdatedMillis are read and written only while holding this instance's
 * lock.
 */
package app.keyset;

import com.google.android.play.core.assetpacks.z0_2;

import kotlin.collections.MapsKt;

import okhttp3.Headers;

import prefs.ProfilePreferences;

import okhttp3.internal.http.RealInterceptorChain;

import app.auth2.TokenType;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okhttp3.internal.Util;

public final class JSessionIdInterceptor implements Interceptor {
    public final ProfilePreferences colesPreferences;
    public String jsessionId;
    public long lastUpdatedMillis;

    public JSessionIdInterceptor(ProfilePreferences colesPreferences) {
        z0_2.r("colesPreferences", colesPreferences);
        this.colesPreferences = colesPreferences;
        // The timer starts at construction. Until a response supplies an id, jsessionId stays null
        // and no header is added.
        this.lastUpdatedMillis = System.currentTimeMillis();
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain interceptorChain = (RealInterceptorChain) chain;
        TokenType.Companion.getClass();
        Request request = interceptorChain.request();
        z0_2.r("request", request);
        Object obj = request.getTags$okhttp().get(TokenType.class);
        TokenType cast = TokenType.class.cast(obj);
        if (cast == null) {
            cast = TokenType.NONE;
        }
        boolean z = cast == TokenType.COLES_ACCESS_TOKEN;
        boolean z2 = true;
        synchronized (this) {
        if (z) {
            // toMinutes truncates toward zero, so an age of 30 min 59 s counts as 30, which is not
            // over 30, and the id is still sent; at 31 whole minutes it is dropped.
            if (TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - this.lastUpdatedMillis) > 30) {
                z2 = false;
            }
            if (z2) {
                String str = this.jsessionId;
                if (str != null) {
                    new LinkedHashMap();
                    String method = request.method();
                    RequestBody body = request.body();
                    Map tags = request.getTags$okhttp();
                    Map linkedHashMap = tags.isEmpty() ? new LinkedHashMap() : MapsKt.toMutableMap(tags);
                    Headers.Builder newBuilder = request.headers().newBuilder();
                    // add appends, so a header of the same name that the caller already set is
                    // kept alongside this one.
                    newBuilder.add("X-Jsession-Id", str);
                    HttpUrl httpUrl = request.url();
                    if (httpUrl == null) {
                        throw new IllegalStateException("url == null".toString());
                    }
                    request = new Request(httpUrl, method, newBuilder.build(), body, Util.toImmutableMap(linkedHashMap));
                }
            } else {
                // An expired id is cleared, and this request goes out without the header.
                this.jsessionId = null;
            }
        } else if (this.jsessionId != null) {
            // A request that is not an access-token request clears a stored id only when the saved
            // auth state is null or empty.
            String authState = this.colesPreferences.getAuthState();
            if (authState == null || authState.length() == 0) {
                this.jsessionId = null;
            }
        }
        }
        // The network call runs outside the lock, so concurrent requests are not serialized while
        // they wait for responses.
        Response proceed = interceptorChain.proceed(request);
        String header = proceed.header("X-Jsession-Id");
        if (header != null) {
            synchronized (this) {
                this.jsessionId = header;
                this.lastUpdatedMillis = System.currentTimeMillis();
            }
        }
        return proceed;
    }
}

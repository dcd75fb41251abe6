/*
 * OkHttp interceptor that lets a request continue down the chain only when the whitelist helper
 * accepts its full URL string. For any other URL it throws a MalformedURLException that names the
 * URL, without calling proceed.
 */
package app.keyset;

import com.google.android.play.core.assetpacks.z0_2;

import java.io.IOException;
import java.net.MalformedURLException;

import okhttp3.internal.http.RealInterceptorChain;

import app.device.UrlWhitelistHelper;

import app.ui.compose4.HashCombiner;

import app.session2.UrlWhitelistValidator;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UrlWhitelistInterceptor implements Interceptor {
    public final UrlWhitelistHelper urlWhiteListHelper;

    public UrlWhitelistInterceptor(UrlWhitelistHelper urlWhiteListHelper) {
        z0_2.r("urlWhiteListHelper", urlWhiteListHelper);
        this.urlWhiteListHelper = urlWhiteListHelper;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // The chain must be a RealInterceptorChain; any other Chain implementation throws
        // ClassCastException here.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        // Checks the whole URL text, including scheme, host, path and query, not just the host.
        String url = request.url().toString();
        // The helper must also be a UrlWhitelistValidator, or this cast throws ClassCastException.
        if (((UrlWhitelistValidator) this.urlWhiteListHelper).isWhitelisted(url)) {
            return realChain.proceed(request);
        }
        // sneakyThrow never returns. The outer throw only gives the method an ending statement
        // that satisfies Java's return rules.
        throw sneakyThrow(new MalformedURLException(HashCombiner.concat("Url ", url, " is not a whitelisted acme URL")));
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is rethrown unchanged,
        // whatever its type.
        throw (T) thrown;
    }
}

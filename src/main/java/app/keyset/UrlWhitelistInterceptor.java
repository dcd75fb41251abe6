package app.keyset;

import com.google.android.play.core.assetpacks.z0_2;

import java.net.MalformedURLException;

import b80.e_2;

import app.device.UrlWhitelistHelper;

import app.ui.compose4.HashCombiner;

import app.session2.UrlWhitelistValidator;

import w70.h0_2;
import w70.i0_2;
import w70.s0_2;
import w70.x0_2;

/**
 * Interceptor that lets a request proceed only when its URL passes the whitelist check. Any other
 * URL ends the call with an exception that carries the rejected URL.
 */
public final class UrlWhitelistInterceptor implements i0_2 {
    public final UrlWhitelistHelper urlWhiteListHelper;

    public UrlWhitelistInterceptor(UrlWhitelistHelper urlWhiteListHelper) {
        z0_2.r("urlWhiteListHelper", urlWhiteListHelper);
        this.urlWhiteListHelper = urlWhiteListHelper;
    }

    @Override
    public final x0_2 intercept(h0_2 chain) {
        e_2 realChain = (e_2) chain;
        s0_2 request = realChain.e;
        String url = request.a.i;
        // The cast assumes the injected helper is a UrlWhitelistValidator. Any other
        // implementation fails with ClassCastException on the first request.
        if (((UrlWhitelistValidator) this.urlWhiteListHelper).isWhitelisted(url)) {
            return realChain.b(request);
        }
        // MalformedURLException is checked, so it goes through sneakyThrow to leave intercept
        // without a throws clause.
        throw sneakyThrow(new MalformedURLException(HashCombiner.concat("Url ", url, " is not a whitelisted acme URL")));
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

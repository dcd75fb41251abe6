/*
 * Bridges an Adobe callback to a suspended coroutine. A successful call resumes it with the URL
 * string the SDK returns, and fail resumes it with the fallbackUrl given at construction. Either
 * way the waiting code receives a URL value rather than an error.
 */
package app.analytics.adobe;

import com.adobe.marketing.mobile.AdobeCallbackWithError;
import com.adobe.marketing.mobile.AdobeError;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.Result;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class AppendedUrlCallback implements AdobeCallbackWithError {
    public final CancellableContinuation continuation;
    public final String fallbackUrl;

    public AppendedUrlCallback(CancellableContinuation continuation, String fallbackUrl) {
        this.continuation = continuation;
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public final void call(Object obj) {
        // The cast throws ClassCastException if the SDK passes something other than a String; a
        // null value passes the cast.
        String str = (String) obj;
        z0_2.r("appendedUrl", str);
        ((CancellableContinuationImpl) this.continuation).resumeWith(str);
    }

    @Override // com.adobe.marketing.mobile.AdobeCallbackWithError
    public final void fail(AdobeError adobeError) {
        z0_2.r("t", adobeError);
        // On failure the original URL is handed back unchanged.
        this.continuation.resumeWith(this.fallbackUrl);
    }
}

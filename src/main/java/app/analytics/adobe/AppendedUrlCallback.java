package app.analytics.adobe;

import com.adobe.marketing.mobile.AdobeCallbackWithError;
import com.adobe.marketing.mobile.AdobeError;
import com.google.android.play.core.assetpacks.z0_2;

import app.result2.Result2;
import kotlinx.coroutines.k_2;
import kotlinx.coroutines.l_2;

/**
 * Bridges the Adobe callback to a waiting coroutine. The coroutine always resumes: with the
 * appended URL on success, or with fallbackUrl on error.
 */
public final class AppendedUrlCallback implements AdobeCallbackWithError {
    public final k_2 continuation;
    public final String fallbackUrl;

    public AppendedUrlCallback(l_2 continuation, String fallbackUrl) {
        this.continuation = continuation;
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public final void c(Object obj) {
        // The cast assumes the SDK passes a String here. Any other type throws ClassCastException
        // before the coroutine resumes.
        String str = (String) obj;
        z0_2.r("appendedUrl", str);
        int i = Result2.NONE;
        ((l_2) this.continuation).resumeWith(str);
    }

    @Override // com.adobe.marketing.mobile.AdobeCallbackWithError
    public final void f(AdobeError adobeError) {
        z0_2.r("t", adobeError);
        int i = Result2.NONE;
        // On failure the original URL is handed back unchanged.
        this.continuation.resumeWith(this.fallbackUrl);
    }
}

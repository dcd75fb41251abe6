/*
 * Turns an Adobe cloud-id callback into the result of a suspended coroutine. Both success and
 * failure resume it with an AnalyticsId, so the waiting code tells the two apart by which fields
 * are filled, not by catching an exception.
 */
package app.analytics.adobe;

import com.adobe.marketing.mobile.AdobeCallbackWithError;
import com.adobe.marketing.mobile.AdobeError;
import com.google.android.play.core.assetpacks.z0_2;

import analytics2.AnalyticsId;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CloudIdCallback implements AdobeCallbackWithError {
    public final CancellableContinuation continuation;

    public CloudIdCallback(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void call(Object obj) {
        String str = (String) obj;
        z0_2.r("cloudId", str);
        // On success the id string goes in the first argument and the second stays null.
        AnalyticsId analyticsId = new AnalyticsId(str, null, 2);
        ((CancellableContinuationImpl) this.continuation).resumeWith(analyticsId);
    }

    @Override // com.adobe.marketing.mobile.AdobeCallbackWithError
    public final void fail(AdobeError adobeError) {
        z0_2.r("t", adobeError);
        // On failure the positions swap: the id is null, the error's a value goes second, and the
        // third argument differs from the success path.
        AnalyticsId analyticsId = new AnalyticsId(null, adobeError.a, 1);
        ((CancellableContinuationImpl) this.continuation).resumeWith(analyticsId);
    }
}

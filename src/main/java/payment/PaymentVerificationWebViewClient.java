/*
 * WebView client that catches navigation to the payment verification callback address, builds a
 * PaymentVerificationResult from its query string, and hands it to the callback given at
 * construction. Other URLs are left for the WebView to load.
 */
package payment;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorredor.android.core_models.checkout.payment.PaymentVerificationResult;
import com.google.android.play.core.assetpacks.z0_2;

import f70.q_2;

import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import app.task.MissingFieldThrower;

public final class PaymentVerificationWebViewClient extends WebViewClient {
    public final Function1 onResult;

    public PaymentVerificationWebViewClient(Function1 callback) {
        this.onResult = callback;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Map mapParseQuery;
        boolean zAreEqual;
        z0_2.r("view", view);
        z0_2.r("request", request);
        Uri url = request.getUrl();
        String urlString;
        if ((url == null || (urlString = url.toString()) == null) ? false : q_2.T1(urlString, "shopapp://paymentVerification", false)) {
            mapParseQuery = MissingFieldThrower.parseQuery(request.getUrl().getQuery());
            // A missing transaction id, order id or gateway recommendation becomes an empty
            // string, so the result never holds null for these three.
            String str = (String) mapParseQuery.get("transaction.id");
            if (str == null) {
                str = "";
            }
            String str2 = str;
            String str3 = (String) mapParseQuery.get("order.id");
            if (str3 == null) {
                str3 = "";
            }
            String str4 = str3;
            String str5 = (String) mapParseQuery.get("response.gatewayRecommendation");
            if (str5 == null) {
                str5 = "";
            }
            String str6 = (String) mapParseQuery.get("result");
            if (str6 != null) {
                // Lowercasing with Locale.ROOT avoids locale rules, so SUCCESS and Success both
                // match below; a missing result gives false.
                str6 = str6.toLowerCase(Locale.ROOT);
                z0_2.q("this as java.lang.String).toLowerCase(Locale.ROOT)", str6);
            }
            zAreEqual = z0_2.g(str6, "success");
            PaymentVerificationResult paymentVerificationResult = new PaymentVerificationResult(str2, str4, str5, zAreEqual);
            this.onResult.invoke(paymentVerificationResult);
            // Returning true stops the WebView from loading this address once the result has been
            // delivered.
            return true;
        }
        // false lets the WebView load every other URL itself.
        return false;
    }
}

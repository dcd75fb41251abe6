/*
 * Activity result contract that starts PaymentVerificationActivity with a String input and turns
 * its result back into a PaymentVerificationResult. createIntent puts the input under the
 * 3DS_INPUT extra. parseResult reads the 3DS_RESULT extra, and returns null for any result code
 * other than RESULT_OK (-1) or when no intent comes back.
 */
package payment;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.IntentCompat;

import com.dorredor.android.core_models.checkout.payment.PaymentVerificationResult;
import com.dorredor.android.trolley.payment.PaymentVerificationActivity;
import com.google.android.play.core.assetpacks.z0_2;

public final class PaymentVerificationContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        String input = (String) obj;
        z0_2.r("context", context);
        z0_2.r("input", input);
        Intent intentPutExtra = new Intent(context, (Class<?>) PaymentVerificationActivity.class).putExtra("3DS_INPUT", input);
        z0_2.q("Intent(context, PaymentV\u2026EY_VERIFY_REQUEST, input)", intentPutExtra);
        return intentPutExtra;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        Parcelable parcelableExtra = null;
        if (i != -1 || intent == null) {
            return null;
        }
        // From API 33 the typed lookup through IntentCompat is tried first; if it throws
        // NullPointerException, the untyped lookup is used instead.
        if (Build.VERSION.SDK_INT >= 33) {
            try {
                parcelableExtra = IntentCompat.getParcelableExtra(intent, "3DS_RESULT", PaymentVerificationResult.class);
            } catch (NullPointerException unused) {
                Parcelable parcelableExtra2 = intent.getParcelableExtra("3DS_RESULT");
                // A value of another type is treated as absent, so the result is null rather than
                // a cast failure.
                if (!(parcelableExtra2 instanceof PaymentVerificationResult)) {
                    parcelableExtra2 = null;
                }
                parcelableExtra = (PaymentVerificationResult) parcelableExtra2;
            }
        } else {
            // Below API 33 only the untyped lookup is used, with the same type check.
            Parcelable parcelableExtra3 = intent.getParcelableExtra("3DS_RESULT");
            if (parcelableExtra3 instanceof PaymentVerificationResult) {
                parcelableExtra = parcelableExtra3;
            }
            parcelableExtra = (PaymentVerificationResult) parcelableExtra;
        }
        // Null when the extra is missing or holds another type.
        return (PaymentVerificationResult) parcelableExtra;
    }
}

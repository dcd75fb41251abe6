/*
 * Turns an ApiPaymentVerificationResponse for one order into a recommendation object or a thrown
 * exception, run on a per-call copy of a two-argument suspend lambda. A success section selects
 * MethodNotCard, Require3dsChallenge or SkipChallenge from its lower-cased gateway recommendation.
 * An error section is passed to k1_2.m1 with the owner's monitoring service and tags, then mapped
 * to a PaymentVerifyException subtype. An unrecognised value, or a response with neither section,
 * ends in UnexpectedException.
 */
package app.checkout6;

import kotlin.coroutines.Continuation;
import app.device.MonitoringService;
import app.recommendation.MethodNotCard;
import app.recommendation.Require3dsChallenge;
import app.recommendation.SkipChallenge;
import kotlin.Pair;
import kotlin.Unit;
import au.com.melmeren.point.net.engine.k1_2;
import com.dorredor.android.capp_network.bff_domain.api.models.order_confirm.ApiPaymentVerificationResponse;
import com.dorredor.android.core_domain.repository.checkout.exceptions.PaymentVerifyException;
import com.dorredor.android.core_models.base_repository.UnexpectedException;
import com.google.android.play.core.assetpacks.z0_2;
import kotlin.collections.MapsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;
import app.tags.MonitoringTag;
import app.tags.MonitoringTags;

import java.util.Locale;

public final class PaymentVerificationMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    public final CheckoutRepositoryImpl owner;
    /**
     * Identifies the order; it is sent as the order.id tag with the error details.
     */
    public final String orderId;

    public PaymentVerificationMapper(CheckoutRepositoryImpl owner, String orderId, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.orderId = orderId;
    }

    public PaymentVerificationMapper(CheckoutRepositoryImpl owner, String orderId) {
        this(owner, orderId, null);
    }

    /**
     * Returns the recommendation object, or lets the exception thrown by invokeSuspend propagate.
     */
    public final Object map(Object value) {
        return invoke(value, null);
    }

    @Override
    public final Continuation create(Object response, Continuation completion) {
        PaymentVerificationMapper mapper = new PaymentVerificationMapper(owner, orderId, completion);
        mapper.response = response;
        return mapper;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PaymentVerificationMapper) create((ApiPaymentVerificationResponse) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every throwable, checked or not, leaves through rethrowUnchecked, so callers get the
        // original exception object.
        try {
            SharedHelpers.unwrapOrThrow(result);
            ApiPaymentVerificationResponse response = (ApiPaymentVerificationResponse) this.response;
            ApiPaymentVerificationResponse.Success success = response.success;
            if (success != null) {
                String gatewayRecommendation = success.gatewayRecommendation;
                // Lower-casing with Locale.ROOT makes the match independent of the device locale,
                // so "PROCEED" and "Proceed" both reach the proceed branch.
                String lowerCase = gatewayRecommendation.toLowerCase(Locale.ROOT);
                z0_2.q("this as java.lang.String).toLowerCase(Locale.ROOT)", lowerCase);
                // Each branch compares the hashCode to a constant and then confirms with equals,
                // so a different string with a colliding hash still falls through to
                // UnexpectedException.
                int hashCode = lowerCase.hashCode();
                if (hashCode != -1005265608) {
                    if (hashCode != -309519186) {
                        if (hashCode == -240770406 && lowerCase.equals("method_not_card")) {
                            // The results keep gatewayRecommendation in its original case, not the
                            // lower-cased copy.
                            return new MethodNotCard(gatewayRecommendation);
                        }
                    } else if (lowerCase.equals("proceed")) {
                        // Only the proceed branch reads redirectHtml, which Require3dsChallenge
                        // receives together with the recommendation.
                        String redirectHtml = success.redirectHtml;
                        z0_2.n(redirectHtml);
                        return new Require3dsChallenge(redirectHtml, gatewayRecommendation);
                    }
                } else if (lowerCase.equals("skip_authentication")) {
                    return new SkipChallenge(gatewayRecommendation);
                }
                // Reached for any recommendation outside the three handled values.
                throw new UnexpectedException("Failed to parse gateway recommendation", null);
            }

            ApiPaymentVerificationResponse.Error error = response.error;
            // A response with neither a success nor an error section is treated as a failed
            // verification.
            if (error == null) {
                throw new UnexpectedException("Failed to verify payment", null);
            }

            MonitoringService monitoringService = owner.monitoring;
            // For example, error type doNotProceed gives "CheckoutStartFailure - doNotProceed",
            // while errorMessage joins title and message with " - ".
            String errorName = "CheckoutStartFailure - " + error.errorType;
            String errorMessage = error.title + " - " + error.message;
            MonitoringTag checkoutTag = MonitoringTags.checkout;
            // Three tags are passed: the checkout tag's name and value, the error type and this
            // mapper's orderId. This happens before the error type is matched, so unknown types
            // are passed on as well.
            k1_2.m1(monitoringService, errorName, errorMessage, MapsKt.mapOf(new Pair(checkoutTag.name, checkoutTag.value), new Pair("checkout.error.type", error.errorType), new Pair("order.id", this.orderId)));
            String errorType = error.errorType;
            // Error types are matched case-sensitively, unlike the recommendation above, so
            // "DoNotProceed" would not match "doNotProceed".
            int errorTypeHash = errorType.hashCode();
            if (errorTypeHash != -1419199162) {
                if (errorTypeHash != -1259835129) {
                    if (errorTypeHash == 178409266 && errorType.equals("invalidRecoError")) {
                        throw new PaymentVerifyException.InvalidRecoError(error.title, error.message);
                    }
                } else if (errorType.equals("retryExhaustedError")) {
                    throw new PaymentVerifyException.RetryExhausted(error.title, error.message);
                }
            } else if (errorType.equals("doNotProceed")) {
                throw new PaymentVerifyException.DoNotProceed(error.title, error.message);
            }

            // Unknown error types end here, after being passed to k1_2.m1.
            throw new UnexpectedException("Failed to parse error type", null);
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally; the throw statement only lets the method
            // end without a return value.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, as Kotlin code does.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unwrapped,
        // whatever its type.
        throw (T) thrown;
    }
}

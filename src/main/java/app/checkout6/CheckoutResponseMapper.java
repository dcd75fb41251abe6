/*
 * Converts a checkout network response into the domain Checkout: map hands the response to invoke,
 * which stores it on a fresh copy via create and runs invokeSuspend synchronously. Days are
 * converted one by one with CheckoutDayMapperKt.toCheckoutDay and keep their original order. The
 * trolley total is copied field by field, and missing preferences become null.
 */
package app.checkout6;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutDayResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutPreferenceResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.TrolleyTotalResponse;
import com.dorredor.android.core_models.checkout.Checkout;
import com.dorredor.android.core_models.checkout.CheckoutDay;
import com.dorredor.android.core_models.checkout.CheckoutPreference;
import com.dorredor.android.core_models.checkout.TrolleyTotal;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import collections.CollectionUtils;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

// Suspend lambda mapping a CheckoutResponse to a Checkout
public final class CheckoutResponseMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CheckoutResponse for one run; only instances made by create have it set.
     */
    public Object input;

    public CheckoutResponseMapper(Continuation continuation) {
        super(2, continuation);
    }

    public CheckoutResponseMapper() {
        this(null);
    }

    public final Object map(Object value) {
        // The null continuation works because the body never suspends; a value that is not a
        // CheckoutResponse fails with ClassCastException in invoke.
        return invoke(value, null);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        CheckoutResponseMapper instance = new CheckoutResponseMapper(continuation);
        instance.input = obj;
        return instance;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((CheckoutResponseMapper) create((CheckoutResponse) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        SharedHelpers.throwOnFailure(obj);
        CheckoutResponse response = (CheckoutResponse) this.input;

        // Map checkoutDays list
        List<CheckoutDayResponse> days = response.checkoutDays;
        // An empty checkoutDays gives an empty list of days, but the list itself must be non-null
        // for the loop below.
        List<CheckoutDay> mappedDays = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(days, 10));
        for (Object day : days) {
            mappedDays.add(CheckoutDayMapperKt.toCheckoutDay(
                (CheckoutDayResponse) day));
        }

        // Map trolleyTotal
        TrolleyTotalResponse trolley = response.trolleyTotal;
        // trolleyTotal must be non-null, since its getters are called without a check.
        TrolleyTotal trolleyTotal = new TrolleyTotal(
            trolley.getPrice(), trolley.getSavings());

        // Map preferences
        CheckoutPreferenceResponse prefs = response.getPreferences();
        CheckoutPreference preference = prefs != null
            ? new CheckoutPreference(prefs.signatureType, prefs.getInstructions())
            : null;

        // The cast always holds because mappedDays was built as an ArrayList above.
        return new Checkout(response.getOrderId(), (ArrayList<CheckoutDay>) mappedDays, trolleyTotal, preference);
    }
}

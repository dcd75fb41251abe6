/*
 * Converts an ApiCheckoutUpdateSummary into the result of toCheckoutUpdateSummary on the owner's
 * checkoutApplyPromoCodeMapper, as a two-argument suspend lambda. map calls invoke without a
 * completion. invoke makes a per-call copy through create that holds the summary, and
 * invokeSuspend on that copy does the conversion.
 */
package app.checkout6;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutUpdateSummary;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;

public final class CheckoutUpdateSummaryMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object summary;
    public final CheckoutRepositoryImpl owner;

    public CheckoutUpdateSummaryMapper(CheckoutRepositoryImpl owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    public CheckoutUpdateSummaryMapper(CheckoutRepositoryImpl owner) {
        this(owner, null);
    }

    public final Object map(Object value) {
        return invoke(value, null);
    }

    @Override
    public final Continuation create(Object summary, Continuation completion) {
        CheckoutUpdateSummaryMapper mapper = new CheckoutUpdateSummaryMapper(owner, completion);
        mapper.summary = summary;
        return mapper;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // An input that is not an ApiCheckoutUpdateSummary fails this cast with a
        // ClassCastException.
        return ((CheckoutUpdateSummaryMapper) create((ApiCheckoutUpdateSummary) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        ApiCheckoutUpdateSummary response = (ApiCheckoutUpdateSummary) this.summary;
        // owner.checkoutApplyPromoCodeMapper is cast to
        // checkout.summary.CheckoutUpdateSummaryMapper, a different class from this one despite
        // the shared simple name; a field of any other type throws a ClassCastException here.
        return ((checkout.summary.CheckoutUpdateSummaryMapper) owner.checkoutApplyPromoCodeMapper).toCheckoutUpdateSummary(response);
    }
}

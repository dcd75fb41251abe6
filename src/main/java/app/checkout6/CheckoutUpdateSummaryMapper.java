package app.checkout6;

import app.coroutine.context.Continuation;
import app.result2.Unit;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutUpdateSummary;
import coroutines.SuspendLambdaBase;
import ixbetor.SharedHelpers;
import functions.BinaryFunction;

/**
 * Converts an ApiCheckoutUpdateSummary by handing it to the owner's summary mapper.
 */
public final class CheckoutUpdateSummaryMapper extends SuspendLambdaBase implements BinaryFunction {
    public Object summary;
    public final CheckoutRepositoryImpl owner;

    public CheckoutUpdateSummaryMapper(CheckoutRepositoryImpl owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object summary, Continuation completion) {
        // Each call builds its own instance, so the stored summary never crosses invocations.
        CheckoutUpdateSummaryMapper mapper = new CheckoutUpdateSummaryMapper(owner, completion);
        mapper.summary = summary;
        return mapper;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CheckoutUpdateSummaryMapper) create((ApiCheckoutUpdateSummary) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        ApiCheckoutUpdateSummary response = (ApiCheckoutUpdateSummary) this.summary;
        // The cast throws ClassCastException if owner.checkoutApplyPromoCodeMapper is any other
        // type.
        return ((app.checkout.summary.CheckoutUpdateSummaryMapper) owner.checkoutApplyPromoCodeMapper).toCheckoutUpdateSummary(response);
    }
}

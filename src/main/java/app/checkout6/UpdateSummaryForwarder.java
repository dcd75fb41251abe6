/*
 * Converts an API checkout update summary into the repository's summary model: map calls invoke
 * with a null continuation, create stores the input on a fresh copy, and invokeSuspend hands it to
 * the mapper held in the repository's checkoutApplyPromoCodeMapper field.
 */
package app.checkout6;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import checkout.summary.CheckoutUpdateSummaryMapper;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutUpdateSummary;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;

// Suspend lambda mapping an ApiCheckoutUpdateSummary via the repository's summary mapper
public final class UpdateSummaryForwarder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutRepositoryImpl repository;
    /**
     * Input for one run, set only on copies made by create.
     */
    public Object input;

    public UpdateSummaryForwarder(CheckoutRepositoryImpl repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    public UpdateSummaryForwarder(CheckoutRepositoryImpl repository) {
        this(repository, null);
    }

    public final Object map(Object value) {
        // Nothing in invokeSuspend suspends, so the converted summary is returned directly.
        return invoke(value, null);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        UpdateSummaryForwarder instance = new UpdateSummaryForwarder(repository, continuation);
        instance.input = obj;
        return instance;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((UpdateSummaryForwarder) create((ApiCheckoutUpdateSummary) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        SharedHelpers.throwOnFailure(obj);
        ApiCheckoutUpdateSummary apiSummary = (ApiCheckoutUpdateSummary) this.input;

        // The field is cast at call time, so if it holds anything but a
        // CheckoutUpdateSummaryMapper, every call throws ClassCastException.
        CheckoutUpdateSummaryMapper mapper = (CheckoutUpdateSummaryMapper) repository.checkoutApplyPromoCodeMapper;
        return mapper.toCheckoutUpdateSummary(apiSummary);
    }
}

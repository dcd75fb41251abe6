package app.checkout6;

import app.coroutine.context.Continuation;
import app.result2.Unit;
import checkout.summary.CheckoutUpdateSummaryMapper;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutUpdateSummary;
import coroutineimpl.SuspendLambdaBase;
import ixbetor.SharedHelpers;
import functions.BinaryFunction;

// Suspend lambda mapping an ApiCheckoutUpdateSummary via the repository's summary mapper
public final class UpdateSummaryForwarderAlt extends SuspendLambdaBase implements BinaryFunction {
    public final CheckoutRepositoryImpl repository;
    public Object input;

    public UpdateSummaryForwarderAlt(CheckoutRepositoryImpl repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        UpdateSummaryForwarderAlt instance = new UpdateSummaryForwarderAlt(repository, continuation);
        instance.input = obj;
        return instance;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be an ApiCheckoutUpdateSummary; any other type fails here with
        // ClassCastException.
        return ((UpdateSummaryForwarderAlt) create((ApiCheckoutUpdateSummary) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        SharedHelpers.throwOnFailure(obj);
        ApiCheckoutUpdateSummary apiSummary = (ApiCheckoutUpdateSummary) this.input;

        // The mapper is read from the repository on every run, not captured at creation. If the
        // checkoutApplyPromoCodeMapper field holds any other type, this cast throws
        // ClassCastException.
        CheckoutUpdateSummaryMapper mapper = (CheckoutUpdateSummaryMapper) repository.checkoutApplyPromoCodeMapper;
        return mapper.toCheckoutUpdateSummary(apiSummary);
    }
}

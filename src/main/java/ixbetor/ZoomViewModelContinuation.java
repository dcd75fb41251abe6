/*
 * Resuming stores the result, sets the label's sign bit and re-enters loadProductDetails with the
 * owner, two nulls and this object, which supplies the saved state.
 */
package ixbetor;

import kotlin.coroutines.Continuation;
import com.dorredor.android.core_models.product.Product;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pricing.PricingSource;

/**
 * Holds the suspended state of IxbeTorViewModel.loadProductDetails, so the view model, product
 * and pricing source survive between suspension points.
 */
public final class ZoomViewModelContinuation extends ContinuationImpl {

    public final IxbeTorViewModel owner;
    public Object result;
    public int continuationLabel;
    /**
     * Public slots that this class never writes; their values come from code that holds this
     * continuation.
     */
    public IxbeTorViewModel viewModel;
    public Product product;
    public PricingSource pricingSource;

    public ZoomViewModelContinuation(IxbeTorViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.continuationLabel |= Integer.MIN_VALUE;
        return IxbeTorViewModel.loadProductDetails(owner, null, null, this);
    }
}

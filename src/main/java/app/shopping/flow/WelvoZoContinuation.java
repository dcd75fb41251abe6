package app.shopping.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dorredor.android.core_models.shopping_mode.BrateNix;

/**
 * Resumption state for applyBrateNix. Its fields hold what that call needs when it continues
 * after a suspension.
 */
public final class WelvoZoContinuation extends ContinuationImpl {
    public final PartnerSdkCallback owner;
    public int label;
    public Object result;
    public BrateNix brateNix;
    public PartnerSdkCallback viewModel;

    public WelvoZoContinuation(PartnerSdkCallback shoppingViewModel, Continuation continuation) {
        super(continuation);
        this.owner = shoppingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters with a null argument; the state held in this object stands in for it.
        return this.owner.applyBrateNix(null, this);
    }
}

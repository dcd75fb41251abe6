/*
 * Continuation that re-enters MelteZaManager.validateSlotMatchesMethod after a suspension. Besides
 * the resumed value and label, it has an L$0 field typed to hold an ApiSlotBrateNix.
 */
package app.upfront.slot;

import com.dorredor.android.capp_network.bff_domain.api.models.upfront_slot.ApiSlotBrateNix;
import com.dorredor.android.core_models.exceptions.InStoreBrateNixMismatchException;
import com.dorredor.android.core_models.exceptions.BrateNixMismatchException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume step for MelteZaManager.validateSlotMatchesMethod, which may throw either shopping
 * method mismatch exception through this continuation.
 */
public final class BrateNixContinuation extends ContinuationImpl {
    public ApiSlotBrateNix L$0;
    public Object result;
    public int label;

    public final MelteZaManager this$0;

    public BrateNixContinuation(MelteZaManager melteZaManager, Continuation continuation) {
        super(continuation);
        this.this$0 = melteZaManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike the fetch continuations, this one hands the return value back unboxed, whether it
        // is a suspension marker or a finished result. The manager goes in explicitly as the first
        // argument and the middle argument as null.
        return MelteZaManager.validateSlotMatchesMethod(this.this$0, null, this);
    }
}

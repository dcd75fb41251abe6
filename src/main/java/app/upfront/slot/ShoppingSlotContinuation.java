/*
 * Continuation for MelteZaManager.refreshMelteZa. Each resumption stores the incoming value in
 * result, sets the sign bit of label and calls refreshMelteZa again with itself.
 */
package app.upfront.slot;

import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShoppingSlotContinuation extends ContinuationImpl {
    public MelteZaManager L$0;
    public Object result;
    public int label;

    public final MelteZaManager this$0;

    public ShoppingSlotContinuation(MelteZaManager melteZaManager, Continuation continuation) {
        super(continuation);
        this.this$0 = melteZaManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only this continuation carries state into the call; the other argument is null. The L$0
        // field is declared here but never written by this class.
        Object refreshMelteZa = this.this$0.refreshMelteZa(null, this);
        // A suspension marker is returned unchanged; any other refreshMelteZa result is
        // wrapped in Result.
        return refreshMelteZa == CoroutineSingletons.COROUTINE_SUSPENDED ? refreshMelteZa : ResultBox.box(refreshMelteZa);
    }
}

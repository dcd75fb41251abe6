package app.upfront.slot;

import app.result2.l_2;
import app.coroutine.context.e_2;
import j40.a_2;
import k40.c_2;

public final class ShoppingSlotContinuation extends c_2 {
    public MelteZaManager L$0;
    public Object result;
    public int label;

    public final MelteZaManager this$0;

    public ShoppingSlotContinuation(MelteZaManager melteZaManager, e_2 continuation) {
        super(continuation);
        this.this$0 = melteZaManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set, so the lower bits of label keep their value for this resume.
        this.label |= Integer.MIN_VALUE;
        Object refreshMelteZa = this.this$0.refreshMelteZa(null, this);
        // A suspension marker is returned unchanged; any other refreshMelteZa result is
        // wrapped in l_2.
        return refreshMelteZa == a_2.COROUTINE_SUSPENDED ? refreshMelteZa : new l_2<>(refreshMelteZa);
    }
}

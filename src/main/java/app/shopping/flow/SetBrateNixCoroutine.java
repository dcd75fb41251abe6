/*
 * A two-argument suspend lambda that, when run in a CoroutineScope, hands its stored BrateNix to
 * the owner's brateNixUseCase through BrateNixManager.updateBrateNix and finishes with Unit.
 * create copies the owner and the BrateNix into a fresh instance, and invoke builds that copy and
 * runs its body at once.
 */
package app.shopping.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.galrinex.BrateNixManager;

import com.dorredor.android.core_models.shopping_mode.BrateNix;

import kotlinx.coroutines.CoroutineScope;

import ixbetor.SharedHelpers;

public final class SetBrateNixCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrateNix method;
    public final PartnerSdkCallback owner;

    public SetBrateNixCoroutine(PartnerSdkCallback partnerSdkCallback, BrateNix brateNix, Continuation continuation) {
        super(2, continuation);
        this.owner = partnerSdkCallback;
        this.method = brateNix;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetBrateNixCoroutine(this.owner, this.method, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke ignores what invokeSuspend returns and always answers Unit, so the body is
        // treated as completing without suspending.
        SetBrateNixCoroutine setBrateNixCoroutine = (SetBrateNixCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setBrateNixCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.checkResult(obj);
        ((BrateNixManager) this.owner.brateNixUseCase).updateBrateNix(this.method);
        return Unit.INSTANCE;
    }
}

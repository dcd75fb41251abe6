/*
 * Resolves a BrateNix from a coroutine-style callback, with id choosing what the second argument
 * is and how it is read. Each call to invoke or selectBrateNix builds a fresh instance, stores the
 * argument in that instance's L$0 and runs invokeSuspend on it at once with Unit. The value
 * therefore comes back straight away, and the receiving instance's own L$0 is left as it was.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.shopping6.AvailableBrateNix;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import ixbetor.SharedHelpers;

/**
 * Id 1 maps an AvailableBrateNix to its method. Id 0, and any id other than 1, returns the
 * given BrateNix unchanged. The first, Unit argument is ignored.
 */
public final class BrateNixSuspendFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Carries the argument from invoke or selectBrateNix into invokeSuspend: an AvailableBrateNix
     * when id is 1, and a BrateNix for every other id.
     */
    public Object L$0;
    public final int id;

    public BrateNixSuspendFunction(int i, Continuation continuation) {
        // Arity 3 matches the three arguments of Function3.invoke.
        super(3, continuation);
        this.id = i;
    }

    /**
     * Id 0 copies into a new id 0 instance; every other id copies into an id 2 instance, which
     * invokeSuspend treats like 0. For example, id 7 with brateNix B gives an id 2 instance whose
     * L$0 is B, so B is returned.
     */
    public final BrateNix selectBrateNix(BrateNix brateNix, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        if (i == 0) {
            BrateNixSuspendFunction brateNixSuspendFunction = new BrateNixSuspendFunction(0, continuation);
            brateNixSuspendFunction.L$0 = brateNix;
            return (BrateNix) brateNixSuspendFunction.invokeSuspend(unit);
        } else {
            BrateNixSuspendFunction brateNixSuspendFunction2 = new BrateNixSuspendFunction(2, continuation);
            brateNixSuspendFunction2.L$0 = brateNix;
            return (BrateNix) brateNixSuspendFunction2.invokeSuspend(unit);
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.id;
        if (i == 0) {
            Unit unit = (Unit) obj;
            return selectBrateNix((BrateNix) obj2, (Continuation) obj3);
        } else if (i != 1) {
            Unit unit2 = (Unit) obj;
            return selectBrateNix((BrateNix) obj2, (Continuation) obj3);
        } else {
            Unit unit3 = (Unit) obj;
            AvailableBrateNix availableBrateNix = (AvailableBrateNix) obj2;
            Continuation continuation = (Continuation) obj3;
            BrateNixSuspendFunction brateNixSuspendFunction = new BrateNixSuspendFunction(1, continuation);
            brateNixSuspendFunction.L$0 = availableBrateNix;
            return brateNixSuspendFunction.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        int i = this.id;
        if (i == 0) {
            SharedHelpers.unwrapOrThrow(obj);
            return (BrateNix) this.L$0;
        } else if (i != 1) {
            SharedHelpers.unwrapOrThrow(obj);
            return (BrateNix) this.L$0;
        } else {
            SharedHelpers.unwrapOrThrow(obj);
            BrateNix brateNix = ((AvailableBrateNix) this.L$0).method;
            return brateNix;
        }
    }
}

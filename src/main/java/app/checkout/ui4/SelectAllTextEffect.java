/*
 * Coroutine body that writes a new d0_2 value, carrying the NonProduct's name, into a Compose
 * MutableState. The length of the r4_2.W result, computed from the current state value and the
 * name's length, is passed to i0_2.N as both arguments. The long it returns goes into the new
 * value together with the constant 4.
 */
package app.checkout.ui4;

import app.shoppinglist5.NonProduct;
import com.medallia.digital.mobilesdk.r4_2;
import kotlin.Unit;
import g2.d0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;
import app.reflect.i0_2;

public final class SelectAllTextEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NonProduct state;
    public final MutableState textState;

    public SelectAllTextEffect(NonProduct nonProduct, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.state = nonProduct;
        this.textState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectAllTextEffect(this.state, this.textState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectAllTextEffect effect = (SelectAllTextEffect) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit ret = Unit.INSTANCE;
        effect.invokeSuspend(ret);
        return ret;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);

        NonProduct nonProduct = this.state;
        String name = nonProduct.productName;
        MutableState state = this.textState;
        // The current state value must be a d0_2 or this cast throws ClassCastException, and
        // productName must not be null because its length is taken.
        int length = r4_2.W((d0_2) state.getValue(), nonProduct.productName.length()).length();
        long l = i0_2.N(length, length);
        state.setValue(new d0_2(name, l, 4));
        return Unit.INSTANCE;
    }
}

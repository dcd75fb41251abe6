package app.checkout.ui4;

import app.shoppinglist5.NonProduct;
import com.medallia.digital.mobilesdk.r4_2;
import app.result2.t_2;
import g2.d0_2;
import app.coroutine.context.e_2;
import k40.h_2;
import app.ui.compose3.j1_2;
import ixbetor.SharedHelpers;
import q40.n_2;
import app.reflect.i0_2;

public final class SelectAllTextEffect extends h_2 implements n_2 {
    public final NonProduct state;
    public final j1_2 textState;

    public SelectAllTextEffect(NonProduct nonProduct, j1_2 mutableState, e_2 continuation) {
        super(2, continuation);
        this.state = nonProduct;
        this.textState = mutableState;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new SelectAllTextEffect(this.state, this.textState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectAllTextEffect effect = (SelectAllTextEffect) create((kotlinx.coroutines.b0_2) obj, (e_2) obj2);
        t_2 ret = t_2.a;
        effect.invokeSuspend(ret);
        return ret;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);

        NonProduct nonProduct = this.state;
        // A null productName throws, since its length is read below.
        String name = nonProduct.productName;
        j1_2 state = this.textState;
        int length = r4_2.W((d0_2) state.getValue(), nonProduct.productName.length()).length();
        // The same length goes in both arguments; a length of 5 gives N(5, 5).
        long l = i0_2.N(length, length);
        // The text is always replaced by productName, whatever the state held before.
        state.setValue(new d0_2(name, l, 4));
        return t_2.a;
    }
}

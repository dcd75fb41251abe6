/*
 * Coroutine body that gives accessibility focus to a row of the error review list using the
 * position exactly as given. It reads the fragment's binding at run time, takes its RecyclerView,
 * passes that view and the position to a helper, and requests focus on the result. Any exception
 * is swallowed, so a failed lookup leaves focus where it was and the coroutine still ends with
 * Unit.
 */
package app.trolley.checkout;

import androidx.appcompat.widget.e4_2;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.trolley.ui.error_review.CheckoutErrorReviewFragment;
import com.google.android.play.core.assetpacks.z0_2;

import app.ui.helpers.AppHelpersKt;

public final class ScrollToPositionCoroutineAlt extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CheckoutErrorReviewFragment fragment;
    public final int position;

    public ScrollToPositionCoroutineAlt(CheckoutErrorReviewFragment checkoutErrorReviewFragment, int i, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches invoke, which receives the scope and the continuation.
        super(2, continuation);
        this.fragment = checkoutErrorReviewFragment;
        this.position = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start builds a new instance with the same fragment and position.
        return new ScrollToPositionCoroutineAlt(this.fragment, this.position, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollToPositionCoroutineAlt) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lr.v_2.t0(obj);
        // Catches Exception only, so Errors still escape.
        try {
            e4_2 binding = this.fragment.binding;
            z0_2.n(binding);
            RecyclerView recyclerView = (RecyclerView) binding.g;
            z0_2.q("viewBinding.recyclerView", recyclerView);
            // No offset here: for position 3 the helper receives 3, while
            // ScrollToPositionCoroutine would pass 4.
            AppHelpersKt.requestAccessibilityFocus(androidx.room.migration.bundle.a_2.f1(recyclerView, this.position));
        } catch (Exception ignored) {
        }
        return kotlin.Unit.INSTANCE;
    }
}

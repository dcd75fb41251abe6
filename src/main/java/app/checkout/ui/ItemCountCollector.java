/*
 * Runs a one-shot coroutine step that hands a content value to a callback only when the captured
 * event is an InitialState. create copies the three captured fields into a fresh instance bound to
 * the new continuation. invoke builds that instance and runs invokeSuspend at once with Unit. When
 * the event is an InitialState, contentSource has to be a CatalogueContentKey, or the cast throws
 * ClassCastException.
 */
package app.checkout.ui;

import app.adapter.DiffItem;
import app.catalogue.ui.CatalogueContentKey;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.state.InitialState;
import app.state.PromoEvent;

public final class ItemCountCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PromoEvent eventSource;
    public final Function1 countCallback;
    public final DiffItem contentSource;

    public ItemCountCollector(PromoEvent eventSource, Function1 countCallback, DiffItem contentSource, Continuation continuation) {
        super(2, continuation);
        this.eventSource = eventSource;
        this.countCallback = countCallback;
        this.contentSource = contentSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ItemCountCollector itemCountCollector = new ItemCountCollector(
                this.eventSource,
                this.countCallback,
                this.contentSource,
                continuation
        );
        return itemCountCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ItemCountCollector) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it resumed with is a failed Result, before any callback runs.
        ResultKt.throwOnFailure(obj);
        PromoEvent promoEvent = this.eventSource;
        // For any other PromoEvent subtype the callback is never invoked and the body just returns
        // Unit.
        if (promoEvent instanceof InitialState) {
            this.countCallback.invoke(((CatalogueContentKey) this.contentSource).getContent());
        }
        return Unit.INSTANCE;
    }
}

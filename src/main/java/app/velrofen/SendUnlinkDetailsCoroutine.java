/*
 * Follows the same pattern as the other send coroutines in this package. invoke ignores the scope,
 * makes a fresh instance through create that is bound to the supplied continuation, and runs its
 * body with Unit. create passes on the same view model and card, so every instance emits for the
 * values given to the first constructor.
 */
package app.velrofen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.navigation.ScreenArguments;
import app.navigation3.OpenElleZo;
import kotlin.Unit;

import ixbetor.SharedHelpers;

/**
 * Emits an OpenElleZo result, built from the card's request code and extras, to the view
 * model's moreResultNotifier. It completes with Unit without suspending.
 */
public final class SendUnlinkDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScreenArguments sydarexCard;
    public final SydarexUnlinkViewModel viewModel;

    /**
     * The view model comes before the card here, which is not the order of the field declarations.
     */
    public SendUnlinkDetailsCoroutine(SydarexUnlinkViewModel viewModel, ScreenArguments sydarexCard, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.sydarexCard = sydarexCard;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendUnlinkDetailsCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        SendUnlinkDetailsCoroutine sendUnlinkDetailsCoroutine = new SendUnlinkDetailsCoroutine(this.viewModel, this.sydarexCard, continuation);
        return sendUnlinkDetailsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The incoming result is passed to SharedHelpers.unwrapOrThrow before anything is emitted.
        SharedHelpers.unwrapOrThrow(object);
        ScreenArguments card = this.sydarexCard;
        // The request code and extras are read from the card when the body runs, not at
        // construction.
        this.viewModel.moreResultNotifier.emitResult(new OpenElleZo(card.getRequestCode(), card.getExtras()));
        return Unit.INSTANCE;
    }
}

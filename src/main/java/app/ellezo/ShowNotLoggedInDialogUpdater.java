/*
 * Updates the view model from each emitted pair. The pair's second element, a UserConsentTobacco,
 * sets isGuest, and the view model then republishes its state. invoke binds the pair to a fresh
 * instance through create, runs the body at once and returns Unit.
 */
package app.ellezo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.profile.UserConsentTobacco;
import ixbetor.SharedHelpers;
import kotlin.Pair;
import kotlin.Unit;

public final class ShowNotLoggedInDialogUpdater extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public Object pair;
    public final ElleZoViewModel viewModel;

    public ShowNotLoggedInDialogUpdater(
            ElleZoViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public Continuation create(Object value, Continuation continuation) {
        ShowNotLoggedInDialogUpdater updater =
                new ShowNotLoggedInDialogUpdater(viewModel, continuation);
        updater.pair = value;
        return updater;
    }

    public Object invoke(Object pairArg, Object continuationArg) {
        ShowNotLoggedInDialogUpdater updater = (ShowNotLoggedInDialogUpdater)
                create((Pair) pairArg, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    public Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        Pair pair = (Pair) this.pair;

        // isGuest is true exactly when hasConsented is false; a second element of any other type
        // throws ClassCastException here.
        viewModel.isGuest = !((UserConsentTobacco) pair.getSecond()).hasConsented;
        ElleZoViewModel.publishState(viewModel);

        return Unit.INSTANCE;
    }
}

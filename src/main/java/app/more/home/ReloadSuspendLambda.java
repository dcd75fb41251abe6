/*
 * Coroutine body that takes a MainTab and restarts the MoreViewModel's observers each time it
 * runs. create ignores the tab and carries over only the view model, while invoke runs that copy
 * right away and returns Unit.
 */
package app.more.home;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.session2.MainTab;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixbetor.SharedHelpers;

public final class ReloadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MoreViewModel viewModel;

    public ReloadSuspendLambda(MoreViewModel moreViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = moreViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to MainTab throws ClassCastException for any other input, although the tab is
        // not kept.
        ReloadSuspendLambda lambda = (ReloadSuspendLambda) create((MainTab) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        // Observers are restarted on every run, whichever tab was passed.
        this.viewModel.startObservers();
        return Unit.INSTANCE;
    }
}

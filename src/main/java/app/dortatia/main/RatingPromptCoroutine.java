/*
 * Suspend lambda that, on each invoke, posts a RatingPromptConfig with the native-checkout origin
 * to the view model's pendingDialog. Its three callbacks are StartupActionLambda instances over
 * the same view model, with indices 0, 1 and 2. Each invoke works on a fresh instance from create
 * and returns Unit.
 */
package app.dortatia.main;

import kotlin.coroutines.Continuation;
import app.checkout5.CheckoutType;
import kotlin.Unit;
import com.dorredor.android.rating.ui.RatingPromptConfig;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixbetor.SharedHelpers;

public final class RatingPromptCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainViewModel viewModel;

    public RatingPromptCoroutine(MainViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object emitResult, Continuation completion) {
        RatingPromptCoroutine coroutine = new RatingPromptCoroutine(viewModel, completion);
        return coroutine;
    }

    /**
     * The emitted value must be a Boolean or the cast throws, but its value is never read: true
     * and false both post the prompt.
     */
    @Override
    public final Object invoke(Object emitResult, Object continuation) {
        ((RatingPromptCoroutine) this.create((Boolean) emitResult, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);

        CheckoutType origin = CheckoutType.NATIVE_CHECKOUT;

        RatingPromptConfig config = new RatingPromptConfig(
                origin,
                new StartupActionLambda(viewModel, 0),
                new StartupActionLambda(viewModel, 1),
                new StartupActionLambda(viewModel, 2)
        );
        viewModel.pendingDialog.setValue(config);

        return Unit.INSTANCE;
    }
}

/*
 * Suspending lambda, run in a CoroutineScope, that turns a ValidationEvent into user-facing text.
 * When the event is an ErrorState2, its heading is resolved as an Android string resource through
 * the Context and the text is handed to onMessage. Any other event does nothing, and Unit is
 * returned in both cases.
 */
package app.shoppinglist5;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.google.android.play.core.assetpacks.z0_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ShowValidationMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ValidationEvent validationState;
    public final Function1 onMessage;
    public final Context context;

    public ShowValidationMessage(ValidationEvent validationState, Function1 onMessage, Context context,
            Continuation continuation) {
        super(2, continuation);
        this.validationState = validationState;
        this.onMessage = onMessage;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is dropped, and the copy keeps the same event, callback and context.
        Function1 onMessage = this.onMessage;
        Context context = this.context;
        return new ShowValidationMessage(validationState, onMessage, context, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ShowValidationMessage message = (ShowValidationMessage) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        message.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        SharedHelpers.unwrapOrThrow(o);
        ValidationEvent state = this.validationState;
        if (state instanceof ErrorState2) {
            int heading = ((ErrorState2) state).heading;
            // heading is used as a string resource id, so an id that does not name a resource
            // makes Context.getString throw Resources.NotFoundException.
            String message = this.context.getString(heading);
            z0_2.q("context.getString(validationState.heading)", message);
            // onMessage receives the resolved text rather than the id, so the receiver does not
            // need a Context.
            this.onMessage.invoke(message);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that, when run, reads the current notification from a ContentState. For an error
 * notification it resolves the title string through the Context and passes it to onError. create
 * copies the captured state, callback and context onto a new continuation, and invoke builds that
 * copy and runs it straight through.
 */
package app.checkout.ui4;

import android.content.Context;

import app.shoppinglist5.ContentState;
import app.shoppinglist5.Notification2;
import com.dorredor.android.core_ui.compose.component.NotificationType2;
import com.google.android.play.core.assetpacks.z0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorToastEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final ContentState state;
    public final Function1 onError;

    public ErrorToastEffect(ContentState contentState, Function1 unaryFunction, Context context, Continuation continuation) {
        super(2, continuation);
        this.state = contentState;
        this.onError = unaryFunction;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function1 function = this.onError;
        Context ctx = this.context;
        return new ErrorToastEffect(this.state, function, ctx, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend has no suspension point, so its return value is not checked and Unit is
        // returned directly.
        ErrorToastEffect effect = (ErrorToastEffect) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit ret = Unit.INSTANCE;
        effect.invokeSuspend(ret);
        return ret;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any failure carried in the incoming result must pass through this call before the state
        // is read.
        SharedHelpers.unwrapOrThrow(obj);

        // The notification is read from the state object when the effect runs. A null or non-error
        // notification does nothing.
        Notification2 notif = this.state.notification;
        if (notif != null && notif.type == NotificationType2.ERROR) {
            String errMsg = this.context.getString(notif.titleResId);
            z0_2.q("context.getString(it.titleResId)", errMsg);
            this.onError.invoke(errMsg);
        }
        return Unit.INSTANCE;
    }
}

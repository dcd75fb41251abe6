package app.checkout.ui4;

import android.content.Context;

import app.shoppinglist5.ContentState;
import app.shoppinglist5.Notification2;
import com.dorredor.android.core_ui.compose.component.NotificationType2;
import com.google.android.play.core.assetpacks.z0_2;
import app.result2.t_2;
import app.coroutine.context.e_2;
import k40.h_2;
import ixbetor.SharedHelpers;
import q40.k_2;
import q40.n_2;

public final class ErrorToastEffect extends h_2 implements n_2 {
    public final Context context;
    public final ContentState state;
    public final k_2 onError;

    public ErrorToastEffect(ContentState contentState, k_2 unaryFunction, Context context, e_2 continuation) {
        super(2, continuation);
        this.state = contentState;
        this.onError = unaryFunction;
        this.context = context;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        // Callback, context and state are carried over to the new instance unchanged.
        k_2 function = this.onError;
        Context ctx = this.context;
        return new ErrorToastEffect(this.state, function, ctx, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorToastEffect effect = (ErrorToastEffect) create((kotlinx.coroutines.b0_2) obj, (e_2) obj2);
        t_2 ret = t_2.a;
        effect.invokeSuspend(ret);
        return ret;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);

        Notification2 notif = this.state.notification;
        // A null notification, or any type other than ERROR, does nothing.
        if (notif != null && notif.type == NotificationType2.ERROR) {
            // The title is resolved against the stored context each time this runs.
            String errMsg = this.context.getString(notif.titleResId);
            z0_2.q("context.getString(it.titleResId)", errMsg);
            // onError receives the resolved text, not the resource id.
            this.onError.invoke(errMsg);
        }
        return t_2.a;
    }
}

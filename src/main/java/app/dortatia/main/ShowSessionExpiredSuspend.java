/*
 * A suspend block that opens the session-expired dialog. When run, it publishes a
 * MessageDialogConfig to the view model's pendingMessage state flow. The config carries the
 * SessionExpiredDialogType and three callbacks. If a message is already pending, nothing changes
 * and the block just returns Unit.
 */
package app.dortatia.main;

import com.dorredor.android.core_ui.dialog.MessageDialogConfig;
import com.dorredor.android.core_ui.dialog.SessionExpiredDialogType;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import ixbetor.SharedHelpers;

public final class ShowSessionExpiredSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MainViewModel viewModel;

   public ShowSessionExpiredSuspend(MainViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The incoming value is dropped; each run needs only the view model, so it does not matter
      // what triggered it.
      return new ShowSessionExpiredSuspend(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Builds a fresh instance for each call and runs it straight away, so one run never sees
      // another's state.
      return ((ShowSessionExpiredSuspend)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SharedHelpers.unwrapOrThrow(result);
      MainViewModel viewModel = this.viewModel;
      MutableStateFlow pendingMessage = viewModel.pendingMessage;
      // Only show the dialog when no other message is pending
      if (pendingMessage.getValue() == null) {
         // Three StartupActionLambda callbacks, built with variants 3, 4 and 5, go into the dialog
         // config. These variant numbers decide which view model action each dialog callback runs.
         pendingMessage.setValue(new MessageDialogConfig(SessionExpiredDialogType.INSTANCE, new StartupActionLambda(viewModel, 3), new StartupActionLambda(viewModel, 4), new StartupActionLambda(viewModel, 5)));
      }

      return Unit.INSTANCE;
   }
}

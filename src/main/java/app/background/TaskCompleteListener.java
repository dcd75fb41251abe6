/*
 * Runs a stored callback when a Play services Task completes, whatever the outcome, since the
 * task's success, failure or cancellation is never checked. Both mode branches act the same way,
 * and a null callback makes completion do nothing.
 */
package app.background;

import kotlin.jvm.functions.Function0;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
   public final int mode;
   public final Function0 value;

   public TaskCompleteListener(int mode, Function0 callback) {
      this.mode = mode;
      this.value = callback;
   }

   @Override
   public final void onComplete(Task task) {
      switch(this.mode) {
      case 0:
         Function0 action = this.value;
         if (action != null) {
            action.invoke();
            return;
         }
         break;
      default:
         action = this.value;
         if (action != null) {
            action.invoke();
            return;
         }
      }

   }
}

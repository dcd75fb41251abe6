/*
 * Base for objects that are their own coroutine scope: children run under a SupervisorJob, so one
 * failing child does not cancel the others or the scope. A processing loop reads stopped between
 * items, and stop waits on job before running the shutdown action.
 */
package app.background;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import dispatch.TaskDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public abstract class LocationOwnerScope implements CoroutineScope {
   public final CompletableJob coroutineContext;
   public Job job;
   public final Mutex mutex;
   public final TaskDispatcher listenerSet;
   public boolean stopped;

   public LocationOwnerScope(TaskDispatcher listenerSet) {
      this.listenerSet = listenerSet;
      this.coroutineContext = SupervisorKt.SupervisorJob(null);
      this.mutex = MutexKt.Mutex(false);
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.coroutineContext;
   }

   /**
    * Stops processing: no result starts after this, and the action runs once the job in progress,
    * if any, has ended.
    */
   public final void stop(Function0 action) {
      this.stopped = true;
      Job current = this.job;
      if (current == null) {
         action.invoke();
         return;
      }
      // invokeOnCompletion also fires at once if the job has already ended, and the cause is
      // ignored, so the action runs after success, failure or cancellation alike; stop never
      // cancels the job itself.
      current.invokeOnCompletion(cause -> {
         action.invoke();
         return Unit.INSTANCE;
      });
   }
}

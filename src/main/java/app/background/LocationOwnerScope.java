package app.background;

import kotlin.coroutines.CoroutineContext;
import app.crashlytics.report.BannerContentKt;
import dispatch.TaskDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.sync.h_2;
import log.AppLog;

/**
 * The supervisor job keeps a failing child coroutine from cancelling its siblings in this scope.
 */
public abstract class LocationOwnerScope implements CoroutineScope {
   public final CompletableJob coroutineContext;
   public Job job;
   public final h_2 mutex;
   public final TaskDispatcher listenerSet;
   /**
    * LocationProcessingJob checks this before each fix; setting it ends processing at the next
    * one.
    */
   public boolean stopped;

   public LocationOwnerScope(TaskDispatcher listenerSet) {
      this.listenerSet = listenerSet;
      this.coroutineContext = BannerContentKt.supervisorJob();
      this.mutex = AppLog.createMutex();
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.coroutineContext;
   }
}

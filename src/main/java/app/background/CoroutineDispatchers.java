/*
 * Captures the main, default and IO dispatchers from kotlinx Dispatchers once, in the constructor,
 * so code holding this instance picks where its work runs from these final fields instead of
 * reading Dispatchers directly.
 */
package app.background;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchers {
   public final CoroutineDispatcher defaultDispatcher;
   public final CoroutineDispatcher io;
   public final CoroutineDispatcher main;

   public CoroutineDispatchers() {
      MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
      CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
      CoroutineDispatcher ioScheduler = Dispatchers.getIO();
      this.main = mainDispatcher;
      this.defaultDispatcher = defaultScheduler;
      this.io = ioScheduler;
   }
}

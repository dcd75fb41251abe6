package app.background;

import kotlinx.coroutines.n0_2;
import kotlinx.coroutines.r1_2;
import kotlinx.coroutines.x_2;
import kotlinx.coroutines.scheduling.e_2;
import kotlinx.coroutines.scheduling.f_2;

/**
 * Bundles the main, default and IO dispatchers into one object that can be handed to callers.
 */
public final class CoroutineDispatchers {
   public final x_2 defaultDispatcher;
   public final x_2 io;
   public final x_2 main;

   public CoroutineDispatchers() {
      r1_2 mainDispatcher = kotlinx.coroutines.internal.q_2.a;
      f_2 defaultScheduler = n0_2.a;
      e_2 ioScheduler = n0_2.b;
      this.main = mainDispatcher;
      this.defaultDispatcher = defaultScheduler;
      this.io = ioScheduler;
   }
}

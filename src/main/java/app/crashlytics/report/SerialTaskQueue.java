/*
 * Serialises callables by chaining each one onto the tail of the previously enqueued work, running
 * them all on a single executor.
 */
package app.crashlytics.report;

import app.push2.TaggedTask;
import keys.KeyMaterialSpec;
import services.ServiceHolder;
import tasks.PendingTask;
import util.AppLog;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class SerialTaskQueue {
  /**
   * The tail starts as an already completed task, so the first enqueued callable has nothing to
   * wait for.
   */
  public PendingTask lastTask = AppLog.completed(null);
  public final Object lock = new Object();
  public final ThreadLocal threadLocal = new ThreadLocal();
  public final Executor executor;

  public SerialTaskQueue(Executor executor) {
    this.executor = executor;
    executor.execute(new TaggedTask(15, this));
  }

  public final PendingTask enqueue(Callable task) {
    // Reading and replacing `lastTask` under the lock keeps concurrent enqueues linked in call
    // order.
    synchronized (lock) {
      PendingTask newTask = lastTask.thenTask(executor, new ServiceHolder(this, task, 20));
      // The tail advances to a follow-up of the new task rather than to the task itself, while
      // callers receive `newTask`.
      lastTask = newTask.thenTask(executor, new KeyMaterialSpec(17, this));
      return newTask;
    }
  }
}

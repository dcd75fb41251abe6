/*
 * Owns one AssetPackTask and completes it once, with either a result or an exception, then
 * notifies the task's notifier.
 */
package app.task;

import app.completion.TaskCompletion;
import app.pulltorefresh.AssetPackTask;

public final class TaskCompletionSource {

    public final AssetPackTask task = new AssetPackTask();

    public TaskCompletionSource() {
    }

    public final void setException(Exception exception) {
        AssetPackTask task = this.task;
        synchronized (task.lock) {
            // The first completion wins; later setException or setResult calls return without
            // notifying.
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.exception = exception;
        }
        ((TaskCompletion) task.notifier).notifyListeners(task);
    }

    public final void setResult(Object obj) {
        AssetPackTask task = this.task;
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.result = obj;
        }
        ((TaskCompletion) task.notifier).notifyListeners(task);
    }
}

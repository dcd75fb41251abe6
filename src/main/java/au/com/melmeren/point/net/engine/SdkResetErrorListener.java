/*
 * Error callback that reacts to any BDError the same way; the error value is not inspected. It
 * sends an SDK_RESET trigger event and launches a job on the IO dispatcher that clears stored data
 * for the controller's context. It then drops the controller's stop callback and, if a view-state
 * observer is registered, removes it on the main dispatcher.
 */
package au.com.melmeren.point.net.engine;

import au.com.melmeren.point.model.TriggerEvent;
import coroutine.CoroutineBuilders;
import dispatch.TaskDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class SdkResetErrorListener implements ErrorCallback {
    public final ServiceController controller;

    public final TaskDispatcher receiver;

    public SdkResetErrorListener(ServiceController controller, TaskDispatcher receiver) {
        this.controller = controller;
        this.receiver = receiver;
    }

    @Override
    public void onError(BDError error) {
        controller.sendTriggerEvent(TriggerEvent.Type.SDK_RESET, new ResetTask(2));

        ContextScope scope = new ContextScope(0);
        CoroutineBuilders.launch(scope, Dispatchers.getIO(), null, new ClearStoredDataJob(controller.context, receiver, null), 2);

        controller.stopCallback = null;
        ViewStateHolder holder = ViewStateHolder.INSTANCE;
        ViewStateObserver observer = ViewStateHolder.observer;
        if (observer != null) {
            // Observer removal is launched on Main because AndroidX lifecycle observers must be
            // removed on the main thread.
            CoroutineBuilders.launch(holder, Dispatchers.getMain(), null, new ObserverRemoval(observer, null), 2);
        }
    }
}

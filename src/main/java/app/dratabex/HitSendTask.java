/*
 * Runs one step of the persistent queue on its executor. Action 0 hands the head entity to the
 * listener along with a new MultiTask. Any other action clears the processing flag and calls
 * processQueue again.
 */
package app.dratabex;

import app.runtime.MultiTask;

public final class HitSendTask implements Runnable {
    
    
 public final PersistentDrataBex queue;
public final int action;

   public HitSendTask(PersistentDrataBex queue, int action) {
    this.action = action;
    this.queue = queue;
    }


    @Override
    public final void run() {
     switch (this.action) {
        case 0:
            // peek leaves the entity in the store. An empty store clears processing, so a later
            // processQueue can schedule a new task.
            final DataEntity entity = queue.store.peek();

            if (entity == null) {
                queue.processing.set(false);
                return;
            }
            
            final MultiTask findList = new MultiTask(queue, 2, entity );
          queue.listener.dispatch(entity, findList);
          break;

        default:
            queue.processing.set(false);
            queue.processQueue();
    }
    }
}

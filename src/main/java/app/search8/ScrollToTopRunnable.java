package app.search8;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.assetpacks.z0_2;

/**
 * Runnable with two actions. Action 0 posts a new instance with action 1, so the scroll to the top runs
 * on a later pass of the view's message queue.
 */
public final class ScrollToTopRunnable implements Runnable {
    public final int action;
    public final RecyclerView recyclerView;

    public ScrollToTopRunnable(RecyclerView recyclerView, int i) {
        this.action = i;
        this.recyclerView = recyclerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any action other than 0 takes the default branch, not only 1.
        int i = this.action;
        RecyclerView recyclerView = this.recyclerView;
        // Action 0 defers the scroll by posting itself again as action 1.
        switch (i) {
            case 0:
                z0_2.r("$recyclerView", recyclerView);
                recyclerView.post(new ScrollToTopRunnable(recyclerView, 1));
                return;
            default:
                z0_2.r("$recyclerView", recyclerView);
                recyclerView.scrollToPosition(0);
                return;
        }
    }
}

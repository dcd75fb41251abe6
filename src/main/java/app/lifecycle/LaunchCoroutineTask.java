/*
 * Launches one of two message coroutines in the scope that e0_2.k0 yields for the view model. An
 * integer kind fixed at construction selects which one.
 */
package app.lifecycle;

import app.crashlytics.report.BannerContentKt;
import app.versioning2.ButtonStyle;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.e0_2;

public final class LaunchCoroutineTask implements ButtonStyle {
    public final int kind;
    public final AppMessagesViewModel viewModel;

    public LaunchCoroutineTask(AppMessagesViewModel appMessagesViewModel, int kind) {
        this.kind = kind;
        this.viewModel = appMessagesViewModel;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AppMessagesViewModel appMessagesViewModel = this.viewModel;
        // Kind 0 launches LoadMessagesCoroutine, and every other value, negatives included,
        // launches RefreshMessagesCoroutine. Each run builds a fresh coroutine object bound to the
        // same view model.
        switch (kind) {
            case 0:
                BannerContentKt.launch(e0_2.k0(appMessagesViewModel), null, null, (scope, continuation) -> new LoadMessagesCoroutine(appMessagesViewModel).invoke((Continuation) continuation), 3);
                return;
            default:
                BannerContentKt.launch(e0_2.k0(appMessagesViewModel), null, null, (scope, continuation) -> new RefreshMessagesCoroutine(appMessagesViewModel).invoke((Continuation) continuation), 3);
                return;
        }
    }
}

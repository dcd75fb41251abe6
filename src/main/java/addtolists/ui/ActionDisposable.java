/*
 * Wraps a no-argument callback as a ListRepository, so calling dispose runs it once. The variant
 * number is fixed at construction but does not change the outcome.
 */
package addtolists.ui;

import app.ui.compose3.ListRepository;
import kotlin.jvm.functions.Function0;

public final class ActionDisposable implements ListRepository {
    /**
     * Branch selector for dispose's switch; any value, including ones outside 0 to 3, reaches the
     * default branch.
     */
    public final int variant;
    public final Function0 action;

    public ActionDisposable(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override // app.ui.compose3.ListRepository
    public final void dispose() {
        int i = this.variant;
        Function0 action = this.action;
        // Every variant runs the same action.
        switch (i) {
            case 0:
                action.invoke();
                break;
            case 1:
                action.invoke();
                break;
            case 2:
                action.invoke();
                break;
            case 3:
                action.invoke();
                break;
            default:
                action.invoke();
                break;
        }
    }
}

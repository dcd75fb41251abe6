/*
 * Click listener that TrolleyOrderDelegate puts on a disabled stepper's wrapper in place of the
 * ItemClickHandler; kinds 0 and 1 run the same empty path.
 */
package app.trolley4;

import android.view.View;

/**
 * Consumes click events without acting on them.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public final int kind;

    public NoOpClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int i = TrolleyItemViewHolder.DEFAULT_INDEX;
                return;
            default:
                int i2 = TrolleyItemViewHolder.DEFAULT_INDEX;
                return;
        }
    }
}

package shoppinglist.ui;

import android.view.View;

/**
 * The hidden tobacco card's show button: runs the delegate's onShowTobacco.
 */
public final class TobaccoShowClickListener implements View.OnClickListener {
    public final ListProductDelegate delegate;

    public TobaccoShowClickListener(ListProductDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.delegate.onShowTobacco.invoke();
    }
}

package includes;

import android.view.View;

/**
 * Binding of a layout that another layout includes. Nothing inside it is bound, so the binding
 * keeps only its root view.
 */
public final class IncludedLayout {
    public final View rootView;

    private IncludedLayout(View rootView) {
        this.rootView = rootView;
    }

    public static IncludedLayout bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludedLayout(rootView);
    }
}

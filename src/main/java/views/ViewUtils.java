package views;

import android.view.View;

/**
 * Binding of a layout that another layout includes (a divider or a toolbar). Nothing inside it is
 * bound, so the binding keeps only its root view.
 */
public final class ViewUtils {
    public final View rootView;

    private ViewUtils(View rootView) {
        this.rootView = rootView;
    }

    public static ViewUtils bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewUtils(rootView);
    }

    public static ViewUtils detach(View rootView) {
        return bind(rootView);
    }
}

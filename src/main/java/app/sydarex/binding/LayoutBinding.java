package app.sydarex.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootConstraintLayout;

    /**
     * Base for bindings whose root is a ConstraintLayout; SydarexFragmentBinding passes its
     * view-array slot 0 here.
     */
    public LayoutBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.rootConstraintLayout = constraintLayout;
    }
}

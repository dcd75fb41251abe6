/*
 * Base class holding a list and an error view, used by CategoryPickerBinding. The super call
 * reserves one observed field slot for subclasses.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.core_ui.custom_views.ErrorView;

public abstract class RecyclerErrorBinding extends ViewDataBinding {
    public final ErrorView errorView;
    public final RecyclerView recyclerView;

    public RecyclerErrorBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, ErrorView errorView) {
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.errorView = errorView;
    }
}

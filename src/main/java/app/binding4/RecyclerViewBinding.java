/*
 * Base data-binding class for layouts whose only kept view is the suggestions RecyclerView, passed
 * once and exposed as a final field.
 */
package app.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    public final RecyclerView suggestionsRecyclerView;

    public RecyclerViewBinding(Object bindingComponent, View root, RecyclerView suggestionsRecyclerView) {
        super(bindingComponent, root, 0);
        this.suggestionsRecyclerView = suggestionsRecyclerView;
    }
}

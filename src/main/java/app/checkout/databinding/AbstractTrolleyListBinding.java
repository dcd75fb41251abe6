/*
 * Base binding that holds one RecyclerView in a final field; TrolleyGroupBinding and
 * TrolleyListBinding both fill it from slot 2 of their mapped views.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractTrolleyListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public AbstractTrolleyListBinding(Object bindingComponent, View view, RecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }
}

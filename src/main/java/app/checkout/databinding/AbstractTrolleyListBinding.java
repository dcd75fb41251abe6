package app.checkout.databinding;

import android.view.View;

import androidx.databinding.p_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for trolley bindings that expose only the RecyclerView.
 */
public abstract class AbstractTrolleyListBinding extends p_2 {
    public final RecyclerView recyclerView;

    public AbstractTrolleyListBinding(Object bindingComponent, View view, RecyclerView recyclerView) {
        super(0, view, bindingComponent);
        this.recyclerView = recyclerView;
    }
}

/*
 * Base binding for the search-suggestions layout. It holds the barcode-scanner button and the
 * suggestions list, and observes no data.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AbstractSearchSuggestionsBinding extends ViewDataBinding {

    public final FloatingActionButton barcodeScannerFab;
    public final RecyclerView suggestionsRecyclerView;

    public AbstractSearchSuggestionsBinding(Object obj, View view, FloatingActionButton floatingActionButton, RecyclerView recyclerView) {
        // Zero observable fields: the subclass binds no data and only looks up views.
        super(obj, view, 0);
        this.barcodeScannerFab = floatingActionButton;
        this.suggestionsRecyclerView = recyclerView;
    }

}

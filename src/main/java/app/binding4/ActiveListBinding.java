/*
 * Holds typed references to a list screen's toolbar, error view, progress bar, recycler view and
 * retry button, plus the StoreSearchViewModel they display, as a data binding base that the
 * implementation completes with its refresh logic.
 */
package app.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.storesearch.StoreSearchViewModel;

import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActiveListBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final ErrorView errorView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Button retryButton;

    /**
     * Plain public field with no setter, so assigning it marks nothing dirty; the new model is
     * read only on the next pass that has a dirty bit set, such as after invalidateAll.
     */
    public StoreSearchViewModel viewModel;

    public ActiveListBinding(Object bindingComponent, View view, MaterialToolbar materialToolbar, ErrorView errorView2, ProgressBar progressBar2, RecyclerView recyclerView2, Button button) {
        // The 2 reserves two local observer slots, used by the two LiveData values the
        // implementation watches.
        super(bindingComponent, view, 2);
        this.toolbar = materialToolbar;
        this.errorView = errorView2;
        this.progressBar = progressBar2;
        this.recyclerView = recyclerView2;
        this.retryButton = button;
    }
}

/*
 * Abstract data-binding base that holds a toolbar, a save button, a container and a recycler list,
 * which subclasses look up and pass in. The 0 given to ViewDataBinding declares no observable
 * local fields. This matches ChangeBrateNixBinding and ShoppingMethodsBinding, whose onFieldChange
 * returns false.
 */
package app.dranetor;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class BrateNixBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView methodsRecycler;
    public final Button saveButton;
    public final MaterialToolbar toolbar;

    public BrateNixBinding(Object obj, View view, MaterialToolbar materialToolbar, Button button,
            LinearLayout linearLayout, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.toolbar = materialToolbar;
        this.saveButton = button;
        this.container = linearLayout;
        this.methodsRecycler = recyclerView;
    }
}

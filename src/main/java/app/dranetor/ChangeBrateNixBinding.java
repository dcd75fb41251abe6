/*
 * Binds a screen layout made of an app bar with a toolbar and a scrolling area that holds a
 * disclaimer, a recycler list and a save button. It passes the toolbar, button, container and list
 * to BrateNixBinding. The constructor maps the layout once, clears the tags on the root and the
 * container, detaches the view in slot 2 if there is one, and tags the root with this binding.
 * With no variables, the only state is dirtyFlags, which invalidateAll sets to 1 and
 * executeBindings clears, both under the instance lock.
 */
package app.dranetor;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.dortatia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import views.ViewUtils;

public final class ChangeBrateNixBinding extends BrateNixBinding {
    /**
     * Slots 3 to 8 come from these ids. Slots 0 to 2 (the root, the container and the view in slot
     * 2) are filled by mapBindings without entries here, giving nine slots in all.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.change_shopping_method_app_bar, 3);
        sparseIntArray.put(R.id.change_shopping_method_toolbar, 4);
        sparseIntArray.put(R.id.scrolling_content, 5);
        sparseIntArray.put(R.id.change_shopping_method_disclaimer, 6);
        sparseIntArray.put(R.id.shopping_methods_recycler_view, 7);
        sparseIntArray.put(R.id.save_shopping_method_button, 8);
    }

    public ChangeBrateNixBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, VIEW_IDS));
    }

    private ChangeBrateNixBinding(View view, Object[] bindings) {
        // Slot 4 is the toolbar, 8 the save button, 1 the container and 7 the recycler. A view of
        // a different type in any of these slots makes the cast throw ClassCastException.
        super(null, view ,(MaterialToolbar) bindings[4], (Button) bindings[8], (LinearLayout) bindings[1], (RecyclerView) bindings[7]);
        // All bits are set here. invalidateAll() below replaces this with 1, so h() reports pending either
        // way.
        this.dirtyFlags = -1L;
        // views without a field are still checked for their type
        AppBarLayout appBar = (AppBarLayout) bindings[3];
        TextView disclaimer = (TextView) bindings[6];
        NestedScrollView scrollingContent = (NestedScrollView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 can be null, so ViewUtils.detach is called only with a view.
        Object toolbarBinding = bindings[2];
        if (toolbarBinding != null) {
            ViewUtils.detach((View) toolbarBinding);
        }
        // container was set by the superclass from slot 1, so this clears that view's tag.
        container.setTag(null);
        // Storing this under R.id.dataBinding lets a binding lookup on the root view return this
        // instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // marks all bindings dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // whether any binding is still pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // executes the pending bindings
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // no observable fields to react to
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

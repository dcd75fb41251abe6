/*
 * Concrete binding that finds the layout's views with ViewDataBinding.mapBindings, hands them to
 * the base constructor, tags each root with itself and marks all bindings dirty. It binds no
 * variables or observable fields, so executeBindings only clears dirtyFlags, which
 * hasPendingBindings reads and invalidateAll sets, each under the instance lock.
 */
package app.binding.views2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

public final class ProductEstimateBindingImpl extends ProductEstimateBinding
{
    /**
     * Maps view ids to slot indices in the array from mapBindings: the indicator goes to slot 2
     * and the chevron to slot 3; the constructor also reads slots 0 and 1, which this map does not
     * list.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, all bits set, and stays nonzero until executeBindings runs; any nonzero value
     * counts as pending.
     */
    public long dirtyFlags = -1L;
    
    static {
        (viewIdMap = new SparseIntArray()).put(R.id.product_price_estimate_indicator, 2);
        ProductEstimateBindingImpl.viewIdMap.put(R.id.expanding_chevron, 3);
    }
    
    public ProductEstimateBindingImpl(final View[] array) {
        this(array, mapBindings(array));
    }

    private ProductEstimateBindingImpl(final View[] array, final Object[] bindings) {
        // Slots 0 to 3 hold the container, label, indicator and chevron, and they are reordered
        // here to match the base constructor's parameters.
        super(array[0], (ImageView)bindings[3], (LinearLayout)bindings[0], (TextView)bindings[1], (TextView)bindings[2], null);
        this.estimateLabel.setTag((Object)null);
        this.container.setTag((Object)null);
        for (int length = array.length, i = 0; i < length; ++i) {
            // The R.id.dataBinding tag ties each root view back to this binding object.
            array[i].setTag(R.id.dataBinding, (Object)this);
        }
        // Runs last so that all fields and tags are set before dirtyFlags becomes 1 and requestRebind() runs.
        this.invalidateAll();
    }

    // Collects the bound views of every root view into one array
    private static Object[] mapBindings(final View[] array) {
        // Four slots are requested, so the highest index in viewIdMap, 3, must stay below this
        // count; no binding component or included layouts are passed.
        return ViewDataBinding.mapBindings(null, array, 4, null, ProductEstimateBindingImpl.viewIdMap);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind runs outside the lock, so no monitor is held while a rebind is scheduled.
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so no variable can be set on this binding.
        return false;
    }
}

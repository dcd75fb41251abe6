/*
 * Shows the trolley picker's quantity choices in a RecyclerView list, diffing items with the
 * shared picker diff callback and giving each row its quantity as a stable id. Binding styles the
 * selected row differently from the rest. Row clicks reach the stored callback through the view
 * holder, carrying the row's position.
 */
package app.trolley.picker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.compat.ColorResourcesHolder;
import androidx.core.content.ContextCompat;

import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerItem;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.jvm.functions.Function1;

public final class TrolleyPickerQuantityAdapter extends ListAdapter {
    /**
     * Called by TrolleyPickerQuantityViewHolder with the adapter position of a clicked row.
     */
    public final Function1 callbacks;
    public final Context context;
    public final Drawable selectedBackground;

    public TrolleyPickerQuantityAdapter(Context context, Function1 quantitySelectionCallback) {
        super(TrolleyPickerItemDiffCallback.INSTANCE);
        this.context = context;
        this.callbacks = quantitySelectionCallback;
        Object lock = ColorResourcesHolder.lock;
        // One drawable instance is shared as the background of every selected row.
        this.selectedBackground = ContextCompat.getDrawable(context, R.drawable.bg_picker_qty_item);
        // Stable ids may only be turned on while no observers are registered.
        setHasStableIds(true);
    }

    @Override
    public final long getItemId(int i) {
        // The stable id is the item's quantity, in line with the diff callback, which also pairs
        // items by quantity; e.g. the row for 3 has id 3.
        return ((TrolleyPickerItem) getCurrentList().get(i)).getQty();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int i2;
        TrolleyPickerQuantityViewHolder trolleyPickerQuantityViewHolder = (TrolleyPickerQuantityViewHolder) viewHolder;
        Object k = getItem(i);
        z0_2.q("getItem(position)", k);
        TrolleyPickerItem trolleyPickerItem = (TrolleyPickerItem) k;
        trolleyPickerQuantityViewHolder.item = trolleyPickerItem;
        // The selected row is not clickable, so choosing the current quantity again does nothing.
        trolleyPickerQuantityViewHolder.itemView.setClickable(!trolleyPickerItem.isSelected());
        boolean z = trolleyPickerItem.isSelected();
        TrolleyPickerQuantityAdapter trolleyPickerQuantityAdapter = trolleyPickerQuantityViewHolder.adapter;
        // Unselected rows get a null background, clearing any selected background left from a
        // recycled row.
        Drawable drawable = z ? trolleyPickerQuantityAdapter.selectedBackground : null;
        TextView textView = trolleyPickerQuantityViewHolder.quantityText;
        textView.setBackground(drawable);
        // Selected rows announce the accessibility_picker_announcement string formatted with the
        // quantity; other rows are read by their display text.
        textView.setContentDescription(trolleyPickerItem.isSelected() ? textView.getContext().getString(R.string.accessibility_picker_announcement, Integer.valueOf(trolleyPickerItem.getQty())) : trolleyPickerItem.getDisplayText());
        if (trolleyPickerItem.isSelected()) {
            i2 = R.color.Dark;
        } else {
            i2 = R.color.Dark700;
        }
        textView.setTextColor(trolleyPickerQuantityAdapter.context.getColor(i2));
        textView.setText(trolleyPickerItem.getDisplayText());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        z0_2.r("parent", recyclerView);
        // Inflated with attachToRoot false because RecyclerView attaches rows itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.quantity_item_row, recyclerView, false);
        z0_2.q("from(context).inflate(layoutRes, this, false)", inflate);
        return new TrolleyPickerQuantityViewHolder(this, inflate);
    }
}

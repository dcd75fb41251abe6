/*
 * Holds one quantity row: its TextView and the item last bound to it by the adapter. A click on
 * the row forwards the row's position to the adapter's callback.
 */
package app.trolley.picker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerItem;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

public final class TrolleyPickerQuantityViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION = 0;
    public final TrolleyPickerQuantityAdapter adapter;
    public final View itemView;
    /**
     * Null until the adapter binds this holder; the click handler checks it.
     */
    public TrolleyPickerItem item;
    public final TextView quantityText;

    public TrolleyPickerQuantityViewHolder(TrolleyPickerQuantityAdapter trolleyPickerQuantityAdapter, View view) {
        super(view);
        this.adapter = trolleyPickerQuantityAdapter;
        this.itemView = view;
        View findViewById = view.findViewById(R.id.quantity);
        z0_2.q("view.findViewById(R.id.quantity)", findViewById);
        // The layout must give the quantity id to a TextView, or this cast fails.
        TextView textView = (TextView) findViewById;
        this.quantityText = textView;
        view.setOnClickListener(v -> {
            // An unbound holder ignores the click; otherwise the holder's adapter position is
            // passed on unchanged.
            if (item != null) {
                trolleyPickerQuantityAdapter.callbacks.invoke(getBindingAdapterPosition());
            }
        });
    }
}

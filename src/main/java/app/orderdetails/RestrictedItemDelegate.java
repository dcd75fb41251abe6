/*
 * Adapter delegate for RestrictedItem rows. createViewHolder inflates the restricted item layout
 * into a CncOrderPlaceholderViewHolder, and bindViewHolder only casts the item and the holder and
 * sets nothing, since the item carries no content to show.
 */
package app.orderdetails;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

public final class RestrictedItemDelegate extends AdapterDelegate {
    public RestrictedItemDelegate() {
        super(RestrictedItem.class);
    }

    @Override
    public final void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder viewHolder, ArrayList arrayList) {
        RestrictedItem restrictedItem = (RestrictedItem) diffItem;
        CncOrderPlaceholderViewHolder cncOrderPlaceholderViewHolder = (CncOrderPlaceholderViewHolder) viewHolder;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself; the parent only
        // supplies layout params.
        View inflate = from.inflate(R.layout.cnc_order_details_restricted_item_view, recyclerView, false);
        z0_2.q("from(parent.context).inf\u2026item_view, parent, false)", inflate);
        return new CncOrderPlaceholderViewHolder(inflate);
    }
}

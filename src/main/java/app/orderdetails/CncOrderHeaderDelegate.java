/*
 * Builds and binds the header row for CncOrderHeaderItem entries. createViewHolder inflates the
 * header layout into a plain CncOrderHeaderViewHolder, and bindViewHolder writes nothing because
 * the header carries no data.
 */
package app.orderdetails;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;

public final class CncOrderHeaderDelegate extends AdapterDelegate {
    public CncOrderHeaderDelegate() {
        super(CncOrderHeaderItem.class);
    }

    @Override
    public final void bindViewHolder(DiffItem item, RecyclerView.ViewHolder viewHolder, ArrayList payloads) {
        // The header has nothing to bind; the casts only check the types
        CncOrderHeaderItem headerItem = (CncOrderHeaderItem) item;
        CncOrderHeaderViewHolder holder = (CncOrderHeaderViewHolder) viewHolder;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());

        // The view is inflated with the parent's layout parameters but not attached, leaving
        // attachment to the RecyclerView. The same layout serves every header.
        View inflate = from.inflate(R.layout.cnc_order_details_header_item_view, recyclerView, false);
        z0_2.q("from(parent.context).inf\u2026item_view, parent, false)", inflate);
        return new CncOrderHeaderViewHolder(inflate);
    }
}

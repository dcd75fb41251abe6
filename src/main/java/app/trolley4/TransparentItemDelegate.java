/*
 * Adapter delegate for TransparentItem rows. It inflates the transparent row layout into a
 * FrameLayoutBinding and wraps it in a TransparentItemViewHolder. Binding does nothing because the
 * row carries no data.
 */
package app.trolley4;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.checkout.databinding.FrameLayoutBinding;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

public final class TransparentItemDelegate extends AdapterDelegate {
    public TransparentItemDelegate() {
        super(TransparentItem.class);
    }

    @Override
    public final void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder viewHolder, ArrayList arrayList) {
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        // The parent is passed for layout parameters but the view is not attached, since
        // RecyclerView adds the view itself.
        FrameLayoutBinding inflate = (FrameLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.transaparent_item_row,
                recyclerView, false, null);
        z0_2.q("inflate(\n               …      false\n            )", inflate);
        return new TransparentItemViewHolder(inflate);
    }
}

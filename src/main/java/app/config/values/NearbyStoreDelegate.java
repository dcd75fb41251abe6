/*
 * Adapter delegate that shows TextValueTask items as tappable text rows. createViewHolder inflates
 * the nearby-search layout through data binding and attaches one click handler to each holder.
 * bindViewHolder later only copies the item's text into that holder.
 */
package app.config.values;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.velralix.search.ClickHandler;

import bindings.BaseTextBinding;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

public final class NearbyStoreDelegate extends AdapterDelegate {

    public final kotlin.jvm.functions.Function0 onClick;

    public NearbyStoreDelegate(kotlin.jvm.functions.Function0 nearbyStoreClick) {
        // TextValueTask is handed to the base delegate as the item class, and bindViewHolder casts
        // items to it, so the two must stay in step.
        super(TextValueTask.class);
        z0_2.r("nearByStoreClick", nearbyStoreClick);
        this.onClick = nearbyStoreClick;
    }

    @Override
    public void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder viewHolder, ArrayList arrayList) {
        ((NearbyStoreViewHolder) viewHolder).binding.textView.setText(((TextValueTask) diffItem).text);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);
        BaseTextBinding inflate = (BaseTextBinding) DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.nearby_search_layout_item, recyclerView, false);
        // The listener is set once at creation, not on each bind. It carries only this delegate
        // and no item data, so a recycled holder still has a valid listener.
        inflate.textView.setOnClickListener(new ClickHandler(3, this));
        return new NearbyStoreViewHolder(inflate);
    }
}

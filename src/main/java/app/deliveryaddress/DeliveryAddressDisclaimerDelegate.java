/*
 * Adapter delegate for a fixed disclaimer row. createViewHolder inflates the disclaimer layout and
 * wraps its LinearLayout root in a ComponentHolder. bindViewHolder has nothing to fill, because
 * the item carries no data.
 */
package app.deliveryaddress;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.dortatia.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import compat.ComponentHolder;

public final class DeliveryAddressDisclaimerDelegate extends AdapterDelegate {
    public DeliveryAddressDisclaimerDelegate() {
        super(DeliveryAddressDisclaimerItem.class);
    }

    @Override
    public void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder viewHolder, ArrayList list) {
        DeliveryAddressDisclaimerItem deliveryAddressDisclaimerItem = (DeliveryAddressDisclaimerItem) diffItem;
        DeliveryAddressDisclaimerViewHolder deliveryAddressDisclaimerViewHolder = (DeliveryAddressDisclaimerViewHolder) viewHolder;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.delivery_address_disclaimer_layout_item, recyclerView, false);
        // A null inflation result becomes a NullPointerException naming rootView instead of being
        // passed on.
        if (inflate != null) {
            // The layout root is stored in the ComponentHolder, and the view holder reads it back
            // from that holder's delegate field as its item view.
            return new DeliveryAddressDisclaimerViewHolder(new ComponentHolder(26, (LinearLayout) inflate));
        }
        throw new NullPointerException("rootView");
    }
}

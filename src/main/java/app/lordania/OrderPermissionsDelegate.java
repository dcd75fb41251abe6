/*
 * Adapter delegate for permission rows. createViewHolder inflates the cnc_order_permissions_view
 * layout into an OrderPermissionsViewHolder, and bindViewHolder fills that holder from a
 * PermissionItem. Binding picks the badge, title and description for a location or notification
 * permission and attaches a click listener to the turn-on button. The delegate registers
 * PermissionItem.class with its superclass and keeps the click handler it is given as a Function1.
 */
package app.lordania;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.core_models.RequiredPermission;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

import app.ui.actions.ClickActionListener;
import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.databinding3.PermissionItemBindingBase;
import kotlin.jvm.functions.Function1;
import app.orderdetails.OrderDetailsClickHandler;

public final class OrderPermissionsDelegate extends AdapterDelegate {
    public final Function1 navigator;

    public OrderPermissionsDelegate(OrderDetailsClickHandler navigator) {
        super(PermissionItem.class);
        this.navigator = navigator;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);
        // Inflating with the RecyclerView as parent but attachToRoot false lets the root take
        // layout params from the parent, while leaving it to RecyclerView to add the view.
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        PermissionItemBindingBase binding = (PermissionItemBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.cnc_order_permissions_view, recyclerView, false, null);
        z0_2.q("inflate(\n               \u2026      false\n            )", binding);
        return new OrderPermissionsViewHolder(this, binding);
    }

    @Override
    public void bindViewHolder(DiffItem content, RecyclerView.ViewHolder holder, ArrayList payloads) {
        // Both casts assume the delegate receives only PermissionItem rows and its own holders;
        // anything else throws ClassCastException.
        PermissionItem item = (PermissionItem) content;
        OrderPermissionsViewHolder vh = (OrderPermissionsViewHolder) holder;
        PermissionItemBindingBase b = vh.binding;

        // The listener gets the delegate and the item. It is set before the permission is checked,
        // so it is attached even when binding then throws for RequiredPermission.None.
        b.turnOnButton.setOnClickListener(new ClickActionListener(vh.adapter, 6, item));

        RequiredPermission p = item.permission;
        // None is rejected outright, so a PermissionItem row may only be created for a permission
        // that is actually required.
        if (z0_2.g(p, RequiredPermission.None.instance)) {
            throw new UnsupportedOperationException("No permissions were required");
        }

        boolean isLoc = z0_2.g(p, RequiredPermission.Location.instance);
        TextView descriptionTextView = b.descriptionText;
        TextView titleTextView = b.titleText;
        ImageView imageView = b.badgeImage;

        if (isLoc) {
            imageView.setImageResource(R.drawable.ic_location_arrow);
            titleTextView.setText(R.string.request_permission_inline_location_title);
            descriptionTextView.setText(R.string.request_permission_inline_location_description);
        } else {
            // Location is matched by equality with its singleton and Notification by type, so any
            // Notification instance takes this branch. Any other permission leaves all three views
            // unchanged.
            boolean isNotif = p instanceof RequiredPermission.Notification;
            if (isNotif) {
                imageView.setImageResource(R.drawable.ic_notification_bell);
                titleTextView.setText(R.string.request_permission_inline_notification_title);
                descriptionTextView.setText(R.string.request_permission_notification_subtitle);
            }
        }
    }
}

/*
 * Adapter delegate for selectable delivery address rows. createViewHolder inflates the row layout
 * and builds its binding view by view, and bindViewHolder fills that binding from a
 * DeliveryAddressItem. The holder calls the two callbacks given here: titleFormatter gets an
 * address id when the edit icon is tapped, and detailFormatter gets the id and new checked state
 * when the checkbox changes. readOnly hides the checkbox and narrows the start margins.
 */
package app.deliveryaddress;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import delivery.addressbook.AddressEvent;
import delivery.addressbook.Address2;
import delivery.addressbook.CheckedAddress;
import delivery.addressbook.EditAddress;
import delivery.addressbook.UncheckedAddressAccessibility;

import com.dorredor.android.core_ui.custom_views.CentralizedCheckBox;
import com.dorredor.android.dortatia.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.medallia.digital.mobilesdk.r4_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.shoppinglist.dao.AccessibilityUtils;
import app.ui.addressbook.DeliveryAddressLayoutItemBinding;
import app.ui.helpers.AppHelpersKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class DeliveryAddressDelegate extends AdapterDelegate {
    /**
     * Called with (addressId, isChecked) from the holder's checkbox listener.
     */
    public final Function2 detailFormatter;
    public final boolean readOnly;
    /**
     * Called with addressId when the row's edit icon is tapped.
     */
    public final Function1 titleFormatter;

    /**
     * Takes (edit callback, checked callback, readOnly) and stores them under the field names the
     * holder uses.
     */
    public DeliveryAddressDelegate(Function1 addressCallbackReference, Function2 addressCheckedFunction, boolean z) {
        super(DeliveryAddressItem.class);
        this.detailFormatter = addressCheckedFunction;
        this.titleFormatter = addressCallbackReference;
        this.readOnly = z;
    }

    @Override
    public void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder viewHolder, ArrayList list) {
        DeliveryAddressItem deliveryAddressItem = (DeliveryAddressItem) diffItem;
        DeliveryAddressCheckableViewHolder deliveryAddressCheckableViewHolder = (DeliveryAddressCheckableViewHolder) viewHolder;
        // Clears content before the checkbox is touched. CompoundButton.setChecked fires the
        // listener when the state changes, and with content null that call is ignored instead of
        // being reported as a user change.
        deliveryAddressCheckableViewHolder.content = null;
        DeliveryAddressLayoutItemBinding deliveryAddressLayoutItemBinding = deliveryAddressCheckableViewHolder.binding;
        Resources resources = deliveryAddressLayoutItemBinding.root.getResources();
        CentralizedCheckBox centralizedCheckBox = deliveryAddressLayoutItemBinding.checkBox;
        MaterialCheckBox checkBox = centralizedCheckBox.getCheckBox();
        DeliveryAddressDelegateContent content = deliveryAddressItem.content;
        checkBox.setChecked(content.isChecked);
        // Enabled on every bind, whatever the item's flags.
        centralizedCheckBox.getCheckBox().setEnabled(true);
        // In read-only mode the checkbox is hidden but still holds the checked state set above.
        AppHelpersKt.setVisible(centralizedCheckBox.getCheckBox(), !this.readOnly);
        String title = content.addressNickname;
        deliveryAddressLayoutItemBinding.addressName.setText(title);
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        Address2 address = content.address;
        deliveryAddressLayoutItemBinding.address.setText(address.resolve(resources));
        View view = deliveryAddressLayoutItemBinding.edit;
        Intrinsics.checkNotNullExpressionValue(view, "binding.deliveryAddressAddressEdit");
        boolean isEditable = content.isEditable;
        AppHelpersKt.setVisible(view, isEditable);
        boolean isChecked = content.isChecked;
        // The description depends on selection: a checked row uses CheckedAddress(nickname,
        // address), an unchecked one uses UncheckedAddressAccessibility with the same two values.
        String format = (isChecked ? new CheckedAddress(title, address) : new UncheckedAddressAccessibility(title, address)).resolve(resources);
        View clickArea = deliveryAddressLayoutItemBinding.clickArea;
        clickArea.setContentDescription(format);
        // The click announcement names what a tap will do: deselect on a checked row, select on an
        // unchecked one.
        AccessibilityUtils.setCustomClickDescription(clickArea, (isChecked ? AddressEvent.deselectAccessibility : AddressEvent.selectAccessibility).resolve(resources));
        // Width 0 with weight 1 lets the detail block take the remaining row width; -2 is
        // WRAP_CONTENT height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2);
        layoutParams.weight = 1.0f;
        layoutParams.topMargin = AccessibilityUtils.dpToPx(16);
        // Start margin is 24dp next to a visible checkbox and 0 in read-only mode, where the
        // checkbox is hidden.
        layoutParams.setMarginStart(AccessibilityUtils.dpToPx(!this.readOnly ? 24 : 0));
        layoutParams.setMarginEnd(AccessibilityUtils.dpToPx(40));
        deliveryAddressLayoutItemBinding.addressDetail.setLayoutParams(layoutParams);
        // A non-editable row gets a null description, so a recycled edit icon never keeps another
        // address's label.
        if (isEditable) {
            view.setContentDescription(new EditAddress(title).resolve(resources));
        } else {
            view.setContentDescription(null);
        }
        // The divider is full width (-1 is MATCH_PARENT) and divider_height tall. Its start inset
        // is 64dp when a checkbox is shown and 16dp in read-only mode.
        ViewGroup.MarginLayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, (int) resources.getDimension(R.dimen.divider_height));
        layoutParams2.setMarginStart(this.readOnly ? AccessibilityUtils.dpToPx(16) : AccessibilityUtils.dpToPx(64));
        deliveryAddressLayoutItemBinding.divider.setLayoutParams(layoutParams2);
        // Set last, so the listeners respond again only once the row shows this item's state.
        deliveryAddressCheckableViewHolder.content = deliveryAddressItem;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Inflated without attaching; the RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.delivery_address_layout_item, recyclerView, false);
        // i is updated before each lookup, so if a lookup returns null the exception below names
        // that id.
        int i = R.id.delivery_address_address;
        TextView textView = (TextView) r4_2.L(inflate, R.id.delivery_address_address);
        if (textView != null) {
            i = R.id.delivery_address_address_detail;
            LinearLayout linearLayout = (LinearLayout) r4_2.L(inflate, R.id.delivery_address_address_detail);
            if (linearLayout != null) {
                i = R.id.delivery_address_address_divider;
                View findChildView = r4_2.L(inflate, R.id.delivery_address_address_divider);
                if (findChildView != null) {
                    i = R.id.delivery_address_address_edit;
                    ImageView imageView = (ImageView) r4_2.L(inflate, R.id.delivery_address_address_edit);
                    if (imageView != null) {
                        i = R.id.delivery_address_address_name;
                        TextView textView2 = (TextView) r4_2.L(inflate, R.id.delivery_address_address_name);
                        if (textView2 != null) {
                            i = R.id.delivery_address_checked;
                            CentralizedCheckBox centralizedCheckBox = (CentralizedCheckBox) r4_2.L(inflate, R.id.delivery_address_checked);
                            if (centralizedCheckBox != null) {
                                LinearLayout linearLayout2 = (LinearLayout) inflate;
                                return new DeliveryAddressCheckableViewHolder(this, new DeliveryAddressLayoutItemBinding(linearLayout2, textView, linearLayout, findChildView, imageView, textView2, centralizedCheckBox, linearLayout2));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // id i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

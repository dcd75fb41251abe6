/*
 * Immutable snapshot of everything the delivery-address screen renders: the screen phase, an
 * optional title, the checked address id, the list items, an optional error and an optional
 * message dialog. The hand-written equals, hashCode and toString cover all six fields, so two
 * snapshots with equal contents compare equal.
 */
package delivery.addressbook;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.android.core_ui.dialog.MessageDialogConfig;

import java.util.List;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

public final class DeliveryAddressViewState {
    public final ScreenState screenState;
    public final AddressBookUiText deliveryAddressTitle;
    public final String checkedAddressId;
    public final List recyclerViewItems;
    public final DeliveryAddressErrorState errorState;
    public final MessageDialogConfig messageDialogConfig;

    /**
     * Only screenState is required, and it goes to z0_2.r; every other field may be null.
     */
    public DeliveryAddressViewState(@NonNull ScreenState state, @Nullable AddressBookUiText title, @Nullable String checkedAddressId, @Nullable List items, @Nullable DeliveryAddressErrorState errorState, @Nullable MessageDialogConfig messageDialogConfig) {
        z0_2.r("screenState", state);
        this.screenState = state;
        this.deliveryAddressTitle = title;
        this.checkedAddressId = checkedAddressId;
        this.recyclerViewItems = items;
        this.errorState = errorState;
        this.messageDialogConfig = messageDialogConfig;
    }

    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        boolean z = other instanceof DeliveryAddressViewState;
        if (!z) {
            return false;
        }
        DeliveryAddressViewState otherState = (DeliveryAddressViewState) other;
        // ScreenState and DeliveryAddressErrorState are enums, so comparing by identity is enough
        // for them; the other fields go through z0_2.g.
        if (this.screenState != otherState.screenState) {
            return false;
        }
        if (!z0_2.g(this.deliveryAddressTitle, otherState.deliveryAddressTitle)) {
            return false;
        }
        if (!z0_2.g(this.checkedAddressId, otherState.checkedAddressId)) {
            return false;
        }
        if (!z0_2.g(this.recyclerViewItems, otherState.recyclerViewItems)) {
            return false;
        }
        if (this.errorState != otherState.errorState) {
            return false;
        }
        if (!z0_2.g(this.messageDialogConfig, otherState.messageDialogConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Accumulates with the usual multiplier of 31 in field order, and the title, checked id,
        // error state and dialog each add 0 when null. Enum hash codes are identity based, so the
        // result can differ between process runs.
        int result = this.screenState.hashCode();
        AddressBookUiText addressBookUiText = this.deliveryAddressTitle;
        int subResult = 0;
        result = result * 31;
        int result2 = addressBookUiText == null ? 0 : this.deliveryAddressTitle.hashCode();
        result = ((result + result2) * 31);
        String str = this.checkedAddressId;
        result = (result + (str == null ? 0 : this.checkedAddressId.hashCode())) * 31;
        // The list's share comes from a0_2.g, called with the running result and the multiplier
        // 31.
        result = a0_2.g(this.recyclerViewItems, result, 31);

        DeliveryAddressErrorState deliveryAddressErrorState = this.errorState;
        result = (result + (deliveryAddressErrorState == null ? 0 : deliveryAddressErrorState.hashCode())) * 31;

        MessageDialogConfig messageDialogConfig = this.messageDialogConfig;
        if (messageDialogConfig != null) {
            subResult = messageDialogConfig.hashCode();
        }
        // The dialog hash is added last without a further multiply.
        return subResult + result;
    }

    public final String toString() {
        // Lists all six fields in declaration order, for example
        // DeliveryAddressViewState(screenState=Loading, deliveryAddressTitle=null, ...).
        StringBuilder sb = new StringBuilder("DeliveryAddressViewState(screenState=");
        sb.append(this.screenState);
        sb.append(", deliveryAddressTitle=");
        sb.append(this.deliveryAddressTitle);
        sb.append(", checkedAddressId=");
        sb.append(this.checkedAddressId);
        sb.append(", recyclerViewItems=");
        sb.append(this.recyclerViewItems);
        sb.append(", errorState=");
        sb.append(this.errorState);
        sb.append(", messageDialogConfig=");
        sb.append(this.messageDialogConfig);
        sb.append(")");
        return sb.toString();
    }
}

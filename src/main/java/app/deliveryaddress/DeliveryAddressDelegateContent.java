/*
 * Immutable row data for a selectable address: id, nickname, address, and flags for editing and
 * selection. Equality compares all five fields, so any change to the nickname, the address or
 * either flag gives an unequal value. DeliveryAddressItem uses this whole object as its item id.
 */
package app.deliveryaddress;

import kotlin.jvm.internal.Intrinsics;

import delivery.addressbook.Address2;

import app.screens.ViewHelpers;

import util.HashUtils;

public final class DeliveryAddressDelegateContent {
    public final Address2 address;
    public final String addressId;
    public final String addressNickname;
    public final boolean isChecked;
    public final boolean isEditable;

    public DeliveryAddressDelegateContent(String str, String str2, Address2 address2, boolean z, boolean z2) {
        // Only addressId is checked here; hashCode also needs a non-null address.
        Intrinsics.checkNotNullParameter(str, "addressId");
        this.addressId = str;
        this.addressNickname = str2;
        this.address = address2;
        this.isEditable = z;
        this.isChecked = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryAddressDelegateContent)) {
            return false;
        }
        DeliveryAddressDelegateContent deliveryAddressDelegateContent = (DeliveryAddressDelegateContent) obj;
        if (!Intrinsics.areEqual(this.addressId, deliveryAddressDelegateContent.addressId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressNickname, deliveryAddressDelegateContent.addressNickname) || !Intrinsics.areEqual(this.address, deliveryAddressDelegateContent.address) || this.isEditable != deliveryAddressDelegateContent.isEditable || this.isChecked != deliveryAddressDelegateContent.isChecked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with a multiplier of 31 in the order id, nickname, address,
        // isEditable, isChecked, and each flag adds 1 when true. For example, two values that
        // differ only in isChecked have hashes exactly 1 apart.
        int hashCode = (this.address.hashCode() + HashUtils.combineHash(this.addressNickname, this.addressId.hashCode() * 31, 31)) * 31;
        int i2 = (hashCode + (this.isEditable ? 1 : 0)) * 31;
        return i2 + (this.isChecked ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeliveryAddressDelegateContent(addressId=");
        sb.append(this.addressId);
        sb.append(", addressNickname=");
        sb.append(this.addressNickname);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", isEditable=");
        sb.append(this.isEditable);
        sb.append(", isChecked=");
        return ViewHelpers.appendBoolAndString(sb, this.isChecked, ")");
    }
}

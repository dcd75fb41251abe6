/*
 * Immutable data for an address row that cannot be selected: id, nickname and address, with
 * equality over all three. DeliveryAddressInactiveItem uses the whole object as its item id, so a
 * changed nickname or address also makes a different id.
 */
package app.deliveryaddress;

import kotlin.jvm.internal.Intrinsics;

import delivery.addressbook.Address2;

import util.HashUtils;

public final class DeliveryAddressInactiveDelegateContent {
    public final Address2 address;
    public final String addressId;
    public final String addressNickname;

    public DeliveryAddressInactiveDelegateContent(String str, String str2, Address2 address2) {
        // Only the id is checked here; hashCode also needs a non-null address.
        Intrinsics.checkNotNullParameter(str, "addressId");
        this.addressId = str;
        this.addressNickname = str2;
        this.address = address2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryAddressInactiveDelegateContent)) {
            return false;
        }
        DeliveryAddressInactiveDelegateContent deliveryAddressInactiveDelegateContent = (DeliveryAddressInactiveDelegateContent) obj;
        if (!Intrinsics.areEqual(this.addressId, deliveryAddressInactiveDelegateContent.addressId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressNickname, deliveryAddressInactiveDelegateContent.addressNickname) || !Intrinsics.areEqual(this.address, deliveryAddressInactiveDelegateContent.address)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike the selectable content's hash, there is no final multiply by 31: the address hash
        // is added straight to the combined id and nickname value.
        return this.address.hashCode() + HashUtils.combineHash(this.addressNickname, this.addressId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeliveryAddressInactiveDelegateContent(addressId=");
        sb.append(this.addressId);
        sb.append(", addressNickname=");
        sb.append(this.addressNickname);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Value object for an address list header: a title and a nullable top margin in dp. Equality and
 * hash cover both fields.
 */
package app.deliveryaddress;

import kotlin.jvm.internal.Intrinsics;

import delivery.addressbook.AddressBookUiText;

public final class DeliveryAddressHeaderContent {
    /**
     * Null means no override value; hashCode counts it as 0.
     */
    public final Integer overrideTopMarginDp;
    public final AddressBookUiText title;

    public DeliveryAddressHeaderContent(AddressBookUiText addressBookUiText, Integer num) {
        this.title = addressBookUiText;
        this.overrideTopMarginDp = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryAddressHeaderContent)) {
            return false;
        }
        DeliveryAddressHeaderContent deliveryAddressHeaderContent = (DeliveryAddressHeaderContent) obj;
        if (!Intrinsics.areEqual(this.title, deliveryAddressHeaderContent.title) || !Intrinsics.areEqual(this.overrideTopMarginDp, deliveryAddressHeaderContent.overrideTopMarginDp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title must be non-null here, unlike the margin; e.g. a null margin gives
        // title.hashCode() * 31 + 0.
        int hashCode = this.title.hashCode() * 31;
        Integer num = this.overrideTopMarginDp;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        // The printed label reads DeliveryAddressHeaderDelegateContent, not this class's name.
        StringBuilder sb = new StringBuilder("DeliveryAddressHeaderDelegateContent(title=");
        sb.append(this.title);
        sb.append(", overrideTopMarginDp=");
        sb.append(this.overrideTopMarginDp);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Value key pairing a nickname with an Address2, which AddressBookUiText resolves into the
 * unchecked-address accessibility text; equality covers both fields.
 */
package delivery.addressbook;

import com.google.android.play.core.assetpacks.z0_2;

public final class UncheckedAddressAccessibility extends AddressBookUiText {
    public final Address2 address;
    public final String nickname;

    public UncheckedAddressAccessibility(String str, Address2 address2) {
        z0_2.r("nickname", str);
        z0_2.r("address", address2);
        this.nickname = str;
        this.address = address2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UncheckedAddressAccessibility)) {
            return false;
        }
        UncheckedAddressAccessibility uncheckedAddressAccessibility = (UncheckedAddressAccessibility) obj;
        String str = uncheckedAddressAccessibility.nickname;
        // Nicknames are compared first, and the addresses are compared only when the nicknames
        // match.
        if (z0_2.g(this.nickname, str)) {
            return z0_2.g(this.address, uncheckedAddressAccessibility.address);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Nickname hash times 31 plus address hash, built from the same two fields equals uses. A
        // nickname hash of 2 and an address hash of 5 give 67.
        return this.address.hashCode() + (this.nickname.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UncheckedAddressAccessibility(nickname=" + this.nickname + ", address=" + this.address + ")";
    }
}

/*
 * Pairs a nickname with an Address2 and gives the pair value semantics through both fields.
 */
package delivery.addressbook;

import com.google.android.play.core.assetpacks.z0_2;

public final class CheckedAddress extends AddressBookUiText {
    public final String nickname;
    public final Address2 address;

    public CheckedAddress(String nickname, Address2 address) {
        super();
        z0_2.r("nickname", nickname);
        z0_2.r("address", address);
        this.nickname = nickname;
        this.address = address;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckedAddress)) {
            return false;
        }

        CheckedAddress checkedAddress = (CheckedAddress) obj;
        if (!z0_2.g(nickname, checkedAddress.nickname)) {
            return false;
        }
        if (!z0_2.g(address, checkedAddress.address)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = nickname.hashCode();
        // Uses a 31-multiplier mix: a nickname of "A" hashes to 65, which gives 2015 plus the
        // address hash. A null nickname or address throws NullPointerException.
        return address.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        // Prints with the label CheckedAddressAccessibility, and string concatenation uses
        // Address2.toString for the nested address.
        return "CheckedAddressAccessibility(nickname=" + nickname + ", address=" + address + ")";
    }
}

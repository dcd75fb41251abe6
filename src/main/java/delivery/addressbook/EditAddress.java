/*
 * Holds one nickname as an AddressBookUiText value, and equality, hash and printed form all come
 * from that nickname alone.
 */
package delivery.addressbook;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

public final class EditAddress extends AddressBookUiText {
    public final String nickname;

    public EditAddress(String nickname) {
        super();
        z0_2.r("nickname", nickname);

        this.nickname = nickname;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditAddress)) {
            return false;
        }

        EditAddress editAddress = (EditAddress) obj;
        if (!z0_2.g(this.nickname, editAddress.nickname)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns String.hashCode of the nickname, so "A" gives 65, and two EditAddress values
        // with the same nickname hash alike.
        return this.nickname.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is EditAddressAccessibility, not the class name.
        return ViewHelpers.appendTwo(new StringBuilder("EditAddressAccessibility(nickname="), this.nickname, ")");
    }
}

/*
 * Holds a postal address as four strings and gives it value semantics. equals, hashCode and
 * toString all use addressLine, suburb, state and postcode, in that order.
 */
package delivery.addressbook;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

import util.HashUtils;

public final class Address2 extends AddressBookUiText {
    public final String addressLine;
    public final String suburb;
    public final String state;
    public final String postcode;

    public Address2(String addressLine, String suburb, String state, String postcode) {
        super();
        z0_2.r("addressLine", addressLine);
        z0_2.r("suburb", suburb);
        z0_2.r("state", state);
        z0_2.r("postcode", postcode);
        this.addressLine = addressLine;
        this.suburb = suburb;
        this.state = state;
        this.postcode = postcode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Address2)) {
            return false;
        }

        Address2 address2 = (Address2) obj;
        // Fields are compared in order through z0_2.g, and the first pair it rejects returns
        // false. Because Address2 is final, no other AddressBookUiText subclass ever equals an
        // Address2.
        if (!z0_2.g(addressLine, address2.addressLine)) {
            return false;
        }
        if (!z0_2.g(suburb, address2.suburb)) {
            return false;
        }
        if (!z0_2.g(state, address2.state)) {
            return false;
        }
        if (!z0_2.g(postcode, address2.postcode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is addressLine's hash times 31. HashUtils.combineHash then folds in suburb and
        // then state, and postcode's hash is added last. A null addressLine or postcode throws
        // NullPointerException.
        int hashCode = addressLine.hashCode();
        return postcode.hashCode() + HashUtils.combineHash(state, HashUtils.combineHash(suburb, hashCode * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The label printed is Address, not Address2.
        return ViewHelpers.appendTwo(new StringBuilder("Address(addressLine=").append(addressLine).append(", suburb=").append(suburb)
                .append(", state=").append(state).append(", postcode="), postcode, ")");
    }
}

/*
 * Turns each address-book text key into a display string taken from Android Resources. Fixed keys
 * are the AddressEvent singletons, matched one after another with z0_2.g. Keys that carry data
 * (Address2, UncheckedAddressAccessibility, CheckedAddress, EditAddress) are matched by type and
 * put their fields into a format string. The accessibility keys resolve their nested Address2
 * first and embed that text, so one call can read resources twice. A key that matches no branch
 * ends in NoWhenBranchMatchedException.
 */
package delivery.addressbook;

import android.content.res.Resources;

import com.dorredor.android.dortatia.R;

import com.google.android.play.core.assetpacks.z0_2;

import kotlin.NoWhenBranchMatchedException;

import uitext.ComposableContent;

/**
 * Subclasses are the text keys and only the shared resolve lives here, so every subclass and
 * AddressEvent value needs a branch below or it throws.
 */
public abstract class AddressBookUiText implements ComposableContent {
    @Override // uitext.ComposableContent
    public final String resolve(Resources resources) {
        z0_2.r("resources", resources);
        // Checks run top to bottom and the first match returns, so a new key needs its own branch
        // placed before the final throw.
        if (z0_2.g(this, AddressEvent.bookTitle)) {
            String string = resources.getString(R.string.delivery_address_book_title);
            z0_2.q("resources.getString(\n   \u2026_book_title\n            )", string);
            return string;
        }
        if (z0_2.g(this, AddressEvent.onboardingTitle)) {
            String string2 = resources.getString(R.string.delivery_address_onboarding_title);
            z0_2.q("resources.getString(\n   \u2026rding_title\n            )", string2);
            return string2;
        }
        if (z0_2.g(this, AddressEvent.brateNixTitle)) {
            String string3 = resources.getString(R.string.delivery_address_shopping_method_title);
            z0_2.q("resources.getString(\n   \u2026ethod_title\n            )", string3);
            return string3;
        }
        if (z0_2.g(this, AddressEvent.homeDeliveryEmptyHeader)) {
            String string4 = resources.getString(R.string.home_delivery_addresses_empty_header);
            z0_2.q("resources.getString(core\u2026y_addresses_empty_header)", string4);
            return string4;
        }
        if (z0_2.g(this, AddressEvent.homeDeliveryHeader)) {
            String string5 = resources.getString(R.string.delivery_address_home_delivery);
            z0_2.q("resources.getString(\n   \u2026me_delivery\n            )", string5);
            return string5;
        }
        if (z0_2.g(this, AddressEvent.remoteDeliveryHeader)) {
            String string6 = resources.getString(R.string.delivery_address_remote_delivery);
            z0_2.q("resources.getString(\n   \u2026te_delivery\n            )", string6);
            return string6;
        }
        if (z0_2.g(this, AddressEvent.noInternetTitle)) {
            String string7 = resources.getString(R.string.no_internet_error_title);
            z0_2.q("resources.getString(\n   \u2026error_title\n            )", string7);
            return string7;
        }
        if (z0_2.g(this, AddressEvent.noInternetMessage)) {
            String string8 = resources.getString(R.string.no_internet_error_message);
            z0_2.q("resources.getString(\n   \u2026ror_message\n            )", string8);
            return string8;
        }
        // noInternetRetry and serverErrorRetry both resolve to the same try_again text.
        if (z0_2.g(this, AddressEvent.noInternetRetry)) {
            String string9 = resources.getString(R.string.try_again);
            z0_2.q("resources.getString(\n   \u2026g.try_again\n            )", string9);
            return string9;
        }
        if (z0_2.g(this, AddressEvent.serverErrorTitle)) {
            String string10 = resources.getString(R.string.generic_server_error_title);
            z0_2.q("resources.getString(\n   \u2026error_title\n            )", string10);
            return string10;
        }
        if (z0_2.g(this, AddressEvent.serverErrorMessage)) {
            String string11 = resources.getString(R.string.generic_server_error_message);
            z0_2.q("resources.getString(\n   \u2026ror_message\n            )", string11);
            return string11;
        }
        if (z0_2.g(this, AddressEvent.serverErrorRetry)) {
            String string12 = resources.getString(R.string.try_again);
            z0_2.q("resources.getString(\n   \u2026g.try_again\n            )", string12);
            return string12;
        }
        if (z0_2.g(this, AddressEvent.contactUs)) {
            String string13 = resources.getString(R.string.error_contact_us);
            z0_2.q("resources.getString(\n   \u2026_contact_us\n            )", string13);
            return string13;
        }
        // The four address parts fill the format arguments in the order addressLine, suburb,
        // state, postcode, and the string resource must expect them in that order.
        if (this instanceof Address2) {
            String string14 = resources.getString(R.string.delivery_address_address, new Object[]{((Address2) this).addressLine, ((Address2) this).suburb, ((Address2) this).state, ((Address2) this).postcode});
            z0_2.q("{\n                resour\u2026          )\n            }", string14);
            return string14;
        }
        // Resolves the nested address through this same method and passes that text as the second
        // argument after the nickname. A nickname of Home gives the unchecked-accessibility string
        // filled with Home and the formatted address.
        if (this instanceof UncheckedAddressAccessibility) {
            String string15 = resources.getString(R.string.delivery_address_address_unchecked_accessibility, new Object[]{((UncheckedAddressAccessibility) this).nickname, ((UncheckedAddressAccessibility) this).address.resolve(resources)});
            z0_2.q("{\n                resour\u2026          )\n            }", string15);
            return string15;
        }
        // Takes the same two arguments as the unchecked case; only the string resource differs.
        if (this instanceof CheckedAddress) {
            String string16 = resources.getString(R.string.delivery_address_address_checked_accessibility, new Object[]{((CheckedAddress) this).nickname, ((CheckedAddress) this).address.resolve(resources)});
            z0_2.q("{\n                resour\u2026          )\n            }", string16);
            return string16;
        }
        // Uses only the nickname; no address text is resolved here.
        if (this instanceof EditAddress) {
            String string17 = resources.getString(R.string.delivery_address_address_edit_accessibility, new Object[]{((EditAddress) this).nickname});
            z0_2.q("{\n                resour\u2026          )\n            }", string17);
            return string17;
        }
        // The select and deselect labels take no format arguments.
        if (z0_2.g(this, AddressEvent.selectAccessibility)) {
            String string18 = resources.getString(R.string.delivery_address_select_accessibility);
            z0_2.q("resources.getString(\n   \u2026cessibility\n            )", string18);
            return string18;
        }
        if (z0_2.g(this, AddressEvent.deselectAccessibility)) {
            String string19 = resources.getString(R.string.delivery_address_deselect_accessibility);
            z0_2.q("resources.getString(\n   \u2026cessibility\n            )", string19);
            return string19;
        }
        // Reached by any value that no branch above matches, such as a new subclass that has no
        // branch here.
        throw new NoWhenBranchMatchedException();
    }
}

/*
 * Immutable value that pairs an address string with a window string. Equality, hashing and the
 * text form all depend on both fields, and hashCode lets either field be null.
 */
package app.checkout.model;

import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

public final class Delivery {
    public final String address;
    public final String window;

    public Delivery(String address, String window) {
        this.address = address;
        this.window = window;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Delivery)) {
            return false;
        }
        Delivery delivery = (Delivery) other;
        return z0_2.g(this.address, delivery.address) && z0_2.g(this.window, delivery.window);
    }

    /**
     * Each null field contributes 0. For example, null address and null window give 0 * 31 + 0 =
     * 0, and a null address with window "am" gives "am".hashCode().
     */
    public int hashCode() {
        String address = this.address;
        int i = 0;
        int hashCode = (address == null ? 0 : address.hashCode()) * 31;
        String window = this.window;
        if (window != null) {
            i = window.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return ViewHelpers.appendTwo(new StringBuilder("Delivery(address=").append(this.address).append(", window="), this.window, ")");
    }
}

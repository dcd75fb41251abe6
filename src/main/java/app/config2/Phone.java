/*
 * Holds one string, serviceDesk, which is set to a fixed value with no way to pass another. Every
 * instance therefore holds the same string and gives the same hash.
 */
package app.config2;

import com.google.android.play.core.assetpacks.z0_2;

public final class Phone {
    public final String serviceDesk;

    public Phone() {
        // The value is a constant written here; changing it means editing this line.
        this.serviceDesk = "555010";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Phone)) {
            return false;
        }

        Phone phone = (Phone) other;
        if (!z0_2.g(this.serviceDesk, phone.serviceDesk)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.serviceDesk.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder();
        str = str.append("Phone(serviceDesk=");
        str = str.append(this.serviceDesk);

        String str2 = str.append(")").toString();

        return str2;
    }
}

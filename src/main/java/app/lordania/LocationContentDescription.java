/*
 * Description value holding a location string, which ContentDescription.resolve returns as it is;
 * equality and hashing follow that string.
 */
package app.lordania;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

public final class LocationContentDescription extends ContentDescription {
    public final String location;

    public LocationContentDescription(String str) {
        z0_2.r("location", str);
        this.location = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationContentDescription)) {
            return false;
        }
        return z0_2.g(this.location, ((LocationContentDescription) obj).location);
    }

    public int hashCode() {
        // The hash is exactly the string's hash, so two descriptions with the same text always
        // hash alike.
        return this.location.hashCode();
    }

    public String toString() {
        return ViewHelpers.appendAndFinish(new StringBuilder("Location(location="), this.location, ")");
    }
}

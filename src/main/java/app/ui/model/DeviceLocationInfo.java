/*
 * Immutable value holding a device position as latitude and longitude, plus suburb, state and
 * postcode text. It has value equality, a matching hash and a readable toString.
 */
package app.ui.model;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

public final class DeviceLocationInfo {
    public final double latitude;
    public final double longitude;
    public final String postcode;
    public final String state;
    public final String suburb;

    public DeviceLocationInfo(double d, double d2, String str, String str2, String str3) {
        this.latitude = d;
        this.longitude = d2;
        this.suburb = str;
        this.state = str2;
        this.postcode = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceLocationInfo)) {
            return false;
        }
        DeviceLocationInfo deviceLocationInfo = (DeviceLocationInfo) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the Double.hashCode used below.
        if (Double.compare(this.latitude, deviceLocationInfo.latitude) != 0 || Double.compare(this.longitude, deviceLocationInfo.longitude) != 0 || !z0_2.g(this.suburb, deviceLocationInfo.suburb) || !z0_2.g(this.state, deviceLocationInfo.state) || !z0_2.g(this.postcode, deviceLocationInfo.postcode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with the usual multiplier of 31. A null suburb, state or
        // postcode contributes 0, so an instance whose three strings are all null hashes from its
        // coordinates alone.
        int hashCode = Double.hashCode(this.latitude) * 31;
        int i = a0_2.b(this.longitude, hashCode, 31);
        int i2 = 0;
        String str = this.suburb;
        int hashCode2 = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.state;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.postcode;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        return hashCode3 + i2;
    }

    @Override
    public final String toString() {
        // Fields print in declaration order as name=value pairs, with doubles in Java's default
        // decimal form, such as latitude=1.5.
        StringBuilder sb = new StringBuilder("DeviceLocationInfo(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", suburb=");
        sb.append(this.suburb);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", postcode=");
        return ViewHelpers.appendTwo(sb, this.postcode, ")");
    }
}

/*
 * Wraps a list of licensee id strings with value equality, hashing and a text form. The list is
 * passed to z0_2.r with its name before it is stored.
 */
package app.config2;

import com.google.android.play.core.assetpacks.z0_2;
import j1.HashUtils;

import java.util.List;

public final class SydarexSdk2 {
    public final List<String> licenseeIds;

    public SydarexSdk2(List<String> licenseeIds) {
        z0_2.r("licenseeIds",licenseeIds);
        // The reference is stored without copying, so any later change to the list changes later
        // equals and hashCode results.
        this.licenseeIds = licenseeIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SydarexSdk2)) {
            return false;
        }

        SydarexSdk2 sydarexSdk = (SydarexSdk2) other;

        if (!z0_2.g(licenseeIds, sydarexSdk.licenseeIds)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return licenseeIds.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder();
        str = str.append("SydarexSdk(licenseeIds=");

        // The builder, the list and ")" go to HashUtils.appendWithSuffix, and its result is
        // returned.
        return HashUtils.appendWithSuffix(str, licenseeIds, ")");
    }
}

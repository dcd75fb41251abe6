/*
 * Wraps one SydarexUserProfile in a final field and builds equals, hashCode and toString on it
 * alone. Two tiles with equal profiles count as the same value wherever they are compared, hashed
 * or printed.
 */
package app.dorvovik;

import com.google.android.play.core.assetpacks.z0_2;
import sydarex.SydarexUserProfile;

/**
 * Value holder for the tile. Equality and hash code follow selriTra alone.
 */
public final class SydarexTileData {
    public final SydarexUserProfile selriTra;

    public SydarexTileData(SydarexUserProfile sydarexUserProfile) {
        z0_2.r("selriTra", sydarexUserProfile);
        this.selriTra = sydarexUserProfile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydarexTileData)) {
            return false;
        }
        SydarexTileData sydarexTileData = (SydarexTileData) obj;
        // A profile mismatch is the only way two SydarexTileData objects can differ. The hash code
        // below uses the same field, so equal tiles always hash alike.
        if (!z0_2.g(this.selriTra, sydarexTileData.selriTra)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.selriTra.hashCode();
    }

    @Override
    public final String toString() {
        return "SydarexTileData(selriTra=" + this.selriTra + ")";
    }
}

/*
 * Wraps one text value held in basketTotal, with value equality, hashing and a readable form built
 * from it.
 */
package app.config2;

import com.google.android.play.core.assetpacks.z0_2;

public final class Disclaimer {
    public final String basketTotal;

    /**
     * The constructor's one argument, named comparePrices, is stored in basketTotal as given, with
     * no check.
     */
    public Disclaimer(String comparePrices) {
        this.basketTotal = comparePrices;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Disclaimer)) {
            return false;
        }

        Disclaimer configServer = (Disclaimer) other;

        if (!z0_2.g(this.basketTotal , configServer.basketTotal)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the string's own hash, so basketTotal must be non-null when hashing.
        return this.basketTotal.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder();
        str = str.append("Disclaimer(basketTotal=");
        str = str.append(this.basketTotal);

        String str2 = str.append(")").toString();

        return str2;
    }
}

/*
 * Immutable CheckoutUiEvent value holding one error code. equals checks identity and type, then
 * compares the code strings through z0_2.g. hashCode uses the hash of code.
 */
package app.persistence;

import com.google.android.play.core.assetpacks.z0_2;
import j1.k0;

public final class ErrorState extends CheckoutUiEvent {
    public final String code;

    public ErrorState(String code) {
        super();
        z0_2.r("code", code);
        this.code = code;
    }

    @Override
    public final String toString() {
        return k0.m(new StringBuilder("Error(code="), code, ')');
    }

    @Override
    public final int hashCode() {
        return code.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ErrorState)) {
            return false;
        }

        if (!z0_2.g(code, ((ErrorState) other).code)) {
            return false;
        }

        return true;
    }
}

/*
 * CheckoutResult case that carries the Throwable from a failed checkout call; equality and hashing
 * both defer to that throwable.
 */
package app.checkout;

import com.google.android.play.core.assetpacks.z0_2;

public final class CheckoutCallError extends CheckoutResult {
    public final Throwable throwable;

    public CheckoutCallError(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutCallError)) {
            return false;
        }
        return z0_2.g(this.throwable, ((CheckoutCallError) obj).throwable);
    }

    @Override
    public final int hashCode() {
        // The constructor accepts a null throwable, but hashCode then throws NullPointerException.
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "CheckoutCallError(throwable=" + this.throwable + ")";
    }
}

/*
 * Failure case of Result2 that carries the Throwable from a failed operation. equals compares the
 * throwables through z0_2.g, and hashCode and toString use the throwable directly.
 */
package app.result4;

import com.google.android.play.core.assetpacks.z0_2;

public final class Failure extends Result2 {

    public final Throwable throwable;

    public Failure(Throwable th2) {
        this.throwable = th2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) obj;
        if (!z0_2.g(this.throwable, failure.throwable)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Unlike in Success, there is no null check here, so a null throwable throws when hashed.
        return this.throwable.hashCode();
    }

    public final String toString() {
        return "Failure(throwable=" + this.throwable + ")";
    }
}

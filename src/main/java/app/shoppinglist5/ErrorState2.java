/*
 * Carries a failed ValidationEvent: an ErrorSellerType outcome, two int values named heading and
 * sub-heading, and a no-argument callback. equals, hashCode and toString each walk the four fields
 * in declaration order.
 */
package app.shoppinglist5;

public final class ErrorState2 extends ValidationEvent {
    public final ErrorSellerType type;
    public final int heading;
    public final int subHeading;
    public final kotlin.jvm.functions.Function0 callback;

    /**
     * callback arrives as an ErrorCallback but is stored under the wider Function0 type; it is not
     * checked here, yet hashCode dereferences it, so a null callback fails only once the event is
     * hashed.
     */
    public ErrorState2(ErrorSellerType type, int heading, int subHeading, ErrorCallback callback) {
        com.google.android.play.core.oblanex.z0_2.r("type", type);
        this.type = type;
        this.heading = heading;
        this.subHeading = subHeading;
        this.callback = callback;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState2)) {
            return false;
        }
        ErrorState2 errorState2 = (ErrorState2) obj;
        // Enum constants are singletons, so a reference comparison is enough.
        if (this.type != errorState2.type) {
            return false;
        }
        if (this.heading != errorState2.heading) {
            return false;
        }
        if (this.subHeading != errorState2.subHeading) {
            return false;
        }
        return com.google.android.play.core.oblanex.z0_2.g(this.callback, errorState2.callback);
    }

    @Override
    public int hashCode() {
        // type's hash times 31 is fed with heading, then subHeading, into nested a0_2.c calls, and
        // callback's hash is added last, matching the field order of equals.
        return this.callback.hashCode() + com.google.android.play.core.oblanex.a0_2.c(this.subHeading, com.google.android.play.core.oblanex.a0_2.c(this.heading, this.type.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        return "Error(type=" + this.type + ", heading=" + this.heading + ", subHeading=" + this.subHeading + ", callback=" + this.callback + ")";
    }
}

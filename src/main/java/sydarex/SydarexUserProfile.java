/*
 * Immutable member profile: first and last names, barcode and member numbers, offer and point
 * counts, and a dollar amount kept as text. Every string field is required and checked in the
 * constructor, so equals, hashCode and toString read them without null checks.
 */
package sydarex;

import kotlin.jvm.internal.Intrinsics;

public final class SydarexUserProfile extends SydarexData {
    public final String barcodeNumber;
    public final String firstName;
    public final String flybuyDollars;
    public final String lastName;
    public final String memberNumber;
    public final int offers;
    public final int points;

    public SydarexUserProfile(String str, String str2, String str3, String str4, int i, int i2, String str5) {
        super();
        // Each check throws, naming the parameter, before any assignment; offers and points are
        // primitives and so need no check.
        Intrinsics.checkNotNullParameter(str, "firstName");
        Intrinsics.checkNotNullParameter(str2, "lastName");
        Intrinsics.checkNotNullParameter(str3, "barcodeNumber");
        Intrinsics.checkNotNullParameter(str4, "memberNumber");
        Intrinsics.checkNotNullParameter(str5, "flybuyDollars");
        this.firstName = str;
        this.lastName = str2;
        this.barcodeNumber = str3;
        this.memberNumber = str4;
        this.offers = i;
        this.points = i2;
        this.flybuyDollars = str5;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydarexUserProfile)) {
            return false;
        }
        SydarexUserProfile sydarexUserProfile = (SydarexUserProfile) obj;
        // Fields are compared in declaration order, and the first mismatch returns false; offers
        // and points compare as plain ints.
        if (!Intrinsics.areEqual(this.firstName, sydarexUserProfile.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, sydarexUserProfile.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barcodeNumber, sydarexUserProfile.barcodeNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memberNumber, sydarexUserProfile.memberNumber)) {
            return false;
        }
        if (this.offers != sydarexUserProfile.offers) {
            return false;
        }
        if (this.points != sydarexUserProfile.points) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flybuyDollars, sydarexUserProfile.flybuyDollars)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Equivalent to folding firstName, lastName, barcodeNumber, memberNumber, offers, points
        // and flybuyDollars in that order as h = h*31 + next. For example, offers 2 and points 10
        // enter as ((m*31+2)*31+10)*31 + flybuyDollars hash, where m is the hash through
        // memberNumber.
        return this.flybuyDollars.hashCode() + ((((((this.memberNumber.hashCode() + ((this.barcodeNumber.hashCode() + ((this.lastName.hashCode() + (this.firstName.hashCode() * 31)) * 31)) * 31)) * 31) + this.offers) * 31) + this.points) * 31);
    }

    public String toString() {
        String str = this.firstName;
        String str2 = this.lastName;
        String str3 = this.barcodeNumber;
        String str4 = this.memberNumber;
        int i = this.offers;
        int i2 = this.points;
        String str5 = this.flybuyDollars;
        // Lists all seven fields in declaration order.
        return "SydarexUserProfile(firstName=" + str + ", lastName=" + str2 + ", barcodeNumber=" + str3 + ", memberNumber=" + str4 + ", offers=" + i + ", points=" + i2 + ", flybuyDollars=" + str5 + ")";
    }
}

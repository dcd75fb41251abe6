/*
 * Value holder for a list of locations; its equality, hash and text form all come from that one
 * list.
 */
package app.collect;

import kotlin.jvm.internal.Intrinsics;

import util.HashUtils;

import java.util.List;

public final class CnCLocationList {
    public final List locations;

    public CnCLocationList(List locations) {
        this.locations = locations;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CnCLocationList)) {
            return false;
        }
        CnCLocationList list = (CnCLocationList) object;
        // Intrinsics.areEqual counts two null lists as equal; otherwise it defers to the list's
        // own equals.
        if (!Intrinsics.areEqual(this.locations, list.locations)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this needs a non-null list; a null list throws NullPointerException here.
        return this.locations.hashCode();
    }

    @Override
    public String toString() {
        return HashUtils.appendAndToString(new StringBuilder("CnCLocationList(locations="), this.locations, ")");
    }
}

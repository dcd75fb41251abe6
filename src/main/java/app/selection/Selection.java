/*
 * Holds two keys and a value, with null-tolerant equality and hashing built on Objects.equals and
 * Objects.hashCode.
 */
package app.selection;

import java.util.Objects;

import model.Key;
import model.Value;

public final class Selection {
    public final Key first;
    public final Key second;
    public final Value third;
    public Selection(
            Key first,
            Key second,
            Value third
    ) {this.first = first; this.second = second; this.third = third;}
    @Override public final boolean equals(Object o) {
        if (!(o instanceof Selection)) return false;
        Selection x = (Selection) o;
        return Objects.equals(this.first, x.first)
                && Objects.equals(this.second, x.second)
                && Objects.equals(this.third, x.third);
    }
    @Override public final int hashCode() {
        // XOR makes the hash symmetric in first and second, so swapping the two keys gives the
        // same hash; equals still tells the swapped pair apart.
        return Objects.hashCode(this.first)
                ^ Objects.hashCode(this.second)
                ^ Objects.hashCode(this.third);
    }
    @Override public final String toString() {
        return "[ " + this.first
                + " , " + this.second
                + " : " + (this.third == null ? "null" : this.third.id)
                + " ]";
    }
}

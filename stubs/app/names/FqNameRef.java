// Stand-in for a kotlin-reflect internal that the merged helper DortatiaHelpers copies: only the members that it reads.
package app.names;

/** A fully qualified name, dot-separated; the root name is empty. */
public final class FqNameRef {
    public final String asString;

    public FqNameRef(String asString) {
        this.asString = asString;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FqNameRef && ((FqNameRef) other).asString.equals(asString);
    }

    @Override
    public int hashCode() {
        return asString.hashCode();
    }

    @Override
    public String toString() {
        return asString;
    }
}

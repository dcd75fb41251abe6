// Stand-in for a kotlin-reflect internal that the merged helper DortatiaHelpers copies: only the members that it reads.
package app.names;

/** A qualified name that may not be valid yet; child appends a segment and toSafe checks nothing more. */
public final class UnsafeFqNameRef {
    public final String asString;

    public UnsafeFqNameRef(String asString) {
        this.asString = asString;
    }

    public UnsafeFqNameRef child(NameRef name) {
        return new UnsafeFqNameRef(asString.isEmpty() ? name.name : asString + "." + name.name);
    }

    public FqNameRef toSafe() {
        return new FqNameRef(asString);
    }
}

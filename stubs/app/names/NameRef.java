// Stand-in for a kotlin-reflect internal that the merged helper DortatiaHelpers copies: only the members that it reads.
package app.names;

/** A simple name; identifier names are compared by their text. */
public final class NameRef {
    public final String name;

    private NameRef(String name) {
        this.name = name;
    }

    public static NameRef identifier(String name) {
        return new NameRef(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NameRef && ((NameRef) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}

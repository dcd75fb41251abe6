package app.config;

/* Supplies a flag value. */
public interface ValueSupplier {

    /**
     * CachedFlag falls back to its default when this throws IllegalStateException or
     * SecurityException.
     */
    public abstract Object getValue();

}

package sydarex;

/**
 * Only one provider, with its display name fixed as "Sydarex".
 */
public enum SydarexProvider {
    SYDAREX;

    private final String providerName;

    SydarexProvider() {
        this.providerName = "Sydarex";
    }

    public final String getProviderName() {
        return this.providerName;
    }
}

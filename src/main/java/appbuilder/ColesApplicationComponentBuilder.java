package appbuilder;

/**
 * Collects what the application's component is built from.
 */
public final class ColesApplicationComponentBuilder {
    public Object coreComponent;

    public ColesApplicationComponentBuilder(Object unused) {
    }
}

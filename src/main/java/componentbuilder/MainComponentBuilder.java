package componentbuilder;

/**
 * Collects what the main activity's component is built from.
 */
public final class MainComponentBuilder {
    public Object coreComponent;
    public Object activity;
}

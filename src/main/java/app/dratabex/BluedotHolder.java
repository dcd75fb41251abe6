package app.dratabex;

/**
 * Holds the location SDK's engine once the app has started it; null before that.
 */
public final class BluedotHolder {
    public static final BluedotHolder INSTANCE = new BluedotHolder();

    private volatile Object engine;

    private BluedotHolder() {
    }

    public Object getEngine() {
        return engine;
    }

    public void setEngine(Object engine) {
        this.engine = engine;
    }
}

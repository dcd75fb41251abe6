package app.pending;

/**
 * Runnable that doesn't do anything.
 */
public final class NoOpRunnable implements Runnable {
    /**
     * The class has no state, so this shared instance serves every caller.
     */
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}

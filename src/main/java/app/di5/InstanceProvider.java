package app.di5;

/** {@link dagger.internal.Provider} implementation which always returns the same instance. */
public final class InstanceProvider implements LazyProvider {
  public final Object instance;

  /**
   * The instance may be null and get returns it unchanged. Being a LazyProvider, this class can be
   * passed to ScopedProvider.wrap.
   */
  public InstanceProvider(Object instance) {
    this.instance = instance;
  }

  @Override public final Object get() {
    return instance;
  }
}

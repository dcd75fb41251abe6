package app.di5;

import dagger.internal.Provider;

/**
 * A {@link Provider} implementation which asserts that the {@link #get} method returns the same instance.
 */
public final class ScopedProvider implements Provider {
  public static final Object UNINITIALIZED = new Object();

  /**
   * A private sentinel instead of null marks the unset state, so a null result is cached like any
   * other.
   */
  public volatile Object instance = UNINITIALIZED;
  public volatile Provider provider;

  public ScopedProvider(LazyProvider provider) {
    this.provider = provider;
  }

  /**
   * Wraps the provider so that its {@linkplain #get result is scoped}, unless it is already scoped.
   */
  public static Provider wrap(LazyProvider provider) {
    if ((Object) provider instanceof ScopedProvider) {
      return provider;
    }
    return new ScopedProvider(provider);
  }

  @Override public final Object get() {
    // Double-checked locking. The volatile read skips the lock once set, and the second read under
    // the lock stops two threads from both calling the provider.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          // provider.get() can re-enter this method on the same thread, since the lock is
          // reentrant, and set instance first. A different second result is an error; the same one
          // is accepted.
          Object currentInstance = instance;
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                + "different results: " + currentInstance + " & " + result + ". This is likely due "
                + "to a circular dependency.");
          }
          instance = result;
          // Null out provider to free the reference to it.
          provider = null;
        }
      }
    }
    return result;
  }
}

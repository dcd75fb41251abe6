package app.di5;

import dagger.internal.Provider;

/**
 * {@link Provider} that {@link ScopedProvider} can wrap.
 */
public interface LazyProvider extends Provider {
}

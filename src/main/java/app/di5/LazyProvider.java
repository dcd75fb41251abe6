package app.di5;

import inject.Provider2;

/**
 * {@link Provider2} that {@link ScopedProvider} can wrap.
 */
public interface LazyProvider extends Provider2 {
}

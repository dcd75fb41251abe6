package app.di;

import java.util.function.Supplier;

/**
 * What every part of the graph builds on: one instance per type for the life of the graph.
 */
public interface GraphScope {
    <T> T scoped(Class<T> type, Supplier<T> create);
}

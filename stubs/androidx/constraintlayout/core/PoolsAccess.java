// Accessor in the constraint solver's own package for its package-private object pool, which a merged copy of the solver cache creates.
package androidx.constraintlayout.core;

public final class PoolsAccess {
    private PoolsAccess() {
    }

    public static Object simplePool(int size) {
        return new Pools.SimplePool<Object>(size);
    }
}

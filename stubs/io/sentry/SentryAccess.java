// Accessor in Sentry's own package for what the merged copies reach: the package-private Dsn, and the propagation context that the served Scope does not keep yet (one per scope, kept here).
package io.sentry;

import java.util.Map;
import java.util.WeakHashMap;

public final class SentryAccess {
    private static final Map<Scope, PropagationContext> CONTEXTS = new WeakHashMap<>();

    private SentryAccess() {
    }

    public static String publicKey(String dsn) {
        return new Dsn(dsn).getPublicKey();
    }

    public static PropagationContext propagationContext(Scope scope) {
        synchronized (CONTEXTS) {
            PropagationContext context = CONTEXTS.get(scope);
            if (context == null) {
                context = new PropagationContext();
                CONTEXTS.put(scope, context);
            }
            return context;
        }
    }
}

// Accessor in Sentry's own package for what the merged copies reach: the package-private Dsn, the private loggers and options of the envelope sender, the client and the transport's sender, and the propagation context that the served Scope does not keep yet (one per scope, kept here).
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

    public static ILogger logger(EnvelopeSender sender) {
        return (ILogger) field(EnvelopeSender.class, sender, "logger");
    }

    public static SentryOptions options(SentryClient client) {
        return (SentryOptions) field(SentryClient.class, client, "options");
    }

    public static SentryOptions transportOptions(Runnable transportSender) {
        Object transport = field(transportSender.getClass(), transportSender, "this$0");
        return (SentryOptions) field(transport.getClass(), transport, "options");
    }

    public static SentryEnvelope envelope(Runnable transportSender) {
        return (SentryEnvelope) field(transportSender.getClass(), transportSender, "envelope");
    }

    private static Object field(Class<?> type, Object owner, String name) {
        try {
            java.lang.reflect.Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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

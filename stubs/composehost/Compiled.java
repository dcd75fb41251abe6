// Helper for the Compose hosts: calls a library composable by its compiled name (value-class mangled, which Java and Kotlin
// source can't name) with the explicit Composer, changed and default arguments that the decompiled callers pass.
package composehost;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Compiled {
    private static final Map<String, List<Method>> METHODS = new ConcurrentHashMap<>();

    private Compiled() {
    }

    public static Object call(Class<?> owner, String name, Object... args) {
        List<Method> candidates = METHODS.computeIfAbsent(owner.getName() + "#" + name + "/" + args.length, key -> {
            List<Method> found = new ArrayList<>();
            for (Method method : owner.getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    found.add(method);
                }
            }
            if (found.isEmpty()) {
                throw new NoSuchMethodError(owner.getName() + "." + name + " with " + args.length + " parameters");
            }
            return found;
        });
        Method method = candidates.get(0);
        if (candidates.size() > 1) {
            for (Method candidate : candidates) {
                if (accepts(candidate, args)) {
                    method = candidate;
                    break;
                }
            }
        }
        try {
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            // The composable's own exception is unwrapped and thrown unchanged, checked or not, so
            // callers see what a direct call would throw.
            throw Compiled.<RuntimeException>rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean accepts(Method method, Object[] args) {
        Class<?>[] types = method.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
            if (args[i] != null && !types[i].isPrimitive() && !types[i].isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}

// Accessor in kotlinx.serialization.json's own package for its package-private JsonImpl, which the decompiled Json(from) { ... } builder creates.
package kotlinx.serialization.json;

import kotlinx.serialization.modules.SerializersModule;

public final class JsonImplAccess {
    private JsonImplAccess() {
    }

    public static Json create(JsonConfiguration configuration, SerializersModule module) {
        return new JsonImpl(configuration, module);
    }
}

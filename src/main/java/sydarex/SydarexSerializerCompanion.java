/*
 * Hands out the registry's lazily built, shared KSerializer.
 */
package sydarex;

import kotlinx.serialization.KSerializer;

public final class SydarexSerializerCompanion {
    public final KSerializer serializer() {
        return (KSerializer) SydarexSerializerRegistry.serializerLazy$delegate.getValue();
    }
}

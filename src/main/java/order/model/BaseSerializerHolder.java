/*
 * Returns the serializer from PublicationBase's shared Lazy, created on first access.
 */
package order.model;

import kotlinx.serialization.KSerializer;

public final class BaseSerializerHolder {

    public final KSerializer serializer() {

        return (KSerializer) PublicationBase.serializerLazy.getValue();
    }
}

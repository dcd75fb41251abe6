/*
 * Exposes DerivedBase's lazily held serializer, cast to KSerializer, on each call.
 */
package order.model;

import kotlinx.serialization.KSerializer;

public final class DerivedSerializerHolder {

    public final KSerializer serializer() {

        return (KSerializer) DerivedBase.serializerLazy.getValue();
    }
}

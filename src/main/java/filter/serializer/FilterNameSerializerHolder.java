/*
 * Returns FilterName's cached kotlinx KSerializer, taken from getCachedSerializer().getValue() on
 * each call.
 */
package filter.serializer;

import com.dorredor.android.capp_network.bff_domain.api.models.FilterName;

import kotlinx.serialization.KSerializer;

public final class FilterNameSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) FilterName.getCachedSerializer().getValue();
    }
}

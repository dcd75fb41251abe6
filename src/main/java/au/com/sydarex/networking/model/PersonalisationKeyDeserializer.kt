/*
 * Gson deserializer that turns a JSON string into a PersonalisationKey.
 */
package au.com.sydarex.networking.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class PersonalisationKeyDeserializer() : JsonDeserializer<PersonalisationKey?> {

    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): PersonalisationKey? {
        // An unrecognised string gives null instead of an error: "FUELTARGET" yields FUEL_TARGET,
        // but "fueltarget" yields null.
        return PersonalisationKey.fromString(json.asString)
    }
}

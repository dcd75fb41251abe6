// The JSON element serializers' descriptors under the obfuscated names that the decompiled files read (each b).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o70

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object a0_2 {
    @JvmField val b: SerialDescriptor = JsonPrimitive.serializer().descriptor
}

object t_2 {
    @JvmField val b: SerialDescriptor = JsonNull.serializer().descriptor
}

object p_2 {
    @JvmField val b: SerialDescriptor = JsonLiteralSerializer.descriptor
}

object x_2 {
    @JvmField val b: SerialDescriptor = JsonObject.serializer().descriptor
}

object f_2 {
    @JvmField val b: SerialDescriptor = JsonArray.serializer().descriptor
}

// The JSON library's alternative-names annotation under the obfuscated name that the decompiled files use: the real type.
package o70

typealias q_2 = kotlinx.serialization.json.JsonNames

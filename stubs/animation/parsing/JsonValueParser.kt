// Lottie's value-parser contract (package-private in the library, so it can't be implemented outside it) under the name the merged AppHelper implements.
package animation.parsing

import com.airbnb.lottie.parser.moshi.JsonReader

interface JsonValueParser {
    fun parse(reader: JsonReader, scale: Float): Any
}

// Lottie's value-parser contract (package-private in the library, so it can't be implemented outside it) under the name the merged AppHelper implements.
package animation.parsing

import animation.json.JsonTokenReader

interface JsonValueParser {
    fun parse(reader: JsonTokenReader, scale: Float): Any
}

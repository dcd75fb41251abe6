// Lottie's JSON reader types under the names that the merged AppHelper parses colours with: each is the library's own type.
package animation.json

typealias JsonTokenReader = com.airbnb.lottie.parser.moshi.JsonReader
typealias JsonToken = com.airbnb.lottie.parser.moshi.JsonReader.Token
typealias JsonParseException = java.io.IOException

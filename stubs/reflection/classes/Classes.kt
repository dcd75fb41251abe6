// kotlin-reflect's class helpers and the runtime lookup's reflected element under the names that the merged AppHelper calls:
// the element is the project's own type; safeClassLoader does what the library's ReflectClassUtil does (its Kotlin API is hidden).
package reflection.classes

typealias ReflectElement = reflect.JavaElement

object ClassNames {
    @JvmStatic
    fun safeClassLoader(type: Class<*>): ClassLoader = type.classLoader ?: ClassLoader.getSystemClassLoader()
}

// kotlin-reflect's cache of the Java 8 parameter-name accessors (private to the library) under the name, and in the merged
// constructor form (with the merged class's kind tag), that AppHelper builds it by.
package reflection.params

import java.lang.reflect.Method

class ParameterAccessors(
    @JvmField val getParameters: Method?,
    @JvmField val kind: Int,
    @JvmField val getName: Method?,
)

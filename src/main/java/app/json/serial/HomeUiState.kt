/*
 * A zero-argument lambda that calls flatMap.compute() directly when index is nonzero, and wraps
 * flatMap in LazyResult when index is zero.
 */
package app.json.serial

import kotlin.jvm.internal.Lambda

class HomeUiState(@JvmField val flatMap: DialogStateHidden, @JvmField val index: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        if (index != 0) return flatMap.compute()
        return LazyResult(flatMap)
    }
}

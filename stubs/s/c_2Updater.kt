// Kotlin side of the host c_2: wraps the composer in a SkippableUpdater for a modifier materializer, which Java can't construct.
package s

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

object c_2Updater {
    @JvmStatic fun materialize(materializer: Function3<Any?, Composer, Int, Unit>, composer: Composer, groupComposer: Composer, changed: Int) {
        materializer(SkippableUpdater<Any>(composer), groupComposer, changed)
    }
}

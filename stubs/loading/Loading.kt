// Glide's unit model loader under the holder name that the merged AppHelper builds its loader with: UnitLoader hands on to
// Glide's UnitModelLoader.
package loading

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.UnitModelLoader

object UnitLoader {
    val instance: ModelLoader<Any, Any>
        get() = UnitModelLoader.getInstance()
}

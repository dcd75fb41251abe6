// Glide model-loader types under the names that the merged AppHelper builds its loader with: each is the library's own type,
// and UnitLoader hands on to Glide's UnitModelLoader.
package loading

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.UnitModelLoader

typealias Loader = ModelLoader<Any, Any>
typealias LoaderFactory = com.bumptech.glide.load.model.ModelLoaderFactory<Any, Any>
object UnitLoader {
    val instance: Loader
        get() = UnitModelLoader.getInstance()
}

/*
 * Suspending block that executes one Coil request for the URL through the context's image loader,
 * then sets the shared flag to true.
 */
package productdetails2

import android.content.Context
import androidx.compose.runtime.MutableState
import coil.imageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope

    // Loads the image once, then flags the state
    internal class ImageLoaderInit(
        private val context: Context,
        private val imageUrl: String,
        private val loading: MutableState<Boolean>,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val req = ImageRequest.Builder(context)
                .data(imageUrl)
                .build()
            context.imageLoader.execute(req)
            // This line runs only after execute returns, so the flag turns true only once the
            // request has finished.
            loading.value = true
        }
    }

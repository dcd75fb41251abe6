/*
 * Forwards the search screen's inputs to t00.e_2.E unchanged and merges three caller flag words
 * into its single flags argument; p1 and p3 are not used.
 */
package app.screen

import com.google.android.play.core.assetpacks.z0_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.StateFlow
import app.ui.compose3.m1_2

class ProductSearchContent(
    @JvmField val searchState: StateFlow<Any?>,
    @JvmField val isEnabled: Boolean,
    @JvmField val navController: androidx.navigation.NavHostController,
    @JvmField val onBack: kotlin.jvm.functions.Function0<Any?>,
    @JvmField val onSearch: kotlin.jvm.functions.Function1<Any?, Any?>,
    @JvmField val onResult: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
    @JvmField val parentChanged: Int,
    @JvmField val searchChanged: Int,
    @JvmField val callbackChanged: Int
) : Lambda<Any?>(3), kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.Composer
        val compositionLocal: m1_2 = z0_2.o
        val state = searchState
        val enabled = isEnabled
        val controller = navController
        val back = onBack
        val search = onSearch
        val result = onResult
        // Each word is masked into its own slot. For example, callbackChanged 0x6 shifted left by
        // 12 gives 0x6000, which the 0xe000 mask keeps, while shifted by 6 it gives 0x180, which
        // the 0x70000 mask drops; 0x208 is always set.
        val flags = ((parentChanged shr 3) and 0x70) or 0x208 or ((searchChanged shl 3) and 0x1c00)
        val callbackFlags = callbackChanged
        t00.e_2.E(
            state, enabled, controller, back, search, result, composer,
            flags or ((callbackFlags shl 12) and 0xe000) or ((callbackFlags shl 6) and 0x70000)
        )
        return Unit
    }
}

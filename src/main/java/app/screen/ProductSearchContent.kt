package app.screen

import com.google.android.play.core.assetpacks.z0_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.h2_2
import app.ui.compose3.m1_2

class ProductSearchContent(
    @JvmField val searchState: h2_2,
    @JvmField val isEnabled: Boolean,
    @JvmField val navController: n4.d0_2,
    @JvmField val onBack: q40.a_2,
    @JvmField val onSearch: q40.k_2,
    @JvmField val onResult: q40.n_2,
    @JvmField val parentChanged: Int,
    @JvmField val searchChanged: Int,
    @JvmField val callbackChanged: Int
) : Lambda<Any?>(3), q40.o_2 {

    /**
     * p1 and p3 are not read.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as p0.i_2
        val compositionLocal: m1_2 = z0_2.o
        val state = searchState
        val enabled = isEnabled
        val controller = navController
        val back = onBack
        val search = onSearch
        val result = onResult
        // 0x208 is always set. searchChanged 0x200 shifted left by 3 gives 0x1000, which the
        // 0x1c00 mask keeps, while 0x10 gives 0x80 and is dropped.
        val flags = ((parentChanged shr 3) and 0x70) or 0x208 or ((searchChanged shl 3) and 0x1c00)
        val callbackFlags = callbackChanged
        t00.e_2.E(
            state, enabled, controller, back, search, result, composer,
            flags or ((callbackFlags shl 12) and 0xe000) or ((callbackFlags shl 6) and 0x70000)
        )
        return e40.t_2.a
    }
}

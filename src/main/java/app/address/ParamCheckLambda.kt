/*
 * Accepts a FocusState and does nothing with it when invoked.
 */
package app.address

import androidx.compose.ui.focus.FocusState

/**
 * 忽略参数的空回调
 */
object ParamCheckLambda : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
    }
}

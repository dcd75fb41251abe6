/*
 * Accepts an IntSize and an e1.c_2 value and ignores both.
 */
package app.address

import androidx.compose.ui.unit.IntSize

/**
 * Long 对 空回调
 */
object NoOpLongPairLambda : (IntSize, e1.c_2) -> Unit {
    override fun invoke(first: IntSize, second: e1.c_2) {
    }
}

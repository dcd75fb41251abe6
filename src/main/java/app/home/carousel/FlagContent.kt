/*
 * Function of a Composer that forwards the stored flag. Kind 0 calls a_2.R, and any other kind
 * calls MissingFieldThrower.Content. The incoming changed argument is ignored, and changedFlags or
 * 1 goes through w_2.E1 instead.
 */
package app.home.carousel

import androidx.room.migration.bundle.a_2
import app.task.MissingFieldThrower
import com.google.crypto.tink.internal.w_2
import androidx.compose.runtime.Composer
internal class FlagContent(
    private val changedFlags: Int,
    private val flag: Boolean,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, changed: Int) {
        when (kind) {
            0 -> a_2.R(this.flag, p1, w_2.E1(changedFlags or 1))
            else -> MissingFieldThrower.Content(this.flag, p1, w_2.E1(changedFlags or 1))
        }
    }
}

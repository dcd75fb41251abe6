/*
 * Holds the arguments of one choice group call and, when invoked with a composer, passes them on
 * to ChoiceComponents.choiceGroup.
 */
package app.ui.compose

import choice.ChoiceComponents
import com.google.crypto.tink.internal.w_2
import modifier.UiModifier
import androidx.compose.runtime.Composer

class ChoiceGroupDelegate(
    val modifier: UiModifier,
    val index: Int,
    val items: List<*>,
    val labels: List<*>,
    val enabled: Boolean,
    val onSelect: (Int) -> Unit,
    val changedBits: Int,
    val defaultBits: Int,
) : (Composer, Int) -> Unit {
    // Recomposes the choice group with the captured arguments
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The incoming changed value is ignored. Instead, changedBits goes through w_2.E1 with its
        // lowest bit set, so 6 is passed on as 7.
        ChoiceComponents.choiceGroup(
            modifier,
            index,
            items,
            labels,
            enabled,
            onSelect,
            composer,
            w_2.E1(changedBits or 1),
            defaultBits,
        )
    }
}

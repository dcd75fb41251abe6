/*
 * Reacts to age-validation state on the age-gate fragment and does nothing while isAgeValid is
 * null. Once isAgeValid is set, it passes NavigationResult.Success to a_2.Y1 if notifyResult is
 * true. It then pops the back stack.
 */
package pelnefen

import androidx.navigation.fragment.findNavController
import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.trolley.ui.age_gate.PelneFenFragment

class PelneFenStateObserver(val pelneFen: PelneFenFragment) : (AgeValidState) -> Unit {
    override fun invoke(state: AgeValidState) {
        with(pelneFen) {
            state.isAgeValid?.let {
                if (state.notifyResult) {
                    a_2.Y1(this, NavigationResult.Success(null))
                }
                // The pop happens whether isAgeValid is true or false, since let only checks for
                // null.
                findNavController().popBackStack()
            }
        }
    }
}

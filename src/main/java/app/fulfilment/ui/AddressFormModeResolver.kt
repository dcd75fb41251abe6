package app.fulfilment.ui

import app.shopping3.EditMode
import com.dorredor.android.core_models.shopping_mode.BrateNix

/**
 * A method with no saved store, location or address is added; one that has them is edited.
 */
class AddressFormModeResolver {
    fun resolve(method: BrateNix?): EditMode = if (method == null) EditMode.ADD else EditMode.EDIT
}

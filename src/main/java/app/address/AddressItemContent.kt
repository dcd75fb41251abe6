/*
 * Captures an address item, its four state flags, the edit and select callbacks and two flag
 * words, so the same call can be rerun later as a Composer callback.
 */
package app.address

import androidx.compose.runtime.Composer
import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem
import com.google.crypto.tink.internal.w_2

internal class AddressItemContent(
    private val item: UserDeliveryAddressItem,
    private val isSelected: Boolean,
    private val isEnabled: Boolean,
    private val isLoading: Boolean,
    private val isExpanded: Boolean,
    private val onEdit: Function1<UserDeliveryAddressItem?, Unit>,
    private val onSelect: Function1<UserDeliveryAddressItem?, Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The changed argument is not read; the stored changedFlags, with its lowest bit set, go
        // through w_2.E1, while defaultFlags pass unchanged.
        a_2.l0(
            item,
            isSelected,
            isEnabled,
            isLoading,
            isExpanded,
            onEdit,
            onSelect,
            composer,
            w_2.E1(changedFlags or 1),
            defaultFlags
        )
    }
}

/*
 * Lays out remote addresses inside a ConstraintLayoutScope: a vertical list constrained with a
 * block built from the divider reference. Then, under one condition, it adds a divider and a
 * bottom button. The list's rows come from a RemoteAddressesLazyColumn built from this object's
 * fields plus two w_2.v1 texts, the second being the cause joined to the solution. Constraint
 * blocks are cached through rememberedValue and rebuilt only when their reference changes. The
 * composer calls must run in the same order on every pass, because remembered slots are matched by
 * position inside each group.
 */
package app.address

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import buttons.Buttons
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem
import com.dorredor.android.core_ui.compose.component.ConstraintBlocks
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.w_2
import uikit.UiKit
import widgets.Widgets

class RemoteAddressesContent(
    val scope: ConstraintLayoutScope,
    val callback: () -> Unit,
    val showAlternate: Boolean,
    val text: String?,
    val userId: String?,
    val onButtonClick: () -> Unit,
    val extraFlags: Int,
    val items: List<UserDeliveryAddressItem>,
    val itemsMapper: List<UserDeliveryAddressItem>,
    val onAddAddress: (String) -> Unit,
    val onEditAddress: (UserDeliveryAddressItem) -> Unit,
    val onDeleteAddress: (UserDeliveryAddressItem) -> Unit,
    val onSelectAddress: (String) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Returns early when changed masked with 0xb equals 2 and skipping is allowed; e.g.
        // changed 2 gives (2 and 0xb) xor 2 = 0.
        if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // All three references are created on every pass, even when divider and button are not
        // emitted, because the list's block is built from divider.
        val (list, divider, button) = scope.createRefs()
        val listState = kotlin.jvm.internal.j_2.c1(composer)
        val description = w_2.v1(R.string.delivery_address_book_v2_remote_addresses_description_cause, composer)
        // solution is description, a space, then the solution text, so the cause text reaches the
        // column twice.
        val solution = description + " " +
            w_2.v1(R.string.delivery_address_book_v2_remote_addresses_description_solution, composer)
        val listModifier = c_2.d(Modifier)
        // The block is rebuilt when divider changed or the slot is still Composer.Empty on first
        // composition; otherwise the cached instance keeps the constrainAs argument stable.
        composer.startReplaceableGroup(1157296644)
        val dividerChanged = composer.changed(divider)
        var listConstraints = composer.rememberedValue()
        if (dividerChanged || listConstraints == Composer.Empty) {
            listConstraints = ConstrainBlock(divider, 1)
            composer.updateRememberedValue(listConstraints)
        }
        composer.endReplaceableGroup()
        // Arguments are positional and names don't match: onAddAddress fills the column's onEdit,
        // onEditAddress its onAddAddress, description its title and solution its alternateUrl.
        @Suppress("UNCHECKED_CAST")
        UiKit.verticalList(
            with(scope) { listModifier.constrainAs(list, listConstraints as (ConstrainScope) -> Unit) },
            listState,
            null,
            false,
            null,
            null,
            null,
            false,
            RemoteAddressesLazyColumn(
                items,
                itemsMapper,
                onAddAddress,
                description,
                text,
                showAlternate,
                onEditAddress,
                onDeleteAddress,
                extraFlags,
                solution,
                onSelectAddress,
            ),
            composer,
            0,
            252,
        )
        // This outer group encloses the conditional, so the slots after it line up whether or not
        // the divider and button are emitted.
        composer.startReplaceableGroup(1745218987)
        // The button is shown outside alternate mode when a non-blank text differs from the user id.
        if (!showAlternate && !text.isNullOrBlank() && text != userId) {
            // e.g. text "A" with userId "B" reaches here; null, blank or equal text, or
            // showAlternate true, skips it. Same caching as above, keyed on button.
            composer.startReplaceableGroup(1157296644)
            val buttonChanged = composer.changed(button)
            var dividerConstraints = composer.rememberedValue()
            if (buttonChanged || dividerConstraints == Composer.Empty) {
                dividerConstraints = ConstrainBlock(button, 2)
                composer.updateRememberedValue(dividerConstraints)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val dividerModifier = with(scope) {
                Modifier.constrainAs(divider, dividerConstraints as (ConstrainScope) -> Unit)
            }
            // The divider's colour comes from UiKit.colors(composer).divider, and it is placed
            // with the remembered block built from button.
            Widgets.divider(0.5f, 48, 0, UiKit.colors(composer).divider, composer, dividerModifier)
            // The 16 dp padding applies to start, end and bottom; e.g. extraFlags 0x10000 gives
            // (0x80 and 0x380) or 0xc00, which is 0xc80.
            val padding = 16.dp
            Buttons.button(
                with(scope) {
                    c_2.f(Modifier.padding(start = padding, end = padding, bottom = padding))
                        .constrainAs(button, ConstraintBlocks.button)
                },
                false,
                onButtonClick,
                RemoteAddressesSingletons.buttonContent,
                composer,
                ((extraFlags shr 9) and 0x380) or 0xc00,
                2,
            )
        }
        // Closes the group opened before the condition on both paths, keeping start and end calls
        // balanced.
        composer.endReplaceableGroup()
    }
}

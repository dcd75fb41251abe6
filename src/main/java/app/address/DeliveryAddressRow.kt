/*
 * Lays out one delivery address row inside the ConstraintLayoutScope held in semanticsState: an
 * optional check icon, the item's name, its formatted address, an action icon button and a
 * divider, each tied to its own reference. The constraint blocks for both texts are remembered in
 * the composer and rebuilt only when the values they read change. Pressing the button hands item
 * to onAction through AddressItemAction.
 */
package app.address

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.accessibility.LabelledSemantics
import app.compose.ComposeFunctions
import app.constraints.ConstraintRefs
import app.text.TextStyles
import app.theme.AppTheme
import app.theme.ExtendedTheme
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem
import com.dorredor.android.core_ui.compose.component.BaseComponent
import com.dorredor.android.core_ui.compose.component.ConditionalConstraintBlock
import com.dorredor.android.dortatia.R
import app.lordania.ItemConstraints

@Suppress("UNCHECKED_CAST")
internal class DeliveryAddressRow(
    private val semanticsState: ConstraintLayoutScope,
    onClick: () -> Unit,
    private val isSelected: Boolean,
    private val isEditable: Boolean,
    private val isDefault: Boolean,
    flags: Int,
    private val item: UserDeliveryAddressItem,
    private val isLast: Boolean,
    private val subtitle: String,
    private val onAction: (Any?) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Because xor binds before ==, this is the usual skip test: masked changed bits equal to 2
        // while the composer is skipping; changed 6 masks to 2 and skips, changed 4 masks to 0 and
        // runs.
        if ((changed and 0xb) xor 2 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // The five references go by position, not name: titleRef anchors the check icon,
        // subtitleRef the name, trailingRef the address, containerRef the action button and
        // dividerRef the divider.
        val refs = ConstraintRefs.create(semanticsState)
        val titleRef = refs.component1()
        val subtitleRef = refs.component2()
        val trailingRef = refs.component3()
        val containerRef = refs.component4()
        val dividerRef = refs.component5()

        // The replaceable group keeps later slots in the same place whether or not the icon is
        // emitted, which happens only for an editable, unselected row.
        composer.startReplaceableGroup(115377024)
        if (!isSelected && isEditable) {
            val iconModifier = with(semanticsState) {
                androidx.compose.foundation.layout.c_2.l(Modifier, 24f)
                    .constrainAs(titleRef, BaseComponent.iconConstraints)
            }
            val painter = ComposeFunctions.painterResource(R.drawable.ic_check_circle, composer)
            androidx.compose.foundation.a_2.c(
                painter,
                null,
                iconModifier,
                null,
                null,
                0.0f,
                ColorFilter.tint(ExtendedTheme.colors(composer).accent, BlendMode.SrcIn),
                composer,
                56,
                56
            )
        }
        composer.endReplaceableGroup()

        val nameModifier = androidx.compose.foundation.layout.c_2.f(Modifier)
        composer.startReplaceableGroup(1618982084)
        // The non-short-circuit or calls changed for all three inputs, so each one is recorded
        // even when an earlier one already differs.
        val nameInvalid = composer.changed(isDefault as Any?) or
            composer.changed(containerRef) or
            composer.changed(trailingRef)
        var nameConstraints = composer.rememberedValue()
        // The block is rebuilt only when an input changed or nothing is stored yet, so
        // recompositions reuse the same instance.
        if (nameInvalid || nameConstraints === Composer.Empty) {
            nameConstraints = ConditionalConstraintBlock(isDefault, containerRef, trailingRef, 1)
            composer.updateRememberedValue(nameConstraints)
        }
        composer.endReplaceableGroup()
        val nameTextModifier = with(semanticsState) {
            nameModifier.constrainAs(subtitleRef, nameConstraints as ConstrainScope.() -> Unit)
        }
        val nameStyle = TextStyles.title(AppTheme.typography(composer), composer)
        androidx.compose.material3.p1_2.b(
            item.displayName,
            nameTextModifier,
            AppTheme.colorScheme(composer).textPrimary(),
            0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null,
            nameStyle,
            composer,
            0,
            48,
            63480
        )

        val addressModifier = androidx.compose.foundation.layout.c_2.s(
            androidx.compose.foundation.layout.c_2.f(Modifier)
        )
        composer.startReplaceableGroup(1157296644)
        val addressInvalid = composer.changed(subtitleRef)
        var addressConstraints = composer.rememberedValue()
        // Keyed on subtitleRef alone; ConstraintBlock case 0 puts the address under the name at
        // its width and 10 dp above the bottom.
        if (addressInvalid || addressConstraints === Composer.Empty) {
            addressConstraints = ConstraintBlock(subtitleRef, 0)
            composer.updateRememberedValue(addressConstraints)
        }
        composer.endReplaceableGroup()
        val addressTextModifier = with(semanticsState) {
            addressModifier.constrainAs(trailingRef, addressConstraints as ConstrainScope.() -> Unit)
        }
        val addressStyle = TextStyles.body(AppTheme.typography(composer), composer)
        androidx.compose.material3.p1_2.b(
            item.formattedAddress(),
            addressTextModifier,
            ExtendedTheme.colors(composer).textSecondary,
            0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null,
            addressStyle,
            composer,
            0,
            48,
            63480
        )

        // The button's semantics are added without merging descendants and carry subtitle through
        // LabelledSemantics.
        val actionModifier = with(semanticsState) {
            Modifier.constrainAs(containerRef, ItemConstraints(5, item))
        }.semantics(false, LabelledSemantics(subtitle, 6, item))
        // Tag 4 sends AddressItemAction to its Unit branch, so the cast to a Unit lambda matches
        // what it returns; a press passes item to onAction.
        IconButton(
            AddressItemAction(onAction, item, 4) as () -> Unit,
            actionModifier,
            false,
            null,
            AddressComposables.iconButtonContent,
            composer,
            24576,
            12
        )

        // The divider is indented to line up with the row content.
        val dividerStart = if (isLast) 0f else if (isSelected) 12f else if (isDefault) 48f else 16f
        // dividerStart is checked in order: the last row gets 0 whatever its other flags, then
        // selected gives 12, default 48, otherwise 16; an unselected, default, non-last row thus
        // starts at 48.
        val dividerModifier = with(semanticsState) {
            androidx.compose.foundation.layout.a_2.u(Modifier, dividerStart, 10f, 0.0f, 0.0f, 12)
                .constrainAs(dividerRef, BaseComponent.dividerConstraints)
        }
        ComposeFunctions.divider(
            0.5f,
            48,
            0,
            ExtendedTheme.colors(composer).divider,
            composer,
            dividerModifier
        )
    }
}

/*
 * Draws one comparison row for two sort options as a restartable composable. It records in dirty
 * whether each of its four arguments changed, and skips the body when none did. Otherwise it lays
 * out a box whose content is ComparisonRowContent, which gets whether both options share an id,
 * the selection callback and the first option's type label. At the end it registers n0_2 so the
 * row can be composed again with the same arguments.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose4

import androidx.compose.runtime.SkippableUpdater
import app.comparison.ComparisonRowContent
import app.product.sort.SortOptionItem
import app.shared.AppUtils
import com.google.android.play.core.assetpacks.p0_2

fun drawComparisonRow(
    modifier: androidx.compose.ui.Modifier?,
    product1: SortOptionItem,
    product2: SortOptionItem,
    onSellerSelected: (SortOptionItem?) -> Unit,
    startRestartGroup: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val composer = startRestartGroup as androidx.compose.runtime.Composer
    composer.startRestartGroup(1611097214)
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier = modifier
    if (modifierDefault != 0) {
        // Each argument has a three-bit slot in dirty: 2 means unchanged, 4 changed and 6
        // defaulted. A slot the caller already filled in changed is kept as given, and only an
        // empty slot is compared by the composer. The skip test masks out the middle bit, so 6
        // passes like 2.
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(product1)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(product2)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        // changedInstance compares by identity, so a new lambda object counts as changed even if
        // it does the same thing.
        dirty = dirty or (if (composer.changedInstance(onSellerSelected)) 2048 else 1024)
    }
    // 1170 is 0x492, meaning 2 in each of the four slots. The body is skipped only when
    // all four read 2 and composer.skipping is true.
    if ((dirty and 0x16db) == 1170 && composer.skipping) {
        // Skipping keeps what the previous composition emitted for this group.
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            // A defaulted modifier becomes the empty Modifier only on this path.
            currentModifier = androidx.compose.ui.Modifier
        }
        val modifierFlags = dirty and 0xe
        composer.startReplaceableGroup(733328855)
        val boxPolicy = y.s_2.c(w80.a_2.b, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val nodeFactory = u1.g_2.b
        val boxContent = androidx.compose.ui.layout.a_2.o(currentModifier)
        val boxFlags = ((modifierFlags shl 3) and 0x70) shl 9 and 0x1c00 or 6
        if (composer.applier !is androidx.compose.runtime.Applier) {
            kotlin.jvm.internal.j_2.s0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // A new layout node is created on first insertion; on recomposition the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        kotlin.jvm.internal.j_2.e1(composer, boxPolicy, u1.g_2.f)
        kotlin.jvm.internal.j_2.e1(composer, locals, u1.g_2.e)
        val setKeyHash = u1.g_2.i
        // The key hash is written only for a new node, or when it differs from the remembered
        // value.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            s.c_2.u(keyHash, composer, keyHash, setKeyHash)
        }
        s.c_2.w((boxFlags shr 3) and 0x70, boxContent, SkippableUpdater(composer), composer, 2058660585)
        val optionLabel = com.google.crypto.tink.internal.w_2.v1(AppUtils.labelResId(product1.type), composer)
        // Selected when both options carry the same id.
        val isSelected = product1.id() == product2.id()
        xg.a_2.U(
            null, null, 0L, 0L, null, 0.0f,
            p0_2.C(composer, 1465944512, ComparisonRowContent(isSelected, onSellerSelected, product1, dirty, product2, optionLabel)),
            composer, 1572864, 63,
        )
        s.c_2.C(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup()
    // When a scope comes back, it reruns drawComparisonRow through n0_2 with these same arguments.
    if (scope != null) {
        scope.updateScope(n0_2(currentModifier, product1, product2, onSellerSelected, changed, defaults, 14))
    }
}

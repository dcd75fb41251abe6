/*
 * Holds thirty shared instances in its companion, one per index 0 to 29, and routes every call
 * through the three-argument invoke. Indices 0 to 6 pass an Applier, SlotWriter and
 * RememberManager on to applyToSlots; 7 to 10 pass a ConstraintReference, a target and a
 * LayoutDirection to applyHorizontalConstraint and get the reference back; 11 and up pass a scope,
 * a Composer and a boxed changed value to one of the typed invoke overloads, except 11, 12 and 14,
 * which are handled inline. Each method switches on index again, so an instance reaching a method
 * meant for another range falls into that method's else branch.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose3

import app.messaging3.AppConstants
import com.dorredor.android.core_ui.compose.component.ActionSamples
import com.dorredor.android.core_ui.compose.component.ComponentSamples
import com.dorredor.android.core_ui.compose.component.ProgressSamples
import com.dorredor.android.core_ui.compose.component.ToolbarSamples
import com.dorredor.android.dortatia.R
import constraints.ConstraintReference
import constraints.DEFAULT_ALIGN_MARK1
import design.DesignComponents
import app.engine.LayoutDirection
import fonts.FontWeights
import kotlin.jvm.internal.Lambda
import lazylist.ItemScope
import material.IconButtons
import material.TextComposables
import material.Typography
import material.TypographyLocals
import modifiers.ModifierRoot
import navigation.NavEntry
import samples.SampleContents
import samples.SampleDrawings
import scopes.ButtonScope
import scopes.ComponentScope
import showcase.ShowcaseComponents
import textstyle.TextStyles
import toolbar.Toolbars
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

/**
 * Shared body of several slot-table, constraint and composable lambdas; [index] picks the one that runs.
 * Composable bodies stop early when the changed flags report no change and the composer is skipping.
 */
class DeliveryMethodSwitchMap(val index: Int) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Each instance differs only by the index it is built with; the field names play no part in
     * dispatch, so changing an index changes which branch every method runs.
     */
    companion object {
        @JvmField
        val removeAllAndClose = DeliveryMethodSwitchMap(0)
        @JvmField
        val deactivateCurrentNode = DeliveryMethodSwitchMap(1)
        @JvmField
        val closeSlots = DeliveryMethodSwitchMap(2)
        @JvmField
        val releaseSlots = DeliveryMethodSwitchMap(3)
        @JvmField
        val resetSlots = DeliveryMethodSwitchMap(4)
        @JvmField
        val compactSlotGaps = DeliveryMethodSwitchMap(5)
        @JvmField
        val skipFirstGroup = DeliveryMethodSwitchMap(6)
        @JvmField
        val leftToLeft = DeliveryMethodSwitchMap(7)
        @JvmField
        val leftToRight = DeliveryMethodSwitchMap(8)
        @JvmField
        val rightToLeft = DeliveryMethodSwitchMap(9)
        @JvmField
        val rightToRight = DeliveryMethodSwitchMap(10)
        @JvmField
        val emptyEntryContent = DeliveryMethodSwitchMap(11)
        @JvmField
        val secondEmptyEntryContent = DeliveryMethodSwitchMap(12)
        @JvmField
        val signUpButtonLabel = DeliveryMethodSwitchMap(13)
        @JvmField
        val listItemContent = DeliveryMethodSwitchMap(14)
        @JvmField
        val applyFilterButtonLabel = DeliveryMethodSwitchMap(15)
        @JvmField
        val componentContent = DeliveryMethodSwitchMap(16)
        @JvmField
        val secondaryComponentContent = DeliveryMethodSwitchMap(17)
        @JvmField
        val emptyComponentContent = DeliveryMethodSwitchMap(18)
        @JvmField
        val addIconContent = DeliveryMethodSwitchMap(19)
        @JvmField
        val placeholderScreenContent = DeliveryMethodSwitchMap(20)
        @JvmField
        val tryAgainButtonLabel = DeliveryMethodSwitchMap(21)
        @JvmField
        val tryAgainProgressLabel = DeliveryMethodSwitchMap(22)
        @JvmField
        val enabledProgressContent = DeliveryMethodSwitchMap(23)
        @JvmField
        val tryAgainPerhapsProgressLabel = DeliveryMethodSwitchMap(24)
        @JvmField
        val disabledProgressContent = DeliveryMethodSwitchMap(25)
        @JvmField
        val emptyButtonContent = DeliveryMethodSwitchMap(26)
        @JvmField
        val toolbarActionContent = DeliveryMethodSwitchMap(27)
        @JvmField
        val toolbarTitleContent = DeliveryMethodSwitchMap(28)
        @JvmField
        val toolbarCanvasContent = DeliveryMethodSwitchMap(29)
    }

    /**
     * Reached from the generic invoke for indices 16, 17, 18, 20, 23, 25 and 28; the scope
     * argument is never read. Index 28 lands in the else branch.
     */
    fun invoke(scope: ComponentScope, composer: Composer, changed: Int) {
        val modifier = ModifierRoot.instance
        when (this.index) {
            16 -> {
                // The mask 0x51 keeps bits 0, 4 and 6, and the test passes only when bit 4 is set
                // and the other two are clear. Example: changed 16 or 18 gives 16 and may skip,
                // while 17 gives 17 and always draws.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        // Returning right after skipToGroupEnd keeps the call below from running
                        // for a skipped group.
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ShowcaseComponents.component(SampleContents.componentContent, composer, 6)
            }
            17 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ShowcaseComponents.secondaryComponent(SampleContents.secondaryComponentContent, composer, 6)
            }
            // Index 18 draws nothing: it only performs the skip check, and needs no return because
            // the branch ends here.
            18 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            20 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Index 20 shows a placeholder whose modifier starts from ModifierRoot.instance
                // and goes through a helper with 32f as one argument.
                DesignComponents.placeholder(
                    androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, 32f, 0.0f, 0.0f, 13), false,
                    SampleContents.placeholderContent, ComponentSamples.placeholderSample, composer, 3462, 2
                )
            }
            23 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Indices 23 and 25 call the same function with the same modifier; 23 passes true
                // and the progress content with the enabled sample, 25 passes false with the
                // component action and the disabled sample.
                androidx.room.migration.bundle.a_2.N(
                    androidx.compose.foundation.layout.c_2.f(modifier), true, false,
                    SampleContents.progressContent, ProgressSamples.enabledSample, composer, 27702, 4
                )
            }
            25 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                androidx.room.migration.bundle.a_2.N(
                    androidx.compose.foundation.layout.c_2.f(modifier), false, false,
                    ActionSamples.componentAction, ProgressSamples.disabledSample, composer, 27702, 4
                )
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Index 28 renders a title toolbar with a fixed long title string and the three
                // toolbar sample slots for leading, title and trailing content.
                Toolbars.titleToolbar(
                    null, "Toolbar Title Toolbar Title Toolbar Title",
                    ToolbarSamples.leadingContent, ToolbarSamples.titleContent, ToolbarSamples.trailingContent,
                    0L, 0L, 0.0f, false, composer, 28080, 481
                )
            }
        }
    }

    /**
     * Reached from the generic invoke for indices 13, 15, 19, 21, 22, 24, 26, 27 and 29, with 29
     * in the else branch; the scope argument is never read.
     */
    fun invoke(scope: ButtonScope, composer: Composer, changed: Int) {
        when (this.index) {
            13 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The label text is the result of v1 for R.string.login_signup_button, computed
                // during composition with this composer.
                TextComposables.text(
                    com.google.crypto.tink.internal.w_2.v1(R.string.login_signup_button, composer), null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            }
            15 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Same call shape as index 13, with R.string.filter_category_apply as the
                // resource.
                TextComposables.text(
                    com.google.crypto.tink.internal.w_2.v1(R.string.filter_category_apply, composer), null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            }
            19 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Index 19 shows the ic_add drawable as an icon with the icon sample passed
                // alongside.
                DesignComponents.icon(R.drawable.ic_add, null, 0.0f, ComponentSamples.iconSample, composer, 3072, 6)
            }
            21 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Index 21 styles its label: the text style is derived from the labelStyle of the
                // Typography read from the composer through TypographyLocals.localTypography, with
                // FontWeights.strong, so the label follows whichever Typography is provided where
                // it composes.
                val label = com.google.crypto.tink.internal.w_2.v1(R.string.try_again, composer)
                val typographyLocal = TypographyLocals.localTypography
                // Because a style is passed here, the last argument is 65534 instead of the 131070
                // used by the plain labels.
                TextComposables.text(
                    label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.derive(
                        16777211, 0L, 0L, 0L, 0L, null,
                        ((composer as Composer).consume(typographyLocal) as Typography).labelStyle, null,
                        FontWeights.strong, null, null, null
                    ),
                    composer, 0, 0, 65534
                )
            }
            22 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Indices 22 and 24 show literal strings rather than resources and pass 6 where
                // the resource labels pass 0.
                TextComposables.text(
                    "Try again", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070
                )
            }
            24 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TextComposables.text(
                    "Try again perhaps", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070
                )
            }
            // Index 26 draws nothing; like 18 it only does the skip check.
            26 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            27 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Index 27 builds an icon button from the toolbar action and the action icon
                // sample.
                IconButtons.iconButton(
                    ActionSamples.toolbarAction, null, false, null, ToolbarSamples.actionIcon, composer, 24582, 14
                )
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Index 29 and any other index reaching this overload draw
                // SampleDrawings.toolbarDrawing, with a modifier built from ModifierRoot.instance
                // through helpers given 16f and 12f.
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.l(
                        androidx.compose.foundation.layout.a_2.s(ModifierRoot.instance, 16f, 0.0f, 2), 12f
                    ),
                    SampleDrawings.toolbarDrawing, composer, 54
                )
            }
        }
    }

    /**
     * What the three arguments mean depends on index, and each cast fails with ClassCastException
     * when the caller passes the wrong kinds. Indices 7 to 10 return the ConstraintReference;
     * every other index returns Unit.
     */
    public override fun invoke(applier: Any?, slots: Any?, rememberManager: Any?): Any {
        when (this.index) {
            // Indices 0 to 6 share applyToSlots, which switches on index a second time.
            0 -> applyToSlots(applier as Applier, slots as SlotWriter, rememberManager as RememberManager)
            1 -> applyToSlots(applier as Applier, slots as SlotWriter, rememberManager as RememberManager)
            2 -> applyToSlots(applier as Applier, slots as SlotWriter, rememberManager as RememberManager)
            3 -> applyToSlots(applier as Applier, slots as SlotWriter, rememberManager as RememberManager)
            4 -> applyToSlots(applier as Applier, slots as SlotWriter, rememberManager as RememberManager)
            5 -> applyToSlots(applier as Applier, slots as SlotWriter, rememberManager as RememberManager)
            6 -> applyToSlots(applier as Applier, slots as SlotWriter, rememberManager as RememberManager)
            // The target in slots must be non-null; a null target throws NullPointerException
            // before any constraint is touched.
            7 -> return applyHorizontalConstraint(applier as ConstraintReference, slots!!, rememberManager as LayoutDirection)
            8 -> return applyHorizontalConstraint(applier as ConstraintReference, slots!!, rememberManager as LayoutDirection)
            9 -> return applyHorizontalConstraint(applier as ConstraintReference, slots!!, rememberManager as LayoutDirection)
            10 -> return applyHorizontalConstraint(applier as ConstraintReference, slots!!, rememberManager as LayoutDirection)
            // Indices 11 and 12 only cast and unbox their arguments and render nothing; a wrong
            // argument type still throws.
            11 -> {
                applier as NavEntry
                slots as Composer
                (rememberManager as Number).toInt()
            }
            12 -> {
                applier as NavEntry
                slots as Composer
                (rememberManager as Number).toInt()
            }
            // The changed flags arrive boxed and are unboxed with toInt before the typed overload
            // runs.
            13 -> invoke(applier as ButtonScope, slots as Composer, (rememberManager as Number).toInt())
            // Index 14 is handled inline with an ItemScope: after the same skip check it calls q0
            // with the composer.
            14 -> {
                applier as ItemScope
                val composer = slots as Composer
                val changed = (rememberManager as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                androidx.room.migration.bundle.a_2.q0(composer, 0)
            }
            15 -> invoke(applier as ButtonScope, slots as Composer, (rememberManager as Number).toInt())
            16 -> invoke(applier as ComponentScope, slots as Composer, (rememberManager as Number).toInt())
            17 -> invoke(applier as ComponentScope, slots as Composer, (rememberManager as Number).toInt())
            18 -> invoke(applier as ComponentScope, slots as Composer, (rememberManager as Number).toInt())
            19 -> invoke(applier as ButtonScope, slots as Composer, (rememberManager as Number).toInt())
            20 -> invoke(applier as ComponentScope, slots as Composer, (rememberManager as Number).toInt())
            21 -> invoke(applier as ButtonScope, slots as Composer, (rememberManager as Number).toInt())
            22 -> invoke(applier as ButtonScope, slots as Composer, (rememberManager as Number).toInt())
            23 -> invoke(applier as ComponentScope, slots as Composer, (rememberManager as Number).toInt())
            24 -> invoke(applier as ButtonScope, slots as Composer, (rememberManager as Number).toInt())
            25 -> invoke(applier as ComponentScope, slots as Composer, (rememberManager as Number).toInt())
            26 -> invoke(applier as ButtonScope, slots as Composer, (rememberManager as Number).toInt())
            27 -> invoke(applier as ButtonScope, slots as Composer, (rememberManager as Number).toInt())
            28 -> invoke(applier as ComponentScope, slots as Composer, (rememberManager as Number).toInt())
            else -> invoke(applier as ButtonScope, slots as Composer, (rememberManager as Number).toInt())
        }
        // Every branch that does not return a reference ends here with Unit.
        return Unit
    }

    /**
     * Indices 7 and 8 reset start-side constraints and 9 and 10 reset end-side ones through
     * AppConstants, using the layout direction, before recording the new constraint and target.
     * The same reference is returned, so calls can be chained; an index outside 7 to 9 behaves
     * like 10.
     */
    fun applyHorizontalConstraint(reference: ConstraintReference, other: Any, layoutDirection: LayoutDirection): ConstraintReference {
        when (this.index) {
            7 -> {
                AppConstants.resetStartConstraints(reference, layoutDirection)
                // lastConstraint records which of the four connections was set most recently, next
                // to the stored target.
                reference.lastConstraint = DEFAULT_ALIGN_MARK1.LEFT_TO_LEFT
                reference.leftToLeftTarget = other
                return reference
            }
            8 -> {
                AppConstants.resetStartConstraints(reference, layoutDirection)
                reference.lastConstraint = DEFAULT_ALIGN_MARK1.LEFT_TO_RIGHT
                reference.leftToRightTarget = other
                return reference
            }
            9 -> {
                AppConstants.resetEndConstraints(reference, layoutDirection)
                reference.lastConstraint = DEFAULT_ALIGN_MARK1.RIGHT_TO_LEFT
                reference.rightToLeftTarget = other
                return reference
            }
            else -> {
                AppConstants.resetEndConstraints(reference, layoutDirection)
                reference.lastConstraint = DEFAULT_ALIGN_MARK1.RIGHT_TO_RIGHT
                reference.rightToRightTarget = other
                return reference
            }
        }
    }

    /**
     * Reached for indices 0 to 6; index 6, or any index not matched above, ends in skipGroup(0).
     */
    fun applyToSlots(applier: Applier, slots: SlotWriter, rememberManager: RememberManager) {
        when (this.index) {
            0 -> {
                // Index 0 removes everything through Composer.removeAll while the writer is still
                // open and closes it only afterwards.
                Composer.removeAll(slots, applier, 0)
                slots.close()
            }
            1 -> {
                val node = applier.current
                // The current node must implement ComposeNodeLifecycleCallback; any other node
                // throws ClassCastException here.
                val lifecycleCallback = node as ComposeNodeLifecycleCallback
                lifecycleCallback.deactivate()
            }
            2 -> slots.close()
            3 -> com.google.android.play.core.oblanex.z0_2.f0(slots, rememberManager)
            4 -> {
                // Resetting is refused while inserts are pending: insertCount above zero throws
                // IllegalStateException with this message and leaves the writer untouched.
                check(slots.insertCount == 0) { "Cannot reset when inserting" }
                slots.reset()
                slots.currentGroup = 0
                // The end index is the group count minus the gap. Example: 50 entries in groups
                // give 10, and a gapLength of 4 sets endIndex to 6.
                val totalSlotsSize = slots.groups.size / 5
                slots.endIndex = totalSlotsSize - slots.gapLength
                // Group, slot and node cursors all go back to zero so the next pass starts from
                // the first group.
                slots.groupIndex = 0
                slots.slotIndex = 0
                slots.nodeCount = 0
            }
            5 -> slots.compactGaps()
            else -> slots.skipGroup(0)
        }
    }
}

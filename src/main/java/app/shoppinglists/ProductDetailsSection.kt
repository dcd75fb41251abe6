/*
 * Stores the arguments of one of three composable bodies and replays them when called with a
 * Composer and a changed mask. Each constructor fixes kind and spreads its own arguments over the
 * same ten untyped fields, each with a different mapping. Because of that, invoke(composer,
 * changed) has to cast every field back to the type its constructor stored. Kind 0 forwards to
 * ComposeUtils.sectionContent and kind 2 to SectionLayout.render. Kind 1 draws an image loaded
 * from a URL inside a constraint scope, with an optional overlay painter and an optional action
 * button.
 */
package app.shoppinglists

import android.content.Context
import callbacks.ProductCallbackLambda
import com.dorredor.android.productdetails.ui.ProductDetailsFragment
import com.dorredor.android.dortatia.R
import common.ComposeUtils
import constants.ComposeConstants
import constraint.ConstraintScope
import helpers.ComposeHelpers
import image.ImageLoadRequestBuilder
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.StateFlow
import listeners.RefConstraintLambda
import modifier.EmptyModifier
import painting.ImagePainter
import product.ProductImageSpecs
import resources.ResourceHelpers
import androidx.compose.runtime.Composer
import sections.SectionLayout
import semantics.TestTags
import styling.GraphicsStyle

/**
 * Composable lambda shared by three call sites; [kind] selects which content is drawn.
 */
class ProductDetailsSection : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors: 0 for the flow-based one, 1 for the constraint-scope one and 2
     * for the five-slot one. It decides both the field mapping and the branch taken in invoke.
     */
    val kind: Int
    /**
     * channel through image are shared slots whose meaning depends on kind. For example, channel
     * holds firstFlow for kind 0, thirdSlot for kind 2 and the ConstraintScope for kind 1.
     */
    val channel: Any?
    val value: Any?
    val buttonText: Any?
    val primaryFlags: Int
    val accessibilityDescription: Any?
    val itemTemplate: Function<*>?
    val onEvent: Function0<*>?
    val imagePlugin: Any?
    val image: Any?
    val secondaryFlags: Int

    /**
     * Kind 0: primaryFlags keeps intValue for sectionContent. secondaryFlags keeps changedFlags,
     * which invoke combines with 1 before passing it on.
     */
    constructor(
        firstFlow: StateFlow<Any?>?,
        secondFlow: StateFlow<Any?>?,
        firstContent: Function2<*, *, *>?,
        intValue: Int,
        secondContent: Function2<*, *, *>?,
        firstCallback: Function1<*, *>?,
        firstAction: Function0<*>?,
        secondCallback: Function1<*, *>?,
        secondAction: Function0<*>?,
        changedFlags: Int,
    ) : super(2) {
        kind = 0
        channel = firstFlow
        value = secondFlow
        buttonText = firstContent
        primaryFlags = intValue
        accessibilityDescription = secondContent
        itemTemplate = firstCallback
        onEvent = firstAction
        imagePlugin = secondCallback
        image = secondAction
        secondaryFlags = changedFlags
    }

    /**
     * The Function2 entry point unboxes p2 to Int and calls the typed invoke in the same way for
     * every kind, always returning Unit. p2 must be a Number.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = Unit
        when (kind) {
            0 -> {
                invoke(p1 as Composer?, (p2 as Number).toInt())
                return result
            }
            1 -> {
                invoke(p1 as Composer?, (p2 as Number).toInt())
                return result
            }
            else -> {
                invoke(p1 as Composer?, (p2 as Number).toInt())
                return result
            }
        }
    }

    /**
     * Kind 2 swaps the flag roles compared with kind 0. primaryFlags holds changedFlags, which is
     * combined with 1 in invoke, and secondaryFlags holds defaultFlags, which is passed on as it
     * is.
     */
    constructor(
        firstSlot: Function2<*, *, *>?,
        secondSlot: Function2<*, *, *>?,
        thirdSlot: Function2<*, *, *>?,
        fourthSlot: Function2<*, *, *>?,
        fifthSlot: Function2<*, *, *>?,
        style: GraphicsStyle?,
        action: Function0<*>?,
        fraction: Float?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        kind = 2
        buttonText = firstSlot
        accessibilityDescription = secondSlot
        channel = thirdSlot
        value = fourthSlot
        itemTemplate = fifthSlot
        imagePlugin = style
        onEvent = action
        image = fraction
        primaryFlags = changedFlags
        secondaryFlags = defaultFlags
    }

    /**
     * Kind 1 fixes primaryFlags at 0. image holds the ProductDetailsFragment that draws the
     * overlay and the action, and imagePlugin holds the optional overlay painter.
     */
    constructor(
        scope: ConstraintScope?,
        onClick: Function0<*>?,
        context: Context?,
        imageUrl: String?,
        onAction: Function1<*, *>?,
        label: String?,
        changedFlags: Int,
        overlay: ImagePainter?,
        fragment: ProductDetailsFragment?,
    ) : super(2) {
        kind = 1
        channel = scope
        onEvent = onClick
        value = context
        buttonText = imageUrl
        itemTemplate = onAction
        accessibilityDescription = label
        secondaryFlags = changedFlags
        imagePlugin = overlay
        image = fragment
        primaryFlags = 0
    }

    /**
     * Fields are cast back only here, so a field of an unexpected type throws ClassCastException
     * at draw time, not at construction.
     */
    fun invoke(composer: Composer?, changed: Int) {
        var clickable = true
        when (kind) {
            0 -> {
                // Kind 0 forwards the stored arguments in constructor order. The last value is
                // built from 1 or secondaryFlags.
                ComposeUtils.sectionContent(
                    channel as StateFlow<Any?>?, value as StateFlow<Any?>?, buttonText as Function2<*, *, *>?, primaryFlags,
                    accessibilityDescription as Function2<*, *, *>?, itemTemplate as Function1<*, *>?, onEvent,
                    imagePlugin as Function1<*, *>?, image as Function0<*>?,
                    composer, com.google.crypto.tink.internal.w_2.E1(1 or secondaryFlags)
                )
                return
            }
            1 -> {
                // Nothing changed since the last composition: skip the group
                if (((changed and 0xb) xor 2) == 0) {
                    // Worked example: changed 2 or 6 masks to 2, so the group may be skipped while
                    // the composer is skipping. changed 3 masks to 3 and always recomposes.
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // The scope yields three references: the image, the overlay and the action button.
                // Each is bound later through constrainAs.
                val refs = ComposeHelpers.createRefs(channel as ConstraintScope)
                val imageRef = refs.first()
                val overlayRef = refs.second()
                val actionRef = refs.third()
                // buttonText, which holds imageUrl for this kind, becomes the request data, and
                // crossfade is turned on.
                val requestBuilder = ImageLoadRequestBuilder(value as Context)
                requestBuilder.data = buttonText as String?
                requestBuilder.crossfade(true)
                val request = requestBuilder.build()
                // The same ic_no_products drawable serves as both the placeholder and the error
                // image.
                val placeholder = ResourceHelpers.painterResource(R.drawable.ic_no_products, composer)
                val errorImage = ResourceHelpers.painterResource(R.drawable.ic_no_products, composer)
                val modifierCompanion = EmptyModifier.INSTANCE
                val imageModifier = TestTags.testTag(
                    ConstraintScope.constrainAs(
                        androidx.compose.foundation.layout.c_2.l(modifierCompanion, 200f),
                        imageRef,
                        ProductImageSpecs.IMAGE_CONSTRAINTS
                    ),
                    ProductImageSpecs.IMAGE_TAG
                )
                // A null onAction turns off the image's click flag and also leaves out the action
                // button further down.
                val onAction = itemTemplate as Function1<*, *>?
                if (onAction == null) {
                    clickable = false
                }
                val core = composer as Composer
                // The click lambda is remembered. It is rebuilt only when label or onAction
                // changed or the remembered slot still holds ComposeConstants.EMPTY, so otherwise
                // recomposition reuses the same instance.
                core.startReplaceableGroup(511388516)
                val label = accessibilityDescription as String?
                val labelChanged = core.changed(label) or core.changed(onAction)
                var onImageClick = core.rememberedValue()
                val empty = ComposeConstants.EMPTY
                if (labelChanged || onImageClick === empty) {
                    // Built with 10 here. The action button below builds its callback with 11 from
                    // the same label and onAction.
                    onImageClick = ProductCallbackLambda(label, onAction, 10)
                    core.updateRememberedValue(onImageClick)
                }
                core.endReplaceableGroup()
                // The tagged image modifier, the clickable flag and onImageClick reach
                // ComposeUtils.thenIf together, next to the request, the placeholder and the error
                // image.
                com.google.crypto.tink.internal.w_2.b(
                    request, null,
                    ComposeUtils.thenIf(
                        imageModifier, clickable,
                        androidx.compose.foundation.a_2.n(modifierCompanion, false, null, null, onImageClick as Function0<*>?, 7)
                    ),
                    placeholder, errorImage, null, null, null, null, null, ComposeConstants.IMAGE_SCALE, 0.0f, null, 0,
                    core, 36920, 6, 15328
                )
                // The group is opened and closed whether or not an overlay exists, so the groups
                // after it keep the same position when the overlay appears or disappears.
                core.startReplaceableGroup(1459819244)
                val overlay = imagePlugin as ImagePainter?
                if (overlay != null) {
                    core.startReplaceableGroup(1157296644)
                    val refChanged = core.changed(imageRef)
                    var overlayConstraints = core.rememberedValue()
                    if (refChanged || overlayConstraints === empty) {
                        // The overlay constraints depend only on imageRef and are rebuilt when it
                        // changes. The fragment then draws the painter at overlayRef.
                        overlayConstraints = RefConstraintLambda(imageRef, 5)
                        core.updateRememberedValue(overlayConstraints)
                    }
                    core.endReplaceableGroup()
                    val overlayModifier =
                        ConstraintScope.constrainAs(modifierCompanion, overlayRef, overlayConstraints as Function1<*, *>?)
                    // image must hold the kind-1 fragment. A null value throws here as soon as an
                    // overlay is present.
                    val fragment = image as ProductDetailsFragment
                    fragment.drawImageOverlay(4152, 0, core, overlayModifier, overlay, null)
                }
                core.endReplaceableGroup()
                core.startReplaceableGroup(1340513586)
                // The action button exists only for a non-null onAction. It is placed at actionRef
                // relative to imageRef, tagged ACTION_TAG, and gets its own remembered callback.
                if (onAction != null) {
                    val fragment = image as ProductDetailsFragment
                    core.startReplaceableGroup(1157296644)
                    val refChanged = core.changed(imageRef)
                    var actionConstraints = core.rememberedValue()
                    if (refChanged || actionConstraints === empty) {
                        actionConstraints = RefConstraintLambda(imageRef, 6)
                        core.updateRememberedValue(actionConstraints)
                    }
                    core.endReplaceableGroup()
                    val actionModifier = TestTags.testTag(
                        ConstraintScope.constrainAs(modifierCompanion, actionRef, actionConstraints as Function1<*, *>?),
                        ProductImageSpecs.ACTION_TAG
                    )
                    core.startReplaceableGroup(511388516)
                    val actionChanged = core.changed(label) or core.changed(onAction)
                    var onActionClick = core.rememberedValue()
                    if (actionChanged || onActionClick === empty) {
                        onActionClick = ProductCallbackLambda(label, onAction, 11)
                        core.updateRememberedValue(onActionClick)
                    }
                    core.endReplaceableGroup()
                    val onClick = onActionClick as Function0<*>?
                    fragment.drawImageAction(512, 0, core, actionModifier, onClick)
                }
                core.endReplaceableGroup()
                return
            }
            else -> {
                // Kind 2 passes the five slots back in constructor order, with the last two ints
                // taken from primaryFlags and secondaryFlags.
                SectionLayout.render(
                    buttonText as Function2<*, *, *>?, accessibilityDescription as Function2<*, *, *>?,
                    channel as Function2<*, *, *>?, value as Function2<*, *, *>?, itemTemplate as Function2<*, *, *>?,
                    imagePlugin as GraphicsStyle?, onEvent, image as Float?,
                    composer, com.google.crypto.tink.internal.w_2.E1(1 or primaryFlags), secondaryFlags
                )
                return
            }
        }
    }
}

/*
 * Holds one of three composable bodies behind a single three-argument function object and picks
 * which to run from kind, which the chosen constructor fixes. Kind 0 returns a clickable Modifier
 * built from a remembered interaction source, a consumed local and the stored enabled flag, text,
 * semantics and click handler. Kind 1 lays out a profile column inside a BoxWithConstraintsScope:
 * header, title, subtitle, then either a warning banner or a delete row depending on enabled, with
 * a clickable avatar icon between them. Kind 2 renders a product item from a ProductSourceModel
 * and a title read from a MutableState. Every kind reads p2 as the Composer; kinds 1 and 2 also
 * read p3 as an integer of change flags.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dispatch

import app.crashlytics.report.BannerContentKt
import app.productdetail.ProductDetailUiState
import app.profile.model.ProfileUiModel
import app.shared.AppUtils
import app.shopping5.ScreenOptions
import app.ui.compose2.TextComposable
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import app.ui.compose6.ColumnLayout
import dialog.DialogMessage
import app.ui.font.FontWeightSpec
import app.ui.icon.Icons
import app.ui.interaction.InteractionSource
import androidx.compose.ui.Modifier
import app.ui.modifier.ModifierCompanion
import app.ui.nodes.UiNodeCompanion
import app.ui.palette.Palette
import app.ui.remember.RememberSentinel
import app.ui.ripple.Ripples
import app.ui.semantics.SemanticsMeta
import app.ui.shape.Shapes
import app.ui.text.TextStyleSpec
import app.ui.theme.ThemeKt
import app.ui.utils.UiUtils
import com.dorredor.android.core_ui.compose.component.BannerType
import com.dorredor.android.dortatia.R
import com.medallia.digital.mobilesdk.r4_2
import kotlin.jvm.internal.Lambda
import product.item.ProductSourceModel

/**
 * Each constructor passes arity 3 to Lambda; kind 0 uses only p2 and ignores p1 and p3.
 */
class ProfileScreenLambda : Lambda<Any>, Function3<Any?, Any?, Any?, Any> {
    /**
     * data, extra and handler are untyped so the three constructors can share them; their runtime
     * types depend on kind, e.g. data is a String? for kind 0, a ProfileUiModel for kind 1 and a
     * Modifier for kind 2.
     */
    val data: Any?
    val extra: Any?
    val kind: Int
    /**
     * For kind 1, enabled chooses between the warning banner and the delete row; for kinds 0 and 2
     * it is passed through to the modifier or the product item.
     */
    val enabled: Boolean
    val handler: Any?

    constructor(
        data: Modifier,
        extra: ProductSourceModel,
        enabled: Boolean,
        handler: MutableState<ProductDetailUiState>
    ) : super(3) {
        // Constructor for the product-item body; invoke reaches it through the else branch, which
        // only kind 2 falls into.
        kind = 2
        this.data = data
        this.extra = extra
        this.enabled = enabled
        this.handler = handler
    }

    constructor(
        enabled: Boolean,
        data: String?,
        extra: SemanticsMeta?,
        handler: () -> Unit
    ) : super(3) {
        kind = 0
        this.enabled = enabled
        this.data = data
        this.extra = extra
        this.handler = handler
    }

    constructor(
        data: ProfileUiModel,
        enabled: Boolean,
        handler: () -> Unit,
        extra: () -> Unit
    ) : super(3) {
        // Constructor for the profile column; handler is the avatar click and extra is the
        // delete-row click.
        kind = 1
        this.data = data
        this.enabled = enabled
        this.handler = handler
        this.extra = extra
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val composerImpl = composer as Composer
                // Opened here and closed just before the return; the branch has no early exit, so
                // the group stays balanced.
                composerImpl.startReplaceableGroup(-756081143)
                val interactionSource = composerImpl.consume(RequestType.local) as EmitContinuation?
                composerImpl.startReplaceableGroup(-492369756)
                // Reuses the interaction source stored in the slot table across recompositions;
                // only when the slot still holds RememberSentinel.empty is a new one obtained
                // through ScreenOptions.rememberSource.
                val scriptSharedFlow = composerImpl.rememberedValue()
                val skin = if (scriptSharedFlow === RememberSentinel.empty)
                    ScreenOptions.rememberSource(composerImpl)
                else
                    scriptSharedFlow
                composerImpl.endReplaceableGroup()
                // The casts of data, extra and handler rely on the parameter types of the kind-0
                // constructor.
                val extensionModifier = androidx.compose.foundation.a_2.l(
                    ModifierCompanion.instance,
                    skin as InteractionSource,
                    interactionSource,
                    enabled,
                    data as String?,
                    extra as SemanticsMeta?,
                    this.handler as () -> Unit
                )
                composerImpl.endReplaceableGroup()
                return extensionModifier
            }

            1 -> {
                val boxWithConstraints = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val arg2 = (p3 as Number).toInt()
                // Skip this group when the scope is unchanged and the composer allows skipping
                val dirty = if ((arg2 and 0xe) == 0) {
                    arg2 or (if (!(composer as Composer).changed(boxWithConstraints)) 2 else 4)
                } else {
                    arg2
                }
                if ((dirty and 0x5b) == 18) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                // maxHeight is read before layout starts and is used later only to set the
                // banner's boolean flag against the breakpoint.
                val maxHeight = boxWithConstraints.maxHeight()
                val modifier = androidx.compose.foundation.layout.c_2.d(ModifierCompanion.instance)
                val contentDescription =
                    androidx.compose.foundation.a_2.t(modifier, androidx.compose.foundation.a_2.r(composer))
                val horizontalAlignment = AppUtils.columnAlignment
                val index = data as ProfileUiModel
                val charAt = this.handler as () -> Unit
                val key = extra as () -> Unit
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(-483455358)
                // The column stacks children from the top with AppUtils.columnAlignment; the
                // measure policy, locals and key hash below are applied to the node created or
                // reused next.
                val measurePolicy =
                    ColumnLayout.measurePolicy(Arrangement.top, horizontalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val localDensity = composerImpl.compoundKeyHash
                val localLayoutId = composerImpl.currentLocals()
                val function = UiNodeCompanion.factory
                val private = androidx.compose.ui.layout.a_2.o(contentDescription)
                // The node cannot be emitted unless the composer's applier is an Applier;
                // otherwise the branch ends in a NullPointerException.
                if (composerImpl.applier !is Applier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                // Inserting means the node does not exist yet, so it is created from
                // UiNodeCompanion.factory; on recomposition the existing node is reused instead.
                if (composerImpl.inserting) {
                    composerImpl.createNode(function)
                } else {
                    composerImpl.useNode()
                }
                kotlin.jvm.internal.j_2.e1(composerImpl, measurePolicy, UiNodeCompanion.setMeasurePolicy)
                kotlin.jvm.internal.j_2.e1(composerImpl, localLayoutId, UiNodeCompanion.setLocals)
                val keyHashSetter = UiNodeCompanion.setKeyHash
                // The key hash is written only on first insertion or when the remembered value no
                // longer equals compoundKeyHash, so an unchanged hash is not rewritten on every
                // recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != localDensity) {
                    ScreenOptions.updateKeyHash(localDensity, composerImpl, localDensity, keyHashSetter)
                }
                ScreenOptions.invokeContent(0, private, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                // largeGap (32) is used for the header, banner and avatar; gap (16) for the title,
                // subtitle and delete row, and it is also passed twice to the icon.
                val largeGap = 32f
                val headerModifier = androidx.compose.foundation.layout.a_2.u(
                    ModifierCompanion.instance, 0.0f, largeGap, 0.0f, 0.0f, 13
                )
                androidx.room.migration.bundle.a_2.T(index.header, headerModifier, composerImpl, 6, 0)
                val gap = 16f
                val titleModifier = androidx.compose.foundation.layout.a_2.u(
                    ModifierCompanion.instance, 0.0f, gap, 0.0f, 0.0f, 13
                )
                TextComposable.text(
                    index.title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ThemeKt.typography(composerImpl).body, composerImpl, 48, 0, 65532
                )
                val subtitleModifier = androidx.compose.foundation.layout.a_2.u(
                    ModifierCompanion.instance, 0.0f, gap, 0.0f, 0.0f, 13
                )
                TextComposable.text(
                    index.subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ThemeKt.typography(composerImpl).label, composerImpl, 48, 0, 65532
                )
                // Wrapping the conditional banner in its own replaceable group keeps the slot
                // positions of the following avatar stable whether or not the banner is emitted.
                composerImpl.startReplaceableGroup(-398419107)
                val showWarning = this.enabled
                // enabled true shows this account-deletion warning and hides the delete row
                // further down; enabled false does the reverse, so exactly one of them appears.
                if (showWarning) {
                    // The banner's boolean argument is true only when maxHeight is strictly
                    // greater than the breakpoint dimension, e.g. 700 against 600 gives true and
                    // 600 against 600 gives false.
                    BannerContentKt.banner(
                        BannerContentKt.withInsets(
                            androidx.compose.foundation.layout.a_2.u(
                                ModifierCompanion.instance, 0.0f, largeGap, 0.0f, 0.0f, 13
                            ), 0.0f, composerImpl, 1
                        ),
                        DialogMessage(R.string.account_deletion_title),
                        DialogMessage(R.string.account_deletion_subtitle),
                        BannerType.WARNING,
                        java.lang.Float.compare(maxHeight, UiUtils.dimensions(composerImpl).breakpoint) > 0,
                        null, null, null, null, null, composerImpl, 3072, 992
                    )
                }
                composerImpl.endReplaceableGroup()
                val avatarModifier = androidx.compose.foundation.layout.a_2.u(
                    BannerContentKt.withInsets(ModifierCompanion.instance, 0.0f, composerImpl, 1),
                    0.0f, largeGap, 0.0f, 0.0f, 13
                )
                // The avatar and the delete row each read their own remembered slot, so each gets
                // its own interaction source.
                composerImpl.startReplaceableGroup(-492369756)
                val rememberedAvatarSource = composerImpl.rememberedValue()
                val avatarSource = if (rememberedAvatarSource === RememberSentinel.empty)
                    ScreenOptions.rememberSource(composerImpl)
                else
                    rememberedAvatarSource
                composerImpl.endReplaceableGroup()
                // Clicking the avatar invokes handler, held in charAt, with the remembered source
                // and a ripple.
                val avatarClickable = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.a_2.m(
                        avatarModifier, avatarSource as InteractionSource,
                        Ripples.ripple(true, 0.0f, 0L, composerImpl, 6, 6), false, null, charAt, 28
                    )
                )
                val cornerRadius = 12f
                Icons.icon(
                    R.drawable.ic_user_circle,
                    androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.a_2.h(
                            androidx.compose.ui.draw.a_2.b(avatarClickable, Shapes.rounded(cornerRadius)),
                            ThemeKt.colors(composerImpl).surface()
                        ), gap
                    ),
                    gap, Palette.iconTint, composerImpl, 3456, 0
                )
                composerImpl.startReplaceableGroup(-1513778984)
                // The delete row is emitted only when no warning banner was shown; its click
                // invokes extra, held in key.
                if (!showWarning) {
                    val deleteModifier = androidx.compose.foundation.layout.a_2.u(
                        BannerContentKt.withInsets(ModifierCompanion.instance, 0.0f, composerImpl, 1),
                        0.0f, gap, 0.0f, 0.0f, 13
                    )
                    composerImpl.startReplaceableGroup(-492369756)
                    val rememberedDeleteSource = composerImpl.rememberedValue()
                    val deleteSource = if (rememberedDeleteSource === RememberSentinel.empty)
                        ScreenOptions.rememberSource(composerImpl)
                    else
                        rememberedDeleteSource
                    composerImpl.endReplaceableGroup()
                    val deleteClickable = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.a_2.h(
                            androidx.compose.ui.draw.a_2.b(
                                androidx.compose.foundation.layout.c_2.f(
                                    androidx.compose.foundation.a_2.m(
                                        deleteModifier, deleteSource as InteractionSource,
                                        Ripples.ripple(true, 0.0f, 0L, composerImpl, 6, 6), false, null, key, 28
                                    )
                                ), Shapes.rounded(cornerRadius)
                            ),
                            ThemeKt.colors(composerImpl).surface()
                        ), gap
                    )
                    val deleteLabel =
                        com.google.crypto.tink.internal.w_2.v1(R.string.coles_profile_delete_profile, composerImpl)
                    val labelStyle = ThemeKt.typography(composerImpl).label
                    val weight = FontWeightSpec.emphasis
                    TextComposable.text(
                        deleteLabel, deleteClickable, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null,
                        TextStyleSpec.copyOf(
                            16777209, 0L, r4_2.V(18), 0L, 0L, null, labelStyle, null, weight, null, null, null
                        ),
                        composerImpl, 0, 0, 65532
                    )
                }
                ScreenOptions.endGroups(composerImpl, false, false, true, false)
                composerImpl.endReplaceableGroup()
                return Unit
            }

            else -> {
                val composer = p2 as Composer
                val arg2 = (p3 as Number).toInt()
                // Worked example: arg2 = 16 gives 16 and 0x51 = 16, so the body is skipped when
                // the composer is skipping; arg2 = 17 gives 17 and 0x51 = 17, and the body
                // composes.
                if ((arg2 and 0x51) == 16) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.u(
                    androidx.compose.foundation.layout.c_2.f(data as Modifier), 0.0f, 4f, 0.0f, 0.0f, 13
                )
                // Reading the MutableState value during composition ties this body to that state,
                // so a change to the product detail state recomposes it.
                val value =
                    ((this.handler as MutableState<*>).getValue() as ProductDetailUiState).missingProduct.title()
                val sourceModel = this.extra as ProductSourceModel
                val productId = sourceModel.productId()
                // UiUtils.productItem takes an availability flag, so isUnavailable is negated.
                val available = !sourceModel.isUnavailable()
                val amount = sourceModel.detail().amount()
                val caption = sourceModel.detail().caption()
                val label = sourceModel.detail().label()
                val originLabel = sourceModel.origin().label()
                UiUtils.productItem(
                    modifier, value, productId, this.enabled, amount,
                    label,
                    available,
                    caption,
                    originLabel,
                    composer,
                    0,
                    0
                )
                return Unit
            }
        }
    }
}

/*
 * Wraps one of several composable bodies in a single two-argument function, chosen by selector.
 * Selectors 0 and 1 forward the stored dialog arguments to ChannelFactory, as a row or a column.
 * Selector 2 forwards them to the banner. Any other selector builds a shopping-method row inline:
 * it creates constraint references, emits a row node with click-and-collect and delivery options,
 * adds a clickable edit-store label, and adds title and body texts. The fields have no fixed
 * meaning; each constructor stores different values in them, and invoke casts them back according
 * to the selector.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose4

import androidx.compose.foundation.ClickableModifier
import androidx.compose.foundation.layout.LayoutModifiers
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.ui.layout.LayoutMaterializer
import app.banner.state.BannerState
import app.banner.style.BannerStyle
import app.checkout3.ChannelFactory
import app.messaging3.AppConstants
import app.shopping.BrateNixContainer
import app.melteza.BrateNixContainerUIModel
import app.ui.banner.BrateNixTitle
import app.address.ConstraintBlock
import androidx.compose.runtime.Applier
import app.ui.compose3.ComposeCallbacks
import androidx.compose.runtime.Composer
import app.ui.compose6.RowLayout
import app.ui.constraintsets.ConstraintSets
import app.ui.interaction.InteractionHolder
import app.ui.layout.RowArrangement
import app.ui.layout.RowLayoutMeasure
import app.ui.layout.RowLayoutScope
import app.ui.layout.RowLayoutScopeInstance
import app.ui.layout.BrateNix
import app.ui.layout.BrateNixSection
import app.ui.compose2.ThemeColors
import app.ui.compose2.ThemeColorsLocal
import androidx.compose.ui.Modifier
import app.ui.modifier.RootModifier
import app.navigation.delegates.ComposeNodeKeys
import app.pulltorefresh.ColorDefaults
import app.shared.AppUtils
import com.dorredor.android.core_models.home.Cta
import com.dorredor.android.core_ui.compose.component.ConditionalAction
import com.dorredor.android.core_ui.compose.component.ConstraintSetLambda
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.HashUtils
import kotlin.jvm.internal.ComposeSupport

/**
 * Every field is untyped, so a field whose value does not match the cast its selector branch
 * expects fails only when invoke runs, with ClassCastException.
 */
class BrateNixContent private constructor(
    val selector: Int,
    val enabled: Boolean,
    val modifier: Any?,
    val style: Any?,
    val extra: Any?,
    val label: Any?,
    val onClick: Function<*>,
    val changedBits: Int,
    val changedBits2: Int,
    val data: Any?,
) : (Any?, Any?) -> Any {

    /**
     * scope must be a RowLayoutScope for selector 0 and a BrateNixSection for 1. Any other
     * selector makes later casts expect different field types.
     */
    constructor(
        scope: Any?,
        enabled: Boolean,
        modifier: Modifier,
        enter: DialogStyle,
        exit: DialogState,
        label: String,
        content: (Any?, Composer, Int) -> Unit,
        changed: Int,
        changed1: Int,
        selector: Int,
    ) : this(selector, enabled, modifier, enter, exit, label, content, changed, changed1, scope)

    /**
     * Selector 2 stores its values in these fields: loading in enabled, onCtaClick in modifier,
     * bannerStyle in style, bannerState in extra, pageName in label, onEvent in onClick, and cta
     * in data.
     */
    constructor(
        pageName: String,
        cta: Cta,
        onCtaClick: () -> Unit,
        bannerStyle: BannerStyle,
        loading: Boolean,
        bannerState: BannerState,
        onEvent: (Any?) -> Unit,
        changed: Int,
        changed1: Int,
    ) : this(2, loading, onCtaClick, bannerStyle, bannerState, pageName, onEvent, changed, changed1, cta)

    /**
     * Selector 3 stores onEditStoreClick in style, the UI model in extra, onClickCollectClick in
     * label, onDeliveryClick in onClick and the layout scope in data. changedBits is fixed at 0.
     */
    constructor(
        layoutScope: RowLayout,
        onSecondaryClick: () -> Unit,
        onEditStoreClick: () -> Unit,
        enabled: Boolean,
        uiModel: BrateNixContainerUIModel,
        onClickCollectClick: () -> Unit,
        changed1: Int,
        onDeliveryClick: () -> Unit,
    ) : this(
        3,
        enabled,
        onSecondaryClick,
        onEditStoreClick,
        uiModel,
        onClickCollectClick,
        onDeliveryClick,
        0,
        changed1,
        layoutScope,
    )

    /**
     * The first argument must be a Composer and the second a Number holding the changed flags.
     * Anything else throws ClassCastException. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        when (selector) {
            0 -> {
                // Selectors 0 to 2 ignore the changed argument passed to invoke. They forward the
                // stored changedBits with bit 1 set, and the stored changedBits2 unchanged.
                ChannelFactory.showInRow(
                    data as RowLayoutScope,
                    enabled,
                    modifier as Modifier,
                    style as DialogStyle,
                    extra as DialogState,
                    label as String,
                    onClick as (Any?, Composer, Int) -> Unit,
                    composer,
                    changedBits or 1,
                    changedBits2,
                )
            }

            1 -> {
                ChannelFactory.showInColumn(
                    data as BrateNixSection,
                    enabled,
                    modifier as Modifier,
                    style as DialogStyle,
                    extra as DialogState,
                    label as String,
                    onClick as (Any?, Composer, Int) -> Unit,
                    composer,
                    changedBits or 1,
                    changedBits2,
                )
            }

            2 -> {
                BrateNixTitle.banner(
                    label as String,
                    data as Cta,
                    modifier as () -> Unit,
                    style as BannerStyle,
                    enabled,
                    extra as BannerState,
                    onClick as (Any?) -> Unit,
                    composer,
                    HashUtils.changedFlags(changedBits or 1),
                    changedBits2,
                )
            }

            else -> {
                // The body is skipped only when the changed bits under mask 0xb equal exactly 2
                // and the composer reports skipping. For example, changed 2 can skip, but changed
                // 3 always recomposes.
                if (((changed and 0xb) xor 2) == 0) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }

                // The four references are used in this order: first for the checkbox and row
                // container, second for the padded title, third for the body text, and fourth for
                // the clickable label and the dot constraint.
                val sectionLayout = CheckoutSelector.createRefs(data as RowLayout)
                val checkboxLayoutId = sectionLayout.first()
                val paddingMainStartLayoutId = sectionLayout.second()
                val contentLayoutId = sectionLayout.third()
                val dotLayoutId = sectionLayout.fourth()
                val rowAlignment = RootModifier.instance

                // The row container takes the checkbox reference and the default constraint block,
                // with its height set to BrateNix.Max.
                val containerModifier = RowLayout.constrain(
                    LayoutModifiers.heightOf(rowAlignment, BrateNix.Max),
                    checkboxLayoutId,
                    ConstraintSets.defaultBlock
                )

                val composerImpl = composer as Composer
                // Every startReplaceableGroup from here on must keep its matching end in the same
                // order. Unbalanced groups would misalign remembered values on the next
                // recomposition.
                composerImpl.startReplaceableGroup(693286680)
                val measurePolicy = RowLayoutMeasure.measurePolicy(RowArrangement.start, AppUtils.defaultAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocals()

                val nodeFactory = ComposeNodeKeys.nodeFactory
                val innerContent = LayoutMaterializer.materializerOf(containerModifier)

                // Emitting a node needs an Applier. If the applier is anything else,
                // invalidApplier is called and a NullPointerException is thrown.
                if (composerImpl.applier !is Applier<*>) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }

                composerImpl.startNode()

                // A new node is created only the first time the row is inserted. On recomposition
                // the existing node is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }

                // The measure policy and the composition locals are pushed into the node on every
                // pass, and update decides whether the node setter actually runs.
                ComposeSupport.update(composerImpl, measurePolicy, ComposeNodeKeys.setMeasurePolicy)
                ComposeSupport.update(composerImpl, locals, ComposeNodeKeys.setLocals)

                val setKeyHash = ComposeNodeKeys.setKeyHash
                // The key hash is written when the node is new or when the remembered value
                // differs from the current compoundKeyHash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                    CheckoutSelector.applyKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
                }

                CheckoutSelector.startContent(0, innerContent, ComposeCallbacks(composerImpl), composerImpl, 2058660585)

                val rowScope = RowLayoutScopeInstance.instance

                val uiModel = extra as BrateNixContainerUIModel

                val clickCollectSelected = uiModel.clickCollectSelected
                composerImpl.startReplaceableGroup(-128803912)
                val empty = AppConstants.empty

                // The click-and-collect option appears only when clickCollectSelected is non-null.
                // A null value leaves the weighted slot out of the row.
                if (clickCollectSelected != null) {
                    val selected: Boolean = clickCollectSelected
                    val optionModifier = SizeModifiers.fillWidth(RowLayoutScope.weight(rowScope, rowAlignment, 1.0f))
                    val optionLabel = HashUtils.stringOf(R.string.cnc_shopping_method_label, composerImpl)

                    composerImpl.startReplaceableGroup(511388516)

                    val onClickCollect = label as () -> Unit
                    // The remembered ConditionalAction is rebuilt when the selected flag or the
                    // callback changes, or when nothing has been stored yet, which shows up as the
                    // AppConstants.empty sentinel. Otherwise the same lambda instance is reused.
                    val invalid = composerImpl.changed(selected) or composerImpl.changed(onClickCollect)

                    var onSelectBrateNix = composerImpl.rememberedValue()
                    if (invalid || onSelectBrateNix == empty) {
                        onSelectBrateNix = ConditionalAction(selected, onClickCollect, 3)
                        composerImpl.updateRememberedValue(onSelectBrateNix)
                    }

                    composerImpl.endReplaceableGroup()

                    BrateNixContainer.methodOption(optionModifier, optionLabel, R.drawable.ic_click_collect, selected, onSelectBrateNix as () -> Unit, composerImpl, 0, 0)
                }

                composerImpl.endReplaceableGroup()

                val deliverySelected = uiModel.deliverySelected

                // The spacer is 8 wide only when both options are present. For example, with
                // deliverySelected null it has width 0.
                LayoutModifiers.spacer(SizeModifiers.width(rowAlignment, if (deliverySelected != null && uiModel.clickCollectSelected != null) 8f else 0f), composerImpl, 0)
                composerImpl.startReplaceableGroup(-360880569)

                // The delivery option follows the same rule as click-and-collect and uses onClick
                // as its callback.
                if (deliverySelected != null) {
                    val selected: Boolean = deliverySelected
                    val optionModifier = SizeModifiers.fillWidth(RowLayoutScope.weight(rowScope, rowAlignment, 1.0f))
                    val optionLabel = HashUtils.stringOf(R.string.delivery_shopping_method_label, composerImpl)

                    composerImpl.startReplaceableGroup(511388516)

                    val onDelivery = onClick as () -> Unit
                    val invalid = composerImpl.changed(selected) or composerImpl.changed(onDelivery)

                    var onSelectBrateNix = composerImpl.rememberedValue()
                    if (invalid || onSelectBrateNix == empty) {
                        onSelectBrateNix = ConditionalAction(selected, onDelivery, 4)
                        composerImpl.updateRememberedValue(onSelectBrateNix)
                    }

                    composerImpl.endReplaceableGroup()

                    BrateNixContainer.methodOption(optionModifier, optionLabel, R.drawable.ic_outline_delivery, selected, onSelectBrateNix as () -> Unit, composerImpl, 0, 0)
                }

                // This call and the end that follows close the row content and groups opened from
                // the row group onward. The groups are not balanced without them.
                CheckoutSelector.endRow(composerImpl, false, false, true, false)
                composerImpl.endReplaceableGroup()

                // The constraint block for the clickable label is remembered against the checkbox
                // reference and rebuilt only when that reference changes.
                composerImpl.startReplaceableGroup(1157296644)
                val refChanged = composerImpl.changed(checkboxLayoutId)
                var constraintBlock = composerImpl.rememberedValue()
                if (refChanged || constraintBlock == empty) {
                    constraintBlock = ConstraintBlock(checkboxLayoutId, 9)
                    composerImpl.updateRememberedValue(constraintBlock)
                }

                composerImpl.endReplaceableGroup()

                val scaffoldContentLayoutId = RowLayout.constrain(rowAlignment, dotLayoutId, constraintBlock as (Any?) -> Unit)

                composerImpl.startReplaceableGroup(-492369756)
                val rememberedInteraction = composerImpl.rememberedValue()
                // The interaction source is created once through rememberInteraction and then
                // taken from the remembered slot on later passes.
                val interaction = if (rememberedInteraction == empty) CheckoutSelector.rememberInteraction(composerImpl) else rememberedInteraction
                composerImpl.endReplaceableGroup()
                val interactionSource = interaction as InteractionHolder

                val themeColors = ThemeColors.local
                // The clickable label uses the fourth reference and runs onEditStoreClick, which
                // is stored in style. Its indication takes the highlight colour from ThemeColors.
                val clickableModifier = ClickableModifier.clickable(
                    scaffoldContentLayoutId,
                    interactionSource,
                    ColorDefaults.indication(false, 0.0f, (composerImpl.consume(themeColors) as ThemeColorsLocal).highlight(), composerImpl, 0, 3),
                    false,
                    null,
                    style as () -> Unit,
                    28
                )
                val enabledValue = enabled
                // Start padding depends on enabled: true gives 0 and false gives 12.
                val paddingMainStartModifier = LayoutModifiers.padding(clickableModifier, if (enabledValue) 0f else 12f, 0.0f, 2)
                val locationTextString = HashUtils.stringOf(R.string.edit_store_label_text, composerImpl)
                val locationTextColor = (composerImpl.consume(themeColors) as ThemeColorsLocal).textColor()
                composerImpl.startReplaceableGroup(-360879239)
                val editStoreText = uiModel.editStoreText
                // When editStoreText is null, the label is drawn with a null style.
                val locationTextStyle = editStoreText?.resolve(composerImpl)
                composerImpl.endReplaceableGroup()

                BrateNixTitle.labelText(locationTextString, locationTextStyle, paddingMainStartModifier, locationTextColor, composerImpl, 0, 0)

                composerImpl.startReplaceableGroup(-1240921683)
                val directBody = uiModel.primaryText

                // The title and body texts are emitted only when primaryText is non-null.
                // Otherwise this group stays empty.
                if (directBody != null) {
                    val primaryText = directBody.resolve(composerImpl)

                    composerImpl.startReplaceableGroup(1618982084)
                    val titleChanged = composerImpl.changed(enabledValue) or composerImpl.changed(dotLayoutId) or composerImpl.changed(checkboxLayoutId)
                    var titleBlock = composerImpl.rememberedValue()

                    // The title constraints are rebuilt when enabled, the dot reference or the
                    // checkbox reference changes, or when nothing has been stored yet.
                    if (titleChanged || titleBlock == empty) {
                        titleBlock = ConstraintSetLambda(enabledValue, dotLayoutId, checkboxLayoutId, 3)
                        composerImpl.updateRememberedValue(titleBlock)
                    }

                    composerImpl.endReplaceableGroup()

                    BrateNixTitle.titleText(primaryText, RowLayout.constrain(rowAlignment, paddingMainStartLayoutId, titleBlock as (Any?) -> Unit), null, 0L, null, null, composerImpl, 0, 60)

                    val secondaryValue = uiModel.secondaryText
                    // A null secondaryText is replaced by an empty string, so bodyText always
                    // receives a non-null value.
                    val secondaryText = secondaryValue ?: ""

                    composerImpl.startReplaceableGroup(1618982084)
                    // The body constraints use the same rebuild rule, keyed on enabled, the dot
                    // reference and the padded-title reference.
                    val bodyChanged = composerImpl.changed(enabledValue) or composerImpl.changed(dotLayoutId) or composerImpl.changed(paddingMainStartLayoutId)
                    var bodyBlock = composerImpl.rememberedValue()

                    if (bodyChanged || bodyBlock == empty) {
                        bodyBlock = ConstraintSetLambda(enabledValue, dotLayoutId, paddingMainStartLayoutId, 4)
                        composerImpl.updateRememberedValue(bodyBlock)
                    }

                    composerImpl.endReplaceableGroup()

                    BrateNixTitle.bodyText(0, 28, 0L, composerImpl, RowLayout.constrain(rowAlignment, contentLayoutId, bodyBlock as (Any?) -> Unit), null, null, secondaryText)
                }

                composerImpl.endReplaceableGroup()
            }
        }
    }
}

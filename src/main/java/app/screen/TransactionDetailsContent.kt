/*
 * Renders a Compose content lambda with three arguments, choosing one of two layouts by the
 * variant field set in its constructor. Variant 0 places a box inside the incoming padding and
 * passes its captured title, callbacks, state and navigator to
 * TransactionDetailsComponents.ScreenContent. Any other variant builds a column with an optional
 * barcode, an optional store line and an entity line. Both constructors fill the same five
 * dual-purpose fields with different types, and invoke casts them back by variant, so each
 * constructor and its branch must stay in step. Both branches test the changed flags for a skip,
 * then emit one layout node.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.screen

import accessibility.AccessibilityText
import app.checkout.model.SalesChannel
import app.locationtracking.BarcodeType
import com.dorredor.android.dortatia.R
import com.medallia.digital.mobilesdk.r4_2
import components.CardSpacer
import androidx.compose.ui.graphics.ImageBitmap
import app.ui.compose2.j9_2
import app.ui.compose2.t5_2
import app.ui.compose2.u5_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import transactions.TransactionDetailsComponents
import app.reflect.i0_2
import androidx.compose.foundation.layout.PaddingValues
import i0.i
import i0.l
import a2.b
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Composable content lambda shared by two call sites:
 * variant 0 lays out the screen body inside the scaffold padding,
 * variant 1 lays out the transaction header (barcode, store and entity info).
 */
class TransactionDetailsContent : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only two values are ever assigned: 1 by the header constructor and 0 by the screen
     * constructor. The when in invoke sends every value other than 0 to the header branch.
     */
    val variant: Int
    /**
     * Both branches read this flag. In variant 0 it goes to ScreenContent; in variant 1 it chooses
     * the clipping shape and goes to both CardSpacer calls.
     */
    val showAsCard: Boolean
    /**
     * The full changed value from the caller. Variant 0 forwards it whole, while variant 1 takes
     * bit slices of it for CardSpacer and the barcode text.
     */
    val changed: Int
    /**
     * This field and the three fields after text each hold a different type per variant. The casts
     * in invoke must match what the matching constructor stored, or invoke throws
     * ClassCastException.
     */
    val salesChannelOrContent: Any?
    val text: String?
    val storeNameOrOnClick: Any?
    val abnOrOnEvent: Any?
    val storeIdOrState: Any?
    val entityNameOrNavigator: Any?

    constructor(
        changed: Int,
        salesChannel: SalesChannel?,
        barcode: String?,
        storeName: String?,
        abn: String?,
        storeId: String?,
        entityName: String?,
        showAsCard: Boolean
    ) : super(3) {
        // Marks this instance for the header branch. Every header argument may be null, and invoke
        // checks nulls before using them.
        variant = 1
        this.showAsCard = showAsCard
        this.changed = changed
        salesChannelOrContent = salesChannel
        text = barcode
        storeNameOrOnClick = storeName
        abnOrOnEvent = abn
        storeIdOrState = storeId
        entityNameOrNavigator = entityName
    }

    /**
     * The state is stored as MutableState but read back in invoke as State, which works because
     * MutableState extends State.
     */
    constructor(
        title: String?,
        showAsCard: Boolean,
        content: (Any?, Any?) -> Unit,
        onClick: () -> Unit,
        changed: Int,
        onEvent: (Any?) -> Unit,
        state: MutableState<*>,
        navigator: androidx.navigation.NavController
    ) : super(3) {
        variant = 0
        text = title
        this.showAsCard = showAsCard
        salesChannelOrContent = content
        storeNameOrOnClick = onClick
        this.changed = changed
        abnOrOnEvent = onEvent
        storeIdOrState = state
        entityNameOrNavigator = navigator
    }

    /**
     * p1 is the padding or scope, p2 the composer and p3 the changed flags as a Number. Every path
     * returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Serves as the empty starting modifier that each branch chains onto.
        val modifier = androidx.compose.ui.Modifier
        when (variant) {
            0 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as androidx.compose.runtime.Composer
                // Worked example: with p3 = 16 and padding unchanged, the low bits are zero, so 2
                // is ORed in to give 18, and 18 and 0x5b equals 18, which allows a skip. If
                // padding changed, 4 is ORed in instead, giving 20, and 20 and 0x5b is 16, so
                // composition proceeds.
                val changedFlags = (p3 as Number).toInt()
                // Skip recomposition when the padding is unchanged and the composer allows skipping
                if (((if ((changedFlags and 0xe) == 0) changedFlags or (if ((composer as androidx.compose.runtime.Composer).changed(padding)) 4 else 2) else changedFlags) and 0x5b) == 18) {
                    val skippingComposer = composer as androidx.compose.runtime.Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The box modifier is derived from the base modifier and the scaffold padding, so
                // the whole body sits inside that padding.
                val boxModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.p(modifier,
                        padding))
                val center = w80.a_2.f
                val title = text
                val isCard = showAsCard
                // These casts only succeed because the variant 0 constructor stored these exact
                // types in these fields.
                val content = salesChannelOrContent as (Any?, Any?) -> Unit
                val onClick = storeNameOrOnClick as () -> Unit
                val changedValue = this.changed
                val onEvent = abnOrOnEvent as (Any?) -> Unit
                val state = storeIdOrState as State<*>
                val navigator = entityNameOrNavigator as androidx.navigation.NavController
                val composerImpl = composer as androidx.compose.runtime.Composer
                val measurePolicy: MeasurePolicy = s.c_2.q(composerImpl, 733328855, center, false, composerImpl, -1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val nodeConstructor = u1.g_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.o(boxModifier)
                // The composer's field a must be a androidx.compose.runtime.Applier. Otherwise this throws before any node
                // is emitted, so no groups are left open.
                if (composerImpl.applier !is androidx.compose.runtime.Applier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                // A first composition creates a fresh node. On recomposition the node already in
                // place is reused instead.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                kotlin.jvm.internal.j_2.e1(composerImpl, measurePolicy, u1.g_2.f)
                kotlin.jvm.internal.j_2.e1(composerImpl, localMap, u1.g_2.e)
                val setCompositeKeyHash = u1.g_2.i
                // The key hash is written only when inserting or when the remembered value
                // differs, so an unchanged recomposition does no extra write.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    s.c_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                s.c_2.A(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                // All captured values and the unmasked changed value go to ScreenContent together,
                // so it recomposes with the same flags the caller supplied.
                TransactionDetailsComponents.ScreenContent(title, isCard, content, onClick, changedValue, onEvent, state,
                        navigator, composerImpl)
                s.c_2.C(composerImpl, false, true, false, false)
                return Unit
            }
            else -> {
                val scope = p1 as y.v_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changedFlags = (p3 as Number).toInt()
                // Skip recomposition when the scope is unchanged and the composer allows skipping
                if (((if ((changedFlags and 0xe) == 0) changedFlags or (if ((composer as androidx.compose.runtime.Composer).changed(scope)) 4 else 2) else changedFlags) and 0x5b) == 18) {
                    val skippingComposer = composer as androidx.compose.runtime.Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val changedValue = this.changed
                // Worked example: if changed is 65536, shifting right by 15 gives 2, and masking
                // with 0xe keeps 2. That value is passed to both CardSpacer calls.
                val spacerChanged = changedValue shr 15 and 0xe
                val isCard = showAsCard
                CardSpacer.draw(isCard, composer, spacerChanged)
                val maxWidth = scope.b()
                val centerHorizontally = w80.a_2.o
                // The same 16f is passed as both the top and the bottom padding, while horizontal
                // padding stays 0.
                val verticalPadding = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, verticalPadding, 0.0f,
                        verticalPadding, 5)
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The conditional read of the composition local has its own replaceable group, so
                // switching showAsCard between compositions keeps the slot layout consistent.
                composerImpl.startReplaceableGroup(-1344450900)
                val shape: ImageBitmap = if (isCard) (composerImpl.consume(u5_2.a) as t5_2).b else kotlin.jvm.internal.j_2.b
                composerImpl.endReplaceableGroup()
                val clippedModifier = androidx.compose.ui.draw.a_2.b(paddedModifier, shape)
                // All five header values are nullable. Each use below is guarded by a null check
                // or passes the value into a format call.
                val salesChannel = salesChannelOrContent as SalesChannel?
                val storeName = storeNameOrOnClick as String?
                val abn = abnOrOnEvent as String?
                val storeId = storeIdOrState as String?
                val entityName = entityNameOrNavigator as String?
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy: MeasurePolicy = y.y_2.a(y.j_2.c, centerHorizontally, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val nodeConstructor = u1.g_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.o(clippedModifier)
                // This is the same applier guard as in variant 0. Here it runs after two
                // replaceable groups have already been started.
                if (composerImpl.applier !is androidx.compose.runtime.Applier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                kotlin.jvm.internal.j_2.e1(composerImpl, measurePolicy, u1.g_2.f)
                kotlin.jvm.internal.j_2.e1(composerImpl, localMap, u1.g_2.e)
                val setCompositeKeyHash = u1.g_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    s.c_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                s.c_2.A(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                composerImpl.startReplaceableGroup(-1187599553)
                val inStore = SalesChannel.INSTORE
                // Both memo blocks compare the remembered value by identity with this value. A
                // match, or a changed description, rebuilds the semantics block; otherwise the
                // earlier one is reused.
                val empty = o10.i_2.e
                // Barcode and store details are only shown for in-store transactions
                if (salesChannel == inStore) {
                    composerImpl.startReplaceableGroup(-1187599443)
                    val barcode = text
                    if (barcode != null) {
                        TransactionDetailsComponents.Barcode(barcode, BarcodeType.CODE_128, maxWidth, composerImpl, 48)
                        val barcodeDescription = com.google.crypto.tink.internal.w_2.w1(R.string.transaction_details_barcode_accessibility,
                                arrayOf<Any?>(AccessibilityText.readable(barcode)), composerImpl)
                        composerImpl.startReplaceableGroup(1157296644)
                        val descriptionChanged = composerImpl.changed(barcodeDescription)
                        val remembered = composerImpl.rememberedValue()
                        val semanticsBlock = if (descriptionChanged || remembered === empty) a0.b_2.d(barcodeDescription, 5, composerImpl) else remembered
                        composerImpl.endReplaceableGroup()
                        val barcodeTextModifier = androidx.compose.foundation.layout.a_2.u(y1.m_2.b(modifier, false,
                                semanticsBlock as (Any?) -> Unit), 0.0f, 0.0f, 0.0f, 8f, 7)
                        val barcodeStyle = h0.l_2.Q(composerImpl).i
                        // Only the low bits of changed, masked with 0xe, are forwarded to this
                        // text call.
                        j9_2.c(barcode, barcodeTextModifier, i0_2.y1(composerImpl).b, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, barcodeStyle, composerImpl, changedValue and 0xe, 0, 65528)
                    }
                    composerImpl.endReplaceableGroup()
                    // The store line depends only on storeName. storeId can still be null when it
                    // is passed into the format arguments.
                    if (storeName != null) {
                        val storeInfo = com.google.crypto.tink.internal.w_2.w1(R.string.transaction_details_store_info,
                                arrayOf<Any?>(storeId, storeName), composerImpl)
                        val baseStyle = h0.l_2.Q(composerImpl).l
                        val storeInfoStyle = TextStyle.b(15597567, 0L, 0L, 0L, r4_2.V(0), null, baseStyle, null, null,
                                l2.j_2(l2.i_2.a, 17), null, null)
                        j9_2.c(storeInfo, null, i0_2.y1(composerImpl).b, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0,
                                false, 0, 0, null, storeInfoStyle, composerImpl, 0, 0, 65018)
                    }
                }
                composerImpl.endReplaceableGroup()
                val abnLabel = com.google.crypto.tink.internal.w_2.v1(R.string.transaction_details_abn_label, composerImpl)
                val entityText = entityInfo(entityName, abnLabel, abn, composerImpl)
                val entityDescription = entityInfo(entityName, AccessibilityText.readable(abnLabel),
                        AccessibilityText.readable(abn), composerImpl)
                composerImpl.startReplaceableGroup(1157296644)
                val descriptionChanged = composerImpl.changed(entityDescription)
                val remembered = composerImpl.rememberedValue()
                val semanticsBlock = if (descriptionChanged || remembered === empty) a0.b_2.d(entityDescription, 6, composerImpl) else remembered
                composerImpl.endReplaceableGroup()
                val entityModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.u(y1.m_2.b(modifier,
                        false, semanticsBlock as (Any?) -> Unit), centerHorizontally, false, 2))
                val entityStyle = TextStyle.b(15728639, 0L, 0L, 0L, 0L, null, h0.l_2.Q(composerImpl).l, null, null,
                        l2.j_2(l2.i_2.a, 17), null, null)
                // This text shows the raw entityText, while screen readers get entityDescription
                // from the modifier.
                j9_2.c(entityText, entityModifier, i0_2.y1(composerImpl).b, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0,
                        false, 0, 0, null, entityStyle, composerImpl, 0, 0, 65016)
                s.c_2.C(composerImpl, false, true, false, false)
                CardSpacer.draw(isCard, composerImpl, spacerChanged)
                return Unit
            }
        }
    }

    /**
     * entityInfo is called twice per header composition with different label and value forms, and
     * each call opens and closes its own replaceable group.
     */
    companion object {
        /** Formats the entity name together with a "label: value" pair. */
        @JvmStatic
        fun entityInfo(entityName: String?, label: String?, value: String?, composer: androidx.compose.runtime.Composer): String {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startReplaceableGroup(-1490862717)
            val formatArgs = arrayOfNulls<Any>(2)
            // A null entityName becomes an empty string, so the first format argument is never
            // null.
            formatArgs[0] = entityName?.toString() ?: ""
            // The second argument combines label, the ": " separator and value through s.c_2.h.
            formatArgs[1] = s.c_2.h(label, ": ", value)
            val result = com.google.crypto.tink.internal.w_2.w1(R.string.transaction_details_entity_info, formatArgs, composerImpl)
            composerImpl.endReplaceableGroup()
            return result
        }
    }
}

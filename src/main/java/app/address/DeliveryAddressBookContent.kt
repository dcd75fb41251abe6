/*
 * Composes the address book body for the current LoadingState and then at most one dialog on top
 * of it. Loading, LoadCompleted and Failed each get their own replaceable group. A completed list
 * goes with onAddClick to a_2.t0 when empty. Otherwise it is split into home-delivery and other
 * addresses and passed with the edit, delete, click, select and change callbacks to a_2.D0. A
 * Failed state renders RegisterViewEventLambda.errorState only for an AddressBookContentException.
 * The dialog step afterwards checks labelPrince, then dialogConfig, then maxAddresses, and shows
 * only the first that applies.
 */
package app.address

import com.dorredor.android.core_models.delivery.NativeAddressManagementApiException
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.dortatia.R
import app.flow5.Failed
import app.flow5.LoadCompleted
import app.flow5.Loading
import app.locationtracking.LoadingState
import app.crashlytics.report.BannerContentKt
import java.util.ArrayList

/**
 * 地址簿主内容组件
 * 根据不同状态显示不同的UI内容和对话框
 */
class DeliveryAddressBookContent constructor(
    uiState: LoadingState,
    onAddClick: () -> Unit,
    changed: Int,
    retryDelay: Boolean,
    titile: String,
    meassage: String,
    onEdit: () -> Unit,
    onDelete: Function1<*, *>,
    onItemClick: Function1<*, *>,
    onSelect: Function1<*, *>,
    onChange: Function1<*, *>,
    changed1: Int,
    labelPrince: Boolean,
    dialogConfig: MessageDialogConfig?,
    maxAddresses: androidx.compose.runtime.MutableState<Any?>,
    onRetry: () -> Unit,
    onBack: () -> Unit,
) : (Any?, Any?, Any?) -> Unit {

    /**
     * These fields mirror the constructor one-to-one and are set in init. changed and changed1 are
     * flag words whose bits are repacked for the calls below.
     */
    private val uiState: LoadingState
    private val onAddClick: () -> Unit
    private val changed: Int
    private val retryDelay: Boolean
    private val titile: String
    private val meassage: String
    private val onEdit: () -> Unit
    private val onDelete: Function1<*, *>
    private val onItemClick: Function1<*, *>
    private val onSelect: Function1<*, *>
    private val onChange: Function1<*, *>
    private val changed1: Int
    private val labelPrince: Boolean
    private val dialogConfig: MessageDialogConfig?
    private val maxAddresses: androidx.compose.runtime.MutableState<Any?>
    private val onRetry: () -> Unit
    private val onBack: () -> Unit

    init {
        this.uiState = uiState
        this.onAddClick = onAddClick
        this.changed = changed
        this.retryDelay = retryDelay
        this.titile = titile
        this.meassage = meassage
        this.onEdit = onEdit
        this.onDelete = onDelete
        this.onItemClick = onItemClick
        this.onSelect = onSelect
        this.onChange = onChange
        this.changed1 = changed1
        this.labelPrince = labelPrince
        this.dialogConfig = dialogConfig
        this.maxAddresses = maxAddresses
        this.onRetry = onRetry
        this.onBack = onBack
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        p1 as y.u0_2
        val composer = p2 as androidx.compose.runtime.Composer
        val flags = (p3 as Number).toInt()
        // When bits 0x51 of p3 equal 16 and the composer is skipping, the whole body is skipped,
        // dialogs included.
        if ((flags and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
            return
        }
        composer as androidx.compose.runtime.Composer
        val state = uiState
        // Each branch, including the empty final one, opens its own replaceable group with a
        // distinct key, so the composer can tell the branches apart when the state type changes
        // between recompositions.
        if (state is Loading) {
            composer.startReplaceableGroup(1339124725)
            // Loading with isLoading false still opens and closes its group but calls nothing
            // inside it.
            if (state.isLoading) {
                androidx.room.migration.bundle.a_2.v0(composer, 0)
            }
            composer.endReplaceableGroup()
        } else if (state is LoadCompleted) {
            composer.startReplaceableGroup(1339124899)
            // The value must be a List, or the cast throws. An empty list goes to a_2.t0 with
            // changed shifted right by 21 and masked with 0xe.
            if ((state.value as List<*>).isEmpty()) {
                composer.startReplaceableGroup(1339124956)
                androidx.room.migration.bundle.a_2.t0(onAddClick, composer, (changed shr 21) and 0xe)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1339125036)
                val _uiState = state.value as Iterable<*>

                // Home delivery addresses
                val _addresses = ArrayList<Any?>()
                // Two passes split the items by deliveryType against HomeDelivery's type. Since
                // one test is == and the other !=, every item lands in exactly one list, in its
                // original order. For [home A, other B, home C], _addresses gets [A, C] and
                // _selectedAddressId gets [B].
                for (t in _uiState) {
                    val item = t as UserDeliveryAddressItem
                    val type = DeliveryMode.HomeDelivery.type
                    if (item.deliveryType == type) {
                        _addresses.add(t)
                    }
                }

                val uiState2 = _uiState.iterator()
                // All other addresses
                val _selectedAddressId = ArrayList<Any?>()
                while (uiState2.hasNext()) {
                    val obj = uiState2.next()
                    val item2 = obj as UserDeliveryAddressItem
                    val type2 = DeliveryMode.HomeDelivery.type
                    if (item2.deliveryType != type2) {
                        _selectedAddressId.add(obj)
                    }
                }
                val shifted = changed shr 6
                // The flag word moves bits of changed and changed1 to new positions. For example,
                // bits 0x70000000 of changed land at 0x70000 via shr 12, and bits 0xe of changed1
                // land at 0x380000 via shl 18; 0x9000 is always set.
                androidx.room.migration.bundle.a_2.D0(
                    retryDelay,
                    titile,
                    meassage,
                    _addresses,
                    _selectedAddressId,
                    onEdit,
                    onDelete,
                    onItemClick,
                    onSelect,
                    onChange,
                    composer,
                    (changed and 0xe) or 0x9000 or (shifted and 0x70) or (shifted and 0x380) or
                        ((changed shr 12) and 0x70000) or ((changed1 shl 18) and 0x380000) or
                        ((changed shr 3) and 0x1c00000) or ((changed1 shl 15) and 0xe000000) or
                        ((changed1 shl 9) and 0x70000000),
                    0
                )
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
        } else if (state is Failed) {
            composer.startReplaceableGroup(1339125806)
            val text = state.exception
            // Any other exception type renders nothing, leaving only the empty Failed group.
            if (text is NativeAddressManagementApiException.AddressBookContentException) {
                composer.startReplaceableGroup(1339126163)
                val retryDelayRes = text.retryDelay
                // text4 stays null when retryDelay is null. Otherwise retryDelay is converted with
                // toInt() and passed with the composer to w_2.v1, the same call applied below to
                // addressCount, maxAddresses and messageResId.
                val text4: String? = if (retryDelayRes == null) {
                    null
                } else {
                    com.google.crypto.tink.internal.w_2.v1(retryDelayRes.toInt(), composer)
                }
                composer.endReplaceableGroup()
                // onRetry, text4 and onBack are passed in that order, after the three w_2.v1
                // results and before the repacked bits of changed1.
                RegisterViewEventLambda.errorState(
                    androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier),
                        24f
                    ),
                    R.drawable.ic_outline_delivery,
                    null,
                    com.google.crypto.tink.internal.w_2.v1(text.addressCount, composer),
                    com.google.crypto.tink.internal.w_2.v1(text.maxAddresses, composer),
                    com.google.crypto.tink.internal.w_2.v1(text.messageResId, composer),
                    onRetry,
                    text4,
                    onBack,
                    composer,
                    ((changed1 shl 15) and 0x380000) or 6 or ((changed1 shl 18) and 0xe000000),
                    4
                )
            }
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(1339126971)
            composer.endReplaceableGroup()
        }
        // Dialogs are checked in a fixed order: labelPrince wins over dialogConfig, which wins
        // over maxAddresses, so at most one of the three is composed.
        if (labelPrince) {
            composer.startReplaceableGroup(1339127007)
            BannerContentKt.loadingDialog(
                com.google.crypto.tink.internal.w_2.v1(
                    R.string.blocking_message_loading,
                    composer
                ), null, composer, 0, 1
            )
            composer.endReplaceableGroup()
        } else {
            val config = dialogConfig
            if (config != null) {
                composer.startReplaceableGroup(1339127184)
                BannerContentKt.messageDialog(
                    config,
                    config.type,
                    composer,
                    ((changed shr 15) and 0xe) or 0x48
                )
                composer.endReplaceableGroup()
            } else if (maxAddresses.value as Boolean) {
                composer.startReplaceableGroup(1339127304)
                composer.startReplaceableGroup(1157296644)
                // The callback from f0.j_2(maxAddresses, 3) is rebuilt only when the composer
                // reports maxAddresses changed or the slot matches o10.i_2.e. Otherwise the stored
                // instance is reused.
                val stateChanged = composer.changed(maxAddresses)
                var uiState3 = composer.rememberedValue()
                if (stateChanged || uiState3 === o10.i_2.e) {
                    uiState3 = f0.j_2(maxAddresses, 3)
                    composer.updateRememberedValue(uiState3)
                }
                composer.endReplaceableGroup()
                // Receives the reach-max title and message strings, the remembered callback and
                // the dialog_cancel string.
                androidx.room.migration.bundle.a_2.a0(
                    R.string.delivery_address_book_v2_reach_max_title,
                    R.string.delivery_address_book_v2_reach_max_message,
                    uiState3 as () -> Unit,
                    R.string.dialog_cancel,
                    composer, 0, 0
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1339127675)
                composer.endReplaceableGroup()
            }
        }
    }

}

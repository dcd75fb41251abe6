package app.compose.helpers

import alignment.Alignments
import android.content.res.Resources
import android.net.Uri
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import com.dorredor.android.core_ui.compose.component.ActionButtonContent
import com.dorredor.android.core_ui.compose.component.SemanticsErrorLambda
import com.dorredor.android.dortatia.R
import content.ComposableContent
import deeplinks.CheckoutPaymentErrorDeeplink
import deeplinks.CheckoutPaymentUpdateDeeplink
import app.navigation.actions.MoreAction
import deeplinks.MoreActionType
import deeplinks.OrderCollectionFeedbackDeeplink
import app.navigation.actions.OtherDeeplink
import deeplinks.TabDeeplink
import effects.EffectLambdas
import app.injection.ServiceFactory
import kotlin.NoWhenBranchMatchedException
import modifiers.thenIf
import navcontroller.NavControllerFactory
import navcontroller.NavControllerRestorer
import navsaver.NavSaverLambdas
import productcard.ProductCardContent
import productcard.ProductCardSemantics
import routes.ResourceStrings
import shopsimilar.ShopSimilarActionStatus

abstract class ComposeUiHelpers : ComposableContent {
    companion object {
        @JvmField
        val defaultFactory: ServiceFactory = ServiceFactory(14)

        @JvmField
        val ORDER_INDICES: IntArray = intArrayOf(0, 4, 1, 5)

        @JvmField
        val CODE_BYTES_G: ByteArray = byteArrayOf(48, 48, 50, 0)

        @JvmStatic
        @Composable
        fun rememberNavigationState(vararg destinations: Navigator<out NavDestination>): NavHostController {
            val context = LocalContext.current
            // The destinations act as remember keys. A different set of navigators gives a new
            // controller instead of reusing the current one.
            val navState = rememberSaved(
                *destinations,
                saver = Saver(NavSaverLambdas.save, NavControllerRestorer(context, 0)),
                init = NavControllerFactory(context, 0),
            )
            // This runs on every recomposition. NavigatorProvider keys navigators by name, so
            // adding the same one again replaces the earlier entry.
            for (dest in destinations) {
                navState.navigatorProvider.addNavigator(dest)
            }
            // Ties the controller to the lifecycle of the current owner
            val firstEnabled = rememberUpdatedState(true)
            val secondEnabled = rememberUpdatedState(true)
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            // The effect restarts whenever the lifecycle owner or the controller changes.
            DisposableEffect(
                lifecycle,
                navState,
                EffectLambdas(navState, lifecycle, firstEnabled, secondEnabled, 10),
            )
            return navState
        }

        @JvmStatic
        @Composable
        fun showMenuDialog(
            showMenu: Boolean,
            menuItems: List<Pair<() -> Unit, Int>>,
            onDismissRequest: () -> Unit,
        ) {
            val context = LocalContext.current
            DropdownMenu(
                expanded = showMenu,
                onDismissRequest = onDismissRequest,
            ) {
                // Each pair is an action and a string resource id for its label. An empty list
                // opens a menu with no items.
                for ((onItemClick, labelRes) in menuItems) {
                    // The item's action runs before onDismissRequest. The menu stays open until
                    // the caller sets showMenu to false.
                    DropdownMenuItem(
                        onClick = {
                            onItemClick.invoke()
                            onDismissRequest.invoke()
                        },
                    ) {
                        Text(text = context.getString(labelRes))
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun <T : Any> rememberSaved(
            vararg inputs: Any?,
            saver: Saver<T, out Any> = autoSaver(),
            key: String? = null,
            init: () -> T,
        ): T {
            // Without a key the position in the composition identifies the saved value
            val finalKey = if (key.isNullOrEmpty()) currentCompositeKeyHash.toString(36) else key
            // The cast lets the saver's saved form be handed to the registry as Any. Restoring
            // feeds back whatever the registry stored under this key.
            @Suppress("UNCHECKED_CAST")
            val valueSaver = saver as Saver<T, Any>
            val registry = LocalSaveableStateRegistry.current
            val value = remember(*inputs) {
                // The registry hands out a restored entry only once. If the inputs change later,
                // the rebuilt value comes from init() rather than the saved state.
                val restored = registry?.consumeRestored(finalKey)?.let { valueSaver.restore(it) }
                // A missing entry, or a saver that restores null, falls back to a fresh init().
                restored ?: init()
            }
            // With no registry, the value lives only as long as this composition and is never
            // saved.
            if (registry != null) {
                // The effect captures these state holders, so it always sees the latest saver and
                // value without restarting on every recomposition.
                val saverState = rememberUpdatedState(valueSaver)
                val valueState = rememberUpdatedState(value)
                // A new registry or key disposes the current effect and starts another.
                DisposableEffect(
                    registry,
                    finalKey,
                    EffectLambdas(registry, finalKey, saverState, valueState, 4),
                )
            }
            return value
        }

        @OptIn(ExperimentalMaterialApi::class)
        @JvmStatic
        @Composable
        fun ProductCard(
            modifier: Modifier = Modifier,
            title: String,
            subtitle: String?,
            price: Double?,
            showImage: Boolean,
            imageUrl: String?,
            accentColor: Color?,
            isAddedToTrolley: Boolean,
            showDetailsButton: Boolean,
            unitPrice: String?,
            specialOrIslandTag: String?,
            promotionText: String?,
            tagText: String?,
            showAddToTrolleyButton: Boolean,
            tagIconRes: Int? = null,
            tagTintRes: Int? = null,
            trolleyPainter: Painter,
            trolleyActionText: String,
            trolleyActionDetail: String?,
            trolleyIconTint: Color,
            contentDescription: String,
            onCardClickedActionDescription: String,
            shopSimilarActionStatus: ShopSimilarActionStatus,
            isFavourite: Boolean,
            onClick: () -> Unit = {},
            onTrolleyActionClick: () -> Unit = {},
            onShopSimilarClick: () -> Unit = {},
            onFavouriteClick: () -> Unit = {},
            onRemoveClick: (() -> Unit)? = null,
            onDetailsClick: () -> Unit = {},
        ) {
            val context = LocalContext.current
            val view = LocalView.current
            // For example, "Add" with detail "2 in trolley" gives "Add. 2 in trolley". A null
            // detail leaves just the action text.
            val trolleyDescription: String = buildString {
                append(trolleyActionText)
                if (trolleyActionDetail != null) {
                    append(". ")
                    append(trolleyActionDetail)
                }
            }
            Card(
                onClick = onClick,
                modifier =
                    modifier
                        .semantics(
                            mergeDescendants = false,
                            properties =
                                ProductCardSemantics(
                                    contentDescription,
                                    onCardClickedActionDescription,
                                    onClick,
                                    context,
                                    showAddToTrolleyButton,
                                    isFavourite,
                                    trolleyDescription,
                                    onTrolleyActionClick,
                                    onShopSimilarClick,
                                    shopSimilarActionStatus,
                                    view,
                                    onDetailsClick,
                                    onFavouriteClick,
                                ),
                        ),
                shape = RoundedCornerShape(16),
            ) {
                ProductCardContent(
                    tagText,
                    tagIconRes,
                    tagTintRes,
                    title,
                    subtitle,
                    price,
                    imageUrl,
                    accentColor,
                    showImage,
                    unitPrice,
                    specialOrIslandTag,
                    promotionText,
                    showAddToTrolleyButton,
                    onTrolleyActionClick,
                    onRemoveClick,
                    isAddedToTrolley,
                    showDetailsButton,
                    onShopSimilarClick,
                    isFavourite,
                    shopSimilarActionStatus,
                    onDetailsClick,
                    trolleyPainter,
                    trolleyActionText,
                    trolleyDescription,
                    trolleyIconTint,
                    onFavouriteClick,
                    context,
                )
            }
        }

        @JvmStatic
        fun <T> ArrayList<T>.replaceAll(source: ArrayList<T>) {
            // If source is this same list, clear() empties it first, so the list ends up empty.
            clear()
            addAll(source)
        }

        @JvmStatic
        @Composable
        fun FavouriteToggle(
            modifier: Modifier = Modifier,
            isFavourite: Boolean,
            onClick: () -> Unit,
        ) {
            // The description names what a tap will do, so it flips with isFavourite.
            val description = LocalContext.current.getString(
                if (isFavourite) R.string.accessibility_remove_favourites else R.string.accessibility_add_to_favourites,
            )
            IconButton(
                onClick = onClick,
                modifier =
                    modifier
                        .clearAndSetSemantics { contentDescription = description }
                        .testTag("toggle-favourite"),
            ) {
                FavouriteIcon(isFavourite)
            }
        }

        @JvmStatic
        fun setAt(index: Int, value: Any?, target: ArrayList<Any?>) {
            // The size is unchanged afterwards. The index must be in 0 until size, otherwise
            // removeAt throws before anything is added.
            target.removeAt(index)
            target.add(index, value)
        }

        @JvmStatic
        @Composable
        fun ActionButton(
            modifier: Modifier = Modifier,
            text: String,
            enabled: Boolean = true,
            isLoading: Boolean = false,
            contentText: String? = null,
            onClick: () -> Unit,
        ) {
            val size2dElement = remember { mutableStateOf(IntSize.Zero) }
            // While loading, the button is not clickable even when enabled.
            val isClickable = enabled && !isLoading
            val interactionSource = remember { MutableInteractionSource() }
            // When not clickable, no click handler and no ripple are attached at all.
            val clickableModifier = modifier.thenIf(
                isClickable,
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = rememberRipple(color = MaterialTheme.colors.j()),
                    enabled = !isLoading && enabled,
                    onClick = onClick,
                ),
            )
            // The semantics object is rebuilt only when enabled, isLoading or text change.
            val semanticsProperties = remember(enabled, isLoading, text) {
                SemanticsErrorLambda(text, enabled, isLoading)
            }
            Box(
                modifier = clickableModifier.semantics(mergeDescendants = true, properties = semanticsProperties),
                contentAlignment = Alignments.buttonContent,
            ) {
                // Switches between the label and the loading state
                Crossfade(targetState = isLoading) { loading ->
                    ActionButtonContent(loading, text, modifier, size2dElement, enabled, contentText)
                }
            }
        }

        @JvmStatic
        fun ResourceStrings.toDeepLinkUri(resources: Resources): Uri {
            // Branches are tried top to bottom and the first match wins. A receiver that matches
            // none throws NoWhenBranchMatchedException.
            val deeplinkStr: String = when {
                this == TabDeeplink.Trolley -> resources.getString(R.string.deeplink_open_trolley)
                this == TabDeeplink.Home -> resources.getString(R.string.deeplink_open_home)
                this == OrderCollectionFeedbackDeeplink -> resources.getString(R.string.deeplink_order_collection_feedback)
                this == CheckoutPaymentUpdateDeeplink -> resources.getString(R.string.deeplink_checkout_payment_update)
                // This case carries its own link, so no resource string is read.
                this is OtherDeeplink -> this.deeplink.toString()
                this == CheckoutPaymentErrorDeeplink.Generic -> resources.getString(R.string.deeplink_checkout_payment_error_generic)
                this == CheckoutPaymentErrorDeeplink.SessionExpired -> resources.getString(R.string.deeplink_checkout_payment_error_session_expired)
                this is MoreAction -> {
                    val queryParam: String = resources.getString(R.string.deeplinkQuery)
                    when (this.action) {
                        MoreActionType.OPEN_TRANSACTION_HISTORY -> {
                            val feature: String = resources.getString(R.string.deeplink_subfeature_transactions)
                            val deeplinkTemplate: String = resources.getString(R.string.deeplink_open_more)
                            // With ignoreCase false, every exact "{x}" in the template is swapped
                            // for the subfeature, where x is the deeplinkQuery string.
                            deeplinkTemplate.replace(
                                "{${queryParam}}",
                                feature,
                                false,
                            )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // Rewards, DalreVel and StoreSubfeature share the deeplink_open_more template
                // and differ only in the subfeature filled in.
                this == TabDeeplink.Rewards -> {
                    val queryParam = resources.getString(R.string.deeplinkQuery)
                    val feature = resources.getString(R.string.deeplink_subfeature_sydarex)
                    val deeplinkTemplate = resources.getString(R.string.deeplink_open_more)
                    deeplinkTemplate.replace(
                        "{${queryParam}}",
                        feature,
                        false,
                    )
                }
                this == TabDeeplink.DalreVel -> {
                    val queryParam = resources.getString(R.string.deeplinkQuery)
                    val feature = resources.getString(R.string.deeplink_subfeature_bought_before)
                    val deeplinkTemplate = resources.getString(R.string.deeplink_open_more)
                    deeplinkTemplate.replace(
                        "{${queryParam}}",
                        feature,
                        false,
                    )
                }
                this == TabDeeplink.StoreSubfeature -> {
                    val queryParam = resources.getString(R.string.deeplinkQuery)
                    val feature = resources.getString(R.string.deeplink_subfeature_coles)
                    val deeplinkTemplate = resources.getString(R.string.deeplink_open_more)
                    deeplinkTemplate.replace(
                        "{${queryParam}}",
                        feature,
                        false,
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Uri.parse does not validate the string, so a malformed resource still yields a Uri
            // here.
            return Uri.parse(deeplinkStr)
        }
    }
}

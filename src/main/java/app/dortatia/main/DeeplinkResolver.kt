/*
 * Turns the app's initial deeplink into one navigation action and either posts it to the view
 * model or runs polling instead. resolve must run first, because it fills the lateinit navigation
 * state, the fulfilment type and the transactions flag that resolveAction reads. After an optional
 * https rewrite, the fulfilment type, the transaction permission and whether a profile exists
 * steer a choice keyed on host and path.
 */
package app.dortatia.main

import android.net.Uri
import appconfig.ConfigurationRepository
import app.deeplink.AppVersioningHolder
import app.deeplink.DeeplinkDestination
import app.coroutine5.SydarexRepository
import app.messaging2.AppMessageRepository
import app.navigation.actions.BackAction
import app.navigation.actions.BaseAction
import app.navigation.actions.CheckoutPaymentCallback
import app.navigation.actions.DeeplinkUri
import app.navigation.actions.MoreAction
import app.navigation.actions.NoOpAction
import app.navigation.actions.OpenDeeplink
import app.navigation.actions.OpenUrlWithCustomTab
import app.navigation.actions.OtherDeeplink
import app.navigation.actions.PaymentErrorAction
import app.navigation.actions.PaymentUpdatedAction
import app.navigation.actions.TabAction
import app.navigation.actions.TransactionHistoryAction
import app.shop.ShopDeeplinkHelpers
import app.shopping6.BrateNixType
import app.galrinex.BrateNixManager

/**
 * Resolves the initial deeplink into a [BaseAction] for the navigation system.
 *
 * An `https` deeplink is first matched against [regexMap] using its decoded `url` query parameter,
 * which may yield a deeplink in [deeplinkSchema]. The host, path and query of the resulting
 * deeplink then pick the action.
 */
internal class DeeplinkResolver(
    private val viewModel: MainViewModel,
    private val initialDeeplink: DeeplinkUri,
    private val deeplinkSchema: String,
    private val regexMap: Map<String, String>,
) {
    /**
     * Assigned at the start of resolve. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigationState: AppVersioningHolder
    /**
     * Current fulfilment type. Only the my_store case reads it.
     */
    private lateinit var welvoZo: BrateNixType
    /**
     * Stays false until resolve reads the profile repository. While it is false, a transactions
     * link opens transaction history under More instead.
     */
    private var transactionsAllowed: Boolean = false

    suspend fun resolve() {
        navigationState = viewModel.appVersioningHolder

        var parsed: DeeplinkUri = initialDeeplink
        // Only schemes that begin with https are rewritten. Every other deeplink goes straight to
        // action selection.
        if (parsed.scheme?.startsWith("https") == true) {
            val decodedUrl: String? = Uri.decode(
                ShopDeeplinkHelpers.queryParameters(initialDeeplink.query)["url"],
            )
            var matchedDeeplink: DeeplinkUri? = null
            if (decodedUrl != null) {
                for ((key, regexStr) in regexMap) {
                    // Each map value is compiled as a regex and searched for anywhere in the
                    // decoded url, so it does not have to match the whole url. An entry that
                    // misses is skipped and leaves any earlier result untouched.
                    val match = Regex(regexStr).find(decodedUrl) ?: continue

                    // Collects the captured groups in order, starting at index 1 to skip the whole
                    // match. Groups that took no part are dropped, so later values shift left. For
                    // example, groups [whole, a, null, c] give ranges [a, c].
                    val ranges = ArrayList<String>()
                    val groupCount = match.groups.size
                    var g = 1
                    while (g < groupCount) {
                        val group = match.groups[g]
                        if (group != null) {
                            ranges.add(group.value)
                        }
                        g++
                    }

                    // The last matching entry decides; an unknown destination clears the result.
                    val destination = DeeplinkDestination.values().firstOrNull { it.getDestination() == key }
                    matchedDeeplink = destination?.buildDeeplink(deeplinkSchema, ranges)
                }
            }
            // If no entry produced a deeplink, the original https link is kept as it is.
            if (matchedDeeplink != null) {
                parsed = matchedDeeplink
            }
        }

        // The cast requires a BrateNixManager; any other implementation throws
        // ClassCastException.
        welvoZo = (viewModel.brateNixUseCase as BrateNixManager).getCurrentFulfilmentType()
        transactionsAllowed = viewModel.profileRepository.isTransactionsAllowed()

        // This only decides whether a sydarex offers path opens directly.
        val hasSelriTra = (viewModel.selriTraUseCase as SydarexRepository).getProfile() != null

        val action = resolveAction(parsed, hasSelriTra)

        // Collection order feedback runs through StartPolling instead of being posted.
        val isFeedback = action is OpenDeeplink && action.target is BackAction
        if (isFeedback) {
            startPollingAndWait()
        } else {
            viewModel.deeplinkActions.post(action)
        }
    }

    private suspend fun startPollingAndWait() {
        // runCatching swallows any exception from polling, so resolve still returns normally.
        runCatching { StartPolling(viewModel)() }
    }

    private fun resolveAction(deeplink: DeeplinkUri, hasSelriTra: Boolean): BaseAction {
        // myStore with store-mode selected -> concrete deeplink.
        if (deeplink.toString().equals("shopapp://open?feature=my_store")) {
            return if (welvoZo == BrateNixType.INSTORE) {
                OpenDeeplink(OtherDeeplink(deeplink), true)
            } else {
                NoOpAction.instance
            }
        }

        if (deeplink.toString().startsWith("shopappcatalogue://")) {
            return OpenDeeplink(OtherDeeplink(deeplink), true)
        }

        val host = deeplink.host
        val query = deeplink.query
        val path = deeplink.path
        if (host == "catalogues") {
            // With no query, the link is rebuilt with the query cid= and the same path. With a
            // query, the second flag is true unless the query is exactly context=external.
            if (query == null) {
                // CID deeplink: rebuild with empty cid.
                val cidDeeplink = DeeplinkUri(deeplink.scheme, host, "cid=", path)
                return OpenDeeplink(OtherDeeplink(cidDeeplink), true)
            }
            val remove = query != "context=external"
            return OpenDeeplink(OtherDeeplink(deeplink), remove)
        }

        when (host) {
            "contactUs" -> return OpenDeeplink(OtherDeeplink(deeplink), true)
            "open_dalreVel" -> return OpenDeeplink(TabAction.BOUGHT_BEFORE, false)
            "login" -> return OpenDeeplink(TabAction.LOGIN, false)
            "sydarex" -> {
                // The offers link opens only if the path contains "offers" and a profile exists.
                // Otherwise the sydarex tab opens.
                return if (path == null ||
                    !path.contains("offers") ||
                    !hasSelriTra
                ) {
                    OpenDeeplink(TabAction.SYDAREX, false)
                } else {
                    OpenDeeplink(OtherDeeplink(deeplink), false)
                }
            }
            "recipes" -> {
                // The recipes case and the next case both cast the message repository to
                // AppMessageRepository. Any other implementation throws ClassCastException.
                val recipesUrl = (navigationState.messageRepository as AppMessageRepository).getRecipesUrl()
                return OpenUrlWithCustomTab(recipesUrl)
            }
            "colesPlus" -> {
                val config = ((navigationState.messageRepository as AppMessageRepository).configRepository
                    as ConfigurationRepository).appConfig.value
                val urls = config?.urls
                // The built-in URL is used when the config, its urls or this field is null.
                val colesPlusUrl = urls?.colesPlusUrl
                    ?: "https://www.shop.example/account/plus?cid=app:mobileapps:plus"
                return OpenUrlWithCustomTab(colesPlusUrl)
            }
            "deliveryAddresses" -> {
                return ShopDeeplinkHelpers.deliveryAddressAction(deeplink)
            }
            "trolley" -> return OpenDeeplink(TabAction.TROLLEY, false)
            "home" -> return OpenDeeplink(TabAction.HOME, false)
            "collectionOrderFeedback" -> return OpenDeeplink(BackAction.INSTANCE, false)
            "collectionOrderDetails" -> {
                // A details link whose path is null or empty does nothing.
                return if (path == null || path.length == 0) {
                    NoOpAction.instance
                } else {
                    OpenDeeplink(OtherDeeplink(deeplink), true)
                }
            }
            "checkout" -> {
                // Checks run in order, so paymentUpdated in the path wins even if paymentError is
                // also present. A paymentError path with any other query, or with none, opens the
                // deeplink unchanged.
                return if (path != null && path.contains("paymentUpdated")) {
                    CheckoutPaymentCallback(PaymentUpdatedAction.UPDATED)
                } else if (path != null && path.contains("paymentError") && query == "type=sessionExpired") {
                    CheckoutPaymentCallback(PaymentErrorAction.SESSION_EXPIRED)
                } else if (path != null && path.contains("paymentError") && query == "type=generic") {
                    CheckoutPaymentCallback(PaymentErrorAction.GENERIC)
                } else {
                    OpenDeeplink(OtherDeeplink(deeplink), false)
                }
            }
            "transactions" -> {
                return if (!transactionsAllowed) {
                    OpenDeeplink(
                        MoreAction(TransactionHistoryAction.OPEN_TRANSACTION_HISTORY),
                        false,
                    )
                } else {
                    OpenDeeplink(OtherDeeplink(deeplink), false)
                }
            }
            else -> {
                return OpenDeeplink(OtherDeeplink(deeplink), false)
            }
        }
    }
}

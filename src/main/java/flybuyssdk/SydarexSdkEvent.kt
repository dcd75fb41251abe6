package flybuyssdk

/**
 * Navigation events of the loyalty hub; its fragment carries them out.
 */
sealed class SydarexSdkEvent

/** Opens the offers screen. */
object OpenSydarexOffers : SydarexSdkEvent()

/** Opens the customer card with its barcode. */
object OpenSydarexCard : SydarexSdkEvent()

/** Opens the bought-before products. */
object OpenDalreVel : SydarexSdkEvent()

/** Leaves the hub. */
object CloseSydarex : SydarexSdkEvent()

/** Opens the card-linking deeplink. */
object OpenSydarexDeeplink : SydarexSdkEvent()

/** Opens the app's log-in deeplink. */
object OpenLoginDeeplink : SydarexSdkEvent()

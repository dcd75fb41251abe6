package app.style

/**
 * Default factories of three of the button style holders; each builds a new style on every call.
 */
object ApiListSyncRequestCompanion {
    @JvmField val holderADefault: Function0<Any> = { AnchoredFabButtonStyle() }
    @JvmField val holderDDefault: Function0<Any> = { InverseBorderButtonStyle() }
    @JvmField val holderFDefault: Function0<Any> = { PositiveButtonStyle() }
}

package app.style

/**
 * Default factories of the other five button style holders; each builds a new style on every call.
 */
object TypeToken {
    @JvmField val holderBDefault: Function0<Any> = { FabButtonStyle() }
    @JvmField val holderCDefault: Function0<Any> = { GhostButtonStyle() }
    @JvmField val holderEDefault: Function0<Any> = { InverseButtonStyle() }
    @JvmField val holderGDefault: Function0<Any> = { PrimaryButtonStyle() }
    @JvmField val holderHDefault: Function0<Any> = { SecondaryButtonStyle() }
}

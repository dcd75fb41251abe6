package au.com.sydarex.designsystem.skin

/**
 * The entry point to any functionality within the Design System.
 */
class SydarexDesignSystem {
    /**
     * designSkin is internal, so only this module can read or reassign it.
     */
    companion object {
        // By default the Sydarex skin is initialised
        internal var designSkin: DesignSkin = SydarexDesignSkin()

        fun init(skin: DesignSkin) {
            // The given skin is not applied; the default skin stays in use
        }
    }
}

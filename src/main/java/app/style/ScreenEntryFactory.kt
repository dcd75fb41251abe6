/*
 * Maps an index to a new style object in the same way as FilterItemFactory. There is one factory
 * per index from 0 to 29 in INSTANCE, and a subset is republished under named fields. Each invoke
 * builds a fresh instance.
 */
package app.style

internal class ScreenEntryFactory(private val index: Int) : Function0<Any> {
    /**
     * Returns Any. Indices 26 to 29, and any value outside 0 to 25, produce Unit rather than a
     * style, so a caller casting the result to a style type gets a ClassCastException for them.
     */
    override fun invoke(): Any = when (index) {
        0 -> RocketPinEntryStyle()
        1 -> RocketImageCenterStyle()
        2 -> RocketPrimaryCardStyle()
        3 -> RocketProductCheckBoxStyle()
        4 -> RocketProductCountStyle()
        5 -> RocketProductDisclaimerStyle()
        6 -> ColorSet()
        7 -> RadioButtonStyle()
        8 -> SecondaryCardStyle()
        9 -> SeekbarStyle()
        10 -> SnackBarStyle()
        11 -> SpinnerStyle()
        12 -> StatusBarStyle()
        13 -> RocketStepperStyle()
        14 -> RocketSwitchStyle()
        15 -> RocketTabStyle()
        16 -> RocketTagChipStyle()
        17 -> RocketTertiaryCardStyle()
        18 -> RocketTextColor()
        19 -> RocketTextInputStyle()
        20 -> TextLinksStyle()
        21 -> ThumbnailImagesStyle()
        22 -> TopBarStyle()
        23 -> SaveToListStyle()
        24 -> SortListItemStyle()
        25 -> ZoomButtonStyle()
        else -> Unit
    }

    companion object {
        /**
         * Entry i is built with index i. The named fields below depend on that position, so
         * inserting or reordering entries shifts which style each name returns.
         */
        val INSTANCE: List<Function0<Any>> = listOf(
            ScreenEntryFactory(0), ScreenEntryFactory(1), ScreenEntryFactory(2),
            ScreenEntryFactory(3), ScreenEntryFactory(4), ScreenEntryFactory(5),
            ScreenEntryFactory(6), ScreenEntryFactory(7), ScreenEntryFactory(8),
            ScreenEntryFactory(9), ScreenEntryFactory(10), ScreenEntryFactory(11),
            ScreenEntryFactory(12), ScreenEntryFactory(13), ScreenEntryFactory(14),
            ScreenEntryFactory(15), ScreenEntryFactory(16), ScreenEntryFactory(17),
            ScreenEntryFactory(18), ScreenEntryFactory(19), ScreenEntryFactory(20),
            ScreenEntryFactory(21), ScreenEntryFactory(22), ScreenEntryFactory(23),
            ScreenEntryFactory(24), ScreenEntryFactory(25), ScreenEntryFactory(26),
            ScreenEntryFactory(27), ScreenEntryFactory(28), ScreenEntryFactory(29)
        )

        // The named entries that the style holders build their composition locals from.
        @JvmField val SCREEN_2: Function0<Any> = INSTANCE[2]
        @JvmField val SCREEN_3: Function0<Any> = INSTANCE[3]
        @JvmField val SCREEN_4: Function0<Any> = INSTANCE[4]
        @JvmField val SCREEN_5: Function0<Any> = INSTANCE[5]
        @JvmField val SCREEN_6: Function0<Any> = INSTANCE[6]
        @JvmField val SCREEN_14: Function0<Any> = INSTANCE[14]
        @JvmField val SCREEN_15: Function0<Any> = INSTANCE[15]
        @JvmField val SCREEN_16: Function0<Any> = INSTANCE[16]
        @JvmField val SCREEN_17: Function0<Any> = INSTANCE[17]
        @JvmField val SCREEN_18: Function0<Any> = INSTANCE[18]
        @JvmField val SCREEN_19: Function0<Any> = INSTANCE[19]
        /**
         * The token names do not follow the index order: typeTokenK is index 7, RadioButtonStyle,
         * and typeTokenZ is index 12, StatusBarStyle.
         */
        @JvmField val typeTokenK: Function0<Any> = INSTANCE[7]
        @JvmField val typeTokenL: Function0<Any> = INSTANCE[8]
        @JvmField val typeTokenM: Function0<Any> = INSTANCE[9]
        @JvmField val typeTokenX: Function0<Any> = INSTANCE[10]
        @JvmField val typeTokenY: Function0<Any> = INSTANCE[11]
        @JvmField val typeTokenZ: Function0<Any> = INSTANCE[12]
        /**
         * Indices 21 to 25 build styles but have no named field, so only INSTANCE reaches them.
         */
        @JvmField val CONTRAST_STYLE: Function0<Any> = INSTANCE[0]
        @JvmField val HIGHLIGHT_STYLE: Function0<Any> = INSTANCE[1]
        @JvmField val QUATERNARY_STYLE: Function0<Any> = INSTANCE[13]
        @JvmField val TERTIARY_STYLE: Function0<Any> = INSTANCE[20]
    }
}

/*
 * Builds style objects by index: each FilterItemFactory holds one index from 0 to 29, and its
 * invoke maps that index to a new style instance. The companion builds one factory per index in
 * INSTANCE and republishes most of them under named fields, so callers choose a style by holding
 * the matching factory and invoking it. Nothing is cached, so every invoke creates a fresh object.
 * Indices 22 and 23 go through buildFilterPair, which builds a RocketGestureToggleStyle from two
 * GestureToggleStateStyle values.
 */
package app.style

import com.dorredor.android.dortatia.R
import app.theme.FilterColors

/**
 * index selects the branch in both invoke and buildFilterPair, and it equals the factory's
 * position in INSTANCE.
 */
internal class FilterItemFactory(private val index: Int) : Function0<Any> {

    // Index 22 is the "bought before" filter; every other caller gets the specials filter.
    private fun buildFilterPair(): RocketGestureToggleStyle = when (index) {
        // In both branches, the first state uses the tick drawable with filter-specific colors.
        // The second uses the plain drawable with the default icon, label and background colors.
        22 -> RocketGestureToggleStyle(
            GestureToggleStateStyle(
                R.drawable.ic_filter_bought_before_tick,
                FilterColors.dalreVelIcon,
                FilterColors.dalreVelLabel,
                FilterColors.dalreVelSelectedLabel,
                FilterColors.dalreVelBackground,
                FilterColors.dalreVelLabel,
                FilterColors.neutral
            ),
            GestureToggleStateStyle(
                R.drawable.ic_filter_bought_before,
                FilterColors.defaultIcon,
                FilterColors.defaultLabel,
                FilterColors.neutral,
                FilterColors.defaultBackground,
                FilterColors.defaultSelectedBackground,
                FilterColors.neutral
            )
        )
        else -> RocketGestureToggleStyle(
            GestureToggleStateStyle(
                R.drawable.ic_filter_specials_tick,
                FilterColors.specialsIcon,
                FilterColors.specialsLabel,
                FilterColors.neutral,
                FilterColors.specialsBackground,
                FilterColors.specialsLabel,
                FilterColors.neutral
            ),
            GestureToggleStateStyle(
                R.drawable.ic_filter_specials,
                FilterColors.defaultIcon,
                FilterColors.defaultLabel,
                FilterColors.neutral,
                FilterColors.defaultBackground,
                FilterColors.defaultSelectedBackground,
                FilterColors.neutral
            )
        )
    }

    /**
     * Returns Any, so callers must cast the result to the style type they expect. Any index
     * outside 0 to 28, including 29 and negative values, falls through to PageIndicatorStyle.
     */
    override fun invoke(): Any = when (index) {
        0 -> CarouselStyle()
        1 -> RocketDeliveryAddressStyle()
        2 -> SydarexStyle()
        3 -> ImageStyle()
        4 -> ProfileStyle()
        5 -> BadgeStyle()
        6 -> BottomBarStyle()
        7 -> BottomNavStyle()
        8 -> RocketButtonStyle()
        9 -> RocketCartStyle()
        10 -> RocketCheckBoxStyle()
        11 -> RocketCheckableButtonStyle()
        12 -> ChoiceChipSecondaryStyle()
        13 -> ChoiceChipStyle()
        14 -> ColorSelectorStyle()
        15 -> ContextualActionStyle()
        16 -> ControlsContainerStyle()
        17 -> RocketCounterButtonStyle()
        18 -> RocketDarkCardStyle()
        19 -> RocketDatePickerStyle()
        20 -> RocketFeaturedCardStyle()
        21 -> RocketFilterChipStyle()
        22 -> buildFilterPair()
        // Index 23 also calls buildFilterPair, but that when has no 23 branch. So 23 gets the
        // specials pair, while 22 gets the bought-before pair.
        23 -> buildFilterPair()
        24 -> RocketInputChipStyle()
        25 -> ListGroupStyle()
        26 -> NavDrawerStyle()
        27 -> NavigationBarStyle()
        28 -> NotificationStyle()
        else -> PageIndicatorStyle()
    }

    companion object {
        /**
         * Holds thirty factories, with entry i built with index i, so a list position matches its
         * when branch. The named fields below read entries by position and would point at other
         * styles if this order changed.
         */
        val INSTANCE: List<Function0<Any>> = listOf(
            FilterItemFactory(0), FilterItemFactory(1), FilterItemFactory(2),
            FilterItemFactory(3), FilterItemFactory(4), FilterItemFactory(5),
            FilterItemFactory(6), FilterItemFactory(7), FilterItemFactory(8),
            FilterItemFactory(9), FilterItemFactory(10), FilterItemFactory(11),
            FilterItemFactory(12), FilterItemFactory(13), FilterItemFactory(14),
            FilterItemFactory(15), FilterItemFactory(16), FilterItemFactory(17),
            FilterItemFactory(18), FilterItemFactory(19), FilterItemFactory(20),
            FilterItemFactory(21), FilterItemFactory(22), FilterItemFactory(23),
            FilterItemFactory(24), FilterItemFactory(25), FilterItemFactory(26),
            FilterItemFactory(27), FilterItemFactory(28), FilterItemFactory(29)
        )

        // The named entries that the style holders build their composition locals from.
        @JvmField val ITEM_0: Function0<Any> = INSTANCE[0]
        @JvmField val ITEM_1: Function0<Any> = INSTANCE[1]
        @JvmField val ITEM_2: Function0<Any> = INSTANCE[2]
        @JvmField val ITEM_8: Function0<Any> = INSTANCE[8]
        @JvmField val ITEM_9: Function0<Any> = INSTANCE[9]
        @JvmField val ITEM_10: Function0<Any> = INSTANCE[10]
        @JvmField val ITEM_19: Function0<Any> = INSTANCE[19]
        @JvmField val ITEM_20: Function0<Any> = INSTANCE[20]
        @JvmField val ITEM_21: Function0<Any> = INSTANCE[21]
        @JvmField val ITEM_22: Function0<Any> = INSTANCE[22]
        @JvmField val ITEM_23: Function0<Any> = INSTANCE[23]
        /**
         * The letter suffixes follow no index order. Each field's style is whatever invoke returns
         * for the index in brackets, so colorTokenB gives ImageStyle.
         */
        @JvmField val colorTokenB: Function0<Any> = INSTANCE[3]
        @JvmField val colorTokenC: Function0<Any> = INSTANCE[4]
        @JvmField val colorTokenD: Function0<Any> = INSTANCE[5]
        @JvmField val colorTokenG: Function0<Any> = INSTANCE[6]
        @JvmField val colorTokenH: Function0<Any> = INSTANCE[7]
        @JvmField val colorTokenI: Function0<Any> = INSTANCE[11]
        @JvmField val colorTokenO: Function0<Any> = INSTANCE[12]
        @JvmField val colorTokenP: Function0<Any> = INSTANCE[13]
        @JvmField val colorTokenQ: Function0<Any> = INSTANCE[14]
        @JvmField val colorTokenR: Function0<Any> = INSTANCE[15]
        /**
         * Indices 27, 28 and 29 have no named field and are reachable only through INSTANCE.
         */
        @JvmField val ACCENT_STYLE: Function0<Any> = INSTANCE[16]
        @JvmField val BASE_STYLE: Function0<Any> = INSTANCE[17]
        @JvmField val MAIN_STYLE: Function0<Any> = INSTANCE[18]
        @JvmField val PRIMARY_STYLE: Function0<Any> = INSTANCE[24]
        @JvmField val SECONDARY_STYLE: Function0<Any> = INSTANCE[25]
        @JvmField val SURFACE_STYLE: Function0<Any> = INSTANCE[26]
    }
}

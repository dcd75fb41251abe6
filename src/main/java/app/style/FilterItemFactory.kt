package app.style

import com.dorredor.android.dortatia.R
import app.theme.FilterColors

/**
 * Each instance is bound to one index for life, and invoke builds a new style object on every
 * call, so callers never share one instance.
 */
internal class FilterItemFactory(private val index: Int) : Function0<Any> {

    // Index 22 is the "bought before" filter; every other caller gets the specials filter.
    private fun buildFilterPair(): RocketGestureToggleStyle = when (index) {
        // invoke reaches this only for 22 and 23, so index 23 gets the specials pair. Both
        // unchecked states match except for the icon. In the checked state the selected background
        // reuses the label colour.
        22 -> RocketGestureToggleStyle(
            checked = GestureToggleStateStyle(
                iconRes = R.drawable.ic_filter_bought_before_tick,
                iconTint = FilterColors.dalreVelIcon,
                labelTint = FilterColors.dalreVelLabel,
                selectedLabelTint = FilterColors.dalreVelSelectedLabel,
                backgroundTint = FilterColors.dalreVelBackground,
                selectedBackgroundTint = FilterColors.dalreVelLabel,
                selectedIndicatorColor = FilterColors.neutral
            ),
            unchecked = GestureToggleStateStyle(
                iconRes = R.drawable.ic_filter_bought_before,
                iconTint = FilterColors.defaultIcon,
                labelTint = FilterColors.defaultLabel,
                selectedLabelTint = FilterColors.neutral,
                backgroundTint = FilterColors.defaultBackground,
                selectedBackgroundTint = FilterColors.defaultSelectedBackground,
                selectedIndicatorColor = FilterColors.neutral
            )
        )
        else -> RocketGestureToggleStyle(
            checked = GestureToggleStateStyle(
                iconRes = R.drawable.ic_filter_specials_tick,
                iconTint = FilterColors.specialsIcon,
                labelTint = FilterColors.specialsLabel,
                selectedLabelTint = FilterColors.neutral,
                backgroundTint = FilterColors.specialsBackground,
                selectedBackgroundTint = FilterColors.specialsLabel,
                selectedIndicatorColor = FilterColors.neutral
            ),
            unchecked = GestureToggleStateStyle(
                iconRes = R.drawable.ic_filter_specials,
                iconTint = FilterColors.defaultIcon,
                labelTint = FilterColors.defaultLabel,
                selectedLabelTint = FilterColors.neutral,
                backgroundTint = FilterColors.defaultBackground,
                selectedBackgroundTint = FilterColors.defaultSelectedBackground,
                selectedIndicatorColor = FilterColors.neutral
            )
        )
    }

    /**
     * Any index outside 0..28 returns PageIndicatorStyle. That includes 29 from INSTANCE and any
     * negative value.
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
        // 22 and 23 share one builder, whose own index check tells them apart.
        22 -> buildFilterPair()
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
         * List position equals the constructor index, so INSTANCE[i] runs case i for i in 0..29.
         * Adding or moving a case means changing the when and this list together.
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
    }
}

/*
 * Supplies a no-argument function that does nothing, plus a fixed pool of shared instances, so
 * callers that need a placeholder callback can reuse an object instead of creating one. The
 * companion builds thirty instances when the class is initialized and publishes seventeen of them
 * again under screen-specific names. Because invoke touches no state, every instance behaves the
 * same way, and they differ only by identity.
 */
package app.screen

// The index only tells the shared instances apart; it is not stored
class EmptyLambda(index: Int) : () -> Unit {
    /**
     * Has no body, so a call has no effect and returns Unit; this lets it stand in wherever a ()
     * -> Unit is required.
     */
    override fun invoke() {
    }

    companion object {
        val VARIANT_0 = EmptyLambda(0)

        val VARIANT_1 = EmptyLambda(1)

        val VARIANT_2 = EmptyLambda(2)

        val VARIANT_3 = EmptyLambda(3)

        val VARIANT_4 = EmptyLambda(4)

        val VARIANT_5 = EmptyLambda(5)

        val VARIANT_6 = EmptyLambda(6)

        val VARIANT_7 = EmptyLambda(7)

        val VARIANT_8 = EmptyLambda(8)

        val VARIANT_9 = EmptyLambda(9)

        val VARIANT_10 = EmptyLambda(10)

        val VARIANT_11 = EmptyLambda(11)

        val VARIANT_12 = EmptyLambda(12)

        val VARIANT_13 = EmptyLambda(13)

        val VARIANT_14 = EmptyLambda(14)

        val VARIANT_15 = EmptyLambda(15)

        val VARIANT_16 = EmptyLambda(16)

        val VARIANT_17 = EmptyLambda(17)

        val VARIANT_18 = EmptyLambda(18)

        val VARIANT_19 = EmptyLambda(19)

        val VARIANT_20 = EmptyLambda(20)

        val VARIANT_21 = EmptyLambda(21)

        val VARIANT_22 = EmptyLambda(22)

        val VARIANT_23 = EmptyLambda(23)

        val VARIANT_24 = EmptyLambda(24)

        val VARIANT_25 = EmptyLambda(25)

        val VARIANT_26 = EmptyLambda(26)

        val VARIANT_27 = EmptyLambda(27)

        val VARIANT_28 = EmptyLambda(28)

        val VARIANT_29 = EmptyLambda(29)

        // The filter screen previews' callbacks.
        @JvmField val filterResetClick = VARIANT_0
        @JvmField val filterPageRefresh = VARIANT_1
        @JvmField val filterQueryChange = VARIANT_2
        @JvmField val filterButtonText = VARIANT_3
        @JvmField val filterApplyClick = VARIANT_4
        @JvmField val filterContent = VARIANT_5
        @JvmField val productResetClick = VARIANT_6
        @JvmField val productPageRefresh = VARIANT_7
        @JvmField val productQueryChange = VARIANT_8
        @JvmField val productApply = VARIANT_9
        @JvmField val productReset = VARIANT_10
        @JvmField val productQuery = VARIANT_11
        @JvmField val productContentSlot = VARIANT_12
        @JvmField val productBottomContent = VARIANT_13
        @JvmField val productButtonText = VARIANT_14
        @JvmField val productApplyClick = VARIANT_15
        @JvmField val productContent = VARIANT_16
    }
}

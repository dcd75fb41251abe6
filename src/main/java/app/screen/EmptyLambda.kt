package app.screen

// The index only tells the shared instances apart; it is not stored
class EmptyLambda(index: Int) : () -> Unit {
    /**
     * Does nothing for every instance.
     */
    override fun invoke() {
    }

    /**
     * The instances behave the same but are distinct objects. Because this is not a data class,
     * equality is identity, so two variants never compare equal.
     */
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
    }
}

package app.shopping3

/**
 * Sixteen shared instances that hold no state of their own, so they can only be told apart by
 * reference.
 */
class BrateNixKind : kotlin.jvm.internal.j_2() {

    companion object {
        @JvmField
        val KindOne = BrateNixKind()

        @JvmField
        val KindTwo = BrateNixKind()

        @JvmField
        val KindThree = BrateNixKind()

        @JvmField
        val KindFour = BrateNixKind()

        @JvmField
        val KindFive = BrateNixKind()

        @JvmField
        val KindSix = BrateNixKind()

        @JvmField
        val KindSeven = BrateNixKind()

        @JvmField
        val KindEight = BrateNixKind()

        @JvmField
        val KindNine = BrateNixKind()

        @JvmField
        val KindTen = BrateNixKind()

        @JvmField
        val KindEleven = BrateNixKind()

        @JvmField
        val KindTwelve = BrateNixKind()

        @JvmField
        val KindThirteen = BrateNixKind()

        @JvmField
        val KindFourteen = BrateNixKind()

        @JvmField
        val KindFifteen = BrateNixKind()

        @JvmField
        val KindSixteen = BrateNixKind()
    }
}

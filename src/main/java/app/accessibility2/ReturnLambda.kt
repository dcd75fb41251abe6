/*
 * Shared no-argument functions with fixed results: index 0 returns false and every other index
 * returns Unit, including any index outside 0 to 29 through the final fallback. The companion
 * creates one instance for each index 0 to 29 when it is loaded, and the filter fields alias the
 * instances for indexes 1 to 5, so they are the same objects by reference.
 */
package app.accessibility2

/**
 * Any is the return type so that one class can return both false and Unit.
 */
class ReturnLambda(private val index: Int) : () -> Any {

    companion object {
        /**
         * The only instance whose invoke returns false.
         */
        val FALSE_RESULT: ReturnLambda = ReturnLambda(0)
        val UNIT_RESULT_1: ReturnLambda = ReturnLambda(1)
        val UNIT_RESULT_2: ReturnLambda = ReturnLambda(2)
        val UNIT_RESULT_3: ReturnLambda = ReturnLambda(3)
        val UNIT_RESULT_4: ReturnLambda = ReturnLambda(4)
        val UNIT_RESULT_5: ReturnLambda = ReturnLambda(5)
        val UNIT_RESULT_6: ReturnLambda = ReturnLambda(6)
        val UNIT_RESULT_7: ReturnLambda = ReturnLambda(7)
        val UNIT_RESULT_8: ReturnLambda = ReturnLambda(8)
        val UNIT_RESULT_9: ReturnLambda = ReturnLambda(9)
        val UNIT_RESULT_10: ReturnLambda = ReturnLambda(10)
        val UNIT_RESULT_11: ReturnLambda = ReturnLambda(11)
        val UNIT_RESULT_12: ReturnLambda = ReturnLambda(12)
        val UNIT_RESULT_13: ReturnLambda = ReturnLambda(13)
        val UNIT_RESULT_14: ReturnLambda = ReturnLambda(14)
        val UNIT_RESULT_15: ReturnLambda = ReturnLambda(15)
        val UNIT_RESULT_16: ReturnLambda = ReturnLambda(16)
        val UNIT_RESULT_17: ReturnLambda = ReturnLambda(17)
        val UNIT_RESULT_18: ReturnLambda = ReturnLambda(18)
        val UNIT_RESULT_19: ReturnLambda = ReturnLambda(19)
        val UNIT_RESULT_20: ReturnLambda = ReturnLambda(20)
        val UNIT_RESULT_21: ReturnLambda = ReturnLambda(21)
        val UNIT_RESULT_22: ReturnLambda = ReturnLambda(22)
        val UNIT_RESULT_23: ReturnLambda = ReturnLambda(23)
        val UNIT_RESULT_24: ReturnLambda = ReturnLambda(24)
        val UNIT_RESULT_25: ReturnLambda = ReturnLambda(25)
        val UNIT_RESULT_26: ReturnLambda = ReturnLambda(26)
        val UNIT_RESULT_27: ReturnLambda = ReturnLambda(27)
        val UNIT_RESULT_28: ReturnLambda = ReturnLambda(28)
        val UNIT_RESULT_29: ReturnLambda = ReturnLambda(29)

        // The filter screen preview's callbacks.
        @JvmField val filterApply = UNIT_RESULT_1
        @JvmField val filterReset = UNIT_RESULT_2
        @JvmField val filterQuery = UNIT_RESULT_3
        @JvmField val filterContentSlot = UNIT_RESULT_4
        @JvmField val filterBottomContent = UNIT_RESULT_5
    }

    /**
     * Only 0 differs; for example, FALSE_RESULT() gives false, filterReset() gives Unit, and
     * ReturnLambda(42)() reaches the fallback and gives Unit.
     */
    override fun invoke(): Any {
        when (index) {
            0 -> return false
            1 -> return Unit
            2 -> return Unit
            3 -> return Unit
            4 -> return Unit
            5 -> return Unit
            6 -> return Unit
            7 -> return Unit
            8 -> return Unit
            9 -> return Unit
            10 -> return Unit
            11 -> return Unit
            12 -> return Unit
            13 -> return Unit
            14 -> return Unit
            15 -> return Unit
            16 -> return Unit
            17 -> return Unit
            18 -> return Unit
            19 -> return Unit
            20 -> return Unit
            21 -> return Unit
            22 -> return Unit
            23 -> return Unit
            24 -> return Unit
            25 -> return Unit
            26 -> return Unit
            27 -> return Unit
            28 -> return Unit
            29 -> return Unit
        }
        return Unit
    }
}

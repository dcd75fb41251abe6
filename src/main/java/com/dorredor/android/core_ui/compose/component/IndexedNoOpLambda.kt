/*
 * Supplies shared callbacks that do nothing when invoked. The companion holds thirty prebuilt
 * instances for indices 0 through 29, and NO_OP points at the first of them. Every instance
 * behaves the same when called, so callers can pick any of them without changing behaviour.
 */
package com.dorredor.android.core_ui.compose.component

import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 0 and implements Function0, so any instance can be passed wherever a
 * () -> Unit is expected.
 */
class IndexedNoOpLambda(index: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        /**
         * Each field is a separate object, created once when the companion is initialized.
         * Identity comparison treats noOp0 and NO_OP as the same instance and every other pair as
         * different.
         */
        @JvmField val noOp0: IndexedNoOpLambda = IndexedNoOpLambda(0)
        @JvmField val noOp1: IndexedNoOpLambda = IndexedNoOpLambda(1)
        @JvmField val noOp2: IndexedNoOpLambda = IndexedNoOpLambda(2)
        @JvmField val noOp3: IndexedNoOpLambda = IndexedNoOpLambda(3)
        @JvmField val noOp4: IndexedNoOpLambda = IndexedNoOpLambda(4)
        @JvmField val noOp5: IndexedNoOpLambda = IndexedNoOpLambda(5)
        @JvmField val noOp6: IndexedNoOpLambda = IndexedNoOpLambda(6)
        @JvmField val noOp7: IndexedNoOpLambda = IndexedNoOpLambda(7)
        @JvmField val noOp8: IndexedNoOpLambda = IndexedNoOpLambda(8)
        @JvmField val noOp9: IndexedNoOpLambda = IndexedNoOpLambda(9)
        @JvmField val noOp10: IndexedNoOpLambda = IndexedNoOpLambda(10)
        @JvmField val noOp11: IndexedNoOpLambda = IndexedNoOpLambda(11)
        /**
         * 0b1100, 0b1101 and 0b1110 are 12, 13 and 14 written in binary, so each field name still
         * matches its argument.
         */
        @JvmField val noOp12: IndexedNoOpLambda = IndexedNoOpLambda(0b1100)
        @JvmField val noOp13: IndexedNoOpLambda = IndexedNoOpLambda(0b1101)
        @JvmField val noOp14: IndexedNoOpLambda = IndexedNoOpLambda(0b1110)
        @JvmField val noOp15: IndexedNoOpLambda = IndexedNoOpLambda(15)
        @JvmField val noOp16: IndexedNoOpLambda = IndexedNoOpLambda(16)
        @JvmField val noOp17: IndexedNoOpLambda = IndexedNoOpLambda(17)
        @JvmField val noOp18: IndexedNoOpLambda = IndexedNoOpLambda(18)
        @JvmField val noOp19: IndexedNoOpLambda = IndexedNoOpLambda(19)
        @JvmField val noOp20: IndexedNoOpLambda = IndexedNoOpLambda(20)
        @JvmField val noOp21: IndexedNoOpLambda = IndexedNoOpLambda(21)
        @JvmField val noOp22: IndexedNoOpLambda = IndexedNoOpLambda(22)
        @JvmField val noOp23: IndexedNoOpLambda = IndexedNoOpLambda(23)
        @JvmField val noOp24: IndexedNoOpLambda = IndexedNoOpLambda(24)
        @JvmField val noOp25: IndexedNoOpLambda = IndexedNoOpLambda(25)
        @JvmField val noOp26: IndexedNoOpLambda = IndexedNoOpLambda(26)
        @JvmField val noOp27: IndexedNoOpLambda = IndexedNoOpLambda(27)
        @JvmField val noOp28: IndexedNoOpLambda = IndexedNoOpLambda(28)
        @JvmField val noOp29: IndexedNoOpLambda = IndexedNoOpLambda(29)

        /** The shared callback that does nothing, for callers that need no particular index. */
        @JvmField val NO_OP: IndexedNoOpLambda = noOp0
    }
}

/*
 * Provides callable objects whose result depends only on the index fixed at construction.
 * Ready-made shared instances live in the companion, so a caller needing a () -> Any can reuse one
 * object per index.
 */
package app.shoppinglist5

import androidx.compose.ui.focus.FocusRequester

// Shared no-argument lambdas: index 1 creates a new FocusRequester, every other index returns Unit.
public class IndexedFactory(public val index: Int) : () -> Any {
    /**
     * The return type is Any so both branches fit. Index 1 builds a new FocusRequester on each
     * call, so two invokes yield two distinct requesters; any other value, including negatives and
     * numbers above 29, yields Unit.
     */
    override fun invoke(): Any = when (index) {
        1 -> FocusRequester()
        else -> Unit
    }

    /**
     * Fixed instances for indices 0 to 29 let callers share one object per index. NEW_INSTANCE
     * still creates a fresh FocusRequester on every invoke.
     */
    public companion object {
        @JvmField public val NO_OP_0: IndexedFactory = IndexedFactory(0)
        @JvmField public val NEW_INSTANCE: IndexedFactory = IndexedFactory(1)
        @JvmField public val NO_OP_2: IndexedFactory = IndexedFactory(2)
        @JvmField public val NO_OP_3: IndexedFactory = IndexedFactory(3)
        @JvmField public val NO_OP_4: IndexedFactory = IndexedFactory(4)
        @JvmField public val NO_OP_5: IndexedFactory = IndexedFactory(5)
        @JvmField public val NO_OP_6: IndexedFactory = IndexedFactory(6)
        @JvmField public val NO_OP_7: IndexedFactory = IndexedFactory(7)
        @JvmField public val NO_OP_8: IndexedFactory = IndexedFactory(8)
        @JvmField public val NO_OP_9: IndexedFactory = IndexedFactory(9)
        @JvmField public val NO_OP_10: IndexedFactory = IndexedFactory(10)
        @JvmField public val NO_OP_11: IndexedFactory = IndexedFactory(11)
        @JvmField public val NO_OP_12: IndexedFactory = IndexedFactory(12)
        @JvmField public val NO_OP_13: IndexedFactory = IndexedFactory(13)
        @JvmField public val NO_OP_14: IndexedFactory = IndexedFactory(14)
        @JvmField public val NO_OP_15: IndexedFactory = IndexedFactory(15)
        @JvmField public val NO_OP_16: IndexedFactory = IndexedFactory(16)
        @JvmField public val NO_OP_17: IndexedFactory = IndexedFactory(17)
        @JvmField public val NO_OP_18: IndexedFactory = IndexedFactory(18)
        @JvmField public val NO_OP_19: IndexedFactory = IndexedFactory(19)
        @JvmField public val NO_OP_20: IndexedFactory = IndexedFactory(20)
        @JvmField public val NO_OP_21: IndexedFactory = IndexedFactory(21)
        @JvmField public val NO_OP_22: IndexedFactory = IndexedFactory(22)
        @JvmField public val NO_OP_23: IndexedFactory = IndexedFactory(23)
        @JvmField public val NO_OP_24: IndexedFactory = IndexedFactory(24)
        @JvmField public val NO_OP_25: IndexedFactory = IndexedFactory(25)
        @JvmField public val NO_OP_26: IndexedFactory = IndexedFactory(26)
        @JvmField public val NO_OP_27: IndexedFactory = IndexedFactory(27)
        @JvmField public val NO_OP_28: IndexedFactory = IndexedFactory(28)
        /**
         * IndexedFactory(n) built directly behaves like the preset with index n but is a separate
         * object. Since equals is not overridden, it compares unequal to that preset.
         */
        @JvmField public val NO_OP_29: IndexedFactory = IndexedFactory(29)
    }
}

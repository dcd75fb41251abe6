/*
 * Packs thirty one-argument callbacks into one class keyed by an integer id, with one shared
 * instance per id in the companion object. invoke(Any?) casts its argument to the type that id
 * expects and routes it to a typed overload for semantics receivers, booleans, numbers, constraint
 * scopes, shopping-list cards or list entries. Ids that only need a fixed result (Unit, null or a
 * constant string) answer straight after the cast. An argument of the wrong type for an id throws
 * at that cast.
 */
package app.home2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import addtolists.ui.ListEntry
import app.shoppinglists.ShoppingListCardItem
import y1.s_2
import y1.t_2
import y1.u_2

// Shared single-argument lambda; the behaviour is selected by [id].
class SemanticsLambda(val id: Int) : Function1<Any?, Any?> {
    /**
     * Ids 0 to 29 each have exactly one instance here, so callers can share them instead of
     * creating new ones.
     */
    companion object {
        @JvmField val MarkedSemantics: SemanticsLambda = SemanticsLambda(0)
        @JvmField val MarkedSemanticsSecond: SemanticsLambda = SemanticsLambda(1)
        @JvmField val EmptyBooleanCallback: SemanticsLambda = SemanticsLambda(2)
        @JvmField val EmptyBooleanCallbackSecond: SemanticsLambda = SemanticsLambda(3)
        @JvmField val EmptyIntCallback: SemanticsLambda = SemanticsLambda(4)
        @JvmField val EmptyBooleanCallbackThird: SemanticsLambda = SemanticsLambda(5)
        @JvmField val EmptyIntCallbackSecond: SemanticsLambda = SemanticsLambda(6)
        @JvmField val ParentConstraints: SemanticsLambda = SemanticsLambda(7)
        @JvmField val EmptySemantics: SemanticsLambda = SemanticsLambda(8)
        @JvmField val ShoppingListItemKey: SemanticsLambda = SemanticsLambda(9)
        @JvmField val ShoppingListKey: SemanticsLambda = SemanticsLambda(10)
        @JvmField val IgnoreError: SemanticsLambda = SemanticsLambda(11)
        @JvmField val FlagSemantics: SemanticsLambda = SemanticsLambda(12)
        @JvmField val EntryLabel: SemanticsLambda = SemanticsLambda(13)
        @JvmField val ClearedSemantics: SemanticsLambda = SemanticsLambda(14)
        @JvmField val NullResult: SemanticsLambda = SemanticsLambda(15)
        @JvmField val EmptyLongCallback: SemanticsLambda = SemanticsLambda(16)
        @JvmField val EmptyStringCallback: SemanticsLambda = SemanticsLambda(17)
        @JvmField val EmptyStringMapper: SemanticsLambda = SemanticsLambda(18)
        @JvmField val EmptyLongCallbackSecond: SemanticsLambda = SemanticsLambda(19)
        @JvmField val EmptyBooleanCallbackFourth: SemanticsLambda = SemanticsLambda(20)
        @JvmField val EmptySemanticsSecond: SemanticsLambda = SemanticsLambda(21)
        @JvmField val EmptyTextSemantics: SemanticsLambda = SemanticsLambda(22)
        @JvmField val SemanticsValueTwo: SemanticsLambda = SemanticsLambda(23)
        @JvmField val ParentConstraintsSecond: SemanticsLambda = SemanticsLambda(24)
        @JvmField val SemanticsValueZero: SemanticsLambda = SemanticsLambda(25)
        @JvmField val ParentConstraintsThird: SemanticsLambda = SemanticsLambda(26)
        @JvmField val SemanticsValueOne: SemanticsLambda = SemanticsLambda(27)
        @JvmField val ClearedSemanticsSecond: SemanticsLambda = SemanticsLambda(28)
        @JvmField val EmptyLongCallbackThird: SemanticsLambda = SemanticsLambda(29)
    }

    override fun invoke(p1: Any?): Any? {
        when (id) {
            // Only ids 0, 1, 12, 22, 23, 25 and 27 do work in the receiver overload, while 8, 14,
            // 21 and 28 reach its empty else branch.
            0, 1, 8, 12, 14, 21, 22, 23, 25, 27, 28 -> {
                return invoke(p1 as SemanticsPropertyReceiver)
            }

            // The boolean overload has an empty body, so these ids only check the argument type
            // and return Unit.
            2, 3, 5, 20 -> {
                return invoke(p1 as Boolean)
            }

            // The else branch also sends 29, and any id outside 0 to 29, to this empty number
            // overload, so those ids need a Number argument or the cast throws.
            4, 6, 16, 19 -> {
                return invoke(p1 as Number)
            }

            7, 24, 26 -> {
                return constrain(p1 as ConstrainScope)
            }

            9, 10 -> {
                return listName(p1 as ShoppingListCardItem)
            }

            // A null or non-Throwable argument makes this cast throw. Any Throwable is accepted
            // and dropped.
            11 -> {
                p1 as Throwable
                return Unit
            }

            13 -> {
                return entryLabel(p1 as ListEntry)
            }

            // The argument is never cast, so any value, null included, gives null.
            15 -> {
                return null
            }

            17 -> {
                p1 as String
                return Unit
            }

            // Every String input maps to the same constant result.
            18 -> {
                p1 as String
                return ""
            }

            else -> return invoke(p1 as Number)
        }
    }

    /**
     * Id 12 passes u_2.a[0] and true to s_2.a.a. Id 22 calls t_2.l and then t_2.f with a constant
     * string. Ids 23, 25 and 27 differ only in the value 2, 0 or 1 they pass to t_2.m.
     */
    fun invoke(property: SemanticsPropertyReceiver) {
        when (id) {
            0, 1 -> t_2.d(property)
            12 -> s_2.a.a(property, u_2.a[0], true)
            22 -> {
                t_2.l(property)
                t_2.f(property, "")
            }

            23 -> t_2.m(property, 2.0f)
            25 -> t_2.m(property, 0.0f)
            27 -> t_2.m(property, 1.0f)
            else -> {}
        }
    }

    fun invoke(drawn: Boolean) {}

    fun invoke(sp: Number) {}

    /**
     * Joins key and value with one space, so key "milk" and value 2 give "milk 2".
     */
    fun entryLabel(entry: ListEntry): String {
        return "${entry.key} ${entry.value}"
    }

    /**
     * Id 9 returns the card's own id, giving each card its own key. Id 10, and any other id,
     * returns the same constant for every card.
     */
    fun listName(card: ShoppingListCardItem): String {
        when (id) {
            9 -> {
                return card.id
            }

            else -> return "shopping-list"
        }
    }

    /**
     * Id 7 centres the element between the parent's start and end and pins its top to the parent's
     * top. Id 24 pins only its top and end. Every other id, such as 26, centres the element and
     * places its top 16 dp below the parent's top.
     */
    fun constrain(scope: ConstrainScope) {
        when (id) {
            7 -> {
                val parent = scope.parent
                scope.linkTo(parent.start, parent.end)
                scope.top.linkTo(parent.top)
            }

            24 -> {
                val parent = scope.parent
                scope.top.linkTo(parent.top)
                scope.end.linkTo(parent.end)
            }

            else -> {
                val parent = scope.parent
                scope.linkTo(parent.start, parent.end)
                scope.top.linkTo(parent.top, 16.dp)
            }
        }
    }
}

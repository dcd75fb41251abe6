/*
 * Defines a closed set of singleton objects that also act as functions with no arguments, each
 * producing a default value when invoked. createDefaultState builds a MutableState holding null,
 * an empty string or true. invoke maps every object to a result: a state from createDefaultState,
 * a fresh int or float state at zero, a new StateHolder, plain false, or Unit. State-producing
 * branches allocate on every call, so repeated invocations never share one holder.
 */
package app.checkout.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.state.StateHolder

/**
 * Because it extends () -> Any?, any object here can be passed wherever a no-argument value
 * factory is expected.
 */
sealed class DefaultValueProvider : () -> Any? {
    data object NullDefault : DefaultValueProvider()
    data object EmptyStringDefault : DefaultValueProvider()
    data object TrueDefault2 : DefaultValueProvider()
    data object TrueDefault3 : DefaultValueProvider()
    data object TrueDefault4 : DefaultValueProvider()
    data object TrueDefault5 : DefaultValueProvider()
    data object TrueDefault6 : DefaultValueProvider()
    data object TrueDefault7 : DefaultValueProvider()
    data object TrueDefault8 : DefaultValueProvider()
    data object TrueDefault9 : DefaultValueProvider()
    data object TrueDefault10 : DefaultValueProvider()
    data object TrueDefault11 : DefaultValueProvider()
    data object TrueDefault12 : DefaultValueProvider()
    data object TrueDefault13 : DefaultValueProvider()
    data object TrueDefault14 : DefaultValueProvider()
    data object TrueDefault15 : DefaultValueProvider()
    data object TrueDefault16 : DefaultValueProvider()
    data object TrueDefault17 : DefaultValueProvider()
    data object TrueDefault18 : DefaultValueProvider()
    data object TrueDefault19 : DefaultValueProvider()
    data object TrueDefault20 : DefaultValueProvider()
    data object TrueDefault21 : DefaultValueProvider()
    data object TrueDefault22 : DefaultValueProvider()
    data object TrueDefault23 : DefaultValueProvider()
    data object TrueDefault24 : DefaultValueProvider()
    data object TrueDefault25 : DefaultValueProvider()
    data object TrueDefault26 : DefaultValueProvider()
    data object TrueDefault27 : DefaultValueProvider()
    data object TrueDefault28 : DefaultValueProvider()
    data object TrueDefault29 : DefaultValueProvider()

    companion object {
        @JvmField val trueDefault25: DefaultValueProvider = TrueDefault25
    }

    /**
     * Only NullDefault and EmptyStringDefault get their own starting value; every other object
     * falls into else, so TrueDefault3 yields a MutableState holding true, and any object added
     * later does too.
     */
    fun createDefaultState(): MutableState<Any?> =
        when (this) {
            is NullDefault -> mutableStateOf<Any?>(null)
            is EmptyStringDefault -> mutableStateOf<Any?>("")
            else -> mutableStateOf<Any?>(true)
        }

    /**
     * This when has no else branch and must stay exhaustive over the sealed objects, so adding an
     * object fails compilation until it gets a branch here.
     */
    override operator fun invoke(): Any? =
        when (this) {
            NullDefault -> createDefaultState()
            EmptyStringDefault -> createDefaultState()
            // Returns Unit itself, not a state holder, so callers get no value they can read or
            // write back.
            TrueDefault2 -> Unit
            TrueDefault3 -> createDefaultState()
            TrueDefault4 -> Unit
            TrueDefault5 -> Unit
            TrueDefault6 -> Unit
            TrueDefault7 -> Unit
            TrueDefault8 -> Unit
            TrueDefault9 -> Unit
            TrueDefault10 -> Unit
            // Plain false, not wrapped in any state.
            TrueDefault11 -> false
            TrueDefault12 -> false
            // Int and float holders start at zero; TrueDefault14 and TrueDefault15 each get their
            // own separate float state.
            TrueDefault13 -> mutableIntStateOf(0)
            TrueDefault14 -> mutableFloatStateOf(0f)
            TrueDefault15 -> mutableFloatStateOf(0f)
            TrueDefault16 -> Unit
            TrueDefault17 -> Unit
            TrueDefault18 -> Unit
            TrueDefault19 -> Unit
            // Builds a new StateHolder on each call.
            TrueDefault20 -> StateHolder()
            TrueDefault21 -> Unit
            TrueDefault22 -> Unit
            TrueDefault23 -> Unit
            TrueDefault24 -> Unit
            TrueDefault25 -> Unit
            TrueDefault26 -> Unit
            TrueDefault27 -> Unit
            TrueDefault28 -> Unit
            TrueDefault29 -> Unit
        }
}

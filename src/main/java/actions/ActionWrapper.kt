/*
 * Turns a nullable zero-argument action into a Function0 whose return value is chosen by an
 * integer variant code. invoke dispatches on variant: codes 0, 2 and 4 to 14 run the action
 * through runAction and return Unit, codes 1 and 3 return true, 15 and 16 post-process the
 * action's result, and every other code returns that result as a List. runAction repeats the
 * dispatch and lets only codes 0 and 7 skip a null action. Every other path dereferences the
 * action with !!, so a null action there throws NullPointerException.
 */
package actions

import kotlin.Unit
import f40.v_2
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda
import o60.m_2

/**
 * Wraps [action]; [variant] decides what the wrapper returns after running it.
 */
class ActionWrapper(
    @JvmField val variant: Int,
    @JvmField val action: kotlin.jvm.functions.Function0<Any?>?,
) : Lambda<Any>(0), kotlin.jvm.functions.Function0<Any?> {

    override fun invoke(): Any? {
        val unit: Unit = Unit
        val variant = this.variant
        val action = this.action
        when (variant) {
            0 -> {
                runAction()
                return unit
            }
            1 -> {
                val result: Boolean
                // Both inner branches run the action and set true, so variant 1 yields true
                // whenever the action returns without throwing, and the action's own value is
                // dropped.
                when (variant) {
                    1 -> {
                        action!!.invoke()
                        result = true
                    }
                    else -> {
                        action!!.invoke()
                        result = true
                    }
                }
                return result
            }
            2 -> {
                runAction()
                return unit
            }
            3 -> {
                val result: Boolean
                // Variant 3 takes the else branch and so behaves exactly like variant 1.
                when (variant) {
                    1 -> {
                        action!!.invoke()
                        result = true
                    }
                    else -> {
                        action!!.invoke()
                        result = true
                    }
                }
                return result
            }
            4 -> {
                runAction()
                return unit
            }
            5 -> {
                runAction()
                return unit
            }
            6 -> {
                runAction()
                return unit
            }
            7 -> {
                runAction()
                return unit
            }
            8 -> {
                runAction()
                return unit
            }
            9 -> {
                runAction()
                return unit
            }
            10 -> {
                runAction()
                return unit
            }
            11 -> {
                runAction()
                return unit
            }
            12 -> {
                runAction()
                return unit
            }
            13 -> {
                runAction()
                return unit
            }
            14 -> {
                runAction()
                return unit
            }
            15 -> {
                // The action must return an m_2 or the cast throws ClassCastException. An o60.a_2
                // instance is replaced by its h() result, and any other m_2 is returned unchanged.
                val value = action!!.invoke() as m_2
                return if (value is o60.a_2) value.h() else value
            }
            // Variant 16 requires an Iterable from the action and returns whatever f40.t_2.I1
            // builds from it.
            16 -> return f40.t_2.I1(action!!.invoke() as Iterable<*>)
            else -> {
                // An unverified peer yields an empty list
                var list: List<*>
                // Reached by every code below 0 or above 16. Only SSLPeerUnverifiedException is
                // caught, so a non-List result or any other exception still reaches the caller.
                try {
                    list = action!!.invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    list = v_2.a
                }
                return list
            }
        }
    }

    /**
     * invoke calls this only for codes 0, 2 and 4 to 14. Code 14 lands in the else branch, which,
     * like every code except 0 and 7, needs a non-null action.
     */
    fun runAction() {
        val variant = this.variant
        val action = this.action
        when (variant) {
            0 -> {
                if (action != null) {
                    action.invoke()
                }
                return
            }
            2 -> {
                action!!.invoke()
                return
            }
            4 -> {
                action!!.invoke()
                return
            }
            5 -> {
                action!!.invoke()
                return
            }
            6 -> {
                action!!.invoke()
                return
            }
            7 -> {
                if (action != null) {
                    action.invoke()
                }
                return
            }
            8 -> {
                action!!.invoke()
                return
            }
            9 -> {
                action!!.invoke()
                return
            }
            10 -> {
                action!!.invoke()
                return
            }
            11 -> {
                action!!.invoke()
                return
            }
            12 -> {
                action!!.invoke()
                return
            }
            13 -> {
                action!!.invoke()
                return
            }
            else -> {
                action!!.invoke()
                return
            }
        }
    }
}

package com.dorredor.android.core_ui.compose.component

class ConditionalAction(val reverse: Boolean, val action: kotlin.jvm.functions.Function0<*>, val mode: Int) : kotlin.jvm.internal.Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {

    /**
     * The action's own result is discarded, and Unit is returned whether or not the action
     * ran.
     */
    override fun invoke(): Any? {
        perform()
        return Unit
    }

    // Mode 2 runs the action when the flag is set, every other mode when it is clear
    fun perform() {
        when (this.mode) {
            2 -> if (this.reverse) {
                this.action.invoke()
            }

            else -> if (!this.reverse) {
                this.action.invoke()
            }
        }
    }
}

/*
 * Holds the arguments of one of two composables and calls that composable again with a given
 * Composer. Both public constructors feed one private constructor. It stores the main value in
 * payload and six more values in the generic slots, and mode records which shape was used, so
 * invoke can cast the slots back to match. The incoming int is never read. The stored changed
 * mask, with its low bit set, and flags both go through w_2.E1, while defaultMask is passed
 * unchanged.
 */
package com.dorredor.android.core_ui.compose.component

import app.ui.helpers.AppHelpersKt
import app.locationtracking.SlotList
import app.task.MissingFieldThrower

class DualModeContent private constructor(val mode: Int, val modifier: androidx.compose.ui.Modifier, val callback: kotlin.jvm.functions.Function1<*, *>, val secondCallback: kotlin.jvm.functions.Function1<*, *>, val thirdCallback: kotlin.jvm.functions.Function1<*, *>, val payload: Any?, val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val fourthArg: Any?, val fifthArg: Any?, val sixthArg: Any?, val changed: Int, val flags: Int, val defaultMask: Int) : kotlin.jvm.internal.Lambda<Any?>(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * A SlotList with nine function arguments gives mode 1. The three callbacks are stored ahead
     * of the function slots, in the order SlotListContent later receives them.
     */
    constructor(modifier: androidx.compose.ui.Modifier, slotList: SlotList, callback: kotlin.jvm.functions.Function1<*, *>, secondCallback: kotlin.jvm.functions.Function1<*, *>, thirdCallback: kotlin.jvm.functions.Function1<*, *>, firstArg: kotlin.jvm.functions.Function0<*>, secondArg: kotlin.jvm.functions.Function0<*>, thirdArg: kotlin.jvm.functions.Function0<*>, fourthArg: kotlin.jvm.functions.Function1<*, *>, fifthArg: kotlin.jvm.functions.Function0<*>, sixthArg: kotlin.jvm.functions.Function0<*>, changed: Int, flags: Int, defaultMask: Int) : this(
        1, modifier, callback, secondCallback, thirdCallback,
        slotList, firstArg, secondArg, thirdArg, fourthArg, fifthArg, sixthArg, changed, flags, defaultMask)

    /**
     * An error with six strings gives mode 0. The strings fill the first to sixth slots in order,
     * which is also the order in which ErrorContent receives them, ahead of the callbacks.
     */
    constructor(modifier: androidx.compose.ui.Modifier, error: Throwable, firstText: String, secondText: String, thirdText: String, fourthText: String, fifthText: String, sixthText: String, callback: kotlin.jvm.functions.Function1<*, *>, secondCallback: kotlin.jvm.functions.Function1<*, *>, thirdCallback: kotlin.jvm.functions.Function1<*, *>, changed: Int, flags: Int, defaultMask: Int) : this(
        0, modifier, callback, secondCallback, thirdCallback,
        error, firstText, secondText, thirdText, fourthText, fifthText, sixthText, changed, flags, defaultMask)

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        invoke(obj as androidx.compose.runtime.Composer, (obj2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: androidx.compose.runtime.Composer, changedArg: Int) {
        when (this.mode) {
            // These casts depend on mode 0 having been set by the error constructor. The primary
            // constructor is private, so outside callers cannot pair a mode with the wrong payload
            // shape.
            0 -> AppHelpersKt.ErrorContent(this.modifier, this.payload as Throwable?, this.firstArg as String?, this.secondArg as String?, this.thirdArg as String?, this.fourthArg as String?, this.fifthArg as String?, this.sixthArg as String?, this.callback, this.secondCallback, this.thirdCallback, composer, com.google.crypto.tink.internal.w_2.E1(this.changed or 1), com.google.crypto.tink.internal.w_2.E1(this.flags), this.defaultMask)
            else -> MissingFieldThrower.SlotListContent(this.modifier, this.payload as SlotList?, this.callback, this.secondCallback, this.thirdCallback, this.firstArg as kotlin.jvm.functions.Function0<*>?, this.secondArg as kotlin.jvm.functions.Function0<*>?, this.thirdArg as kotlin.jvm.functions.Function0<*>?, this.fourthArg as kotlin.jvm.functions.Function1<*, *>?, this.fifthArg as kotlin.jvm.functions.Function0<*>?, this.sixthArg as kotlin.jvm.functions.Function0<*>?, composer, com.google.crypto.tink.internal.w_2.E1(this.changed or 1), com.google.crypto.tink.internal.w_2.E1(this.flags), this.defaultMask)
        }
    }
}

package com.dorredor.android.core_ui.compose.component

import app.ui.helpers.AppHelpersKt
import app.locationtracking.SlotList
import app.task.MissingFieldThrower

/**
 * The primary constructor is private, so mode and payload always come paired: mode 0 comes from
 * the Throwable constructor and mode 1 from the SlotList one. The casts in invoke rely on this
 * pairing.
 */
class DualModeContent private constructor(val mode: Int, val modifier: a1.m_2, val callback: q40.k_2<*, *>, val secondCallback: q40.k_2<*, *>, val thirdCallback: q40.k_2<*, *>, val payload: Any?, val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val fourthArg: Any?, val fifthArg: Any?, val sixthArg: Any?, val changed: Int, val flags: Int, val defaultMask: Int) : kotlin.jvm.internal.Lambda<Any?>(2), q40.n_2<Any?, Any?, Any?> {

    constructor(modifier: a1.m_2, slotList: SlotList, callback: q40.k_2<*, *>, secondCallback: q40.k_2<*, *>, thirdCallback: q40.k_2<*, *>, firstArg: q40.a_2<*>, secondArg: q40.a_2<*>, thirdArg: q40.a_2<*>, fourthArg: q40.k_2<*, *>, fifthArg: q40.a_2<*>, sixthArg: q40.a_2<*>, changed: Int, flags: Int, defaultMask: Int) : this(
        1, modifier, callback, secondCallback, thirdCallback,
        slotList, firstArg, secondArg, thirdArg, fourthArg, fifthArg, sixthArg, changed, flags, defaultMask)

    /**
     * The six texts land in firstArg through sixthArg, which keeps the String casts in mode 0
     * valid.
     */
    constructor(modifier: a1.m_2, error: Throwable, firstText: String, secondText: String, thirdText: String, fourthText: String, fifthText: String, sixthText: String, callback: q40.k_2<*, *>, secondCallback: q40.k_2<*, *>, thirdCallback: q40.k_2<*, *>, changed: Int, flags: Int, defaultMask: Int) : this(
        0, modifier, callback, secondCallback, thirdCallback,
        error, firstText, secondText, thirdText, fourthText, fifthText, sixthText, changed, flags, defaultMask)

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        invoke(obj as p0.i_2, (obj2 as Number).toInt())
        return e40.t_2.a
    }

    fun invoke(composer: p0.i_2, changedArg: Int) {
        when (this.mode) {
            // Only changed gets bit 0 set. flags goes to E1 without it, and defaultMask is passed
            // untouched.
            0 -> AppHelpersKt.ErrorContent(this.modifier, this.payload as Throwable?, this.firstArg as String?, this.secondArg as String?, this.thirdArg as String?, this.fourthArg as String?, this.fifthArg as String?, this.sixthArg as String?, this.callback, this.secondCallback, this.thirdCallback, composer, com.google.crypto.tink.internal.w_2.E1(this.changed or 1), com.google.crypto.tink.internal.w_2.E1(this.flags), this.defaultMask)
            else -> MissingFieldThrower.SlotListContent(this.modifier, this.payload as SlotList?, this.callback, this.secondCallback, this.thirdCallback, this.firstArg as q40.a_2<*>?, this.secondArg as q40.a_2<*>?, this.thirdArg as q40.a_2<*>?, this.fourthArg as q40.k_2<*, *>?, this.fifthArg as q40.a_2<*>?, this.sixthArg as q40.a_2<*>?, composer, com.google.crypto.tink.internal.w_2.E1(this.changed or 1), com.google.crypto.tink.internal.w_2.E1(this.flags), this.defaultMask)
        }
    }
}

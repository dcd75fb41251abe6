package com.evdenor.manager

import android.content.Context

/**
 * The SDK's in-app message settings: its preferences (a) and the application context (d).
 */
class k0 private constructor(@JvmField val d: Context) {
    @JvmField
    val a = PersistenceManager(d)

    companion object {
        @JvmStatic
        fun f(context: Context?): k0 = k0(context!!.applicationContext)
    }
}

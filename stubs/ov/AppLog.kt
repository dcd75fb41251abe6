// Host of logging helpers under an obfuscated package, called with named arguments by the decompiled Kotlin files; each member hands on to android.util.Log.
package ov

import android.util.Log

object AppLog {
    @JvmStatic
    fun w(tag: String, message: String, throwable: Throwable? = null) {
        Log.w(tag, message, throwable)
    }

    @JvmStatic
    fun log(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}

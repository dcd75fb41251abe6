/*
 * Runs the given callback each time the observed lifecycle reaches the resumed state, after the
 * default handling.
 */
package com.dorredor.android.colesprofile.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ProfileUpdater(private val callback: () -> Unit): DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        callback.invoke()
    }
}

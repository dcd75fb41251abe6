/*
 * Fragment property delegate that keeps a value only while the fragment's view exists. Setting the
 * value registers the delegate on the view lifecycle, whose ON_DESTROY nulls it, and reading it
 * after that throws.
 */
package com.dorredor.android.core_ui.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.reflect.KProperty

/**
 * Holds a value that is cleared when the fragment's view lifecycle is destroyed.
 * */
class AutoClearedValue<T : Any> : LifecycleObserver {
    private var value: T? = null

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return value ?: throw IllegalStateException("Trying to call an auto-cleared value (${property.name}) outside of the view lifecycle.")
    }

    /**
     * Needs a live view, since viewLifecycleOwner throws otherwise; removing before adding keeps
     * one registration.
     */
    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        thisRef.viewLifecycleOwner.lifecycle.removeObserver(this)
        this.value = value
        thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        this.value = null
    }
}

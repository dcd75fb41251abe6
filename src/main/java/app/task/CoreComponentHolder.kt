package app.task

import app.di.CoreComponent

/**
 * The process-wide dependency graph, set once by the application class before anything reads it.
 */
object CoreComponentHolder {
    @JvmField
    var component: CoreComponent? = null

    var coreComponent: CoreComponent
        get() = component ?: throw UninitializedPropertyAccessException("coreComponent")
        set(value) {
            component = value
        }
}

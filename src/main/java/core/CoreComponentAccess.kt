package core

import app.di.CoreComponent
import app.task.CoreComponentHolder

/** The application graph, as the screens that build their own components read it. */
val coreComponent: CoreComponent
    get() = CoreComponentHolder.coreComponent

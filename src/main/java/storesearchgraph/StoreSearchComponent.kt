package storesearchgraph

import app.di.CoreComponent
import viewmodeldi.ViewModelModule

/**
 * The onboarding store search screen's component: the core graph and the screen itself.
 */
class StoreSearchComponent(
    val module: ViewModelModule,
    val coreComponent: CoreComponent,
    val fragment: Any,
)

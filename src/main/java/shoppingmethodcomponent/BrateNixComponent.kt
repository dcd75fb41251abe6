package shoppingmethodcomponent

import app.di.CoreComponent
import viewmodeldi.ViewModelModule

/**
 * The onboarding shopping-method screen's component: the core graph and the screen itself.
 */
class BrateNixComponent(
    val module: ViewModelModule,
    val coreComponent: CoreComponent,
    val fragment: Any,
)

package logindi

import app.di.CoreComponent
import viewmodeldi.ViewModelModule

/**
 * The onboarding login screen's component: the core graph and the screen's own arguments.
 */
class OnboardingLoginComponent(
    val module: ViewModelModule,
    val coreComponent: CoreComponent,
    val fragment: Any,
    val brateNixType: Any,
    val loginFlowBundle: Any,
)

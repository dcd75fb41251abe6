package app.onboarding2

/** The onboarding screen's navigation event, as its navigation helpers name it. */
typealias NavigationEvent = NavigateEvent

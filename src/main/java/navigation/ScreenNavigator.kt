package navigation

/** The navigation controller that a screen's top and bottom bars navigate with. */
typealias ScreenNavigator = androidx.navigation.NavController

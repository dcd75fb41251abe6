package app.navigation

typealias ComposableEntry = androidx.navigation.NavBackStackEntry

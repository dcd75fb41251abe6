package nav

typealias NavigationGraph = androidx.navigation.NavGraph

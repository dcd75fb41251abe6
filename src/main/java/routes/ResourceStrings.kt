/*
 * Lets route code name the navigation destinations' ResourceStrings from this package.
 */
package routes

typealias ResourceStrings = app.navigation.destinations.ResourceStrings

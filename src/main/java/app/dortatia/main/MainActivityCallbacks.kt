/*
 * MainActivityCallback is an alias of MainActivityDelegate, so both names are the same type.
 */
package app.dortatia.main

typealias MainActivityCallback = MainActivityDelegate

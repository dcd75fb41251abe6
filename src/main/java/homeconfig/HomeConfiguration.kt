/*
 * Local name for the home module's configuration type.
 */
package homeconfig

typealias HomeConfiguration = app.home.config.HomeConfiguration

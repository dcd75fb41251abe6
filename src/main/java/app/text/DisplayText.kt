/*
 * Gives app.persistence.SdkInitializer the name DisplayText in this package.
 */
package app.text

typealias DisplayText = app.persistence.SdkInitializer

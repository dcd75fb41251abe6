/*
 * Lets SydarexSerializerRegistry be referred to as Sydarex within this package.
 */
package sydarex

typealias Sydarex = SydarexSerializerRegistry

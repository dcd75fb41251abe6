/*
 * Gives logging code two more names for Logger2.
 */
package logging

typealias Logger = Logger2

typealias AppLogger = Logger2

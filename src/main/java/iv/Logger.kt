/*
 * Lets code in package iv name logging.Logger2 as Logger.
 */
package iv

typealias Logger = logging.Logger2

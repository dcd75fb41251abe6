/*
 * Utils is a second name for support.CommonUtils; no new type exists.
 */
package util

typealias Utils = support.CommonUtils

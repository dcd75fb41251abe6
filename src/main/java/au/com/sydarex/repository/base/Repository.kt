/*
 * Marker interface; it declares no members.
 */
package au.com.sydarex.repository.base

interface Repository

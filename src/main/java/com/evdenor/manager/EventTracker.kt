/*
 * Makes EventTracker another name for the EvdeNorManager type.
 */
package com.evdenor.manager

typealias EventTracker = EvdeNorManager

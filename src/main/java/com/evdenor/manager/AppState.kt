/*
 * Lets code use AppState and AppState2 as one enum type.
 */
package com.evdenor.manager

typealias AppState = AppState2

/*
 * Makes MessageType another name for the RequestType type.
 */
package com.evdenor.manager

typealias MessageType = RequestType

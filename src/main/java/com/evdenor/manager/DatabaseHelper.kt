/*
 * Makes DatabaseHelper another name for the PushDatabase type.
 */
package com.evdenor.manager

typealias DatabaseHelper = PushDatabase

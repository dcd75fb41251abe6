/*
 * Makes AppStateMonitor another name for ActivityLifecycleMonitor.
 */
package com.evdenor.manager

typealias AppStateMonitor = ActivityLifecycleMonitor

/*
 * Kinds of session action that a ParamsProvider builds parameters for.
 */
package com.evdenor.manager;

public enum SessionAction {
    REGISTER, UNREGISTER, ENGAGEMENT, EVENT, UNKNOWN, CONVERSION, CRASH_REPORT, PUSH_CONVERSION
}

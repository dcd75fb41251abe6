// Stand-in for the Adobe mobile SDK, which no registry serves: only the members that the app calls.
package com.adobe.marketing.mobile;

public enum LoggingMode {
    ERROR(0),
    WARNING(1),
    DEBUG(2),
    VERBOSE(3);

    public final int id;

    LoggingMode(int id) {
        this.id = id;
    }
}

// Stand-in for firebase-config, which no registry serves: only the members that the app calls.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

public class ConfigContainer {
    public final Date fetchTime;

    public ConfigContainer(Date fetchTime) {
        this.fetchTime = fetchTime;
    }
}

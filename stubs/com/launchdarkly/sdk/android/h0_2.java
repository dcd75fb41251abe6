// Stand-in for the feature-flag SDK's Android client (not served by any registry): the client (one per environment), with the
// statics that the app's start-up code reads. It never connects: flags answer from the environment's settings or their defaults.
package com.launchdarkly.sdk.android;

import android.app.Application;
import android.content.Context;

import app.sdklog.SdkLogger;

import com.launchdarkly.sdk.LDUser;

import java.util.Map;

public final class h0_2 {
    public static final Object l = new Object();
    public static volatile SdkLogger m;
    public static volatile String j;
    public static volatile Map k;

    public final Users b;
    public final Users c;
    public final Connection d;

    public h0_2(Application application, i0_2 config, String environment) {
        p0_2 store = new p0_2(application.getSharedPreferences("LaunchDarkly-" + environment + "-flags", Context.MODE_PRIVATE), f());
        this.b = new Users(store);
        this.c = this.b;
        this.d = new Connection();
    }

    public static SdkLogger f() {
        return m;
    }

    public static LDUser b(LDUser user) {
        return user;
    }

    public boolean a(String flagKey, boolean defaultValue) {
        return b.c.boolVariation(flagKey, defaultValue);
    }

    public static final class Users {
        public final p0_2 c;
        public volatile LDUser user;

        Users(p0_2 store) {
            this.c = store;
        }

        public void b(LDUser user) {
            this.user = user;
        }

        public void r0(LDUser user) {
            this.user = user;
        }
    }

    public static final class Connection {
        public boolean g(SdkLogger startListener) {
            startListener.onStarted();
            return true;
        }
    }
}

/*
 * Holds a single HomeConfiguration in a final field that the constructor sets once, after passing
 * it and its name to z0_2.r.
 */
package app.home.layout;

import com.google.android.play.core.assetpacks.z0_2;

import app.home.config.HomeConfiguration;

public final class HomeConfigHolder {
    public final HomeConfiguration homeConfiguration;

    public HomeConfigHolder(HomeConfiguration homeConfiguration) {
        z0_2.r("homeConfiguration", homeConfiguration);
        this.homeConfiguration = homeConfiguration;
    }
}

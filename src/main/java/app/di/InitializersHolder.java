/*
 * Carries the set of AppInitializer instances given to its constructor, passing it with its name
 * to z0_2.r and then exposing it as a final field.
 */
package app.di;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.Set;

import app.startup.AppInitializer;

public final class InitializersHolder {

    public final Set<AppInitializer> initializers;

    public InitializersHolder(Set<AppInitializer> initializers) {
        z0_2.r("initializers", initializers);
        this.initializers = initializers;
    }
}

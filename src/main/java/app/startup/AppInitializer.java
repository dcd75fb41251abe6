/*
 * Contract for startup work that receives the running Application object.
 */
package app.startup;

import android.app.Application;

public interface AppInitializer {
    void initialize(Application application);
}

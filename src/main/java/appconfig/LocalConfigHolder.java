/*
 * Wraps one Configurable so it can be passed around as a single object.
 */
package appconfig;

import config.Configurable;

public final class LocalConfigHolder {
   public final Configurable localConfig;

   public LocalConfigHolder(Configurable localConfig) {
      this.localConfig = localConfig;
   }
}

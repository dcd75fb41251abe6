// Host under an obfuscated name: the zone-rules initializer; it registers threetenbp's own TZDB provider, read from the library jar.
package m30;

import android.content.Context;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class b_2 extends ZoneRulesInitializer {
    public b_2(Context context) {
    }

    @Override
    protected void initializeProviders() {
        ZoneRulesProvider.registerProvider(new TzdbZoneRulesProvider());
    }
}

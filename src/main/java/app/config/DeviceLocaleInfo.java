/*
 * Works out the device's UTC offset in minutes and a lowercase language-country tag during
 * initialize. The getters ensure initialization before returning either value.
 */
package app.config;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import util.HashUtils;

/**
 * Device locale and timezone offset info.
 */
public final class DeviceLocaleInfo extends BaseComponent {

  public String locale;

  public long timezoneOffset;

  public long lastUpdateTime;

  public Boolean sampleFlag;
  public AccountManager accountManager;

  public DeviceLocaleInfo(AnalyticsApp app) {
    super(app);
  }

  public final long getLastUpdateTime() {
    verifyAccess();
    return lastUpdateTime;
  }

  @Override
  public final boolean initialize() {
    Calendar calendar = Calendar.getInstance();
    // Raw and daylight offsets in milliseconds are summed and truncated toward zero to minutes.
    // For example, UTC+5:30 gives 19800000 ms, which becomes 330.
    timezoneOffset = TimeUnit.MINUTES.convert(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET), TimeUnit.MILLISECONDS);
    Locale locale = Locale.getDefault();
    String lang = locale.getLanguage().toLowerCase(Locale.ENGLISH);
    String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
    // Lowercasing with the English locale keeps the result independent of the default locale's
    // case rules. en_US gives "en-us", and an empty country leaves a trailing dash such as "en-".
    this.locale = HashUtils.joinParts(new StringBuilder(String.valueOf(lang).length() + 1 + String.valueOf(country).length()), lang, "-", country);
    return false;
  }

  public final long getTimezoneOffset() {
    ensureInitialized();
    return this.timezoneOffset;
  }

  public final String getLocale() {
    ensureInitialized();
    return locale;
  }
}

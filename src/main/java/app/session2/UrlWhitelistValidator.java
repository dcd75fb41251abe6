/*
 * Decides whether a url is allowed by matching it against regex patterns from the app
 * configuration. A local config switch decides whether to check at all. When the switch is on, the
 * whitelist from the current remote config is used, or built-in defaults if that list is missing
 * or empty. A pattern passes if it matches the whole host or the whole url, ignoring case. Each
 * check made with the switch on is logged, and malformed input returns false.
 */
package app.session2;

import com.dorredor.android.core_companion.configuration.LocalConfig;
import com.google.android.play.core.assetpacks.z0_2;

import appconfig.AppConfigDefaults;
import appconfig.AppConfigRepository;
import appconfig.ConfigurationRepository;
import app.config2.AppConfig;
import app.config2.Urls;
import app.device.UrlWhitelistHelper;
import app.flow2.ConfigurationFlowHolder;
import app.flow2.ConfigurationUseCase;
import logging.LogSink;
import logging.Logger2;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

import java.net.URI;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class UrlWhitelistValidator implements UrlWhitelistHelper {
    public final ConfigurationUseCase configHolder;
    public final Logger2 logger;

    public UrlWhitelistValidator(ConfigurationUseCase configHolder, Logger2 logger) {
        this.configHolder = configHolder;
        this.logger = logger;
    }

    // True when the url or its host matches a whitelist pattern; always true while whitelisting is off.
    public final boolean isWhitelisted(String url) {
        Logger2 logger = this.logger;
        boolean isValid = true;
        try {
            // Null or blank urls are rejected before the switch is read, so they return false even
            // with whitelisting off.
            if (url == null || StringsKt.isBlank(url)) {
                return false;
            }
            // getHost returns null for urls without a host, such as relative paths; the empty
            // string then leaves the full-url match to decide.
            String safeHost = URI.create(url).getHost();
            if (safeHost == null) {
                safeHost = "";
            }
            ConfigurationUseCase configHolder = this.configHolder;
            // The casts require the concrete ConfigurationFlowHolder and AppConfigRepository
            // types; any other implementation throws ClassCastException, which the catch below
            // does not handle.
            if (((LocalConfig) ((AppConfigRepository) ((ConfigurationFlowHolder) configHolder).configurationRepository).localConfig).urlWhitelistEnabled) {
                // Reads the current config snapshot; it is null before any config arrives, and the
                // code then falls through to the defaults.
                AppConfig appConfig = (AppConfig) ((AppConfigRepository) ((ConfigurationFlowHolder) configHolder).configurationRepository).configFlow.getValue();
                Urls urls;
                List<String> list = null;
                if (appConfig != null && (urls = appConfig.urls) != null) {
                    list = urls.whitelist;
                }
                // An empty remote list is treated like a missing one and replaced by the defaults.
                if (list == null || list.isEmpty()) {
                    ConfigurationRepository.Companion.getClass();
                    list = AppConfigDefaults.allowedHostPatterns;
                }
                Iterable iterable = list;
                // From here the result stays false unless some pattern matches, so an empty list
                // rejects every url.
                isValid = false;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        RegexOption regexOption = RegexOption.IGNORE_CASE;
                        z0_2.r("pattern", str);
                        z0_2.r("option", regexOption);
                        // Case-insensitive matching also gets Unicode case folding
                        int hostFlags = regexOption.getValue();
                        if ((hostFlags & Pattern.CASE_INSENSITIVE) != 0) {
                            hostFlags |= Pattern.UNICODE_CASE;
                        }
                        // matches() needs the pattern to cover the whole host: for example,
                        // .*\.example\.com matches shop.example.com but not example.com.au.
                        Pattern hostMatcher = Pattern.compile(str, hostFlags);
                        z0_2.q("compile(pattern, ensureUnicodeCase(option.value))", hostMatcher);
                        // A host match accepts the url at once; otherwise the same pattern is
                        // tried against the full url string.
                        if (!hostMatcher.matcher(safeHost).matches()) {
                            int urlFlags = regexOption.getValue();
                            if ((urlFlags & Pattern.CASE_INSENSITIVE) != 0) {
                                urlFlags |= Pattern.UNICODE_CASE;
                            }
                            Pattern urlMatcher = Pattern.compile(str, urlFlags);
                            z0_2.q("compile(pattern, ensureUnicodeCase(option.value))", urlMatcher);
                            z0_2.r("input", url);
                            // Neither the host nor the url matched, so try the next pattern.
                            if (!urlMatcher.matcher(url).matches()) {
                                continue;
                            }
                        }
                        // The first match ends the search.
                        isValid = true;
                        break;
                    }
                }
                ((LogSink) logger).log("whiteListingEnabled isValid=" + isValid + " url=" + url);
            }
            // True when whitelisting is off, otherwise the result of the pattern search.
            return isValid;
        } catch (IllegalArgumentException e) {
            // URI.create throws IllegalArgumentException for malformed urls, and a bad pattern
            // throws PatternSyntaxException, its subclass, so both end here and the url is
            // refused.
            e.printStackTrace();
            ((LogSink) logger).log("whiteListingEnabled isValid=IllegalArgumentException " + e);
            return false;
        }
    }
}

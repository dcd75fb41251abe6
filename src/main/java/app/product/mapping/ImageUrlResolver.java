/*
 * Turns relative image and document paths into absolute URLs. Each resolve method reads the
 * current AppConfig from the repository's flow on every call, so config changes apply to the next
 * call. It takes one base URL from the config's urls and falls back to a default when the config,
 * its urls or that field is null. buildUrl then trims a trailing slash from the base and a leading
 * slash from the path, and joins them with one slash.
 */
package app.product.mapping;

import com.dorredor.android.core_companion.configuration.LocalConfig;
import com.google.android.play.core.assetpacks.z0_2;

import appconfig.AppConfigRepository;
import appconfig.ConfigurationRepository;
import imageurls.ProductImageUrlFactory;
import logging.LogSink;
import logging.Logger2;
import app.config2.AppConfig;
import app.config2.Urls;
import app.ui.compose4.HashCombiner;
import text.StringUtils;

public final class ImageUrlResolver implements ProductImageUrlFactory {
    public final ConfigurationRepository configurationRepository;
    public final Logger2 logger;

    public ImageUrlResolver(ConfigurationRepository configurationRepository, Logger2 logger2) {
        z0_2.r("configurationRepository", configurationRepository);
        z0_2.r("logger", logger2);
        this.configurationRepository = configurationRepository;
        this.logger = logger2;
    }

    /**
     * Backs additional product images; its fallback is a fixed default host, not a local config
     * value.
     */
    public final String resolveWebUrl(String str) {
        Urls urls;
        String str2;
        AppConfig value = (AppConfig) ((AppConfigRepository) this.configurationRepository).configFlow.getValue();
        if (value == null || (urls = value.urls) == null || (str2 = urls.multipleImagesUrl) == null) {
            str2 = "https://shop.example";
        }
        return buildUrl(str, str2);
    }

    /**
     * Backs main product images, with the local imageBaseUrl as fallback; the repository must be
     * an AppConfigRepository, or the cast fails.
     */
    public final String resolveImageUrl(String str) {
        Urls urls;
        String str2;
        z0_2.r("imageId", str);
        AppConfigRepository appConfigRepository = (AppConfigRepository) this.configurationRepository;
        AppConfig value = (AppConfig) appConfigRepository.configFlow.getValue();
        if (value == null || (urls = value.urls) == null || (str2 = urls.productImagesUrl) == null) {
            str2 = ((LocalConfig) appConfigRepository.localConfig).imageBaseUrl;
        }
        return buildUrl(str, str2);
    }

    public final String resolveDocumentUrl(String str) {
        Urls urls;
        String str2;
        AppConfigRepository appConfigRepository = (AppConfigRepository) this.configurationRepository;
        AppConfig value = (AppConfig) appConfigRepository.configFlow.getValue();
        if (value == null || (urls = value.urls) == null || (str2 = urls.suggestedListImageUrl) == null) {
            str2 = ((LocalConfig) appConfigRepository.localConfig).documentBaseUrl;
        }
        return buildUrl(str, str2);
    }

    /**
     * Example: base "b/" with path "/p.jpg" gives "b/p.jpg"; path "b/p.jpg" is logged, cut to
     * "p.jpg" and gives the same result. A blank base never strips.
     */
    public final String buildUrl(String str, String str2) {
        // A path that already carries the base URL is logged and stripped before joining
        if (StringUtils.startsWith(str, str2, false) && !StringUtils.isBlank(str2)) {
            ImageUriDoublePrefixException imageUriDoublePrefixException = ImageUriDoublePrefixException.instance;
            ((LogSink) this.logger).log(imageUriDoublePrefixException);
            str = StringUtils.removePrefix(str2, str);
        }
        return HashCombiner.concat(StringUtils.removeSuffix("/", str2), "/", StringUtils.removePrefix("/", str));
    }
}

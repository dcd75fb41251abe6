/*
 * Holds the fallback values that AppConfigRepository uses when the remote configuration omits a
 * field: host patterns, auth scopes, fulfilment types, licensee ids and route regexes, all filled
 * once in the static initializer.
 */
package appconfig;

import kotlin.Pair;
import app.shopping6.BrateNixType;
import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

public final class AppConfigDefaults {
    /**
     * Regex strings with escaped dots, used as the URL whitelist only when local config enables it
     * and the payload supplies none.
     */
    public static final List allowedHostPatterns;
    public static final List authScopes;
    public static final List brandIds;
    /**
     * Default scopes for the second, loyalty AuthConfig; the twelve authScopes serve the main one.
     */
    public static final List sydarexAuthScopes;
    public static final List fulfilmentTypes;
    public static final Map urlPatternsByRoute;

    /**
     * Shared instance; every field is static, so it carries no state of its own.
     */
    public static final AppConfigDefaults instance = new AppConfigDefaults();

    static {
        String[] strArr = new String[5];
        strArr[0] = "(([A-Za-z0-9.]+\\.)?)(shopco\\.example)";
        strArr[1] = "(([A-Za-z.]+\\.)?)(flybuys\\.com\\.au)";
        strArr[2] = "shopcoapp://+[A-Za-z0-9._?=&,%-]*";
        strArr[3] = "webservice.salefinder.com.au";
        strArr[4] = "https://play.google.com.*";
        allowedHostPatterns = CollectionsKt.listOf(strArr);
        String[] strArr2 = new String[12];
        strArr2[0] = "openid";
        strArr2[1] = "read:profile";
        strArr2[2] = "offline_access";
        strArr2[3] = "update:loyalty-account";
        strArr2[4] = "read:loyalty-account";
        strArr2[5] = "read:product-list";
        strArr2[6] = "update:product-list";
        strArr2[7] = "update:preferences";
        strArr2[8] = "read:preferences";
        strArr2[9] = "update:col";
        strArr2[10] = "read:col";
        strArr2[11] = "sso:col";
        authScopes = CollectionsKt.listOf(strArr2);
        sydarexAuthScopes = CollectionsKt.listOf(new String[]{"partner-coles-app", "openid"});
        fulfilmentTypes = CollectionsKt.listOf(new BrateNixType[]{BrateNixType.CLICK_AND_COLLECT, BrateNixType.DELIVERY, BrateNixType.INSTORE});
        brandIds = CollectionsKt.listOf(new String[]{"coles-supermarket", "coles-express", "coles-pet-insurance", "coles-insurance", "coles-mastercard"});
        // Keys are route names and values are regexes; e.g. a path ending /product/fresh-bread-123
        // matches productDetails, with group 1 capturing 123.
        urlPatternsByRoute = MapsKt.mapOf(new Pair("home", "shopco\\.example(\\?.*)?$"), new Pair("productDetails", ".*/product/.*-(\\d+)"));
    }
}

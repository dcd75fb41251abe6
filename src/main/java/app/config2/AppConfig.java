/*
 * An immutable bundle of the app's settings: nested groups for home, product and store search,
 * urls, phones, disclaimer, two auth configs, lists and monitoring, plus shopping methods,
 * messages, a cooldown in minutes and a map of link patterns. equals, hashCode and toString walk
 * the fifteen fields in the constructor's order. A new field must therefore go into the
 * constructor and all three methods to keep equal configs hashing alike.
 */
package app.config2;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;
import java.util.Map;

public final class AppConfig {
    public final Home2 home;
    public final ProductSearch2 productSearch;
    public final StoreSearch2 storeSearch;
    public final Urls urls;
    public final Phone phones;
    public final Disclaimer disclaimer;
    public final AuthConfig authConfig;
    public final AuthConfig loyaltyAuth;
    public final Lists2 lists;
    /**
     * The constructor takes a raw List, so the element type of this list is not checked when it is
     * stored.
     */
    public final List<app.shopping6.BrateNixType> shoppingMethods;
    public final List messages;
    public final int syvaNixDisplayCooldownMins;
    public final SydarexSdk2 sydarexSdk;
    public final SentryOptions2 sentryOptions;
    public final Map<String, String> universalLinkRegexMap;

    /**
     * Only shoppingMethods and universalLinkRegexMap are passed to z0_2.r with their names; every
     * other argument, including each nested group, is stored as given.
     */
    public AppConfig(Home2 home, ProductSearch2 productSearch, StoreSearch2 storeSearch, Urls urls, Phone phones, Disclaimer disclaimer, AuthConfig authConfig, AuthConfig loyaltyAuth, Lists2 lists, List shoppingMethods, List messages, int syvaNixDisplayCooldownMins, SydarexSdk2 sydarexSdk, SentryOptions2 sentryOptions, Map<String, String> universalLinkRegexMap) {

        z0_2.r("shoppingMethods", shoppingMethods);
        z0_2.r("universalLinkRegexMap", universalLinkRegexMap);

        this.home = home;
        this.productSearch = productSearch;
        this.storeSearch = storeSearch;
        this.urls = urls;
        this.phones = phones;
        this.disclaimer = disclaimer;
        this.authConfig = authConfig;
        this.loyaltyAuth = loyaltyAuth;
        this.lists = lists;
        this.shoppingMethods = shoppingMethods;
        this.messages = messages;
        this.syvaNixDisplayCooldownMins = syvaNixDisplayCooldownMins;
        this.sydarexSdk = sydarexSdk;
        this.sentryOptions = sentryOptions;
        this.universalLinkRegexMap = universalLinkRegexMap;
    }

    /** The deep-link routes: destination key to the regex of the web link it matches. */
    public final Map<String, String> getDeeplinkRoutes() {
        return universalLinkRegexMap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AppConfig)) {
            return false;
        }

        AppConfig appConfig = (AppConfig) other;
        if (!z0_2.g(this.home, appConfig.home)) {
            return false;
        }

        if (!z0_2.g(this.productSearch, appConfig.productSearch)) {
            return false;
        }

        if (!z0_2.g(this.storeSearch, appConfig.storeSearch)) {
            return false;
        }

        if (!z0_2.g(this.urls, appConfig.urls)) {
            return false;
        }

        if (!z0_2.g(this.phones, appConfig.phones)) {
            return false;
        }

        if (!z0_2.g(this.disclaimer, appConfig.disclaimer)) {
            return false;
        }

        if (!z0_2.g(this.authConfig, appConfig.authConfig)) {
            return false;
        }

        if (!z0_2.g(this.loyaltyAuth, appConfig.loyaltyAuth)) {
            return false;
        }

        if (!z0_2.g(this.lists, appConfig.lists)) {
            return false;
        }

        if (!z0_2.g(this.shoppingMethods, appConfig.shoppingMethods)) {
            return false;
        }

        if (!z0_2.g(this.messages, appConfig.messages)) {
            return false;
        }

        // The cooldown is a primitive int, so it is compared with != rather than through z0_2.g.
        if (this.syvaNixDisplayCooldownMins != appConfig.syvaNixDisplayCooldownMins) {
            return false;
        }

        if (!z0_2.g(this.sydarexSdk, appConfig.sydarexSdk)) {
            return false;
        }

        if (!z0_2.g(this.sentryOptions, appConfig.sentryOptions)) {
            return false;
        }

        if (!z0_2.g(this.universalLinkRegexMap, appConfig.universalLinkRegexMap)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a base-31 chain over the fields in constructor order, and each step written out
        // here multiplies the running value by 31 before adding the next hash. Twelve object
        // fields, all but the two lists, have hashCode called on them directly, so they must be
        // non-null when hashing.
        int cashCode = this.home.hashCode();
        int hashCode2 = (this.storeSearch.hashCode() + ((this.productSearch.hashCode() + (cashCode * 31)) * 31)) * 31;

        int hashCode4 = (this.disclaimer.hashCode() + ((this.phones.hashCode() + ((this.urls.hashCode() + hashCode2) * 31)) * 31)) * 31;

        int hashCode6 = (this.loyaltyAuth.hashCode() + ((this.authConfig.hashCode() + hashCode4) * 31)) * 31;

        // Read from the inside out. lists is added to the running value. shoppingMethods, messages
        // and the cooldown then go, each with 31, to a0_2.g, a0_2.g and a0_2.c. Next sydarexSdk,
        // sentryOptions and universalLinkRegexMap are added, and the last of these gets no
        // trailing multiply.
        return this.universalLinkRegexMap.hashCode() + ((this.sentryOptions.hashCode() + ((this.sydarexSdk.hashCode() + a0_2.c(this.syvaNixDisplayCooldownMins, a0_2.g(this.messages, a0_2.g(this.shoppingMethods, (this.lists.hashCode() + hashCode6) * 31, 31), 31), 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder();
        str.append("AppConfig(home=");
        str.append(this.home);
        str.append(", productSearch=");
        str.append(this.productSearch);
        str.append(", storeSearch=");
        str.append(this.storeSearch);
        str.append(", urls=");
        str.append(this.urls);
        str.append(", phones=");
        str.append(this.phones);
        str.append(", disclaimer=");
        str.append(this.disclaimer);
        // authConfig is printed under a label that differs from its field name, so search logs by
        // this label rather than by the field name.
        str.append(", acmeAuthConfig=");
        str.append(this.authConfig);
        str.append(", loyaltyAuth=");
        str.append(this.loyaltyAuth);
        str.append(", lists=");
        str.append(this.lists);
        str.append(", shoppingMethods=");
        str.append(this.shoppingMethods);
        str.append(", messages=");
        str.append(this.messages);
        str.append(", syvaNixDisplayCooldownMins=");
        str.append(this.syvaNixDisplayCooldownMins);
        str.append(", sydarexSdk=");
        str.append(this.sydarexSdk);
        str.append(", sentryOptions=");
        str.append(this.sentryOptions);
        str.append(", universalLinkRegexMap=");
        str.append(this.universalLinkRegexMap);
        str.append(')');

        String str2 = str.toString();

        return str2;
    }
}

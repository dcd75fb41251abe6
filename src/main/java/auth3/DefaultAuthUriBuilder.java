/*
 * Builds an authorization Uri from the AuthConfig held by the configuration repository. It parses
 * the authorization endpoint and appends the client id as a query parameter.
 */
package auth3;

import android.net.Uri;

import app.config2.AuthConfig;
import appconfig.AppConfigRepository;
import appconfig.ConfigurationRepository;
import app.profile.ProfileRepository;

import com.google.android.play.core.assetpacks.z0_2;

public final class DefaultAuthUriBuilder implements AuthUriBuilder {
    public final ConfigurationRepository configurationRepository;
    public final ProfileRepository profileRepository;

    public DefaultAuthUriBuilder(ProfileRepository profileRepository, ConfigurationRepository configurationRepository) {
        z0_2.r("acmeProfileRepository", profileRepository);
        z0_2.r("configurationRepository", configurationRepository);
        this.profileRepository = profileRepository;
        this.configurationRepository = configurationRepository;
    }

    public final Uri buildAuthUri() {
        // configurationRepository must be an AppConfigRepository, or this cast throws
        // ClassCastException.
        AuthConfig authConfig = ((AppConfigRepository) this.configurationRepository).getAuthConfig();
        // The parameter is appended to any existing query. For example, an endpoint with query x=1
        // and client id "id 1" gives the query x=1&client_id=id%201.
        Uri build = Uri.parse(authConfig.authorizationEndpoint).buildUpon().appendQueryParameter("client_id", authConfig.clientId).build();
        z0_2.q("parse(acmeAuthConfig.se\u2026tID)\n            .build()", build);
        return build;
    }
}

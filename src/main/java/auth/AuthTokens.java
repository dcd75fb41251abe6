/*
 * Holds a set of auth tokens whose fields map to snake_case JSON keys through Gson's
 * SerializedName, so Gson can read and write it. Every token field is final and set once in the
 * constructor. Only recoveryCode can change later, through its setter, and it has no getter.
 */
package auth;

import com.google.android.play.core.assetpacks.z0_2;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public final class AuthTokens {
    @SerializedName("recovery_code")
    private String recoveryCode;
    @SerializedName("id_token")
    private final String idToken;
    @SerializedName("access_token")
    private final String accessToken;
    @SerializedName("token_type")
    private final String tokenType;
    @SerializedName("refresh_token")
    private final String refreshToken;
    @SerializedName("expires_at")
    private final Date expiresAt;
    @SerializedName("scope")
    private final String scope;

    public AuthTokens(String str, String str2, String str3, String str4, Date date, String str5) {
        // idToken, accessToken, type and expiresAt are each passed to z0_2.r with a label.
        // refreshToken and scope are not, so the constructor applies no such call to those two.
        z0_2.r("idToken", str);
        z0_2.r("accessToken", str2);
        z0_2.r("type", str3);
        z0_2.r("expiresAt", date);
        this.idToken = str;
        this.accessToken = str2;
        this.tokenType = str3;
        this.refreshToken = str4;
        this.expiresAt = date;
        this.scope = str5;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final Date getExpiresAt() {
        return this.expiresAt;
    }

    public final String getIdToken() {
        return this.idToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getScope() {
        return this.scope;
    }

    public final String getTokenType() {
        return this.tokenType;
    }

    public final void setRecoveryCode(String str) {
        this.recoveryCode = str;
    }
}

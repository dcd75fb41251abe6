/*
 * Creates a PKCE verifier and challenge pair for an authorization request. Each instance draws a
 * fresh random verifier and stores the Base64 of its SHA-256 hash as the challenge, along with the
 * API client, client id and extra parameters passed in. All instance fields are final and set once
 * in the constructor.
 */
package app.oblanex;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import app.auth.AuthApiClient;
import app.logging.AppLog;

public final class PkceChallenge
{
    public static final int DEFAULT_MODE;
    public final AuthApiClient config;
    public final String clientId;
    public final String codeVerifier;
    public final String codeChallenge;
    public final Map parameters;

    static {
        DEFAULT_MODE = 0;
    }

    public PkceChallenge(AuthApiClient config, String clientId, HashMap parameters) {
        this.config = config;
        this.clientId = clientId;
        // The verifier comes from 32 random bytes, so every instance gets a new value. The
        // verifier must be kept for the later token exchange, while the challenge is the value
        // sent up front.
        final SecureRandom random = new SecureRandom();
        final byte[] array = new byte[32];
        random.nextBytes(array);
        this.codeVerifier = Base64.encodeToString(array, 11);
        final byte[] bytes = this.codeVerifier.getBytes(StandardCharsets.US_ASCII);
        byte[] digest;
        try {
            final MessageDigest instance = MessageDigest.getInstance("SHA-256");
            instance.update(bytes, 0, bytes.length);
            digest = instance.digest();
        }
        catch (NoSuchAlgorithmException ex) {
            AppLog.error("a", "Failed to get SHA-256 signature", ex);
            throw new IllegalStateException("Failed to get SHA-256 signature", ex);
        }
        this.codeChallenge = Base64.encodeToString(digest, 11);
        // Stored by reference, so later changes to the caller's map show through here.
        this.parameters = parameters;
    }
}

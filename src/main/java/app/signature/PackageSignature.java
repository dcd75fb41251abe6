/*
 * Captures a package's identity for comparison: its name, its version name, a debuggable flag
 * supplied by the caller, and the set of SHA-512 digests of its signing certificates. Each digest
 * is Base64-encoded in URL-safe form with no line wrap. equals and hashCode combine all four
 * fields, so two instances match only when name, version, flag and the whole hash set agree.
 * Because the hashes go into a set, the order of signatures and any duplicate signatures make no
 * difference.
 */
package app.signature;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;

public final class PackageSignature {

    public final String packageName;
    public final Set<String> signatureHashes;
    public final String versionName;
    public final Boolean debuggable;

    public PackageSignature(PackageInfo packageInfo, boolean isDebuggable) throws NoSuchAlgorithmException {
        String packageName = packageInfo.packageName;
        Signature mySigs[] = packageInfo.signatures;

        Set<String> sigHashes = new HashSet<>();
        for (Signature s : mySigs) {
            try {
                MessageDigest md = MessageDigest.getInstance("SHA-512");
                byte[] digest = md.digest(s.toByteArray());

                // A SHA-512 digest is 64 bytes, which encodes to 88 characters: 22 groups of four,
                // the last padded with two '=' signs. URL_SAFE uses '-' and '_' in place of '+'
                // and '/'.
                final String encodedString = Base64.encodeToString(digest, Base64.NO_WRAP | Base64.URL_SAFE);
                sigHashes.add(encodedString);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException("Platform does not supportSHA-512 hashing");
            }
        }

        final String versionName = packageInfo.versionName;
        this.packageName = packageName;
        signatureHashes = sigHashes;
        this.versionName = versionName;
        debuggable = isDebuggable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof PackageSignature)) {
            return false;
        }

        PackageSignature that = (PackageSignature) o;

        // TextUtils.equals counts two null version names as equal, but packageName is dereferenced
        // directly, so it must be non-null.
        return packageName.equals(that.packageName)
                && TextUtils.equals(versionName, that.versionName)
                && debuggable == that.debuggable
                && signatureHashes.equals(that.signatureHashes);
    }

    @Override
    public int hashCode() {
        int result = packageName.hashCode() * 92821;
        result = (result + (versionName != null ? versionName.hashCode() : 0)) * 92821;
        result = (debuggable ? 1 : 0) + result;
        for (String signatureHash : signatureHashes) {
            result = result * 92821 + signatureHash.hashCode();
        }
        return result;
    }
}

/*
 * Singleton cache key that adds no bytes to the disk cache digest, so including it leaves the
 * digest unchanged.
 */
package cache.key;

import app.image.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {

    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    public final String toString() {

        return "EmptySignature";
    }
}

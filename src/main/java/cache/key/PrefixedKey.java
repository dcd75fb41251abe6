/*
 * Cache key combining an int identifier with another Key. The digest gets the inner key's bytes
 * followed by the identifier, and equality needs both parts equal.
 */
package cache.key;

import hashing.HashUtil;

import app.image.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class PrefixedKey implements Key {

    public final int identifier;

    public final Key key;

    public PrefixedKey(int identifier, Key key) {

        this.identifier = identifier;

        this.key = key;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {

        this.key.updateDiskCacheKey(messageDigest);

        // ByteBuffer defaults to big-endian, so identifier 1 adds the bytes 00 00 00 01 after the
        // inner key's bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.identifier).array());
    }

    @Override
    public boolean equals(Object o) {

        if (!(o instanceof PrefixedKey)) {

            return false;
        }

        PrefixedKey prefixedKey = (PrefixedKey) o;

        // Hash and equality both use identifier and key, so keys equal here also hash alike.
        return this.identifier == prefixedKey.identifier && this.key.equals(prefixedKey.key);
    }

    @Override
    public int hashCode() {

        return HashUtil.combine(this.identifier, this.key);
    }
}

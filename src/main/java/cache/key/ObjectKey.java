/*
 * Cache key wrapping a non-null object. Equality and hash delegate to that object, and the disk
 * cache digest is fed the bytes of its toString() in Key.CHARSET.
 */
package cache.key;

import app.ui.cart.CtaUtils;

import app.image.Key;

import java.security.MessageDigest;

public final class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(Object obj) {

        CtaUtils.checkNotNull(obj);

        this.object = obj;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {

        // Two objects that are equal but have different toString text give equal keys in memory
        // yet different disk digests.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {

        if (!(o instanceof ObjectKey)) {

            return false;
        }

        return this.object.equals(((ObjectKey) o).object);
    }

    @Override
    public int hashCode() {

        return this.object.hashCode();
    }

    @Override
    public String toString() {

        return "ObjectKey{object=" + this.object + "}";
    }
}

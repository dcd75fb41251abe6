/*
 * Contract for cache keys: each key adds itself to a disk cache digest and defines equality; text
 * is encoded as UTF-8.
 */
package app.image;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
	Charset CHARSET = Charset.forName("UTF-8");
	void updateDiskCacheKey(MessageDigest messageDigest);
	@Override boolean equals(Object o);
	@Override int hashCode();
}

/*
 * A named option whose identity is its key alone. equals and hashCode ignore value and updater, so
 * two options with the same key count as the same map entry. value serves as the default that
 * Options.getValue returns when nothing is stored, and updater writes a stored value into a cache
 * digest.
 */
package app.image;

import android.text.TextUtils;

import app.screens.ViewHelpers;

import com.google.android.gms.internal.measurement.e0_2;

public final class Option {
	public static final e0_2 NO_OP = new e0_2();
	public final String key;
	public final Object value;
	public final DigestUpdater updater;
	/**
	 * Volatile so that bytes filled in lazily by Options.updateDiskCacheKey are seen by other
	 * threads; a race at worst encodes the key twice.
	 */
	public volatile byte[] keyBytes;

	public Option(String key, Object value, DigestUpdater updater) {
		// Equality and hashing rest entirely on key, so a null or empty key is rejected here.
		if (TextUtils.isEmpty(key)) throw new IllegalArgumentException("Must not be null or empty");
		this.key 		= key;
		this.value 		= value;
		this.updater 	= updater;
	}

	public static Option memory(String key, Object value) {
		return new Option(key, value, NO_OP);
	}

	@Override
	public final boolean equals(Object o) {
		if (!(o instanceof Option)) return false;
		Option other = (Option) o;
		return key.equals(other.key);
	}

	@Override
	public final int hashCode() { return key.hashCode(); }

	@Override
	public final String toString() { return ViewHelpers.appendTwo(new StringBuilder("Option{key='"), key, "'}"); }
}

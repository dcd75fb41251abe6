/*
 * Holds option values and forms part of a cache key. updateDiskCacheKey walks the stored entries
 * by index and lets each option's updater hash the option's UTF-8 key bytes and its value.
 * getValue returns the option's own default when no value is stored.
 */
package app.image;

import collection.IndexedMap;

import java.security.MessageDigest;

import util.OptionValueMap;

public final class Options implements Key {
	public final OptionValueMap values = new OptionValueMap();

	@Override
	public final void updateDiskCacheKey(MessageDigest messageDigest) {
		for (int i = 0; i < values.size; i++) {
			Option       		key         	= (Option) values.keyAt(i);
			Object          		value       	= values.valueAt(i);
			DigestUpdater 			valueUpdater 	= key.updater;
			// The key is encoded once, and the result is kept on the option for later digests.
			if (key.keyBytes == null) key.keyBytes = key.key.getBytes(Key.CHARSET);
			valueUpdater.update(key.keyBytes, value, messageDigest);
		}
	}

	public final Object getValue(Option option) {
		IndexedMap map = values;
		// containsKey is checked first, so a value stored as null stays null instead of falling
		// back to the default.
		return map.containsKey(option) ? map.getOrDefault(option, null) : option.value;
	}

	@Override public final boolean equals(Object o) {
		if (!(o instanceof Options)) return false;
		Options other = (Options) o;
		return values.equals(other.values);
	}

	@Override public final int hashCode() { return values.hashCode(); }
	@Override public final String toString() { return "Options{values=" + values + "}"; }
}

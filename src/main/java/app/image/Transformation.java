/*
 * A cache key that turns a loaded resource into one sized to the target width and height.
 */
package app.image;

import resource.LoadedResource;

public interface Transformation extends Key {
	LoadedResource transform(com.bumptech.glide.f_2 glideContext, LoadedResource resource, int outWidth, int outHeight);
}

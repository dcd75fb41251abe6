/*
 * Decoder that first reports whether it accepts a source under the options, then decodes that
 * source into a loaded resource at the requested size.
 */
package app.image;

import java.io.IOException;

import resource.LoadedResource;

public interface ValueDecoder {
  boolean handles(Object source, Options options) throws IOException;
	LoadedResource decode(Object source, int outWidth, int outHeight, Options options) throws IOException;
}

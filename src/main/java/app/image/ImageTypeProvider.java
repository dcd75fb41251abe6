/*
 * Supplies an image's type by asking the given header parser to read it.
 */
package app.image;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface ImageTypeProvider {
  ImageHeaderParser.ImageType getImageType(ImageHeaderParser parser) throws IOException;
}

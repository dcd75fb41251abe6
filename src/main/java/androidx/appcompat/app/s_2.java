package androidx.appcompat.app;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

import app.image.ImageHeaderReader;
import app.image.ImageTypeProvider;

/**
 * The type step of image header parsing: asks one reader for the image type of the marked stream and rewinds the stream
 * for the next reader; variant names the call site.
 */
public final class s_2 implements ImageTypeProvider {
    private final InputStream stream;

    public s_2(int variant, InputStream stream) {
        this.stream = stream;
    }

    @Override
    public ImageHeaderParser.ImageType getImageType(ImageHeaderReader parser) throws IOException {
        try {
            return parser.getTypeFromStream(stream);
        } finally {
            stream.reset();
        }
    }
}

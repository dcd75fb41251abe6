package app.image;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

/**
 * The type step of image header parsing: asks one reader for the image type of the marked stream and rewinds the stream
 * for the next reader; variant names the call site.
 */
public final class StreamTypeStep implements ImageTypeProvider {
    private final InputStream stream;

    public StreamTypeStep(int variant, InputStream stream) {
        this.stream = stream;
    }

    @Override
    public ImageHeaderParser.ImageType getImageType(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getType(stream);
        } finally {
            stream.reset();
        }
    }
}

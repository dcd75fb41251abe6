/*
 * Reads image headers: it finds the type from either a byte buffer or a stream, and finds the
 * orientation from a stream using a caller-supplied array pool.
 */
package app.image;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface ImageHeaderReader {
	ImageHeaderParser.ImageType getTypeFromBuffer(ByteBuffer buffer) throws IOException;
	ImageHeaderParser.ImageType getTypeFromStream(InputStream stream) throws IOException;
	int getOrientation(InputStream stream, ArrayPool bridgePool) throws IOException;
}

/*
 * Finds an image's type by reading the header of a file reached through a rewindable descriptor
 * holder. getImageType rewinds the holder, opens a FileInputStream on its descriptor, passes it
 * through k1_2.F and wraps it in a stream buffered from the byte array pool, then hands that
 * stream to the parser.
 */
package app.image;

import au.com.melmeren.point.net.engine.k1_2;

import com.bumptech.glide.load.ImageHeaderParser;

import descriptor.TaskHolder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

import pool.ByteArrayPool;

import stream.PooledBufferedInputStream;

public final class FileDescriptorImageTypeParser implements ImageTypeProvider {
	public final TaskHolder 	source;
	public final ByteArrayPool 	byteArrayPool;

	public FileDescriptorImageTypeParser(TaskHolder source, ByteArrayPool byteArrayPool) {
		this.source 		= source;
		this.byteArrayPool 	= byteArrayPool;
	}

	@Override
	public final ImageHeaderParser.ImageType getImageType(ImageHeaderParser parser) throws IOException {
		final TaskHolder fileDescriptorRewinder = this.source;
		ImageHeaderParser.ImageType t;

		PooledBufferedInputStream is 			= null;
		FileDescriptor fd;
		try {
			is = new PooledBufferedInputStream(k1_2.F(
					new FileInputStream(fd=fileDescriptorRewinder.rewind().getFileDescriptor()), fd)
					, byteArrayPool);
			t = parser.getType(is);
		}
		finally {
			// A failure while closing is swallowed, so it cannot replace the parser's result or
			// its exception.
			try { if (is != null) is.close(); } catch (IOException ignored) { }
			// The holder is rewound in finally, even when the parser throws, so the next reader
			// starts at the beginning of the file.
			fileDescriptorRewinder.rewind();
		}

		return t;
	}
}

package app.io;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Reads an input stream line by line, buffering the bytes read from it.
 */
public final class LineReader implements Closeable {
  /**
   * The stream also serves as the lock for readLine and close, so a read and a close never
   * interleave.
   */
  public final InputStream input;
  public final Charset charset;

  /**
   * Null once closed; otherwise the unread bytes are buffer[bufferPos, bufferLimit).
   */
  public byte[] buffer;
  public int bufferPos;
  public int bufferLimit;

  public LineReader(SentryFileInputStream input, Charset charset) {
    // Only Encodings.SUPPORTED_CHARSET is accepted; any other charset fails here, not on the first
    // read.
    if (!charset.equals(Encodings.SUPPORTED_CHARSET)) {
      throw new IllegalArgumentException("Unsupported encoding");
    }
    this.input = input;
    this.charset = charset;
    this.buffer = new byte[8192];
  }

  /**
   * Reads the next line.
   *
   * @return Bytes constituting the next line in the input stream, decoded with the reader's charset.
   * @throws IOException if the reader is closed, the input ends before a line feed, or reading fails.
   */
  public final String readLine() throws IOException {
    synchronized (input) {
      if (buffer == null) {
        throw new IOException("LineReader is closed");
      }
      if (bufferPos >= bufferLimit) {
        // no bytes in the buffer, read more bytes
        int n = input.read(buffer, /* off= */ 0, buffer.length);
        // End of input with nothing buffered throws rather than returning null; callers must catch
        // EOFException.
        if (n == -1) {
          throw new EOFException();
        }
        bufferPos = 0;
        bufferLimit = n;
      }
      for (int i = bufferPos; i != bufferLimit; ++i) {
        // buffer contains our line
        if (buffer[i] == '\n') {
          // The i != bufferPos guard keeps the CR check inside this line. For "ab\r\n" at
          // bufferPos 0, i is 3, lineEnd is 2 and the line is "ab".
          int lineEnd = i != bufferPos && buffer[i - 1] == '\r' ? i - 1 : i; // remove the trailing CR if present
          String lineStr = new String(buffer, bufferPos, lineEnd - bufferPos, charset.name());
          bufferPos = i + 1;
          return lineStr;
        }
      }
      // The buffer holds no complete line. We keep appending data to an accumulator until we
      // find a line feed or reach the end of the input stream.
      ByteAccumulator accumulator =
          new ByteAccumulator(this, /* initialSize= */ bufferLimit - bufferPos + 80);
      // Each pass refills the whole buffer from offset 0. Bytes gathered before the input ends
      // without a line feed are dropped by the EOFException.
      for (; ; ) {
        // append the buffered part of the line to the accumulator
        accumulator.write(buffer, bufferPos, bufferLimit - bufferPos);
        // mark the buffered bytes as used up in case the read below fails
        bufferLimit = -1;
        int n = input.read(buffer, /*off=*/ 0, buffer.length);
        if (n == -1) {
          throw new EOFException();
        }
        bufferPos = 0;
        bufferLimit = n;
        for (int i = 0; i != bufferLimit; ++i) {
          if (buffer[i] == '\n') {
            if (i != bufferPos) {
              accumulator.write(buffer, bufferPos, i - bufferPos);
            }
            bufferPos = i + 1;
            return accumulator.toString();
          }
        }
      }
    }
  }

  @Override
  public final void close() throws IOException {
    synchronized (input) {
      // A second close is a no-op and does not close the stream again.
      if (buffer != null) {
        buffer = null;
        input.close();
      }
    }
  }
}

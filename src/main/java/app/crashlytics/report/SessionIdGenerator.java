/*
 * Builds a 32-character uppercase hex session id and stores it in a static field shared by all
 * instances. The 10 bytes hold the epoch seconds, the millisecond remainder, a process-wide
 * sequence number and the process id. The first 12 hex characters of a digest of the device's
 * installation id follow them.
 */
package app.crashlytics.report;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public final class SessionIdGenerator {
  /**
   * Shared across instances, so every constructor call gets a distinct sequence value until it
   * wraps after 65536 calls.
   */
  public static final AtomicLong sequence = new AtomicLong(0L);
  /**
   * Each construction overwrites this, so `toString()` on any instance returns the most recently
   * generated id.
   */
  public static String id;

  public SessionIdGenerator(BaggingLinkFunction device) {
    byte[] bytes =
        new byte[]
        { (byte) 0, (byte) 0, (byte) 0, (byte) 0,
        (byte) 0, (byte) 0,
        (byte) 0, (byte) 0, (byte) 0, (byte) 0 };
    long timeInMillis = new Date().getTime();
    long timeInSeconds = timeInMillis / 1000;
    long ms = timeInMillis % 1000;
    ByteBuffer buf = ByteBuffer.allocate(4);
    // The cast keeps only the low 32 bits of the seconds. `ByteBuffer` defaults to big-endian, so
    // `arr[0]` is the most significant byte.
    buf.putInt((int) timeInSeconds);
    buf.order(ByteOrder.BIG_ENDIAN);
    ((Buffer) buf).position(0);
    byte[] arr = buf.array();
    bytes[0] = arr[0];
    bytes[1] = arr[1];
    bytes[2] = arr[2];
    bytes[3] = arr[3];
    // The remainder is 0 to 999, so it fits a short: 500 becomes bytes 0x01 0xF4, or hex "01F4".
    short sh = (short) ms;
    byte[] arr2 = toShortBytes(sh);
    bytes[4] = arr2[0];
    bytes[5] = arr2[1];
    long seqNumber = sequence.incrementAndGet();
    byte[] arr3 = toShortBytes(seqNumber);
    bytes[6] = arr3[0];
    bytes[7] = arr3[1];
    // Only the low 16 bits of the pid are kept.
    short sh2 = Integer.valueOf(android.os.Process.myPid()).shortValue();
    byte[] arr4 = toShortBytes(sh2);
    bytes[8] = arr4[0];
    bytes[9] = arr4[1];
    String deviceIdHash = CarouselResponseCompanion.digest(device.installationId());
    String idsHex = CarouselResponseCompanion.toHex(bytes);
    String resultSessionId = deviceIdHash.substring(0, 12);
    // Hex layout: seconds + millis, sequence, pid, then the hashed device id.
    String timeHex = idsHex.substring(0, 12);
    String sequenceHex = idsHex.substring(12, 16);
    CharSequence pidHex = idsHex.subSequence(16, 20);
    id = String.format(Locale.US, "%s%s%s%s", timeHex, sequenceHex, pidHex, resultSessionId).toUpperCase(Locale.US);
  }

  /**
   * Keeps the low 16 bits of `value` as two big-endian bytes, e.g. 65537 becomes 0x00 0x01.
   */
  public static byte[] toShortBytes(long value) {
    ByteBuffer localByteBuffer = ByteBuffer.allocate(2);
    localByteBuffer.putShort((short) (int) value);
    localByteBuffer.order(ByteOrder.BIG_ENDIAN);
    ((Buffer) localByteBuffer).position(0);
    return localByteBuffer.array();
  }

  public final String toString() {
    return SessionIdGenerator.id;
  }
}

/*
 * Takes camera preview frames, decodes at most one at a time with ZXing on a single worker thread,
 * and passes any decoded text to the scanner callback. The busy flag is set before work is queued
 * and cleared in a finally block, so a decode that throws doesn't block later frames.
 */
package camera

import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import scanner.ScannerResultCallback
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Decodes barcodes from preview frames on a worker thread. Frames that arrive while one is being
 * decoded are dropped.
 */
class BarcodeFrameProcessor(private val callback: ScannerResultCallback) : FrameProcessor {
    private val reader = MultiFormatReader()
    private val busy = AtomicBoolean(false)
    private val worker: ExecutorService = Executors.newSingleThreadExecutor()

    override fun process(frame: ByteArray, width: Int, height: Int) {
        // compareAndSet lets only one frame be in flight. A frame that arrives while busy, or
        // after release, returns at once.
        if (worker.isShutdown || !busy.compareAndSet(false, true)) return
        // The worker decodes its own copy, so later writes to the caller's array don't reach it.
        val copy = frame.copyOf()
        worker.execute {
            try {
                decode(copy, width, height)?.let(callback::onBarcodeScanned)
            } finally {
                busy.set(false)
            }
        }
    }

    fun decode(frame: ByteArray, width: Int, height: Int): String? {
        // Crops the whole frame from 0,0 without mirroring. Only the luminance plane at the start
        // of the YUV data is read.
        val source = PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false)
        return try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: NotFoundException) {
            null
        } finally {
            // The reader is reset after every attempt, found or not, so no decoding state carries
            // over to the next frame.
            reader.reset()
        }
    }

    override fun release() {
        worker.shutdownNow()
    }
}

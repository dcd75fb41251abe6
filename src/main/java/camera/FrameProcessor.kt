package camera

/**
 * Takes the camera's preview frames, in the NV21 format, one at a time.
 */
interface FrameProcessor {
    fun process(frame: ByteArray, width: Int, height: Int)

    fun release()
}

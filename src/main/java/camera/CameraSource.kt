/*
 * Opens the first back-facing camera, asks for NV21 preview frames with continuous-picture focus
 * when the camera lists it, and passes each frame with the preview size to the processor. start,
 * stop and the per-frame callback all lock on processorLock, and the callback checks camera, so
 * once stop has cleared camera no further frame reaches the processor.
 */
package camera

import android.graphics.ImageFormat
import android.hardware.Camera
import android.view.SurfaceHolder
import java.io.IOException

/**
 * The back camera's preview, shown on a surface and handed frame by frame to [frameProcessor].
 * Start and stop hold [processorLock], so the processor is never released while a frame is
 * handed to it.
 */
@Suppress("DEPRECATION")
class CameraSource(val frameProcessor: FrameProcessor) {
    val processorLock = Any()
    private var camera: Camera? = null

    @Throws(IOException::class)
    fun start(holder: SurfaceHolder): CameraSource {
        synchronized(processorLock) {
            // A start while a camera is open changes nothing and returns the same source.
            if (camera != null) return this
            val cameraId = (0 until Camera.getNumberOfCameras()).firstOrNull { id ->
                Camera.CameraInfo().also { Camera.getCameraInfo(id, it) }.facing == Camera.CameraInfo.CAMERA_FACING_BACK
            } ?: throw IOException("No back camera")
            val opened = Camera.open(cameraId) ?: throw IOException("The camera could not be opened")
            val parameters = opened.parameters
            parameters.previewFormat = ImageFormat.NV21
            if (Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE in parameters.supportedFocusModes.orEmpty()) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            }
            opened.parameters = parameters
            // Read back after the parameters are applied, and captured once by the frame callback.
            val size = opened.parameters.previewSize
            try {
                opened.setPreviewDisplay(holder)
                opened.setPreviewCallback { frame, _ ->
                    synchronized(processorLock) {
                        if (camera != null && frame != null) frameProcessor.process(frame, size.width, size.height)
                    }
                }
                opened.startPreview()
            } catch (e: Exception) {
                // On failure the camera is released and the field stays null, so a later start
                // begins afresh.
                opened.setPreviewCallback(null)
                opened.release()
                throw e
            }
            camera = opened
        }
        return this
    }

    fun stop() {
        synchronized(processorLock) {
            camera?.run {
                setPreviewCallback(null)
                stopPreview()
                release()
            }
            camera = null
        }
    }
}

package camera

/**
 * Told when the camera preview cannot be started.
 */
interface CameraErrorStateListener {
    fun showCameraError()
}

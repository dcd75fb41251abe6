/*
 * Holds one SurfaceView, laid out to fill this view, and starts the assigned camera source on its
 * holder when a start has been requested and the surface exists. surfaceCreated tries the start
 * itself, sending IOException or SecurityException to the error listener if one is set. A caller
 * who requests a start later calls startIfReady and handles those exceptions.
 */
package com.dorredor.android.barcode.camera

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import camera.CameraErrorStateListener
import camera.CameraSource
import java.io.IOException

/**
 * Shows the camera preview on a surface that fills this view. The camera starts once a start is
 * requested and the surface exists; a failed start is reported to the error listener.
 */
class CameraSourcePreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewGroup(context, attrs) {
    var cameraSource: CameraSource? = null
    /**
     * Cleared after a successful start, so a recreated surface does not restart the camera unless
     * a start is requested again.
     */
    var startRequested = false
    private var surfaceAvailable = false
    private var errorListener: CameraErrorStateListener? = null
    private val surfaceView = SurfaceView(context)

    init {
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                surfaceAvailable = true
                try {
                    startIfReady()
                } catch (e: IOException) {
                    errorListener?.showCameraError()
                } catch (e: SecurityException) {
                    errorListener?.showCameraError()
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                surfaceAvailable = false
            }
        })
        addView(surfaceView)
    }

    fun setCameraErrorStateListener(listener: CameraErrorStateListener?) {
        errorListener = listener
    }

    @Throws(IOException::class, SecurityException::class)
    fun startIfReady() {
        // Without a source nothing happens and the request stays pending.
        val source = cameraSource ?: return
        if (startRequested && surfaceAvailable) {
            // If start throws, the flag stays set.
            source.start(surfaceView.holder)
            startRequested = false
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        surfaceView.layout(0, 0, right - left, bottom - top)
    }
}

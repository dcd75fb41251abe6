/*
 * Hosts a camera preview that scans barcodes and hands each accepted result to a host-supplied
 * BarcodeResultListener. onAttach builds the view model and asks for the camera permission.
 * CameraPermissionHandler then leads to startScanner, which creates the CameraSource. onResume
 * attaches that source to the preview and starts it, onPause stops it, and onDestroy stops it and
 * releases its frame processor under processorLock. Decoded results come in through
 * onBarcodeScanned. A barcodeScanned flag lets only one through until resetBarcodeScanned clears
 * it.
 */
package com.dorredor.android.barcode.ui

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import barcode.BarcodeResultListener
import barcode.BarcodeScannerViewModel
import barcode.CameraErrorDialogListener
import barcode.CameraPermissionHandler
import camera.CameraErrorStateListener
import camera.CameraSource
import com.dorredor.android.barcode.camera.CameraSourcePreview
import com.dorredor.android.dortatia.R
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.internal.measurement.k3_2
import com.google.android.play.core.assetpacks.z0_2
import app.task.CoreComponentHolder
import app.engine2.CoroutineScopes
import app.di.AppComponent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.IOException
import kotlinx.coroutines.e0_2
import permissions.PermissionStrings
import scanner.ScannerResultCallback
import scope.FragmentScope
import androidx.appcompat.view.ContextThemeWrapper
import viewmodel.ContextViewModelFactory

class BarcodeScannerFragment : Fragment(), CameraErrorStateListener,
    ScannerResultCallback {

    /**
     * Set in onAttach. onResume reads viewModel.app, so it relies on onAttach having run first.
     */
    private lateinit var viewModel: BarcodeScannerViewModel
    /**
     * Stays null until startScanner runs. It is nulled again after an IOException in onResume and
     * in onDestroy, and onResume only starts the preview while it is non-null.
     */
    private var cameraSource: CameraSource? = null
    /**
     * If no listener is set, scans are dropped and barcodeScanned stays false, so a later scan can
     * still be delivered.
     */
    var resultListener: BarcodeResultListener? = null
    private var scope: CoroutineScopes? = null

    /**
     * Runs from onAttach and resetBarcodeScanned and returns early when the fragment has no
     * context. The rationale and options come from the fragment arguments, and a default
     * PermissionStrings is used when no options were passed.
     */
    fun requestCameraPermission() {
        val context = context ?: return
        val permissions = arrayOf(Manifest.permission.CAMERA)
        val rationale = arguments?.getString("rationale")
        val options = arguments?.getSerializable("options") as PermissionStrings?
        z0_2.j(
            context,
            permissions,
            rationale,
            options ?: PermissionStrings(),
            CameraPermissionHandler(this)
        )
    }

    /**
     * Created in onCreateView and cleared in onDestroyView. Later reads use safe calls, so calls
     * made after the view is gone do nothing.
     */
    private var binding: k3_2? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val fragmentScope = FragmentScope(CoreComponentHolder.coreComponent, this)
        val appComponent = fragmentScope.coreComponent as AppComponent
        val coroutineScopes = appComponent.coroutineScopes()
        e0_2.E(coroutineScopes)
        scope = coroutineScopes
        val applicationContext = appComponent.applicationContext()
        e0_2.E(applicationContext)
        val factory = ContextViewModelFactory(applicationContext)
        // The view model is scoped to this fragment, so the provider returns the existing instance
        // on recreation and only uses the factory the first time.
        viewModel = androidx.lifecycle.ViewModelProvider(fragmentScope.fragment as BarcodeScannerFragment, factory)
            .get(BarcodeScannerViewModel::class.java)
        requestCameraPermission()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, and the root must be a CameraSourcePreview, because the cast
        // below throws for any other view type.
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.barcode_scanner_fragment, null, false)
            ?: throw NullPointerException("rootView")
        val preview = rootView as CameraSourcePreview
        binding = k3_2(preview, 26, preview)
        return binding!!.b as CameraSourcePreview
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val context = context ?: return
        // Without the camera permission nothing is started here; the preview only runs after a
        // later resume that has the grant.
        if (context.checkSelfPermission(Manifest.permission.CAMERA)
            == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            val apiAvailability = GoogleApiAvailability.getInstance()
            val code = apiAvailability.isGooglePlayServicesAvailable(viewModel.app)
            if (code != ConnectionResult.SUCCESS) {
                // A non-success code shows the platform's resolution dialog with request code
                // 9001, but the camera start below still goes ahead.
                apiAvailability.getErrorDialog(requireActivity(), code, 9001, null)?.show()
            }
            val source = cameraSource
            if (source != null) {
                try {
                    val preview = binding?.c as CameraSourcePreview?
                    if (preview != null) {
                        // Hand the camera source to the preview and start it once the surface is ready.
                        preview.cameraSource = source
                        preview.startRequested = true
                        preview.startIfReady()
                    }
                } catch (se: SecurityException) {
                    // The source is kept after a SecurityException, so the next onResume tries
                    // again.
                    showCameraError()
                } catch (e: IOException) {
                    // Holding processorLock stops the source and releases its processor as one
                    // step. Nulling the source afterwards means later resumes skip the start until
                    // startScanner builds a new one.
                    synchronized(source.processorLock) {
                        source.stop()
                        source.frameProcessor.release()
                    }
                    cameraSource = null
                    showCameraError()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        (binding?.c as CameraSourcePreview?)?.cameraSource?.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding?.c as CameraSourcePreview?)?.setCameraErrorStateListener(this)
    }

    /**
     * Read and written on the main thread, inside posted runnables and in resetBarcodeScanned. For
     * example, if two decodes are posted back to back, the first sets the flag and is delivered,
     * and the second sees true and is dropped.
     */
    private var barcodeScanned = false

    /**
     * Hands a decoded barcode to the hosting screen on the main thread, once, until
     * resetBarcodeScanned allows the next one.
     */
    override fun onBarcodeScanned(barcode: String) {
        // If the view is already destroyed, view is null and the result is discarded.
        view?.post {
            val listener = resultListener
            if (!barcodeScanned && listener != null) {
                barcodeScanned = true
                listener.onBarcodeScanned(barcode)
            }
        }
    }

    /**
     * Clearing the flag reopens delivery, and the permission request runs again on the same path
     * used at attach.
     */
    fun resetBarcodeScanned() {
        barcodeScanned = false
        requestCameraPermission()
    }

    /**
     * Called once the camera permission is granted. The source starts in onResume, which follows
     * the permission screen.
     */
    fun startScanner() {
        resultListener?.onCameraPermissionGranted()
        // A source is only built when none exists, so repeated grants reuse the current one.
        if (cameraSource == null) cameraSource = viewModel.createCameraSource(this)
    }

    override fun onDestroy() {
        // Takes the same lock as the IOException path so stopping and releasing do not interleave
        // with frame processing.
        cameraSource?.let { source ->
            synchronized(source.processorLock) {
                source.stop()
                source.frameProcessor.release()
            }
        }
        cameraSource = null
        super.onDestroy()
    }

    companion object {
        /**
         * The request code given to the camera error dialog's button listener.
         */
        const val REQUEST_NONE = 0
    }

    override fun showCameraError() {
        // Returns early when the fragment is not attached, so no dialog is built without a host.
        // The dialog uses a rounded-corner theme overlay.
        if (isAdded.not()) return
        val context = context ?: return
        MaterialAlertDialogBuilder(ContextThemeWrapper(context, R.style.ShapeAppearanceOverlay_AlertDialogRounded), 0).run {
            setTitle(getString(R.string.permission_error_generic_title))
            setMessage(getString(R.string.camera_not_opening_error_msg))
            setPositiveButton(android.R.string.ok, CameraErrorDialogListener(REQUEST_NONE))
            create().show()
        }
    }
}

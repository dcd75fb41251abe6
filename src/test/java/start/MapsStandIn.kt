package start

import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Proxy

/**
 * The map SDK's renderer comes with Google Play services, which Robolectric lacks: no map starts, so a screen's
 * onMapReady never runs and the SDK's marker and camera factories stay unset. This stand-in gives the SDK renderer
 * interfaces that draw nothing (object answers wrapped, other answers left at their defaults), and hands a screen the
 * map that getMapAsync would hand it once a renderer had started.
 */
object MapsStandIn {
    private fun <T> renderer(type: Class<T>, kept: Map<String, (Array<Any?>?) -> Any?> = emptyMap()): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        val answer = method.returnType
        when {
            method.name in kept -> kept.getValue(method.name)(args)
            method.name == "asBinder" || answer == Void.TYPE -> null
            answer == Boolean::class.javaPrimitiveType -> false
            answer == Int::class.javaPrimitiveType -> 0
            answer == Float::class.javaPrimitiveType -> 0f
            answer.name == "com.google.android.gms.dynamic.IObjectWrapper" -> ObjectWrapper.wrap(args?.firstOrNull() ?: method.name)
            answer.isInterface -> renderer(answer)
            else -> null
        }
    })

    fun install() {
        BitmapDescriptorFactory.zza(renderer(zzi::class.java))
        CameraUpdateFactory.zza(renderer(ICameraUpdateFactoryDelegate::class.java))
    }

    /** Runs [screen]'s onMapReady with a map over the stand-in renderer. */
    fun ready(screen: OnMapReadyCallback) = screen.onMapReady(GoogleMap(renderer(IGoogleMapDelegate::class.java)))

    /**
     * A map whose renderer keeps what a screen reads back: its markers (each with its options' position and the tag the
     * screen gives it; the SDK's marker delegate names these zzj, zzz and zzi) and its camera, which moves to the point
     * a camera update names and shows 0.05 degrees either way. [markers] are the markers as the SDK hands them to taps.
     */
    class KeptMap {
        val markers = mutableListOf<Marker>()
        var camera = LatLng(0.0, 0.0)
        val map = GoogleMap(renderer(IGoogleMapDelegate::class.java, mapOf(
            "clear" to { _ -> markers.clear() },
            "addMarker" to { args -> marker(args!![0] as MarkerOptions) },
            "moveCamera" to { args -> (ObjectWrapper.unwrap(args!![0] as IObjectWrapper) as? LatLng)?.let { camera = it } },
            "getCameraPosition" to { _ -> CameraPosition(camera, 12f, 0f, 0f) },
            "getProjection" to { _ -> renderer(IProjectionDelegate::class.java, mapOf("getVisibleRegion" to { _ -> visible() })) },
        )))

        private fun marker(options: MarkerOptions): zzah {
            var tag: Any? = null
            val delegate = renderer(zzah::class.java, mapOf(
                "zzj" to { _ -> options.position },
                "zzz" to { args -> tag = ObjectWrapper.unwrap(args!![0] as IObjectWrapper) },
                "zzi" to { _ -> tag?.let { ObjectWrapper.wrap(it) } },
            ))
            markers += Marker(delegate)
            return delegate
        }

        private fun visible(): VisibleRegion {
            val bounds = LatLngBounds(LatLng(camera.latitude - 0.05, camera.longitude - 0.05), LatLng(camera.latitude + 0.05, camera.longitude + 0.05))
            return VisibleRegion(bounds.southwest, LatLng(bounds.southwest.latitude, bounds.northeast.longitude),
                LatLng(bounds.northeast.latitude, bounds.southwest.longitude), bounds.northeast, bounds)
        }
    }
}

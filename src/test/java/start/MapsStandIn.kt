package start

import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.lang.reflect.Proxy

/**
 * The map SDK's renderer comes with Google Play services, which Robolectric lacks: no map starts, so a screen's
 * onMapReady never runs and the SDK's marker and camera factories stay unset. This stand-in gives the SDK renderer
 * interfaces that draw nothing (object answers wrapped, other answers left at their defaults), and hands a screen the
 * map that getMapAsync would hand it once a renderer had started.
 */
object MapsStandIn {
    private fun <T> renderer(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        val answer = method.returnType
        when {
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
}

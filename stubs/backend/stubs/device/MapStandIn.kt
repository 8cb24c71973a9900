// Stand-in for the Google map, which draws through Play services' renderer (loaded from the Play services app,
// not on a host): without it SupportMapFragment never calls onMapReady, and CompleteAddressFragment does nothing
// before that (no location request, no pin, no address). These Robolectric shadows draw nothing: getMapAsync hands
// a GoogleMap whose camera goes where the app moves it and, as a map does once the camera stops, then calls the
// camera-idle listener. Tests that open the map run with
// @Config(shadows = [MapFragmentStandIn::class, MapStandIn::class, CameraUpdateStandIn::class], instrumentedPackages = ["com.google.android.gms.maps"]).
package stubs.device

import android.os.Handler
import android.os.Looper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.WeakHashMap

@Implements(SupportMapFragment::class)
class MapFragmentStandIn {
    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        val map = GoogleMap::class.java.getConstructor(IGoogleMapDelegate::class.java).newInstance(null)
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}

@Implements(GoogleMap::class)
class MapStandIn {
    private var position = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
    private var idleListener: GoogleMap.OnCameraIdleListener? = null

    @Implementation
    fun __constructor__(delegate: IGoogleMapDelegate?) {
    }

    @Implementation
    fun getCameraPosition(): CameraPosition = position

    @Implementation
    fun moveCamera(update: CameraUpdate) = move(update)

    @Implementation
    fun animateCamera(update: CameraUpdate) = move(update)

    @Implementation
    fun setOnCameraIdleListener(listener: GoogleMap.OnCameraIdleListener?) {
        idleListener = listener
    }

    private fun move(update: CameraUpdate) {
        val (target, zoom) = CameraUpdateStandIn.moves.getValue(update)
        position = CameraPosition(target, zoom ?: position.zoom, 0f, 0f)
        Handler(Looper.getMainLooper()).post { idleListener?.onCameraIdle() }
    }
}

/** The camera moves the app asks for: a target, and a zoom where it names one. */
@Implements(com.google.android.gms.maps.CameraUpdateFactory::class)
class CameraUpdateStandIn {
    companion object {
        val moves = WeakHashMap<CameraUpdate, Pair<LatLng, Float?>>()

        private fun update(target: LatLng, zoom: Float?): CameraUpdate {
            val constructor = CameraUpdate::class.java.getDeclaredConstructor(com.google.android.gms.dynamic.IObjectWrapper::class.java)
            constructor.isAccessible = true
            return constructor.newInstance(ObjectWrapper.wrap(target)).also { moves[it] = target to zoom }
        }

        @JvmStatic
        @Implementation
        fun newLatLng(target: LatLng): CameraUpdate = update(target, null)

        @JvmStatic
        @Implementation
        fun newLatLngZoom(target: LatLng, zoom: Float): CameraUpdate = update(target, zoom)
    }
}

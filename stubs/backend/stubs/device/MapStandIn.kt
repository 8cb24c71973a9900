// Stand-in for the Google map, which draws through Play services' renderer (loaded from the Play services app,
// not on a host): without it SupportMapFragment never calls onMapReady, and CompleteAddressFragment does nothing
// before that (no location request, no pin, no address). These Robolectric shadows draw nothing: getMapAsync hands
// a GoogleMap whose camera goes where the app moves it and, as a map does once the camera stops, then calls the
// camera-idle listener; its gestures are on until the app turns them off (UiSettingsStandIn). Tests that open the map run with
// @Config(shadows = [MapFragmentStandIn::class, MapStandIn::class, CameraUpdateStandIn::class, UiSettingsStandIn::class],
// instrumentedPackages = ["com.google.android.gms.maps"]).
package stubs.device

import android.os.Handler
import android.os.Looper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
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
    private val settings: UiSettings by lazy {
        UiSettings::class.java.getDeclaredConstructor(IUiSettingsDelegate::class.java).apply { isAccessible = true }.newInstance(null)
    }

    @Implementation
    fun __constructor__(delegate: IGoogleMapDelegate?) {
    }

    @Implementation
    fun getUiSettings(): UiSettings = settings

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

/** The map's gesture switch: the app turns the gestures off while the address form is open and on again for picking a point. */
@Implements(UiSettings::class)
class UiSettingsStandIn {
    var gesturesEnabled = true

    @Implementation
    fun __constructor__(delegate: IUiSettingsDelegate?) {
    }

    @Implementation
    fun setAllGesturesEnabled(enabled: Boolean) {
        gesturesEnabled = enabled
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

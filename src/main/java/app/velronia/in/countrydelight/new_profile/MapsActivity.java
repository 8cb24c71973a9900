/*
 * Lets the user pick a point by panning the map under a fixed centre marker or by place search,
 * and returns its coordinates and address text. The start point is the "loc" extra if present.
 * Otherwise, with location permission, it is the device's last known location, which arrives
 * asynchronously; failing both it is a default coordinate. Every place selection and every camera
 * stop updates selectedLatLng and starts a LocationAddress lookup. GeocoderHandler then writes the
 * result into selectedAddress and the address label. The done button returns the current
 * selection.
 */
package app.velronia.in.countrydelight.new_profile;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import app.velronia.in.countrydelight.R;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback, View.OnClickListener {

    private GoogleMap mMap;
    private FusedLocationProviderClient fusedLocationClient;
    private Location location;
    /**
     * Default start point when no location is known; it is replaced by the device's last known
     * location when one arrives.
     */
    LatLng sydney = new LatLng(28.0000, 77.0000);
    /**
     * Stays empty until a lookup succeeds, so pressing done early returns an empty "name".
     */
    private String selectedAddress = "";
    /**
     * The point that will be returned; it follows the map centre after each camera stop.
     */
    private LatLng selectedLatLng = sydney;
    private TextView tvAddress;
    private FirebaseAnalytics firebaseAnalytics;
    private ImageView imgMarker;

    @Override
    protected void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "MapViewPage");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, null);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.

        tvAddress = findViewById(R.id.tv_address);
        findViewById(R.id.btn_done).setOnClickListener(this);
        imgMarker = findViewById(R.id.img_marker);

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady receives the map; mMap is null until then, so the place listener depends on
        // the map being ready.
        mapFragment.getMapAsync(this);

        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), "YOUR_PLACES_API_KEY");
        }
        AutocompleteSupportFragment autocompleteFragment = (AutocompleteSupportFragment)
                getSupportFragmentManager().findFragmentById(R.id.place_autocomplete_fragment);

        // Specify the types of place data to return.
        autocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS));

        // Limits search suggestions to the "IN" country code.
        autocompleteFragment.setCountry("IN");

        // Set up a PlaceSelectionListener to handle the response.
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(@NonNull Place place) {
                // Geocodes the chosen place immediately; the camera moves that follow end in
                // onCameraIdle, which re-reads the map centre and geocodes again.
                selectedLatLng = place.getLatLng();
                setAddressFromSelectedLatlng();
                mMap.moveCamera(CameraUpdateFactory.newLatLng(place.getLatLng()));
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 14));
            }

            @Override
            public void onError(@NonNull Status status) {

            }
        });

        // A passed-in location takes priority, and onMapReady then skips the last-known-location
        // lookup.
        if (getIntent() != null && getIntent().getParcelableExtra("loc") != null) {
            location = (Location) getIntent().getParcelableExtra("loc");
            selectedLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Either fine or coarse permission is enough to try the device location.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            // The last-known lookup is asynchronous, so the zoom at the end of this method first
            // shows the default point until the lookup succeeds.
            if (location == null) {
                fusedLocationClient.getLastLocation()
                        .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                            @Override
                            public void onSuccess(Location location) {
                                // Got last known location. In some rare situations this can be null.
                                if (location != null) {
                                    double latitude = location.getLatitude();
                                    double longitude = location.getLongitude();
                                    sydney = new LatLng(latitude, longitude);
                                    selectedLatLng = sydney;
                                    setAddressFromSelectedLatlng();
                                    mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));
                                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sydney, 14));
                                }
                            }
                        });
            } else {
                setAddressFromSelectedLatlng();
                mMap.moveCamera(CameraUpdateFactory.newLatLng(selectedLatLng));
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 14));
            }
        } else {
            // Without permission no lookup starts here; the address appears only after the first
            // camera stop.
            mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));
        }
        mMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
            @Override
            public void onCameraMoveStarted(int i) {
                // Animates only while the marker has no vertical offset.
                if (imgMarker.getTranslationY() == 0) {
                    imgMarker.animate()
                            .setInterpolator(new OvershootInterpolator())
                            .setDuration(200)
                            .start();
                }
            }
        });

        mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                imgMarker.animate()
                        .setInterpolator(new OvershootInterpolator())
                        .setDuration(200)
                        .start();
                // The map centre becomes the selection, so panning under the fixed marker is how
                // the user picks a point.
                selectedLatLng = mMap.getCameraPosition().target;
                setAddressFromSelectedLatlng();
            }
        });
        // Runs in every branch, so the map starts at zoom 14 on the intent location or the default
        // point.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 14));
    }

    /**
     * The address arrives later as a Message to a new GeocoderHandler on the main thread, not as a
     * return value.
     */
    private void setAddressFromSelectedLatlng() {
        LocationAddress locationAddress = new LocationAddress();
        locationAddress.getAddressFromLocation(selectedLatLng.latitude, selectedLatLng.longitude,
                getApplicationContext(), new GeocoderHandler());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_done) {
            Intent data = new Intent();
            // Coordinates are sent as strings, so the receiver must parse them back into numbers.
            data.putExtra("lat", String.valueOf(selectedLatLng.latitude));
            data.putExtra("lon", String.valueOf(selectedLatLng.longitude));
            data.putExtra("name", selectedAddress);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * A message with what 1 carries the address in the "address" bundle key. Any other code blanks
     * the label but leaves the last good selectedAddress in place.
     */
    private class GeocoderHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            String addressString;
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    addressString = bundle.getString("address");
                    selectedAddress = addressString;
                    break;
                default:
                    addressString = null;
            }
            tvAddress.setText(addressString);
        }
    }

}

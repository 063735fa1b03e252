// Maps stand-in (test classpath): Robolectric shadows that answer getMapAsync with a map that records its markers and camera, drawing nothing (Google Play services can't be had here).
package com.brinora.stub.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/** The members the branch map calls, each a shadow listed in src/test/resources/robolectric.properties. */
public final class MapsStandIn {
    private MapsStandIn() {}

    /**
     * The fragment shows a plain empty area where the map would be drawn, and hands its map to the
     * callback once the caller's turn on the main thread is over.
     */
    @Implements(SupportMapFragment.class)
    public static class ShadowSupportMapFragment {
        private GoogleMap map;

        @Implementation
        protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // An empty FrameLayout stands in for the map view; the real fragment creates a MapView
            // that draws the map.
            return new FrameLayout(inflater.getContext());
        }

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            if (map == null) map = Shadow.newInstanceOf(GoogleMap.class);
            GoogleMap ready = map;
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(ready));
        }
    }

    /** The map: the markers added, the one whose info window is open, and where the camera looks. */
    @Implements(GoogleMap.class)
    public static class ShadowGoogleMap {
        public final List<MarkerOptions> markers = new ArrayList<>();
        public MarkerOptions infoWindow;
        public LatLng target;
        public float zoom;

        @Implementation
        protected Marker addMarker(MarkerOptions options) {
            Marker marker = Shadow.newInstanceOf(Marker.class);
            ShadowMarker shadow = Shadow.extract(marker);
            shadow.map = this;
            shadow.options = options;
            markers.add(options);
            return marker;
        }

        @Implementation
        protected void moveCamera(CameraUpdate update) {
            ShadowCameraUpdate move = Shadow.extract(update);
            if (move.target != null) target = move.target;
            if (move.zoom != null) zoom = move.zoom;
        }

        /** Nothing is drawn, so the camera is where the animation would end. */
        @Implementation
        protected void animateCamera(CameraUpdate update) {
            moveCamera(update);
        }
    }

    /** A marker opens its info window on its map; the map shows one at a time. */
    @Implements(Marker.class)
    public static class ShadowMarker {
        private ShadowGoogleMap map;
        private MarkerOptions options;

        @Implementation
        protected void showInfoWindow() {
            map.infoWindow = options;
        }
    }

    /** A camera move: a new target, a new zoom, or both. */
    @Implements(CameraUpdate.class)
    public static class ShadowCameraUpdate {
        private LatLng target;
        private Float zoom;
    }

    @Implements(CameraUpdateFactory.class)
    public static class ShadowCameraUpdateFactory {
        @Implementation
        protected static CameraUpdate newLatLng(LatLng latLng) {
            return update(latLng, null);
        }

        @Implementation
        protected static CameraUpdate zoomTo(float zoom) {
            return update(null, zoom);
        }

        private static CameraUpdate update(LatLng target, Float zoom) {
            CameraUpdate update = Shadow.newInstanceOf(CameraUpdate.class);
            ShadowCameraUpdate shadow = Shadow.extract(update);
            shadow.target = target;
            shadow.zoom = zoom;
            return update;
        }
    }

    /** A marker icon names its drawable; nothing loads or draws it. */
    @Implements(BitmapDescriptorFactory.class)
    public static class ShadowBitmapDescriptorFactory {
        @Implementation
        protected static BitmapDescriptor fromResource(int resourceId) {
            // This needs no map to be ready first, unlike Google Maps, whose factory throws when
            // the maps library has not been initialized.
            return new BitmapDescriptor(ObjectWrapper.wrap(resourceId));
        }
    }
}

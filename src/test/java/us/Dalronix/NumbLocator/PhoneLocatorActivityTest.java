/*
 * Robolectric tests for PhoneLocatorActivity, run against the stub Play services and Maps classes
 * so that what the activity did can be read back from plain fields. Each test builds the activity
 * through start(), which grants or withholds fine location and passes the number 555. It then
 * idles the main looper so that posted callbacks such as onConnected and onMapReady run. Location
 * input comes from the shadow LocationManager, either as a last known fix or as a simulated
 * update, and CountryGeocoder supplies the country fallback.
 */
package us.Dalronix.NumbLocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Every test here runs with Geocoder replaced by CountryGeocoder, so name lookups get only the
 * fixed answer below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PhoneLocatorActivityTest.CountryGeocoder.class)
public class PhoneLocatorActivityTest {

    /** The host's geocoder: it knows one place, the United States. */
    @Implements(Geocoder.class)
    public static class CountryGeocoder {
        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            // Any name other than exactly "US" gives an empty list, and maxResults is ignored.
            if (!name.equals("US")) return Collections.emptyList();
            Address country = new Address(Locale.getDefault());
            // These coordinates are what fallsBackToTheCountryAfterTenSecondsWithoutAFix expects
            // the marker to carry.
            country.setLatitude(39.5);
            country.setLongitude(-98.35);
            return Collections.singletonList(country);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager locationManager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);

    /**
     * The current time matters because the stub getLastLocation keeps the fix with the largest
     * getTime() across enabled providers.
     */
    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private PhoneLocatorActivity start(boolean permitted) {
        // The grant must come before the activity is built, so that the activity sees it from its
        // first lifecycle step.
        if (permitted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent intent = new Intent(app, PhoneLocatorActivity.class).putExtra("number", "555");
        // The idle that follows runs work the stubs posted, such as onConnected.
        PhoneLocatorActivity activity = Robolectric.buildActivity(PhoneLocatorActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static GoogleMap map(PhoneLocatorActivity activity) {
        // A one-element array lets the lambda hand the map out, and it stays null unless
        // onMapReady ran during the idle below.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.uuadajfcqhbrnlbqfjgyzlsaov))
                .getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /**
     * Fails unless exactly one marker exists and its title carries the intent's number, then
     * returns that marker.
     */
    private static MarkerOptions onlyMarker(GoogleMap map) {
        assertEquals(1, map.markers.size());
        assertEquals("Phone 555", map.markers.get(0).getTitle());
        return map.markers.get(0);
    }

    private static void assertAt(Location fix, LatLng position) {
        // A delta of 0 demands exact equality, which holds because the stub LatLng stores
        // coordinates as given.
        assertEquals(fix.getLatitude(), position.latitude, 0);
        assertEquals(fix.getLongitude(), position.longitude, 0);
    }

    @Test
    public void locatesTheNumberAtTheLastFixAndGivesDirections() {
        Location last = fix(48.85, 2.35);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, last);
        PhoneLocatorActivity activity = start(true);
        // The dialog carries the number in its message but is already hidden once the last fix has
        // been used.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Detecting current location of 555", shadowOf(progress).getMessage().toString());
        assertFalse(progress.isShowing());

        GoogleMap map = map(activity);
        assertTrue(map.myLocationEnabled);
        LatLng position = onlyMarker(map).getPosition();
        assertAt(last, position);
        assertEquals(10, map.cameraZoom, 0);
        // The stub LatLng has no equals, so this passes only if the camera was moved to the very
        // object placed in the marker.
        assertEquals(position, map.cameraTarget);

        View directions = activity.findViewById(R.id.brhstybarcjxbcmgz);
        assertEquals(View.VISIBLE, directions.getVisibility());
        directions.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // With the fix 48.85, 2.35 this URL ends in daddr=48.85,2.35, which is the marker position
        // as Java prints doubles.
        assertEquals("http://maps.google.com/maps?&daddr=" + position.latitude + "," + position.longitude,
                intent.getDataString());
    }

    @Test
    public void locatesFromTheFirstUpdateWhenThereIsNoLastFix() {
        PhoneLocatorActivity activity = start(true);
        // With no last fix, nothing is marked until an update arrives through the listener the
        // stub registered on each enabled provider.
        assertTrue(map(activity).markers.isEmpty());
        Location update = fix(-33.87, 151.21);
        shadowOf(locationManager).simulateLocation(update);
        // The stub registers its listener on the main looper, so the marker appears only after
        // this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertAt(update, onlyMarker(map(activity)).getPosition());
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void marksALaterUpdateWhenTheCountryIsNotFound() {
        PhoneLocatorActivity activity = start(true);
        // Ten seconds pass before any fix. Under fr-rFR the fallback adds no marker, so the
        // update's marker is the only one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Location update = fix(-33.87, 151.21);
        shadowOf(locationManager).simulateLocation(update);
        shadowOf(Looper.getMainLooper()).idle();
        assertAt(update, onlyMarker(map(activity)).getPosition());
    }

    @Test
    public void fallsBackToTheCountryAfterTenSecondsWithoutAFix() {
        PhoneLocatorActivity activity = start(true);
        // Ten seconds of looper time without a fix trigger the fallback, which marks the
        // CountryGeocoder coordinates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        LatLng position = onlyMarker(map(activity)).getPosition();
        assertEquals(39.5, position.latitude, 0);
        assertEquals(-98.35, position.longitude, 0);
    }

    @Test
    public void withoutPermissionShowsNeitherLocationNorMarker() {
        // A last fix is available, yet without the permission neither my-location nor a marker may
        // appear.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(48.85, 2.35));
        GoogleMap map = map(start(false));
        assertFalse(map.myLocationEnabled);
        assertTrue(map.markers.isEmpty());
    }

    @Test
    public void suspendedConnectionIsTold() {
        // This is called directly because the stub client never suspends on its own.
        start(true).onConnectionSuspended(1);
        assertEquals("Connection suspended", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesTheScreen() {
        PhoneLocatorActivity activity = start(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

/*
 * Drives the map screen's coroutines directly against a MapLibre view in Robolectric. Before each
 * test the setup coroutine is started with three State holders and the view is shown. Idling the
 * main looper lets it fill them: whether the style loaded, the Style itself and the map object.
 * The tests then run the area-drawing and camera-fitting coroutines and inspect what these left in
 * the holders.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.Style
import org.maplibre.android.maps.f
import org.maplibre.android.maps.j
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Point
import org.maplibre.geojson.Polygon
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlaceMapTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * A plain holder implementing MutableState2, so a coroutine writes its result and the test
     * reads it back from held.
     */
    private class State : MutableState2<Any?> {
        var held: Any? = null
        override fun getValue() = held
        override fun setValue(value: Any?) { held = value }
    }

    private val styleLoaded = State()
    private val style = State()
    private val map = State()

    /** The map screen's setup: the map task waits for the view, which is ready once shown. */
    @Before
    fun showMap() {
        val view = j(app)
        FirmwareUploadCoroutine(view, styleLoaded, style, map, null).invoke(null, null)
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(view)
        // Idling runs the posted work, so the holders are filled before any test body starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Great-circle distance in metres by the haversine formula on a sphere of radius 6,371 km.
     */
    private fun metres(a: Point, b: Point): Double {
        val dLat = Math.toRadians(b.latitude() - a.latitude())
        val dLon = Math.toRadians(b.longitude() - a.longitude())
        val h = Math.pow(Math.sin(dLat / 2), 2.0) +
            Math.cos(Math.toRadians(a.latitude())) * Math.cos(Math.toRadians(b.latitude())) * Math.pow(Math.sin(dLon / 2), 2.0)
        return 2 * 6.371e6 * Math.asin(Math.sqrt(h))
    }

    @Test
    fun twoSavedPlacesWithRadiiGiveTwoAreaCirclesAndTwoPoints() {
        savePlaces(app, arrayListOf(
            PlaceRecord("h", "Home", PlaceKind.HOME, 52.37, 4.89, "", true, 150, 1L),
            PlaceRecord("w", "Office", PlaceKind.OFFICE, 51.92, 4.48, "", true, 500, 1L)), true)
        val places = loadPlaces(app)
        // A place with geofence off would pass a null radius; both places here have it on, giving
        // circles of 150 and 500 m.
        AppTask(places.map { CircleArea(it.lat, it.lon, if (it.geofence) it.radius else null) }, style, null, 2).invoke(null, null)

        val loaded = style.held as Style
        val settings = (map.held as f).b
        assertEquals(listOf("https://tiles.openfreemap.org/styles/liberty", false, false, true),
            listOf(loaded.uri, settings.rotateGesturesEnabled, settings.tiltGesturesEnabled, styleLoaded.held))
        val rings = (loaded.getSource("areas") as GeoJsonSource).geoJson.features()!!.map { (it.geometry() as Polygon).coordinates().single() }
        val points = (loaded.getSource("points") as GeoJsonSource).geoJson.features()!!.map { it.geometry() as Point }
        // GeoJSON coordinates put longitude before latitude.
        assertEquals(places.map { listOf(it.lon, it.lat) }, points.map { it.coordinates() })
        assertEquals(2, rings.size)
        rings.zip(places).forEachIndexed { i, (ring, place) ->
            assertEquals(65, ring.size)
            assertEquals(ring.first().coordinates(), ring.last().coordinates())
            // Every vertex lies within 1 m of the saved radius, measured from its place's point.
            ring.forEach { assertEquals(place.radius.toDouble(), metres(points[i], it), 1.0) }
        }
    }

    @Test
    fun onePlaceIsCentredAtTheZoomSeveralAreFittedAndAnExplicitCentreWins() {
        val home = CircleArea(52.37, 4.89, 150)
        val office = CircleArea(51.92, 4.48, null)
        val camera = (map.held as f).d
        fun fit(centre: LatLng?, places: List<CircleArea>) = CameraFitCoroutine(centre, 15.0, places, map, null).invoke(null, null)

        fit(null, listOf(home))
        // A single place is centred at the requested zoom 15, with no bounds.
        assertEquals(listOf(LatLng(52.37, 4.89), 15.0, null), listOf(camera.target, camera.zoom, camera.bounds))
        fit(null, listOf(home, office))
        assertEquals(LatLngBounds(52.37, 4.89, 51.92, 4.48), camera.bounds)
        // The zoom is changed first, so the next check shows that an explicit centre sets zoom 15
        // again rather than keeping 3.
        camera.zoom = 3.0
        fit(LatLng(50.0, 5.0), listOf(home, office))
        assertEquals(listOf(LatLng(50.0, 5.0), 15.0, null), listOf(camera.target, camera.zoom, camera.bounds))
    }
}

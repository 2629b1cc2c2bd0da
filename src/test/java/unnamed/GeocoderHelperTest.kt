/*
 * Checks GeocoderHelper's search and reverse lookup against the GeocoderAnswers shadow. The test
 * runs first with no geocoder present, then with canned answers for a name and for a point.
 */
package unnamed

import android.location.Address
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderAnswers::class])
class GeocoderHelperTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Every address built here sits at 52.373, 4.893, whatever its lines.
     */
    private fun address(vararg lines: String) = Address(Locale.US).apply {
        lines.forEachIndexed { i, line -> setAddressLine(i, line) }
        latitude = 52.373
        longitude = 4.893
    }

    /**
     * Flattens each hit into label, latitude and longitude so whole result lists compare in one
     * assertion.
     */
    private fun hits(query: String) = runBlocking { GeocoderHelper.searchLocation(app, query) }.map { listOf(it.label, it.latitude, it.longitude) }

    @Test
    fun coordinatesNamesAndPointsAreFound() {
        GeocoderAnswers.present = false
        // Typed coordinates are parsed without the geocoder, so they give a hit even when none is
        // present.
        assertEquals(listOf(listOf("Coordinates", 52.37, 4.89)), hits("52.37, 4.89"))
        assertTrue(hits("Dam").isEmpty())
        assertNull(runBlocking { GeocoderHelper.reverseGeocode(app, 52.373, 4.893) })

        GeocoderAnswers.present = true
        GeocoderAnswers.byName["Dam"] = listOf(address("Dam 1", "1012 JS Amsterdam"))
        // The label joins the address lines with ", ".
        assertEquals(listOf(listOf("Dam 1, 1012 JS Amsterdam", 52.373, 4.893)), hits("Dam"))
        GeocoderAnswers.atPoint.addAll(listOf(address("Dam 1"), address("Rokin 2")))
        // With two addresses at the point, only the first one's line comes back.
        assertEquals("Dam 1", runBlocking { GeocoderHelper.reverseGeocode(app, 52.373, 4.893) })
    }
}

/*
 * Checks the place store kept in AppPrefs: saving, loading, deletion records and export followed
 * by import. Deletions are kept as a JSON list under places_deleted, which deleted() parses back.
 * The tests go through the same functions the app uses and touch the prefs directly only to read
 * that list, plant raw JSON or empty the store.
 */
package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlacesTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun place(id: String, name: String, kind: PlaceKind) = PlaceRecord(id, name, kind, 52.1, 4.3, "Street 1", true, 150, 7L)

    private fun deleted() = parse(AppPrefs.getPrefs(app).getString("places_deleted", null))

    private fun shape(places: List<PlaceRecord>) = places.map { listOf(it.name, it.kind, it.lat, it.lon, it.address) }

    @Test
    fun savedPlacesLoadSortedAndADeletionIsRecorded() {
        savePlaces(app, arrayListOf(place("w", "Office", PlaceKind.OFFICE), place("h", "Home", PlaceKind.HOME)), true)
        // Saved as Office then Home, the places load as h then w.
        assertEquals(listOf("h", "w"), loadPlaces(app).map { it.id })
        assertEquals("h", findPlaceByKind(app, PlaceKind.HOME)!!.id)
        // The save is announced by an ACTION_PLACES_CHANGED broadcast.
        assertEquals(TrafficNotifier.ACTION_PLACES_CHANGED, shadowOf(app).broadcastIntents.last().action)

        deletePlace(app, "w")
        assertEquals(listOf("h"), loadPlaces(app).map { it.id })
        val record = deleted().single()
        // The deletion record for the office place carries the type work.
        assertEquals(listOf("w", "work", true), listOf(record.id, record.type, record.deleted))

        // Raw JSON with one entry holding only an id and one with no kind; after g is deleted only
        // h loads, so the id-only entry doesn't load either.
        AppPrefs.getPrefs(app).edit().putString("places", """[{"id":"h","name":"Home","kind":"HOME","lat":52.1,"lon":4.3},""" +
            """{"id":"b"},{"id":"g","name":"Gym","lat":52.2,"lon":4.4}]""").commit()
        deletePlace(app, "g")
        assertEquals(listOf("h"), loadPlaces(app).map { it.id })
    }

    @Test
    fun exportImportedOnAnEmptyStoreGivesTheSamePlacesAndImportedDeletionsRemove() {
        savePlaces(app, arrayListOf(place("h", "Home", PlaceKind.HOME), place("s", "Shop", PlaceKind.STORE), place("x", "Gym", PlaceKind.OTHER)), true)
        val before = loadPlaces(app)
        deletePlace(app, "x")
        val exported = listPlacesWithDeleted(app)
        // Clearing the prefs gives the empty store that the import starts from.
        AppPrefs.getPrefs(app).edit().clear().commit()

        updatePlaces(app, exported)
        assertEquals(shape(before.filter { it.id != "x" }), shape(loadPlaces(app)))
        assertEquals(listOf("x"), deleted().map { it.id })

        val shop = exported.first { it.id == "s" }
        // Importing the shop marked deleted removes it; afterwards the deletion list holds only s,
        // not the earlier x.
        updatePlaces(app, listOf(EditablePlace(shop.id, shop.type, shop.label, null, shop.lat, shop.lon, 9L, deleted = true)))
        assertTrue(loadPlaces(app).none { it.id == "s" })
        assertEquals(listOf("s"), deleted().map { it.id })
    }
}

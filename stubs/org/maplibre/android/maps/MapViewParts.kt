// Stands in for MapLibre's map view, map and camera (natively drawn, so not loadable here) under the names the app
// calls: MapView `j`, MapLibreMap (also `f`), its camera transform `m` and an animation holder `c`. Nothing is drawn;
// each keeps what the app sets (gestures, style address, sources, camera) so a run can read it back.
package org.maplibre.android.maps

import android.content.Context
import android.graphics.PointF
import android.view.View
import android.widget.FrameLayout
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import unnamed.MapStyleRequest
import unnamed.MapUiSettings

fun interface OnMapReadyCallback {
    fun onMapReady(map: MapLibreMap)
}

/** A camera move, as CameraUpdateFactory makes them. */
fun interface CameraUpdate {
    fun moveCamera(camera: m)
}

/** MapView: h is the map once the view is attached, e.a the callbacks waiting for it, r.f told when a style loads. */
class j(context: Context) : FrameLayout(context) {
    @JvmField var h: f? = null
    @JvmField val e = Pending()
    @JvmField val r = Changes()

    class Pending {
        @JvmField val a = ArrayList<OnMapReadyCallback>()
    }

    class Changes {
        @JvmField val f = ArrayList<OnDidFinishLoadingStyleListener>()
    }

    fun interface OnDidFinishLoadingStyleListener {
        fun onDidFinishLoadingStyle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val map = h ?: f(this).also { h = it }
        val waiting = e.a.toList()
        e.a.clear()
        waiting.forEach { it.onMapReady(map) }
    }
}

/** MapLibreMap: b its gesture settings, f.e the view showing it, d its camera, style the style last set. */
open class MapLibreMap(view: View) {
    @JvmField val b = MapUiSettings()
    @JvmField val f = Host(view)
    @JvmField val d = m(this)
    @JvmField var style: Style? = null

    class Host(@JvmField val e: View)

    /** setStyle: the address is kept and never fetched, so the style holds only the sources the app adds. */
    fun e(request: MapStyleRequest, callback: Style.OnStyleLoaded) {
        val loaded = Style(request.url)
        style = loaded
        (f.e as j).r.f.toList().forEach { it.onDidFinishLoadingStyle() }
        callback.onStyleLoaded(loaded)
    }

    /** moveCamera. */
    fun a(update: CameraUpdate) {
        c()
        d.h(this, update)
    }

    /** Stops a camera move under way. */
    fun c() = d.b()
}

class f(view: j) : MapLibreMap(view)

/** The camera: where it was last moved (target, zoom) or the bounds it was fitted to; c its change listeners. */
class m(@JvmField val b: MapLibreMap) {
    @JvmField var target: LatLng? = null
    @JvmField var zoom = 0.0
    @JvmField var bounds: LatLngBounds? = null
    @JvmField val c = ArrayList<Any>()
    @JvmField val a = Events()
    @JvmField val e = Events()

    /** Moves here are instant, so there is no transition to cancel. */
    fun b() {}

    /** A move ended. */
    fun c() = e.b()

    fun d() = zoom

    fun h(map: MapLibreMap, update: CameraUpdate) = update.moveCamera(this)

    /**
     * Only the zoom is set and the focus point is ignored, so the target stays put, whereas
     * MapLibre zooms about the focus point.
     */
    fun i(zoom: Double, focus: PointF?) {
        this.zoom = zoom
    }

    fun j(by: Double, focus: PointF?) {
        zoom += by
    }

    /** Camera events: b() a move ended, c(reason) one started. */
    class Events {
        @JvmField var ended = 0
        @JvmField var reason = 0

        fun b() {
            ended++
        }

        fun c(reason: Int) {
            this.reason = reason
        }
    }
}

/** Compile-only: the holder of a camera animation, f its camera. */
class c(@JvmField val f: m)

package unnamed

/** A place on the map: its centre and, for a geofence, the radius in metres (null: the point only). */
class CircleArea(@JvmField val latitude: Double, @JvmField val longitude: Double, @JvmField val radiusMeters: Int?)

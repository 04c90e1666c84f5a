package app.fendetia.util

import com.google.android.gms.maps.model.LatLng
import kotlin.math.roundToLong

/**
 * Polygon helpers for map fences: the Encoded Polyline Algorithm Format that Static Maps reads
 * ("enc:" paths), and a point-in-polygon test.
 */
object PolyUtil {

    /**
     * Each coordinate is rounded to 1e-5 degrees and written as the zig-zag, 5-bit-chunked
     * difference from the previous point: [(38.5, -120.2), (40.7, -120.95)] gives
     * "_p~iF~ps|U_ulLnnqC".
     */
    @JvmStatic
    fun encode(path: List<LatLng>): String {
        var lastLat = 0L
        var lastLng = 0L
        val result = StringBuilder()
        for (point in path) {
            val lat = (point.latitude * 1e5).roundToLong()
            val lng = (point.longitude * 1e5).roundToLong()
            encodeValue(lat - lastLat, result)
            encodeValue(lng - lastLng, result)
            lastLat = lat
            lastLng = lng
        }
        return result.toString()
    }

    private fun encodeValue(value: Long, result: StringBuilder) {
        var v = if (value < 0) (value shl 1).inv() else value shl 1
        while (v >= 0x20) {
            result.append(((0x20 or (v and 0x1f).toInt()) + 63).toChar())
            v = v shr 5
        }
        result.append((v + 63).toInt().toChar())
    }

    /**
     * Whether point lies inside the closed polygon (ray casting on latitude/longitude; edges are
     * taken as straight lines in that plane, which is what geodesic = false asks for and close
     * enough for fence-sized polygons when it is true). A point on an edge may count either way.
     */
    @JvmStatic
    fun containsLocation(point: LatLng, polygon: List<LatLng>, geodesic: Boolean): Boolean {
        if (polygon.size < 3) return false
        var inside = false
        var j = polygon.size - 1
        for (i in polygon.indices) {
            val a = polygon[i]
            val b = polygon[j]
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)) {
                val crossLng = (b.longitude - a.longitude) * (point.latitude - a.latitude) /
                        (b.latitude - a.latitude) + a.longitude
                if (point.longitude < crossLng) inside = !inside
            }
            j = i
        }
        return inside
    }
}

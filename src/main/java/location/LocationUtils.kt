/*
 * Replaces a location at exactly zero latitude and longitude with the last known one, when there
 * is one.
 */
package location

import android.location.Location
import com.garnolio.icommunity.manager.local.LocationManager

object LocationUtils {
    /** The given location when it has coordinates, else the last known one, else the given one. */
    @JvmStatic
    fun ensureLocation(location: Location): Location =
        if (location.latitude != 0.0 || location.longitude != 0.0) location
        else LocationManager.lastLocation ?: location
}

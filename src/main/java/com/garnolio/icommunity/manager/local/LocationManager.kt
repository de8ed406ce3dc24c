/*
 * Process-wide holder of the last known location, updated from completed location tasks.
 */
package com.garnolio.icommunity.manager.local

import android.location.Location
import com.google.android.gms.tasks.Task

/** Keeps the device's last location as reported by the location provider's tasks. */
object LocationManager {
    /**
     * Volatile, so a location stored on one thread is visible to readers on other threads.
     */
    @Volatile
    @JvmStatic
    var lastLocation: Location? = null

    /** Stores the location of a successful task; a failed or empty one leaves the last location. */
    @JvmStatic
    fun handleLocationResult(task: Task<*>) {
        if (task.isSuccessful) (task.result as? Location)?.let { lastLocation = it }
    }
}

/*
 * Keeps an in-memory list of tracked (event, category) pairs and also writes each event to Logcat;
 * the list lasts only as long as this instance.
 */
package analytics

import android.util.Log
import javax.inject.Inject

/** Records the app's usage events (screen actions by name and category). */
class AnalyticsTracker @Inject constructor() {
    private val tracked = mutableListOf<Pair<String, String>>()

    /**
     * Returns a copy made under the lock, so callers can iterate over it while track() keeps
     * adding.
     */
    val events: List<Pair<String, String>> get() = synchronized(tracked) { tracked.toList() }

    fun track(event: String, category: String) {
        synchronized(tracked) { tracked.add(event to category) }
        Log.i("Analytics", "$category: $event")
    }
}

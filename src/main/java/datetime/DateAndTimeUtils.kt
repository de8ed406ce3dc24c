/*
 * Normalises date-time strings for server requests, parsing and formatting with fresh UTC
 * formatters on each call.
 */
package datetime

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/** Date conversions for what the app sends to the server. */
class DateAndTimeUtils @Inject constructor() {

    /** Normalises an ISO date-time ("yyyy-MM-ddTHH:mm:ss.SSSZ", UTC) for a request; null when it is not one. */
    fun formatRequestDate(date: String?): String? {
        // Null, empty and blank input returns null before any parsing happens.
        if (date.isNullOrBlank()) return null
        return try {
            // Strict parsing rejects values that are out of range. A month of 13 throws, so the
            // method returns null instead of rolling into the next year.
            val parser = isoFormat().apply { isLenient = false }
            isoFormat().format(parser.parse(date)!!)
        } catch (e: ParseException) {
            null
        }
    }

    private fun isoFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
}

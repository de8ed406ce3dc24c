/*
 * Turns a service's weekly opening hours into hour-long slot labels for one chosen date. The date
 * gives a weekday name, the schedule entries for that day are cut into whole hours, and each start
 * and end time is printed in 12-hour form.
 */
package com.garnolio.icommunity.manager.local

import com.garnolio.icommunity.domain.service.ScheduleItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/** Builds the one-hour delivery slots a service offers on a given date. */
class DeliveryScheduleManager @Inject constructor() {

    /** [date] starts with yyyy-MM-dd (ISO text); slots read like "09:00 AM - 10:00 AM". Empty when the date does not parse. */
    fun setDeliveryTimeSlots(schedule: List<ScheduleItem>, date: String): MutableList<String> {
        val slots = mutableListOf<String>()
        // Strict parsing rejects impossible days instead of rolling them into the next month; any
        // parse failure returns the empty list.
        val day = try {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }.parse(date.take(10))
        } catch (e: Exception) {
            null
        } ?: return slots
        val calendar = Calendar.getInstance().apply { time = day }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so 1 is subtracted to index DAYS.
        val dayName = DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1]
        // If a day has several entries, their slots are added in schedule order, without sorting
        // or removing repeats.
        schedule.filter { it.day.equals(dayName, ignoreCase = true) }.forEach { item ->
            val from = minutes(item.from) ?: return@forEach
            // An entry with a missing or malformed time is skipped; the other entries for the day
            // are still used.
            val to = minutes(item.to) ?: return@forEach
            var start = from
            // Only whole hours fit: 09:00 to 11:30 gives 09:00-10:00 and 10:00-11:00 and drops the
            // last half hour, and an end at or before the start gives no slots.
            while (start + 60 <= to) {
                slots.add("${clock(start)} - ${clock(start + 60)}")
                start += 60
            }
        }
        return slots
    }

    /**
     * "9:5" gives 545; a value with seconds, such as "09:00:00", splits into three parts and
     * returns null.
     */
    private fun minutes(time: String?): Int? {
        val parts = time?.split(":") ?: return null
        if (parts.size != 2) return null
        val h = parts[0].trim().toIntOrNull() ?: return null
        val m = parts[1].trim().toIntOrNull() ?: return null
        return h * 60 + m
    }

    private fun clock(minutes: Int): String {
        val hour = minutes / 60 % 24
        // Hour 13 prints as (13 + 11) % 12 + 1 = 1 PM and hour 0 as 12 AM; the % 24 makes 24:00
        // print as 12:00 AM.
        return String.format(Locale.US, "%02d:%02d %s", (hour + 11) % 12 + 1, minutes % 60, if (hour < 12) "AM" else "PM")
    }

    private companion object {
        val DAYS = arrayOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")
    }
}

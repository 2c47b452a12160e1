package com.welnora.mcc.ui.helper

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates as the screens read and show them. The server's timestamps are ISO date-times in UTC
 * ("2024-05-01T10:15:30", an offset or fraction is allowed); the app's own dates are "yyyy-MM-dd",
 * "dd-MM-yyyy" or "dd/MM/yyyy" at local midnight. Shown in the device's zone.
 */
object DateTimeUtil {

    /** Time of day, e.g. "03:45 PM". */
    val time_HMMA_Formatter = SimpleDateFormat("hh:mm a", Locale.getDefault())

    private val localDatePatterns = listOf("yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy")

    /** Null for an empty value or one in no known form. */
    fun parseDate(value: String?): Date? {
        val text = value?.trim().orEmpty()
        if (text.isEmpty()) return null
        runCatching { return Date.from(OffsetDateTime.parse(text).toInstant()) }
        runCatching { return Date.from(LocalDateTime.parse(text.replace(' ', 'T')).toInstant(ZoneOffset.UTC)) }
        for (pattern in localDatePatterns) {
            runCatching {
                return Date.from(
                    LocalDate.parse(text, DateTimeFormatter.ofPattern(pattern))
                        .atStartOfDay(ZoneId.systemDefault()).toInstant()
                )
            }
        }
        return null
    }

    fun parse(value: String?): Date? = parseDate(value)

    fun parseUtc(value: String?): Date? = parseDate(value)

    fun parseTimestamp(value: String?): Date? = parseDate(value)

    fun toDateTimeOrNull(value: String?): Date? = parseDate(value)

    /** An empty string for a null date. */
    fun formatDate(date: Date?, pattern: String): String =
        date?.let { SimpleDateFormat(pattern, Locale.getDefault()).format(it) } ?: ""

    fun formatDate(calendar: Calendar, pattern: String): String = formatDate(calendar.time, pattern)

    /** A calendar date such as a date of birth: only its date part is read, with no zone shift. */
    fun formatDate(value: String?, pattern: String): String =
        formatDate(parseDate(value?.substringBefore('T')), pattern)

    fun format(date: Date?, pattern: String): String = formatDate(date, pattern)

    fun formatCalendar(calendar: Calendar, pattern: String): String = formatDate(calendar, pattern)

    fun formatTimestamp(value: String?, pattern: String): String = formatDate(parseDate(value), pattern)

    /** The server's form of a timestamp, in UTC. */
    fun toIsoLocalDateTime(value: String?): String =
        parseDate(value)?.let { utcFormat().format(it) } ?: value.orEmpty()

    /** A picked local "yyyy-MM-dd'T'HH:mm", sent as UTC with zero seconds, milliseconds and a "Z". */
    fun localToUtc(value: String): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US).parse(value)!!)

    /** Now, in the server's form. */
    fun now(): String = utcFormat().format(Date())

    fun currentDateTime(): String = now()

    private fun utcFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
}

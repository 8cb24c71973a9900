package app.velronia.`in`.countrydelight.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The forms the app shows a date in: DATE is the day and short month, as in "15 Mar".
enum class DateFormats(val pattern: String) {
    DATE("dd MMM")
}

// The date or timestamp this text holds, shown in the given form. Epoch seconds or milliseconds
// and "yyyy-MM-dd" dates (with or without a time after them) are read; text that holds neither
// comes back unchanged.
fun String.extractTimestampWithFormat(format: DateFormats): String {
    val text = trim()
    val date: Date = text.toLongOrNull()?.let { Date(if (it < 100_000_000_000L) it * 1000 else it) }
        ?: listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd-MM-yyyy").firstNotNullOfOrNull {
            try {
                SimpleDateFormat(it, Locale.ENGLISH).apply { isLenient = false }.parse(text)
            } catch (e: ParseException) {
                null
            }
        }
        ?: return this
    return SimpleDateFormat(format.pattern, Locale.ENGLISH).format(date)
}

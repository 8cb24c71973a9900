package app.velronia.`in`.countrydelight.modules.products.data.models

import android.graphics.Typeface
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Every field has a default, so ToolbarModel() is valid; only typeface and textColor may be null.
 */
@Parcelize
data class ToolbarModel(
    val showTitleAtCenter : Boolean = false,
    val title : String = "",
    val dateLabel: String = "Deliver on",
    val date : String = "",
    val showCross : Boolean = false,
    val vipLeftAmount    : String = "",
    // Typeface is not parcelable itself, so it is written as a raw value
    val typeface: @RawValue Typeface? = null,
    val textColor: Int? = null,

    ) :Parcelable

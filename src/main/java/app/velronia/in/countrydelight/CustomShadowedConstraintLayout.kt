package app.velronia.`in`.countrydelight

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The summary card of the upcoming day's screen (fragment_upcoming's cl_summary). Its callers use
 * it only as a ConstraintLayout: it lays out the card's rows and the fragment shows or hides it.
 */
class CustomShadowedConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle)

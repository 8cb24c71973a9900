package app.velronia.`in`.countrydelight.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * The star rating bar of the older review screens (fragment_review_rating, fragment_review_submission);
 * they read the rating through setOnRatingBarChangeListener.
 */
class EmojiRatingStar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRatingBar(context, attrs)

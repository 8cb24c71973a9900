/*
 * Pairs a rating type name with enabled and disabled drawable resource ids, mapped by Gson under
 * snake_case keys.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import app.velronia.`in`.countrydelight.R
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both icons default to the terrible-rating drawables.
 */
data class EmojiType(
    @SerializedName("rating_type")
    var ratingType: String? = "",
    @SerializedName("rating_icon")
    var ratingIcon: Int = R.drawable.ic_terrible_enabled,
    @SerializedName("rating_icon_disabled")
    var ratingIconDisabled: Int = R.drawable.ic_terrible_disabled,
) : Serializable

package app.velronia.`in`.countrydelight.stories

/**
 * One banner of the new user's landing pager, read from Firebase ("NewBanners"); a banner with a
 * media_id opens that story.
 */
data class LandingModel(
    var img: String = "",
    var title: String = "",
    var media_id: String? = null
)

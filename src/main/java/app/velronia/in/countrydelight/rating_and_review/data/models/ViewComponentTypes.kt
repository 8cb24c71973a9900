/*
 * Names the review view component kinds; valueOf matches these names case-sensitively.
 */
package app.velronia.`in`.countrydelight.rating_and_review.data.models

enum class ViewComponentTypes {
    RATING,
    CHIPS,
    TEXT_AREA,
    emoji,
    star,
}

package app.velronia.`in`.countrydelight.rating_and_review.data.models

import java.io.Serializable

/**
 * The body the server answers to a Play Store review report. Callers only need the call to
 * succeed; none of them reads a field of the answer.
 */
class AppApiResModel : Serializable

/*
 * Mutable star state for a generic recycler list, because it extends AbstractModel.
 */
package app.velronia.`in`.countrydelight.rating_and_review.data.models

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.AbstractModel

/**
 * Both drawables default to R.drawable.ic_star, so selected and unselected stars use the same
 * resource unless others are passed.
 */
data class RatingStar (
    var is_selected : Boolean = false,
    var is_low: Boolean = false,
    val drawable_selected :Int = R.drawable.ic_star,
    val drawable_unselected :Int = R.drawable.ic_star,
    val forSingleProduct : Boolean = false,
) : AbstractModel()

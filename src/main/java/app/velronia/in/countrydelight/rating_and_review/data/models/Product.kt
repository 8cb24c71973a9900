/*
 * Product entry extending AbstractModel; every field is nullable with a default, so it can be
 * created with no arguments.
 */
package app.velronia.`in`.countrydelight.rating_and_review.data.models

import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.AbstractModel

data class Product(val components: ArrayList<Component>? = ArrayList(),
                   val id: Int? = -1,
                   val name: String? = "",
                   val url: String? = "",
                   val delivery_date: String? = "",
                   @Transient var innerAdapter: RecyclerView.Adapter<*>? = null
) : AbstractModel()

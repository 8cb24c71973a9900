/*
 * Describes one review-form component that Gson reads from JSON. It pairs server fields with UI
 * state kept in observable fields and recycler adapters for data binding. Fields marked @Transient
 * compile to JVM transient, so Gson neither reads nor writes them, while the mutable response
 * still travels with the JSON. Options can hold their own components, which gives a nested tree.
 */
package app.velronia.`in`.countrydelight.rating_and_review.data.models

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import app.velronia.`in`.countrydelight.utils.generic_recyclerview.AbstractModel
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.RecyclerAdapter

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is_multi_select_chip fills multi_selection, and the adapter and callback fields
 * hold view state only.
 */
data class Component(
    val component: String,
    val title: String?,
    @SerializedName("is_multi_select_chip")
    val multi_selection: Boolean? = true,
    val options: ArrayList<String>,
    val nested_options: ArrayList<Options>?,
    val place_holder: String,
    val ratings: List<Rating>,
    val required: Boolean?,
    val sequence: Int,
    val threshold: Int,
    var response: String? = "",
    @Transient var optionsInternal: ArrayList<Options>? = null,
    @Transient var forSingleProduct: Boolean = false,
    @Transient var isNestedComponent: Boolean = false,
    @Transient var isRatingLow: ObservableBoolean = ObservableBoolean(false),
    @Transient var ratedValue: ObservableInt = ObservableInt(0),
    @Transient var selectedChips: ArrayList<String>? = ArrayList(),
    @Transient var selectedChipPos: Int? = null,
    @Transient var text: ObservableField<String>? = ObservableField(""),
    @Transient var ratingAdapter: RecyclerAdapter<RatingStar>? = null,
    @Transient var optionsAdapter: RecyclerAdapter<Options>? = null,
    @Transient var optionsInnerAdapter: RecyclerAdapter<Component>? = RecyclerAdapter(),
    @Transient var onStateChanged: (() -> Unit)? = null,
):
    AbstractModel() {
    /**
     * A selectable choice whose components list nests further Component entries, while selected
     * stays on the client.
     */
    data class Options(
        @SerializedName("option_text")
        val optionText: String? = "",
        val components: ArrayList<Component>? = ArrayList(),
        @Transient var selected: Boolean = false,
    ):AbstractModel()
}

/*
 * Describes a price breakdown with a heading, rows for before-discount, discount and total, and a
 * list of further rows, each pairing styled text with a styled value.
 */
package app.velronia.`in`.countrydelight.base.models

import app.velronia.`in`.countrydelight.utils.generic_recyclerview.AbstractModel
import java.io.Serializable
import java.util.ArrayList

data class TotalDetailedInfoModel(
    var heading_text: String? = null,
    var items_before_discount: PriceItemModel? = null,
    var discount: PriceItemModel? = null,
    var items_total: PriceItemModel? = null,
    var dynamic_price_list: ArrayList<PriceItemModel>? = ArrayList()
) : Serializable {
    /**
     * One price row; show_separator and is_free default to false, and every other field defaults
     * to null.
     */
    data class PriceItemModel(
        var text: TextValueModel? = null,
        var value: TextValueModel? = null,
        var show_separator: Boolean? = false,
        var is_free:Boolean? = false,
        var name: String? = null,
        var sub_title: String? = null,
        var change_value_to: String? = null
     ) : AbstractModel(),Serializable {
        /**
         * This is Serializable so that rows holding it can be serialized with the outer model.
         */
        data class TextValueModel(
            var value: String? = null,
            var font_weight: Int? = null,
            var text_color: String? = null
        ):Serializable

    }
}

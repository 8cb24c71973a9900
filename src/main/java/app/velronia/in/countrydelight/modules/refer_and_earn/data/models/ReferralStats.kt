/*
 * Bundles a show flag, top data rows and an optional progress, all Serializable.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models

import java.io.Serializable

data class ReferralStats(
    val to_show:Boolean,
    val top_data:List<TopData>,
    val progress: Progress?
):Serializable {
}

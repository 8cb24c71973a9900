/*
 * Describes one dashboard list section, combining fields read from JSON with view-only state that
 * the generic recycler adapter uses while the section is on screen. Gson fills the server fields,
 * and the adapter attaches timers, jobs, callbacks and a nested adapter at runtime. The product
 * checks below read only the first item of the list, so the first item decides how the whole
 * section is treated.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

import android.content.res.Resources
import android.os.CountDownTimer

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.modules.membership.data.models.SavingsBasedVipConfig
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipSaving
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.AbstractModel
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.RecyclerAdapter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.coroutines.Job

data class ListModel(
    val id: Double? = null,
    val list: List<ItemModel>? = ArrayList<ItemModel>(),
    var configuration: Configuration? = null,
    val orientation: Int = 0,
    val header: String? = "",

    val sequence: String? = "",
    val is_media: Boolean? = false,
    val span_count: Int? = 0,
    val cat_or_prod_media_type: Int? = null,
    val banner_with_cat_or_prod_url: String? = null,


    // Generic Buttons
    val cta_text: String? = "",
    val cta_parameter: String? = "",
    val cta_action: Int? = 0,

    val type: String? = "",
    val icon_url: String = "",
    val score: Double = 0.0,
    val tag_color: String = "",
    val tag: String = "",
    val body: String = "",
    val tracking_type: String? = null,

    // Vip saving
    var vipSaving: VipSaving? = null,
    @SerializedName("savings_based_vip_config")
    var savingsBasedVipConfig: SavingsBasedVipConfig? = null,

    // Internal type for recycle view
    var internal_type: String = "",

    // Filter
    var is_dynamic_theme_filter: Boolean? = false,

    @SerializedName("fomo_data")
    var fomoData : FomoData? = FomoData(),

    // For Dashboard Days Model
    var dashboardDaysModel: DashboardDaysModel? = null,
    var newCalendarModel: ListModel? = null,
    var nextDelModel: NextDelModel? = null,

    @Transient
    var subAdapter: RecyclerAdapter<ItemModel>? = null,

    @Transient var gradientColorArray: ArrayList<Int>? = null,
    @Transient var isStagLayout: Boolean = false,
    @Transient var isSelected: Boolean = false,
    @Transient var tabCount: Int = 1,
    var innerItemWidth: Int = 0,
    @Expose(deserialize = false, serialize = false)
    @Transient var countDownTimer: CountDownTimer? = null,
    var tabPosition: Int? = null,
    @Expose(deserialize = false, serialize = false)
    @Transient var manageHorizontalVideoInvoke :(RecyclerView) -> Unit = { },
    var isPlaying :Boolean = false,
    @Expose(deserialize = false, serialize = false)
    @Transient var job: Job? = null,
    @Expose(deserialize = false, serialize = false)
    @Transient var removeTimerItem :(ListModel) -> Unit = { },
    @Expose(deserialize = false, serialize = false)
    @Transient var updateTranslationDistance :(Float) -> Unit = { },
    @Expose(deserialize = false, serialize = false)
    @Transient var updateDotsIndicator :() -> Unit = { },
) : AbstractModel(), Serializable {
    // Returns true only when the productOrientation conditions hold and
    // configuration.is_secondary_type is true. For example, span_count 2, a first item with
    // IS_PRODUCT true, orientation 0 and a null configuration gives false.
    fun getIsSecondaryType(): Boolean {
        // Elvis binds tighter than >=, so a null span_count counts as 0 and the result is false.
        if (this.span_count?:0 >= 1) {
            // A null IS_PRODUCT counts as not a product, and orientation 1 is excluded.
            if (!this.list.isNullOrEmpty() && this.list[0].IS_PRODUCT != null && this.list[0].IS_PRODUCT == true && orientation != 1) {
                if (this.configuration?.is_secondary_type == true) {
                    return true
                }
            }
        }
        return false
    }

    // Runs the same span and first-item checks as getIsSecondaryType but ignores configuration.
    val productOrientation: Boolean
        get() {
            return if (this.span_count?:0 >= 1) {
                if (!this.list.isNullOrEmpty() && this.list[0].IS_PRODUCT != null && this.list[0].IS_PRODUCT == true && orientation != 1){
                    true
                } else false
            } else false
        }

    // Uses system display metrics and integer division, so a 1080 px wide screen gives 1080 / 3 -
    // 45 = 315.
    val widthForMoreThan4: Int
        get() = Resources.getSystem().displayMetrics.widthPixels / 3 - 45
}

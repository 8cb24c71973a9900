/*
 * Gson fills this payload model from JSON: wallet, mini-app and feedback sections, skip,
 * redirection and eligibility settings, and experiment fields, each one nullable.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.data.model

import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ExperimentPaymentScreenOffer
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ExperimentalToggle
import app.velronia.`in`.countrydelight.modules.mini_app.model.WalletDetails
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("wallet_details")
    var walletDetails: WalletDetails? = WalletDetails(),
    @SerializedName("mini_app")
    var miniApp: MiniApp? = MiniApp(),

    @SerializedName("home_feedback_cta")
    var home_feedback_cta: FeedbackCTAModel? = FeedbackCTAModel(),

    @SerializedName("swipe_mini_app")
    var swipeMiniApp: SwipeMiniAppDto? = null,
    @SerializedName("min_skips_to_hide")
    var minSkipsToHide: Int? = null,
    @SerializedName("skip_time_frame")
    var skipTimeFrame: Int? = null,
    @SerializedName("mini_app_type")
    var miniAppType: Int? = null,
    @SerializedName("redirection_enabled")
    var redirectionEnabled: Boolean? = null,
    @SerializedName("redirection_screen")
    var redirectionScreen: Int? = null,
    @SerializedName("mini_app_eligible")
    var miniAppEligible: Boolean? = null,
    @SerializedName("reset_after_days")
    var resetAfterDays: Int? = null,

    @SerializedName("experimentalToggle")
    val experimentalToggle: ExperimentalToggle? = null,
    val experimentPaymentScreenOfferObject: List<ExperimentPaymentScreenOffer>? = null,
    val experimentRechargeType: String? = null,
    @SerializedName("experimentRechargeBucketOfferObject")
    val experimentRechargeOfferObject: List<ExperimentPaymentScreenOffer>? = null
)

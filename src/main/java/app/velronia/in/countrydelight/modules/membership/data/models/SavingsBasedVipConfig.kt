/*
 * Holds savings-goal values read from JSON through Gson, each property bound to the key named in
 * its @SerializedName rather than to the Kotlin name. Every property is a nullable var that
 * defaults to null, so any key missing from the payload leaves its property null and callers must
 * handle that.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import com.google.gson.annotations.SerializedName

/**
 * The actionParameter key is camelCase, unlike the others, and must match the payload's spelling
 * exactly.
 */
data class SavingsBasedVipConfig(
    @SerializedName("maximum_saving_amount")
    var maximumSavingAmount: Double? = null,
    @SerializedName("lottie_url")
    var lottieUrl: String? = null,
    @SerializedName("secondary_text")
    var secondaryText: String? = null,
    @SerializedName("bottom_text")
    var bottomText: String? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null,
    @SerializedName("action")
    var action: Int? = null,
    @SerializedName("top_title_text")
    var topTitleText: String? = null,
    @SerializedName("primary_text")
    var primaryText: String? = null,
    @SerializedName("saved_amount")
    var savedAmount: Double? = null,
    @SerializedName("actionParameter")
    var actionParameter: String? = null,
    @SerializedName("claimed_eligible")
    var claimedEligible: Boolean? = null,
    @SerializedName("membership_plan_detail_id")
    var membershipPlanDetailId: Int? = null,
    @SerializedName("savings_based_goal_config_id")
    var savingsBasedGoalConfigId: Int? = null,
    @SerializedName("customer_based_savings_goal_id")
    var customerBasedSavingsGoalId: Int? = null,
    @SerializedName("show_progress_bar")
    var showProgressBar: Boolean? = null
)

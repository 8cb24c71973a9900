/*
 * Holds the interstitial screen settings read from a JSON response, with each field tied to its
 * JSON key by SerializedName. It covers pre, post, recharge-once, penny-drop and one-tap autopay
 * screens. Every field is nullable or has a default, so absent keys are tolerated. The pre and
 * post show counts stay strings, so readers must parse them.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor and Gson
 * can keep these defaults for keys missing from the JSON.
 */
data class InterstitialConfigResponse(
    @SerializedName("recharge_once_interstitial_screen_info")
    var rechargeOnceInterstitialScreenInfo: RechargeOnceInterstitialScreenInfo? = null,

    @SerializedName("post_interstitial_screen_info")
    var postInterstitialScreenInfo: PostInterstitialScreenInfo? = null,

    @SerializedName("pre_interstitial_screen_info")
    var preInterstitialScreenInfo: PreInterstitialScreenInfo? = null,

    @SerializedName("pennydrop_post_interstitial")
    var pennyDropPostInterstitial: List<PennyDropPostInterstitial>? = null,

    @SerializedName("recharge_interstitial_config_list")
    var r2InterstitialList: List<RechargeOnceInterstitialScreenInfo> = arrayListOf(),

    @SerializedName("show_in_a_day_count_pre")
    var showInADayCountPre: String? = null,

    @SerializedName("show_in_a_day_count_post")
    var showInADayCountPost: String? = null,

    @SerializedName("one_tap_autopay")
    var oneTapAutoPay: List<OneTapAutoPay>? = arrayListOf(),

    )

/*
 * Holds one auto-pay recharge offer as parsed from JSON by Gson, with each property bound to its
 * JSON key through @SerializedName. Besides wallet and recharge amounts with their min and max
 * bounds, it carries cashback figures, display strings, a priority, customer types and fixed
 * frequencies. It also nests mandate details, savings widget info, benefits info and a help
 * section reused from the delivery models. It has no behaviour of its own, so any checks against
 * the amount bounds or the choice of offer by priority happen wherever these objects are read.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson can use. A key absent from the JSON then keeps its default: null for most fields, empty
 * lists for customerTypes and fixedFrequency, and a fresh AutoPayBenefits for autoPayBenefitsInfo.
 */
data class AutoPayOffers(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("app_text")
    var appText: String? = null,
    @SerializedName("wallet_amount")
    var walletAmount: Double? = null,

    @SerializedName("min_wallet_amount")
    var minWalletAmount: Double? = null,
    @SerializedName("max_wallet_amount")
    var maxWalletAmount: Double? = null,

    @SerializedName("recharge_amount")
    var rechargeAmount: Double? = null,

    @SerializedName("min_recharge_amount")
    var minRechargeAmount: Double? = null,
    @SerializedName("max_recharge_amount")
    var maxRechargeAmount: Double? = null,

    @SerializedName("active")
    var active: Boolean? = null,

    @SerializedName("cashback")
    var cashback: Double? = null,

    @SerializedName("calculated_cashback")
    var calculatedCashback: Double? = null,

    @SerializedName("cashback_transactions")
    var cashbackTransactions: Double? = null,

    @SerializedName("max_total_cashback")
    var maxTotalCashback: Double? = null,

    @SerializedName("max_transation_cashback")
    var maxTransationCashback: Double? = null,

    @SerializedName("priority")
    var priority: Double? = null,

    @SerializedName("offer_label")
    var offerLabel: String? = null,

    @SerializedName("customer_types")
    var customerTypes: ArrayList<String> = arrayListOf(),

    @SerializedName("fixed_frequency")
    var fixedFrequency: ArrayList<FixedFrequency> = arrayListOf(),

    @SerializedName("sub_text")
    var subText: String? = null,

    @SerializedName("avail_now")
    var availNow: String? = null,

    @SerializedName("footer_text")
    var footerText: String? = null,

    @SerializedName("display_text")
    var displayText: String? = null,

    @SerializedName("wallet_icon_highlighted_text")
    var walletIconHighlightedText: String? = null,

    @SerializedName("frequency_text")
    var frequencyText: String? = null,

    @SerializedName("frequency_id")
    var frequencyId : Int? = null,

    @SerializedName("mandate_details")
    var mandateDetails: MandateDetails? = null,

    @SerializedName("autopay_savings_widget_info")
    var autopaySavingWidgetInfo: AutoPaySavingsWidgetInfo? = null,

    @SerializedName("auto_pay_benefits_info")
    var autoPayBenefitsInfo: AutoPayBenefits? = AutoPayBenefits(),

    @SerializedName("autopay_default")
    var autopayDefault: Boolean? = null,

    @SerializedName("help_section")
    var helpSection: DeliveryDataModel.Deliveries.HelpSection? = null
)

/*
 * Holds a membership consumption summary as immutable value objects: headers, per-product
 * transaction lines, savings rows and a footer, all Serializable so the whole tree serializes
 * together.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

data class MembershipConsumptionProductDetails(
    val header_text: String,
    val vip_header_text: String,
    val membership_transaction_detail: List<MembershipTransactionDetail>,
    val total_vip_benefit_title: String?,
    val saving_info: SavingInfo,
    val footer: Footer
) : Serializable {
    
    /**
     * Every field is nullable and amounts are strings, so readers must handle missing values and
     * parse amounts before doing arithmetic.
     */
    data class MembershipTransactionDetail(
        val name: String?,
        val quantity: Int?,
        val amount: String?,
        val product_id: Int?,
        val unit: String?,
        val benefit: String?,
        val discounted_amount: String?
    ) : Serializable
    
    /**
     * Each charge may be null independently, and every nested type must stay Serializable for the
     * parent to serialize.
     */
    data class SavingInfo(
        val total_saving: TotalSaving?,
        val delivery_charge: DeliveryCharge?,
        val packaging_charge: PackagingCharge?
    ) : Serializable {
        data class TotalSaving(
            val title: String?,
            val value: String?
        ) : Serializable
        
        data class DeliveryCharge(
            val title: String?,
            val value: String?
        ) : Serializable
        
        data class PackagingCharge(
            val title: String?,
            val value: String?
        ) : Serializable
    }
    
    data class Footer(
        val title: String?,
        val value: String?
    ) : Serializable
}

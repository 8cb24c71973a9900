/*
 * Models the chatbot menu response: DynamicMenu entries, title/value CTAs, VIP support contact
 * details, FAQ data, meta_data and add_mo_engage, each nullable.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

data class ChatbotMenusModel(
	val data: List<DynamicMenu>?,
	val upcoming_order_cta: UpcomingOrderCta?,
	val meta_data: String?,
	val vip_support_info: VipSupportInfo?,
	val view_conversation_cta: UpcomingOrderCta?,
	val faq_data: FaqData?,
	val add_mo_engage: Int?
){
	/**
	 * Shared by upcoming_order_cta and view_conversation_cta.
	 */
	data class UpcomingOrderCta(
			val title: String?,
			val value: String?
	)

	data class VipSupportInfo(
			val header_title: String?,
			val phone_no: String?,
			val email: String?,
			val email_subject: String?
	)

	data class FaqData(
			val title: String?,
			val value: String?
	)
}

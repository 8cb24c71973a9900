/*
 * Maps an integer RecyclerView view type to a newly inflated view binding and the holder class
 * that wraps it, so one chat list can mix many kinds of rows. The single method is called when the
 * list needs a new row of a given type. It compares that type with each ViewComponentItems entry's
 * value in order and inflates that entry's layout. Several types share a holder class or a layout.
 * Any type that is not listed falls through to the plain message row, so an unexpected type still
 * yields a usable holder rather than an exception.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.CelChatbotQualitylRadioButtonBinding
import app.velronia.`in`.countrydelight.databinding.CellAiBotContainerLayoutBinding
import app.velronia.`in`.countrydelight.databinding.CellAiOrderDetailListItemLayoutBinding
import app.velronia.`in`.countrydelight.databinding.CellChatBotSubmitButtonBinding
import app.velronia.`in`.countrydelight.databinding.CellChatbotBotQueryContainerItemBinding
import app.velronia.`in`.countrydelight.databinding.CellChatbotCheckboxWithoutCollapseBinding
import app.velronia.`in`.countrydelight.databinding.CellChatbotComboItemBinding
import app.velronia.`in`.countrydelight.databinding.CellChatbotLottiOrImageViewItemLayoutBinding
import app.velronia.`in`.countrydelight.databinding.CellChatbotProductDiscountRelatedIssueBinding
import app.velronia.`in`.countrydelight.databinding.CellChatbotReplyImageBinding
import app.velronia.`in`.countrydelight.databinding.CellChatbotReplyItemBinding
import app.velronia.`in`.countrydelight.databinding.CellChatbotSatisfactionBinding
import app.velronia.`in`.countrydelight.databinding.CellChatbotSectionLayoutBinding
import app.velronia.`in`.countrydelight.databinding.CellChatbotSendMessageBinding
import app.velronia.`in`.countrydelight.databinding.CellChatbotTextListItemBinding
import app.velronia.`in`.countrydelight.databinding.CellChatbotTickRadiobuttonBinding
import app.velronia.`in`.countrydelight.databinding.CellChatbotTrackItemBinding
import app.velronia.`in`.countrydelight.databinding.CellChatbotUserImageBinding
import app.velronia.`in`.countrydelight.databinding.CellChatbotUserMessageItemBinding
import app.velronia.`in`.countrydelight.databinding.CellChatbotVoiceNoteBinding
import app.velronia.`in`.countrydelight.databinding.CellCloseCallEmailBinding
import app.velronia.`in`.countrydelight.databinding.CellPackageDeliveryDiscountBinding
import app.velronia.`in`.countrydelight.databinding.CellTransparentContainerBinding
import app.velronia.`in`.countrydelight.databinding.ChatbotDynamicMembershipBenefitsWithLedgerBinding
import app.velronia.`in`.countrydelight.databinding.ChatbotItemMessagesLayoutBinding
import app.velronia.`in`.countrydelight.databinding.ChatbotMembershipItemBinding
import app.velronia.`in`.countrydelight.databinding.ChatbotMenuItemBinding
import app.velronia.`in`.countrydelight.databinding.ChatbotOfferOrderItemBinding
import app.velronia.`in`.countrydelight.databinding.ChatbotOfferSelectedOrderItemBinding
import app.velronia.`in`.countrydelight.databinding.ChatbotProductSearchBinding
import app.velronia.`in`.countrydelight.databinding.ChatbotQualitySelectedSteppersItemsBinding
import app.velronia.`in`.countrydelight.databinding.ChatbotQualityStepperItemBinding
import app.velronia.`in`.countrydelight.databinding.ItemLayoutMembershipInfoBinding
import app.velronia.`in`.countrydelight.databinding.LayoutChatbotConsumptionDetailsBinding
import app.velronia.`in`.countrydelight.databinding.LayoutChatbotDynamicMembershipCompositionReplyBinding
import app.velronia.`in`.countrydelight.databinding.LayoutChatbotDynamicMembershipDetailBinding
import app.velronia.`in`.countrydelight.databinding.LayoutChatbotFeedbackFormDynamicBinding
import app.velronia.`in`.countrydelight.databinding.LayoutChatbotMenuItemBinding
import app.velronia.`in`.countrydelight.databinding.LayoutDynamicChatReferralsBinding
import app.velronia.`in`.countrydelight.databinding.MembershipContainerBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ViewComponentItems
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.AIChatbotOrderDetailListViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.AIChatbotQueryContainerViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.AiBootMenuViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.AiBotContainerViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.AnswerTextViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.CheckboxWithoutCollapseViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.CloseViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.ConsumptionMembershipViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.ContainerWithRoundCornersViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.FeedbackViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.HeaderMenuViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.HeadingTextViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.IconViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.ImageViewViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.MembershipContainerViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.MembershipInfoViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.MembershipLedgerViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.MembershipViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.MenuViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.MessageInfoWithHeaderViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.OfferOrderViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.OfferSelectedOrderViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.PackageDeliveryDiscountViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.ProductDiscountViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.ProductSearchViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.RadioWithImageViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.ReferralTransactionViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.SatisfactionViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.SelectedMembershipLedgerViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.SelectedMembershipViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.SelectedStepperItemViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.SendMessageViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.StepperItemViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.SubmitViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.TextListViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.TextViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.TickRadioButtonViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.TrackViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.TransparentContainerViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.UserImageViewViewHolder
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders.VoiceNoteViewHolder

/**
 * Builds the holder for a ChatbotItemsAdapter view type (a ViewComponentItems value). Each type
 * gets the holder that onBindViewHolder casts it to, on its layout; a type with no row of its own
 * (-1) gets an empty message row.
 */
object GetChatbotItemViewHolder {
    /**
     * The return type is the base ViewHolder, so the caller gets no compile-time check of which
     * subclass it received. Code that binds a row must cast to exactly the class chosen here for
     * the same view type, and a branch changed here must be changed there too, or the cast fails
     * at bind time. Nothing is cached: each call inflates a new layout and builds a new holder.
     */
    fun getViewHolder(viewType: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        // The inflater is taken from the parent's context, so theme attributes and styles in each
        // layout resolve against the list's own theme.
        val inflater = LayoutInflater.from(parent.context)
        // Kotlin tests the branches from top to bottom and takes the first whose value equals
        // viewType, so if two ViewComponentItems entries ever shared a value, only the earlier
        // branch could be reached. Every branch inflates with attachToParent false. The parent
        // still supplies layout params for the root's sizes, but RecyclerView adds the view itself
        // and rejects a holder whose view is already attached when it is created.
        return when (viewType) {
            // Bot text messages use the same holder and layout as the fallback branch, so an
            // unknown type looks exactly like a bot message.
            ViewComponentItems.CD_MESSAGE.value -> TextViewHolder(CellChatbotReplyItemBinding.inflate(inflater, parent, false))
            ViewComponentItems.USER_MESSAGE.value -> AnswerTextViewHolder(CellChatbotUserMessageItemBinding.inflate(inflater, parent, false))
            // CONTAINER and OFFER_CONTAINER build identical holders on the section layout, so the
            // two types differ only in the data bound, not in how the row is built; giving them
            // different rows means changing only one of these two lines.
            ViewComponentItems.CONTAINER.value -> ContainerWithRoundCornersViewHolder(CellChatbotSectionLayoutBinding.inflate(inflater, parent, false))
            ViewComponentItems.OFFER_CONTAINER.value -> ContainerWithRoundCornersViewHolder(CellChatbotSectionLayoutBinding.inflate(inflater, parent, false))
            ViewComponentItems.ARE_YOU_SATISFIED_CONTAINER.value -> SatisfactionViewHolder(CellChatbotSatisfactionBinding.inflate(inflater, parent, false))
            // The image-container type is served by TrackViewHolder on the track item layout; the
            // holder and layout chosen here, not the type's name, decide what the row shows.
            ViewComponentItems.CD_IMAGE_CONTAINER.value -> TrackViewHolder(CellChatbotTrackItemBinding.inflate(inflater, parent, false))
            ViewComponentItems.COMBO_CONTAINER.value -> HeadingTextViewHolder(CellChatbotComboItemBinding.inflate(inflater, parent, false))
            // The stepper and its selected form use two different holders and layouts, so a
            // stepper row and the row that shows its chosen values are built independently of each
            // other.
            ViewComponentItems.STEPPER.value -> StepperItemViewHolder(ChatbotQualityStepperItemBinding.inflate(inflater, parent, false))
            ViewComponentItems.SELECTED_STEPPER.value -> SelectedStepperItemViewHolder(ChatbotQualitySelectedSteppersItemsBinding.inflate(inflater, parent, false))
            // MENU and PRODUCTS_MENU share MenuViewHolder on the same menu layout; HEADER_MENU
            // further down reuses this layout too, but with a different holder.
            ViewComponentItems.MENU.value -> MenuViewHolder(LayoutChatbotMenuItemBinding.inflate(inflater, parent, false))
            ViewComponentItems.PRODUCTS_MENU.value -> MenuViewHolder(LayoutChatbotMenuItemBinding.inflate(inflater, parent, false))
            ViewComponentItems.RADIO_BUTTON_WITH_IMAGE.value -> RadioWithImageViewHolder(CelChatbotQualitylRadioButtonBinding.inflate(inflater, parent, false))
            ViewComponentItems.TOGGLE_BUTTON.value -> SubmitViewHolder(CellChatBotSubmitButtonBinding.inflate(inflater, parent, false))
            ViewComponentItems.COMMENT_BOX.value -> SendMessageViewHolder(CellChatbotSendMessageBinding.inflate(inflater, parent, false))
            // The conversation-close row uses CloseViewHolder, which shows its call and email
            // buttons only for children of those component types.
            ViewComponentItems.CONVERSATION_CLOSE.value -> CloseViewHolder(CellCloseCallEmailBinding.inflate(inflater, parent, false))
            // Images split into a reply-image row and, on the next line, a user-image row, each
            // with its own holder and layout.
            ViewComponentItems.IMAGE_VIEW.value -> ImageViewViewHolder(CellChatbotReplyImageBinding.inflate(inflater, parent, false))
            ViewComponentItems.SELECTED_IMAGE_VIEW.value -> UserImageViewViewHolder(CellChatbotUserImageBinding.inflate(inflater, parent, false))
            ViewComponentItems.SEARCH_PRODUCT.value -> ProductSearchViewHolder(ChatbotProductSearchBinding.inflate(inflater, parent, false))
            ViewComponentItems.VOICE_CLIP.value -> VoiceNoteViewHolder(CellChatbotVoiceNoteBinding.inflate(inflater, parent, false))
            ViewComponentItems.PRODUCT_DISCOUNT_VIEW.value -> ProductDiscountViewHolder(CellChatbotProductDiscountRelatedIssueBinding.inflate(inflater, parent, false))
            // CD_MESSAGE_INFOS is served by the package-delivery-discount holder and layout, while
            // CD_MESSAGE_INFO_WITH_HEADER further down uses a separate messages layout and holder.
            ViewComponentItems.CD_MESSAGE_INFOS.value -> PackageDeliveryDiscountViewHolder(CellPackageDeliveryDiscountBinding.inflate(inflater, parent, false))
            // The rating container and the rating prompt on the next line are separate rows: a
            // transparent container holder here and a dynamic feedback-form holder there.
            ViewComponentItems.RATING_VIEW_CONTAINER.value -> TransparentContainerViewHolder(CellTransparentContainerBinding.inflate(inflater, parent, false))
            ViewComponentItems.RATING_PROMPT.value -> FeedbackViewHolder(LayoutChatbotFeedbackFormDynamicBinding.inflate(inflater, parent, false))
            ViewComponentItems.REFERRAL_VIEW.value -> ReferralTransactionViewHolder(LayoutDynamicChatReferralsBinding.inflate(inflater, parent, false))
            ViewComponentItems.MEMBERSHIP_VIEW.value -> MembershipViewHolder(ChatbotMembershipItemBinding.inflate(inflater, parent, false))
            ViewComponentItems.SELECTED_MEMBERSHIP_VIEW.value -> SelectedMembershipViewHolder(LayoutChatbotDynamicMembershipDetailBinding.inflate(inflater, parent, false))
            ViewComponentItems.SELECTED_MEMBERSHIP_LEDGER.value -> SelectedMembershipLedgerViewHolder(LayoutChatbotDynamicMembershipCompositionReplyBinding.inflate(inflater, parent, false))
            // Consumption details get ConsumptionMembershipViewHolder, which prefers the
            // total-benefit title and amount and falls back to the plain title and text.
            ViewComponentItems.CONSUMPTION_DETAIL.value -> ConsumptionMembershipViewHolder(LayoutChatbotConsumptionDetailsBinding.inflate(inflater, parent, false))
            ViewComponentItems.CD_MESSAGE_INFO_WITH_HEADER.value -> MessageInfoWithHeaderViewHolder(ChatbotItemMessagesLayoutBinding.inflate(inflater, parent, false))
            ViewComponentItems.MEMBERSHIP_CONTAINER.value -> MembershipContainerViewHolder(MembershipContainerBinding.inflate(inflater, parent, false))
            // MembershipInfoViewHolder shows a title and a value, falling back to text when the
            // value is null.
            ViewComponentItems.MEMBERSHIP_INFO.value -> MembershipInfoViewHolder(ItemLayoutMembershipInfoBinding.inflate(inflater, parent, false))
            // Ledger rows use MembershipLedgerViewHolder, which reports taps on the whole row to
            // the listener; the selected-ledger type above uses a different holder and layout.
            ViewComponentItems.MEMBERSHIP_LEDGER.value -> MembershipLedgerViewHolder(ChatbotDynamicMembershipBenefitsWithLedgerBinding.inflate(inflater, parent, false))
            // This holder binds the option at its own adapter position from the whole option list
            // it receives, so the row's position in the adapter must also index that list.
            ViewComponentItems.CHECKBOX_WITHOUT_COLLAPSE.value -> CheckboxWithoutCollapseViewHolder(CellChatbotCheckboxWithoutCollapseBinding.inflate(inflater, parent, false))
            ViewComponentItems.OFFER_RADIO_BUTTON.value -> TickRadioButtonViewHolder(CellChatbotTickRadiobuttonBinding.inflate(inflater, parent, false))
            // TEXT_LIST_VIEW and TEXT_VIEW build the same holder on the same layout, so given the
            // same data both render identically.
            ViewComponentItems.TEXT_LIST_VIEW.value -> TextListViewHolder(CellChatbotTextListItemBinding.inflate(inflater, parent, false))
            ViewComponentItems.TEXT_VIEW.value -> TextListViewHolder(CellChatbotTextListItemBinding.inflate(inflater, parent, false))
            // Order cards and selected order cards on the next line have separate holders and
            // layouts.
            ViewComponentItems.ORDER_CARD_VIEW.value -> OfferOrderViewHolder(ChatbotOfferOrderItemBinding.inflate(inflater, parent, false))
            ViewComponentItems.SELECTED_ORDER_CARD_VIEW.value -> OfferSelectedOrderViewHolder(ChatbotOfferSelectedOrderItemBinding.inflate(inflater, parent, false))
            // BOT_MENU uses ChatbotMenuItemBinding. This is a different layout from the
            // LayoutChatbotMenuItemBinding shared by MENU, PRODUCTS_MENU and HEADER_MENU, so keep
            // the two apart when editing menu rows.
            ViewComponentItems.BOT_MENU.value -> AiBootMenuViewHolder(ChatbotMenuItemBinding.inflate(inflater, parent, false))
            ViewComponentItems.BOT_CONTAINER.value -> AiBotContainerViewHolder(CellAiBotContainerLayoutBinding.inflate(inflater, parent, false))
            ViewComponentItems.ICON.value -> IconViewHolder(CellChatbotLottiOrImageViewItemLayoutBinding.inflate(inflater, parent, false))
            // ORDER_DETAIL_LIST and ORDER_DETAIL_VIEW both produce the order-detail list holder on
            // one shared layout.
            ViewComponentItems.ORDER_DETAIL_LIST.value -> AIChatbotOrderDetailListViewHolder(CellAiOrderDetailListItemLayoutBinding.inflate(inflater, parent, false))
            ViewComponentItems.ORDER_DETAIL_VIEW.value -> AIChatbotOrderDetailListViewHolder(CellAiOrderDetailListItemLayoutBinding.inflate(inflater, parent, false))
            ViewComponentItems.BOT_QUERY_CONTAINER.value -> AIChatbotQueryContainerViewHolder(CellChatbotBotQueryContainerItemBinding.inflate(inflater, parent, false))
            // HEADER_MENU reuses the menu layout with HeaderMenuViewHolder, so that layout serves
            // two holder classes. Types that match no branch reach the else case and appear as a
            // plain bot message row, with nothing raised or logged to flag them. This includes
            // values added to ViewComponentItems without a branch here.
            ViewComponentItems.HEADER_MENU.value -> HeaderMenuViewHolder(LayoutChatbotMenuItemBinding.inflate(inflater, parent, false))
            else -> TextViewHolder(CellChatbotReplyItemBinding.inflate(inflater, parent, false))
        }
    }
}

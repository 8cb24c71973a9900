package app.velronia.in.countrydelight;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.databinding.ItemEmojiRateBindingImpl;
import app.velronia.in.countrydelight.databinding.ItemImageTestimonialBindingImpl;
import app.velronia.in.countrydelight.databinding.ItemLayoutMembershipInfoBindingImpl;
import app.velronia.in.countrydelight.databinding.ItemMembershipBenefitBindingImpl;
import app.velronia.in.countrydelight.databinding.ItemProductBasketBindingImpl;
import app.velronia.in.countrydelight.databinding.ItemProductRatingBindingImpl;
import app.velronia.in.countrydelight.databinding.ItemStarRateBindingImpl;
import app.velronia.in.countrydelight.databinding.ItemTextAreaFeedbackBindingImpl;
import app.velronia.in.countrydelight.databinding.ItemVideoTestimonialBindingImpl;
import app.velronia.in.countrydelight.databinding.ItemVipDailySavingDetailBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutActivateMembershipBenefitsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutAddRemoveVipDailyBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutAiDietPlanBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutAiDietPlanConcernAreaBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutAiDietPlanProceedBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutAiDietPlanQuestionFourBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutAiDietPlanQuestionFourRadioOptionsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutAiDietPlanQuestionListOptionBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutAiDietPlanQuestionOneBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutAiDietPlanQuestionTwoBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutAiDietPlanToolbarBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutAutopayFrequencyBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutAutopayReasonsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutBasketImageCarouselBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutBasketProductCheckoutBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutBasketTotalConfirmBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutBottomSheetGamificationMysteryRewardBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutCameraOverlayHelpIconsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutCategoryBannerListBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutCellBannerItemBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutCellChatboatMembershipProductBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutCellChatbotRatingSingleItemBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutCellChatbotRecentOrdersBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutCellConversationsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutCellConversationsItemsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutCellCouponListItemBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutCellPaymentNotReflectedWalletBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutCellSupportMembershipBenefitBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutCellSupportRecentOrdersProductsRowBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutCellSupportRecentOrdersProductsRowDynamicBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutChatBotSupportPlayAudioBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutChatBotSupportRecordAudioBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutChatReferralsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutChatbotConsumptionDetailsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutChatbotDynamicMembershipCompositionReplyBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutChatbotDynamicMembershipDetailBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutChatbotFeedbackFormBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutChatbotFeedbackFormDynamicBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutChatbotMembershipCompositionReplyBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutChatbotMembershipDetailBindingImpl;

/**
 * Data binder mapper. Maps layout ids to the binding implementation classes
 * that inflate them, checking each view's tag on the way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resolves a binding for layout ids 301 through 350. For each of those ids it returns a new
   * binding or throws. Any other id returns null, so null here means the id is not one of these
   * fifty. The view and component go straight to the binding constructor, and this method keeps no
   * reference to either.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The ids run without gaps from 301 to 350, one case per imported binding class. Every case
    // ends in a return or a throw, so none falls through into the next. A case added here must
    // keep that shape, or it would run the following case's tag check as well.
    switch(layoutId) {
                // Id 301 pairs only with ItemEmojiRateBindingImpl and its tag string. Renumbering
                // a case without moving its tag and class along with it would either build the
                // wrong binding or reject every view of that layout.
                case  301: {
          // The literal is the receiver of equals, so a null tag does not throw
          // NullPointerException here. It fails the check and reaches the throw below. A tag that
          // is not a String never matches either, because String.equals only matches other
          // strings.
          if ("layout/item_emoji_rate_0".equals(tag)) {
            // The binding is constructed only after the tag has matched, so a constructor never
            // runs on a view prepared for a different layout.
            return new ItemEmojiRateBindingImpl(component, view);
          }
          // This throws rather than returning null, so a view whose tag disagrees with its layout
          // id fails here instead of passing as an unknown id. A null tag prints as "Received:
          // null" through string concatenation.
          throw new IllegalArgumentException("The tag for item_emoji_rate is invalid. Received: " + tag);
        }
        case  302: {
          // The tag is "layout/" followed by the layout name and "_0". It must match character for
          // character, case included.
          if ("layout/item_image_testimonial_0".equals(tag)) {
            return new ItemImageTestimonialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_testimonial is invalid. Received: " + tag);
        }
        case  303: {
          if ("layout/item_layout_membership_info_0".equals(tag)) {
            return new ItemLayoutMembershipInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_membership_info is invalid. Received: " + tag);
        }
        case  304: {
          if ("layout/item_membership_benefit_0".equals(tag)) {
            return new ItemMembershipBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_membership_benefit is invalid. Received: " + tag);
        }
        case  305: {
          if ("layout/item_product_basket_0".equals(tag)) {
            return new ItemProductBasketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_basket is invalid. Received: " + tag);
        }
        case  306: {
          if ("layout/item_product_rating_0".equals(tag)) {
            return new ItemProductRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_rating is invalid. Received: " + tag);
        }
        case  307: {
          if ("layout/item_star_rate_0".equals(tag)) {
            return new ItemStarRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_star_rate is invalid. Received: " + tag);
        }
        case  308: {
          if ("layout/item_text_area_feedback_0".equals(tag)) {
            return new ItemTextAreaFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_area_feedback is invalid. Received: " + tag);
        }
        case  309: {
          if ("layout/item_video_testimonial_0".equals(tag)) {
            return new ItemVideoTestimonialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_testimonial is invalid. Received: " + tag);
        }
        case  310: {
          if ("layout/item_vip_daily_saving_detail_0".equals(tag)) {
            return new ItemVipDailySavingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_daily_saving_detail is invalid. Received: " + tag);
        }
        case  311: {
          // Layout names that start with layout_ produce tags beginning "layout/layout_". That
          // doubling is part of the expected string and must stay when a tag is edited.
          if ("layout/layout_activate_membership_benefits_0".equals(tag)) {
            return new LayoutActivateMembershipBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activate_membership_benefits is invalid. Received: " + tag);
        }
        case  312: {
          if ("layout/layout_add_remove_vip_daily_0".equals(tag)) {
            return new LayoutAddRemoveVipDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_remove_vip_daily is invalid. Received: " + tag);
        }
        case  313: {
          // This name is a prefix of the names for ids 314 through 321. Because equals compares
          // whole strings, id 313 never accepts a view tagged for one of those layouts.
          if ("layout/layout_ai_diet_plan_0".equals(tag)) {
            return new LayoutAiDietPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ai_diet_plan is invalid. Received: " + tag);
        }
        case  314: {
          if ("layout/layout_ai_diet_plan_concern_area_0".equals(tag)) {
            return new LayoutAiDietPlanConcernAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ai_diet_plan_concern_area is invalid. Received: " + tag);
        }
        case  315: {
          if ("layout/layout_ai_diet_plan_proceed_0".equals(tag)) {
            return new LayoutAiDietPlanProceedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ai_diet_plan_proceed is invalid. Received: " + tag);
        }
        case  316: {
          if ("layout/layout_ai_diet_plan_question_four_0".equals(tag)) {
            return new LayoutAiDietPlanQuestionFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ai_diet_plan_question_four is invalid. Received: " + tag);
        }
        case  317: {
          // This tag begins with the layout name used by id 316. Exact comparison keeps the two
          // apart, so a view tagged for either layout fails the other one's check.
          if ("layout/layout_ai_diet_plan_question_four_radio_options_0".equals(tag)) {
            return new LayoutAiDietPlanQuestionFourRadioOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ai_diet_plan_question_four_radio_options is invalid. Received: " + tag);
        }
        case  318: {
          if ("layout/layout_ai_diet_plan_question_list_option_0".equals(tag)) {
            return new LayoutAiDietPlanQuestionListOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ai_diet_plan_question_list_option is invalid. Received: " + tag);
        }
        case  319: {
          if ("layout/layout_ai_diet_plan_question_one_0".equals(tag)) {
            return new LayoutAiDietPlanQuestionOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ai_diet_plan_question_one is invalid. Received: " + tag);
        }
        case  320: {
          if ("layout/layout_ai_diet_plan_question_two_0".equals(tag)) {
            return new LayoutAiDietPlanQuestionTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ai_diet_plan_question_two is invalid. Received: " + tag);
        }
        case  321: {
          if ("layout/layout_ai_diet_plan_toolbar_0".equals(tag)) {
            return new LayoutAiDietPlanToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ai_diet_plan_toolbar is invalid. Received: " + tag);
        }
        case  322: {
          if ("layout/layout_autopay_frequency_0".equals(tag)) {
            return new LayoutAutopayFrequencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_autopay_frequency is invalid. Received: " + tag);
        }
        case  323: {
          if ("layout/layout_autopay_reasons_0".equals(tag)) {
            return new LayoutAutopayReasonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_autopay_reasons is invalid. Received: " + tag);
        }
        case  324: {
          if ("layout/layout_basket_image_carousel_0".equals(tag)) {
            return new LayoutBasketImageCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_basket_image_carousel is invalid. Received: " + tag);
        }
        case  325: {
          if ("layout/layout_basket_product_checkout_0".equals(tag)) {
            return new LayoutBasketProductCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_basket_product_checkout is invalid. Received: " + tag);
        }
        case  326: {
          if ("layout/layout_basket_total_confirm_0".equals(tag)) {
            return new LayoutBasketTotalConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_basket_total_confirm is invalid. Received: " + tag);
        }
        case  327: {
          if ("layout/layout_bottom_sheet_gamification_mystery_reward_0".equals(tag)) {
            return new LayoutBottomSheetGamificationMysteryRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_gamification_mystery_reward is invalid. Received: " + tag);
        }
        case  328: {
          if ("layout/layout_camera_overlay_help_icons_0".equals(tag)) {
            return new LayoutCameraOverlayHelpIconsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_camera_overlay_help_icons is invalid. Received: " + tag);
        }
        case  329: {
          if ("layout/layout_category_banner_list_0".equals(tag)) {
            return new LayoutCategoryBannerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_category_banner_list is invalid. Received: " + tag);
        }
        case  330: {
          if ("layout/layout_cell_banner_item_0".equals(tag)) {
            return new LayoutCellBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cell_banner_item is invalid. Received: " + tag);
        }
        case  331: {
          // The spelling "chatboat" is the same in the tag, the message and the class name. A
          // rename has to change all three together, or the check stops matching.
          if ("layout/layout_cell_chatboat_membership_product_0".equals(tag)) {
            return new LayoutCellChatboatMembershipProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cell_chatboat_membership_product is invalid. Received: " + tag);
        }
        case  332: {
          if ("layout/layout_cell_chatbot_rating_single_item_0".equals(tag)) {
            return new LayoutCellChatbotRatingSingleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cell_chatbot_rating_single_item is invalid. Received: " + tag);
        }
        case  333: {
          if ("layout/layout_cell_chatbot_recent_orders_0".equals(tag)) {
            return new LayoutCellChatbotRecentOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cell_chatbot_recent_orders is invalid. Received: " + tag);
        }
        case  334: {
          if ("layout/layout_cell_conversations_0".equals(tag)) {
            return new LayoutCellConversationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cell_conversations is invalid. Received: " + tag);
        }
        case  335: {
          if ("layout/layout_cell_conversations_items_0".equals(tag)) {
            return new LayoutCellConversationsItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cell_conversations_items is invalid. Received: " + tag);
        }
        case  336: {
          if ("layout/layout_cell_coupon_list_item_0".equals(tag)) {
            return new LayoutCellCouponListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cell_coupon_list_item is invalid. Received: " + tag);
        }
        case  337: {
          if ("layout/layout_cell_payment_not_reflected_wallet_0".equals(tag)) {
            return new LayoutCellPaymentNotReflectedWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cell_payment_not_reflected_wallet is invalid. Received: " + tag);
        }
        case  338: {
          if ("layout/layout_cell_support_membership_benefit_0".equals(tag)) {
            return new LayoutCellSupportMembershipBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cell_support_membership_benefit is invalid. Received: " + tag);
        }
        case  339: {
          // Exact comparison keeps ids 339 and 340 apart. A view tagged
          // "..._products_row_dynamic_0" fails this check even though the two names share a
          // prefix.
          if ("layout/layout_cell_support_recent_orders_products_row_0".equals(tag)) {
            return new LayoutCellSupportRecentOrdersProductsRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cell_support_recent_orders_products_row is invalid. Received: " + tag);
        }
        case  340: {
          if ("layout/layout_cell_support_recent_orders_products_row_dynamic_0".equals(tag)) {
            return new LayoutCellSupportRecentOrdersProductsRowDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cell_support_recent_orders_products_row_dynamic is invalid. Received: " + tag);
        }
        case  341: {
          if ("layout/layout_chat_bot_support_play_audio_0".equals(tag)) {
            return new LayoutChatBotSupportPlayAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_bot_support_play_audio is invalid. Received: " + tag);
        }
        case  342: {
          if ("layout/layout_chat_bot_support_record_audio_0".equals(tag)) {
            return new LayoutChatBotSupportRecordAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_bot_support_record_audio is invalid. Received: " + tag);
        }
        case  343: {
          if ("layout/layout_chat_referrals_0".equals(tag)) {
            return new LayoutChatReferralsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_referrals is invalid. Received: " + tag);
        }
        case  344: {
          if ("layout/layout_chatbot_consumption_details_0".equals(tag)) {
            return new LayoutChatbotConsumptionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chatbot_consumption_details is invalid. Received: " + tag);
        }
        case  345: {
          // Ids 345 and 349 differ only by "dynamic_" in the name. Each accepts only its own full
          // tag, so swapping their bindings would make both layouts throw.
          if ("layout/layout_chatbot_dynamic_membership_composition_reply_0".equals(tag)) {
            return new LayoutChatbotDynamicMembershipCompositionReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chatbot_dynamic_membership_composition_reply is invalid. Received: " + tag);
        }
        case  346: {
          // This layout name ends in an underscore, so the tag has two underscores before the 0,
          // and the message shows the trailing underscore. Dropping one underscore would make
          // every view of this layout throw.
          if ("layout/layout_chatbot_dynamic_membership_detail__0".equals(tag)) {
            return new LayoutChatbotDynamicMembershipDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chatbot_dynamic_membership_detail_ is invalid. Received: " + tag);
        }
        case  347: {
          if ("layout/layout_chatbot_feedback_form_0".equals(tag)) {
            return new LayoutChatbotFeedbackFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chatbot_feedback_form is invalid. Received: " + tag);
        }
        case  348: {
          // Ids 347 and 348 share the "feedback_form" name. The "_dynamic" suffix must appear in
          // the tag exactly as written for this case to match.
          if ("layout/layout_chatbot_feedback_form_dynamic_0".equals(tag)) {
            return new LayoutChatbotFeedbackFormDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chatbot_feedback_form_dynamic is invalid. Received: " + tag);
        }
        case  349: {
          if ("layout/layout_chatbot_membership_composition_reply_0".equals(tag)) {
            return new LayoutChatbotMembershipCompositionReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chatbot_membership_composition_reply is invalid. Received: " + tag);
        }
        case  350: {
          // As with id 346, the layout name ends in an underscore, so the expected tag ends in
          // "__0".
          if ("layout/layout_chatbot_membership_detail__0".equals(tag)) {
            return new LayoutChatbotMembershipDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chatbot_membership_detail_ is invalid. Received: " + tag);
        }
    }
    // This line is reached only when layoutId is outside 301 through 350. No tag is inspected in
    // that case, so even a null or mismatched tag yields null rather than an exception.
    return null;
  }

}

package app.velronia.in.countrydelight;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.databinding.DialogTitleMessageOkCancelBindingImpl;
import app.velronia.in.countrydelight.databinding.DialogTitleMessageOkCancelTextButtonsBindingImpl;
import app.velronia.in.countrydelight.databinding.DialogTitleMessageSuccessCancelBindingImpl;
import app.velronia.in.countrydelight.databinding.DialogUpgradeSubscriptionOrOnetimeBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentAiDietPlanLandingBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentAiDietPlanOrderSuccessBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentAiDietPlanProcessingBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentAiDietPlanQuestionnairesBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentAiDietPlanReviewBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentAutopayInterstitialBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentAutopayReRegistrationBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentBetterOfferR2BottomSheetDialogBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentBetterOfferVipBottomSheetDialogBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentBillSummaryBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentBlockingOfferBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentBottomSheetChatBotSelectPhotoSourceBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentCalendarBottomsheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentCalendarPaymentBottomsheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentCameraBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentCameraPermissionBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentCartInterstitialSearchBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentCartReviewBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentChatBotAddPhotosBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentChatBotBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentChatBotSupportBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentChatbotQualityBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentClaimRewardTypeBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentContactListBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentContactSubBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentConversationsHistoryBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentCouponCodeBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentCurrentMonthViewBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentCurrentMonthViewPaymentBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentCustomSubscriptionBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentDailyVipAvailedBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentDailyVipInterstitialBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentDailyVipIntroductionBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentDashboardV2BindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentDeleteConfirmationBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentDeliveredComboProductBottomsheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentDialogGstChargesInfoBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentDialogSpinWheelBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentErrorBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentFirstOrderSuccessBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentFreeZoneCategoryBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentFreeZoneProductListBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentGamificationBannerBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentGamificationCurtainBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentGamificationEnrollmentBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentGamificationLandingBindingImpl;

/**
 * Maps a layout id plus the tag on a layout's root view to the binding class for that layout. This
 * part covers ids 151 through 200. Each id is tied to exactly one tag string and one binding
 * class, so changing any of the three means changing all of them together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Outcomes: for an id from 151 to 200 whose expected tag matches, it returns a new binding
   * object, built again on every call and never cached. For a covered id with any other tag,
   * including null, it throws. For any id outside that range it returns null. The component and
   * view are passed to the binding constructor as given.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases run without gaps from 151 to 200, and their layout names are in alphabetical
    // order. An id falls out of the switch only when it is outside that span.
    switch(internalId) {
      case  151: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. The match is exact and case-sensitive, including the "layout/"
        // prefix and the "_0" suffix. Because tag is an Object, a tag that is not a String never
        // matches, even if its toString would.
        if ("layout/dialog_title_message_ok_cancel_0".equals(tag)) {
          // Only reached once the id and the tag agree, so the binding is only ever built for a
          // view whose root tag names this layout.
          return new DialogTitleMessageOkCancelBindingImpl(component, view);
        }
        // A covered id with the wrong tag throws instead of returning null. That keeps it distinct
        // from an unknown id and surfaces the mismatch at once. The message includes the tag as
        // received, so a null tag shows up as "Received: null".
        throw new IllegalArgumentException("The tag for dialog_title_message_ok_cancel is invalid. Received: " + tag);
      }
      // This layout name extends the one in case 151. Since the check uses equals and not a prefix
      // test, "layout/dialog_title_message_ok_cancel_0" does not satisfy this case, and this
      // case's tag does not satisfy case 151.
      case  152: {
        if ("layout/dialog_title_message_ok_cancel_text_buttons_0".equals(tag)) {
          return new DialogTitleMessageOkCancelTextButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_title_message_ok_cancel_text_buttons is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/dialog_title_message_success_cancel_0".equals(tag)) {
          return new DialogTitleMessageSuccessCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_title_message_success_cancel is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/dialog_upgrade_subscription_or_onetime_0".equals(tag)) {
          return new DialogUpgradeSubscriptionOrOnetimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upgrade_subscription_or_onetime is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_ai_diet_plan_landing_0".equals(tag)) {
          return new FragmentAiDietPlanLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_diet_plan_landing is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_ai_diet_plan_order_success_0".equals(tag)) {
          return new FragmentAiDietPlanOrderSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_diet_plan_order_success is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_ai_diet_plan_processing_0".equals(tag)) {
          return new FragmentAiDietPlanProcessingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_diet_plan_processing is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_ai_diet_plan_questionnaires_0".equals(tag)) {
          return new FragmentAiDietPlanQuestionnairesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_diet_plan_questionnaires is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_ai_diet_plan_review_0".equals(tag)) {
          return new FragmentAiDietPlanReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_diet_plan_review is invalid. Received: " + tag);
      }
      // Cases 160 and 161 both begin with fragment_autopay_, but each expects its own full tag, so
      // one layout's view cannot be bound as the other.
      case  160: {
        if ("layout/fragment_autopay_interstitial_0".equals(tag)) {
          return new FragmentAutopayInterstitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_autopay_interstitial is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_autopay_re_registration_0".equals(tag)) {
          return new FragmentAutopayReRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_autopay_re_registration is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_better_offer_r2_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentBetterOfferR2BottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_better_offer_r2_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_better_offer_vip_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentBetterOfferVipBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_better_offer_vip_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_bill_summary_0".equals(tag)) {
          return new FragmentBillSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_summary is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_blocking_offer_bottom_sheet_0".equals(tag)) {
          return new FragmentBlockingOfferBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blocking_offer_bottom_sheet is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_bottom_sheet_chat_bot_select_photo_source_0".equals(tag)) {
          return new FragmentBottomSheetChatBotSelectPhotoSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_chat_bot_select_photo_source is invalid. Received: " + tag);
      }
      // Cases 167 and 168 differ only by the "payment" part of the name. A view tagged
      // "layout/fragment_calendar_bottomsheet_0" passes only when the id is 167.
      case  167: {
        if ("layout/fragment_calendar_bottomsheet_0".equals(tag)) {
          return new FragmentCalendarBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_bottomsheet is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_calendar_payment_bottomsheet_0".equals(tag)) {
          return new FragmentCalendarPaymentBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_payment_bottomsheet is invalid. Received: " + tag);
      }
      // A name shared as a prefix with one of the next two layouts. The tag
      // "layout/fragment_chat_bot_0" matches only id 173; with id 174 or 175 the same tag throws.
      case  169: {
        if ("layout/fragment_camera_0".equals(tag)) {
          return new FragmentCameraBindingImpl(component, view);
        }
        // "chatbot" without an underscore is a different name from the "chat_bot" layouts above
        // it, and the strings must match character for character.
        throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
      }
      // Cases 178 and 179 share the fragment_contact_ prefix but expect different full tags.
      case  170: {
        if ("layout/fragment_camera_permission_bottom_sheet_0".equals(tag)) {
          return new FragmentCameraPermissionBottomSheetBindingImpl(component, view);
        }
        // Case 183 adds "_payment" to this name. Passing id 183 with the tag
        // "layout/fragment_current_month_view_0" throws; it does not fall back to this case.
        throw new IllegalArgumentException("The tag for fragment_camera_permission_bottom_sheet is invalid. Received: " + tag);
      }
      // The tag string and the error message repeat the same layout name. If the layout is
      // renamed, both must change; otherwise the check fails, or the message names the wrong
      // layout.
      case  171: {
        if ("layout/fragment_cart_interstitial_search_0".equals(tag)) {
          return new FragmentCartInterstitialSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_interstitial_search is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_cart_review_0".equals(tag)) {
          return new FragmentCartReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_review is invalid. Received: " + tag);
      }
      case  173: {
        // Cases 197 through 200 all begin with fragment_gamification_. Each id accepts only its
        // own suffix, so 197 with "layout/fragment_gamification_landing_0" throws.
        if ("layout/fragment_chat_bot_0".equals(tag)) {
          return new FragmentChatBotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_bot is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_chat_bot_add_photos_0".equals(tag)) {
          return new FragmentChatBotAddPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_bot_add_photos is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_chat_bot_support_0".equals(tag)) {
          return new FragmentChatBotSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_bot_support is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_chatbot_quality_0".equals(tag)) {
          return new FragmentChatbotQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatbot_quality is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_claim_reward_type_bottom_sheet_0".equals(tag)) {
          return new FragmentClaimRewardTypeBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_reward_type_bottom_sheet is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_contact_list_0".equals(tag)) {
          return new FragmentContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_contact_sub_0".equals(tag)) {
          return new FragmentContactSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_sub is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_conversations_history_0".equals(tag)) {
          return new FragmentConversationsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversations_history is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_coupon_code_bottom_sheet_0".equals(tag)) {
          return new FragmentCouponCodeBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_code_bottom_sheet is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_current_month_view_0".equals(tag)) {
          return new FragmentCurrentMonthViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_current_month_view is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_current_month_view_payment_0".equals(tag)) {
          return new FragmentCurrentMonthViewPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_current_month_view_payment is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_custom_subscription_0".equals(tag)) {
          return new FragmentCustomSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_subscription is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_daily_vip_availed_bottom_sheet_0".equals(tag)) {
          return new FragmentDailyVipAvailedBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_vip_availed_bottom_sheet is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_daily_vip_interstitial_0".equals(tag)) {
          return new FragmentDailyVipInterstitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_vip_interstitial is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_daily_vip_introduction_0".equals(tag)) {
          return new FragmentDailyVipIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_vip_introduction is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_dashboard_v2_0".equals(tag)) {
          return new FragmentDashboardV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_v2 is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/fragment_delete_confirmation_0".equals(tag)) {
          return new FragmentDeleteConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_confirmation is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_delivered_combo_product_bottomsheet_0".equals(tag)) {
          return new FragmentDeliveredComboProductBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivered_combo_product_bottomsheet is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/fragment_dialog_gst_charges_info_0".equals(tag)) {
          return new FragmentDialogGstChargesInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_gst_charges_info is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_dialog_spin_wheel_0".equals(tag)) {
          return new FragmentDialogSpinWheelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_spin_wheel is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/fragment_error_bottom_sheet_0".equals(tag)) {
          return new FragmentErrorBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_bottom_sheet is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_first_order_success_0".equals(tag)) {
          return new FragmentFirstOrderSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_order_success is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/fragment_free_zone_category_0".equals(tag)) {
          return new FragmentFreeZoneCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_zone_category is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/fragment_free_zone_product_list_0".equals(tag)) {
          return new FragmentFreeZoneProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_zone_product_list is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_gamification_banner_0".equals(tag)) {
          return new FragmentGamificationBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gamification_banner is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_gamification_curtain_0".equals(tag)) {
          return new FragmentGamificationCurtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gamification_curtain is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_gamification_enrollment_0".equals(tag)) {
          return new FragmentGamificationEnrollmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gamification_enrollment is invalid. Received: " + tag);
      }
      // The last covered id. Any id above 200, or below 151, skips every case and reaches the null
      // return below.
      case  200: {
        if ("layout/fragment_gamification_landing_0".equals(tag)) {
          return new FragmentGamificationLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gamification_landing is invalid. Received: " + tag);
      }
    }
    // Null here means the id is not one this method knows. A known id with a bad tag never gets
    // here, because it has already thrown. A null return therefore carries no information about
    // the tag.
    return null;
  }

}

package app.velronia.in.countrydelight;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.databinding.ActivityAboutUsBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityAiDietPlanBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityBillBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityCdwebViewBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityChatbotLandingBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityDeliveryBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityEditAutoRenewBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityFullScreenSplashBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityGamificationBaseBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityGamifyBottomStickerRewardBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityHomeBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityHomeLoadingBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityImagePreviewBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityInterstitialVipBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityMembershipBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityMembershipPurchaseConfirmationBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityMilkTestReportBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityMyProfileBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityOffersBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityProductsBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityPromotionCodeBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityRatingAndReviewBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityRechargeConfirmationBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityReferAndEarnBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityRewardsBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityTransactionsHistoryBindingImpl;
import app.velronia.in.countrydelight.databinding.ActivityWalletBindingImpl;
import app.velronia.in.countrydelight.databinding.AppToolbarBindingImpl;
import app.velronia.in.countrydelight.databinding.AutopayCancellationManualReasonBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.AutopayCancellationSpecialOfferBottomSheetFragmentBindingImpl;
import app.velronia.in.countrydelight.databinding.AutopayMenuBottomSheetFragmentBindingImpl;
import app.velronia.in.countrydelight.databinding.AutopayRechargeDetailsBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.AutopayTransactionBottomSheetFragmentBindingImpl;
import app.velronia.in.countrydelight.databinding.BackChatbotFeedbackBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.BottomSheetAutopayOffersBindingImpl;
import app.velronia.in.countrydelight.databinding.BottomSheetDeliveryCouponBindingImpl;
import app.velronia.in.countrydelight.databinding.BottomSheetSupportRequestCallbackBindingImpl;
import app.velronia.in.countrydelight.databinding.BottomSheetViewAllOffersBindingImpl;
import app.velronia.in.countrydelight.databinding.BottomsheetFragmentR2OneTimeOfferBindingImpl;
import app.velronia.in.countrydelight.databinding.BottomsheetFreebiePdpBindingImpl;
import app.velronia.in.countrydelight.databinding.BottomsheetMembershipVipUpgradeBindingImpl;
import app.velronia.in.countrydelight.databinding.BottomsheetMissingAddressBindingImpl;
import app.velronia.in.countrydelight.databinding.BottomsheetOrderOnHoldBindingImpl;
import app.velronia.in.countrydelight.databinding.BottomsheetSuccessLayoutBindingImpl;
import app.velronia.in.countrydelight.databinding.CelChatbotQualitylRadioButtonBindingImpl;
import app.velronia.in.countrydelight.databinding.CellAddPhotoBindingImpl;
import app.velronia.in.countrydelight.databinding.CellAiBotContainerLayoutBindingImpl;
import app.velronia.in.countrydelight.databinding.CellAiOrderDetailListItemLayoutBindingImpl;
import app.velronia.in.countrydelight.databinding.CellCalForPaymentDateBindingImpl;
import app.velronia.in.countrydelight.databinding.CellQualityAddPhotoBindingImpl;

/**
 * Maps layout ids and view tags to their binding classes. Each case pairs a layout name, the tag
 * string built from that name, and one BindingImpl class. All three must change together: renaming
 * a layout without updating its tag literal makes that case always throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout from its internal id, and checks that the view's tag names
   * the same layout. Ids 1 to 50 each map to exactly one binding class. A matching tag returns a
   * new instance built from the given component and view. A mismatching tag throws
   * IllegalArgumentException, and any other id returns null. The tag is typed Object, so a value
   * of any type may arrive here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id alone picks the branch, and the tag only confirms it. Ids run from 1 to 50 with no
    // gaps or repeats. Renumbering any case changes which binding a given id produces, so whatever
    // supplies internalId must use the same numbering as this switch. Otherwise every lookup after
    // the change fails with a tag mismatch.
    switch (internalId) {
      // Every case follows the same pattern: compare the tag, construct on a match, otherwise
      // throw. No case falls through to the next one, because each ends in either return or throw.
      case 1:
        // The literal is on the left of equals, so a null tag evaluates to false instead of
        // throwing NullPointerException, and then falls into the IllegalArgumentException below.
        // The match is exact and case-sensitive on the whole string. The same layout name with a
        // suffix other than "_0", or with any prefix other than "layout/", is rejected. A
        // non-String tag never matches.
        if ("layout/activity_about_us_0".equals(tag)) {
          // A new binding is built on every call, with nothing cached. Calling twice for the same
          // view yields two separate instances.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message names the expected layout and includes the tag that was received. String
        // concatenation prints a null tag as "null", so a view with no tag at all shows up here as
        // "Received: null".
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      case 2:
        if ("layout/activity_ai_diet_plan_0".equals(tag)) {
          return new ActivityAiDietPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_diet_plan is invalid. Received: " + tag);
      case 3:
        if ("layout/activity_bill_0".equals(tag)) {
          return new ActivityBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
      case 4:
        if ("layout/activity_cdweb_view_0".equals(tag)) {
          return new ActivityCdwebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cdweb_view is invalid. Received: " + tag);
      case 5:
        if ("layout/activity_chatbot_landing_0".equals(tag)) {
          return new ActivityChatbotLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chatbot_landing is invalid. Received: " + tag);
      case 6:
        if ("layout/activity_delivery_0".equals(tag)) {
          return new ActivityDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery is invalid. Received: " + tag);
      case 7:
        if ("layout/activity_edit_auto_renew_0".equals(tag)) {
          return new ActivityEditAutoRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_auto_renew is invalid. Received: " + tag);
      case 8:
        if ("layout/activity_full_screen_splash_0".equals(tag)) {
          return new ActivityFullScreenSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen_splash is invalid. Received: " + tag);
      case 9:
        if ("layout/activity_gamification_base_0".equals(tag)) {
          return new ActivityGamificationBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gamification_base is invalid. Received: " + tag);
      case 10:
        if ("layout/activity_gamify_bottom_sticker_reward_0".equals(tag)) {
          return new ActivityGamifyBottomStickerRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gamify_bottom_sticker_reward is invalid. Received: " + tag);
      case 11:
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      case 12:
        if ("layout/activity_home_loading_0".equals(tag)) {
          return new ActivityHomeLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_loading is invalid. Received: " + tag);
      case 13:
        if ("layout/activity_image_preview_0".equals(tag)) {
          return new ActivityImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
      case 14:
        if ("layout/activity_interstitial_vip_0".equals(tag)) {
          return new ActivityInterstitialVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interstitial_vip is invalid. Received: " + tag);
      case 15:
        if ("layout/activity_membership_0".equals(tag)) {
          return new ActivityMembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_membership is invalid. Received: " + tag);
      case 16:
        if ("layout/activity_membership_purchase_confirmation_0".equals(tag)) {
          return new ActivityMembershipPurchaseConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_membership_purchase_confirmation is invalid. Received: " + tag);
      case 17:
        if ("layout/activity_milk_test_report_0".equals(tag)) {
          return new ActivityMilkTestReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_milk_test_report is invalid. Received: " + tag);
      case 18:
        if ("layout/activity_my_profile_0".equals(tag)) {
          return new ActivityMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
      case 19:
        if ("layout/activity_offers_0".equals(tag)) {
          return new ActivityOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offers is invalid. Received: " + tag);
      case 20:
        if ("layout/activity_products_0".equals(tag)) {
          return new ActivityProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_products is invalid. Received: " + tag);
      case 21:
        if ("layout/activity_promotion_code_0".equals(tag)) {
          return new ActivityPromotionCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_code is invalid. Received: " + tag);
      case 22:
        if ("layout/activity_rating_and_review_0".equals(tag)) {
          return new ActivityRatingAndReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rating_and_review is invalid. Received: " + tag);
      case 23:
        if ("layout/activity_recharge_confirmation_0".equals(tag)) {
          return new ActivityRechargeConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_confirmation is invalid. Received: " + tag);
      case 24:
        if ("layout/activity_refer_and_earn_0".equals(tag)) {
          return new ActivityReferAndEarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refer_and_earn is invalid. Received: " + tag);
      case 25:
        if ("layout/activity_rewards_0".equals(tag)) {
          return new ActivityRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rewards is invalid. Received: " + tag);
      case 26:
        if ("layout/activity_transactions_history_0".equals(tag)) {
          return new ActivityTransactionsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transactions_history is invalid. Received: " + tag);
      case 27:
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      // The app toolbar is matched the same way as the screen layouts. Wherever it appears, its
      // view must still carry the exact tag "layout/app_toolbar_0" to get this binding.
      case 28:
        if ("layout/app_toolbar_0".equals(tag)) {
          return new AppToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_toolbar is invalid. Received: " + tag);
      case 29:
        if ("layout/autopay_cancellation_manual_reason_bottom_sheet_0".equals(tag)) {
          return new AutopayCancellationManualReasonBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for autopay_cancellation_manual_reason_bottom_sheet is invalid. Received: " + tag);
      case 30:
        if ("layout/autopay_cancellation_special_offer_bottom_sheet_fragment_0".equals(tag)) {
          return new AutopayCancellationSpecialOfferBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for autopay_cancellation_special_offer_bottom_sheet_fragment is invalid. Received: " + tag);
      case 31:
        if ("layout/autopay_menu_bottom_sheet_fragment_0".equals(tag)) {
          return new AutopayMenuBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for autopay_menu_bottom_sheet_fragment is invalid. Received: " + tag);
      case 32:
        if ("layout/autopay_recharge_details_bottom_sheet_0".equals(tag)) {
          return new AutopayRechargeDetailsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for autopay_recharge_details_bottom_sheet is invalid. Received: " + tag);
      case 33:
        if ("layout/autopay_transaction_bottom_sheet_fragment_0".equals(tag)) {
          return new AutopayTransactionBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for autopay_transaction_bottom_sheet_fragment is invalid. Received: " + tag);
      case 34:
        if ("layout/back_chatbot_feedback_bottom_sheet_0".equals(tag)) {
          return new BackChatbotFeedbackBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for back_chatbot_feedback_bottom_sheet is invalid. Received: " + tag);
      case 35:
        if ("layout/bottom_sheet_autopay_offers_0".equals(tag)) {
          return new BottomSheetAutopayOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_autopay_offers is invalid. Received: " + tag);
      case 36:
        if ("layout/bottom_sheet_delivery_coupon_0".equals(tag)) {
          return new BottomSheetDeliveryCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_delivery_coupon is invalid. Received: " + tag);
      case 37:
        if ("layout/bottom_sheet_support_request_callback_0".equals(tag)) {
          return new BottomSheetSupportRequestCallbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_support_request_callback is invalid. Received: " + tag);
      case 38:
        if ("layout/bottom_sheet_view_all_offers_0".equals(tag)) {
          return new BottomSheetViewAllOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_view_all_offers is invalid. Received: " + tag);
      case 39:
        if ("layout/bottomsheet_fragment_r2_one_time_offer_0".equals(tag)) {
          return new BottomsheetFragmentR2OneTimeOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_fragment_r2_one_time_offer is invalid. Received: " + tag);
      case 40:
        if ("layout/bottomsheet_freebie_pdp_0".equals(tag)) {
          return new BottomsheetFreebiePdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_freebie_pdp is invalid. Received: " + tag);
      case 41:
        if ("layout/bottomsheet_membership_vip_upgrade_0".equals(tag)) {
          return new BottomsheetMembershipVipUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_membership_vip_upgrade is invalid. Received: " + tag);
      case 42:
        if ("layout/bottomsheet_missing_address_0".equals(tag)) {
          return new BottomsheetMissingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_missing_address is invalid. Received: " + tag);
      case 43:
        if ("layout/bottomsheet_order_on_hold_0".equals(tag)) {
          return new BottomsheetOrderOnHoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_order_on_hold is invalid. Received: " + tag);
      case 44:
        if ("layout/bottomsheet_success_layout_0".equals(tag)) {
          return new BottomsheetSuccessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_success_layout is invalid. Received: " + tag);
      // The tag literal has to match the layout name character for character, spelling included.
      // Changing the class name alone leaves the check unchanged, and changing the literal alone
      // makes every lookup for this layout throw.
      case 45:
        if ("layout/cel_chatbot_qualityl_radio_button_0".equals(tag)) {
          return new CelChatbotQualitylRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cel_chatbot_qualityl_radio_button is invalid. Received: " + tag);
      // Case 46 comes before case 47 because ids follow the sorted layout names, not the class
      // names. "cell__quality_add_photo" sorts before "cell_add_photo": their fifth characters are
      // '_' (95) and 'a' (97). Sorted by class name, CellQualityAddPhoto would come after
      // CellAddPhoto. A new layout therefore takes its place by layout name, and every later id
      // moves up by one.
      case 46:
        if ("layout/cell__quality_add_photo_0".equals(tag)) {
          return new CellQualityAddPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell__quality_add_photo is invalid. Received: " + tag);
      // This cell and the one at case 46 have different class names and tags. Each tag check is
      // exact, so neither binding can be returned for the other's view.
      case 47:
        if ("layout/cell_add_photo_0".equals(tag)) {
          return new CellAddPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_add_photo is invalid. Received: " + tag);
      case 48:
        if ("layout/cell_ai_bot_container_layout_0".equals(tag)) {
          return new CellAiBotContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_ai_bot_container_layout is invalid. Received: " + tag);
      case 49:
        if ("layout/cell_ai_order_detail_list_item_layout_0".equals(tag)) {
          return new CellAiOrderDetailListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_ai_order_detail_list_item_layout is invalid. Received: " + tag);
      case 50:
        if ("layout/cell_cal_for_payment_date_0".equals(tag)) {
          return new CellCalForPaymentDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_cal_for_payment_date is invalid. Received: " + tag);
    }
    // This is reached only when the id matches no case, for example 0, a negative number or
    // anything above 50. It returns null instead of throwing, so callers must check for null. A
    // known id with the wrong tag throws instead of returning null.
    return null;
  }

}

package app.velronia.in.countrydelight;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.databinding.FragmentGamificationLandingRewardBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentGamificationLoaderScreenBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentGamificationMysteryRewardBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentGamificationOrderSuccessBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentGamificationPlaceOrderBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentGamificationRewardsBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentGamificationStickerDetailBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentGamificationTermsFaqBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentGamificationWebviewBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentGoalBasedFreeVipBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentGrammageInfoBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentHetrogeneousBasketBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentHomeSearchBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentHowItWorksBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentImageBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentInfoBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentInterstitialMembershipBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentJustPayOffersBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentLoadHtmlPageBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentLoginWithOtpBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentLowWalletBalanceBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentMembershipCouponListBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentMembershipInterstitialChangePlanBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentMembershipIsMemberBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentMembershipNewPlansBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentMembershipPurchaseConfirmationBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentMilkReportBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentMilkSubscriptionInterstitialBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentMonthlyBillBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentNeedHelpBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentNewDeliveredBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentNewMenuBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentNewReferAndEarnBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentNonDeliveredItemsBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentOfferProductInterstitialBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentOfferZoneBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentOfferZoneEditProductsBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentOfferZoneLandingBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentOfferZoneReminderBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentOfferZoneSearchBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentOfferZoneSortByBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentOrderStatusBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentOzonisationChargesBottomsheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentPartialbenefitBottomsheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentPauseSubscriptionBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentPdpExperimentFeedbackFormBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentPdpExperimentThankyouBottomsheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentPdpOfferIntertitialMilkSubscriptionBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentPrePostInterstitialBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentPrivacyBindingImpl;

/**
 * Maps layout ids to their generated bindings, checking the view's tag before
 * building each binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for a layout id from 201 to 250 and no other. The id alone never picks the
   * binding class: the view's tag must also be the exact string listed for that id. Returns null
   * for an id outside the range and throws IllegalArgumentException for an id in range whose tag
   * does not match.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case labels must stay unique, and Java rejects a duplicate at compile time, so two layouts
    // can never share an id in this switch. Each case is its own block, and none falls through to
    // the next, because each one returns or throws.
    switch(internalId) {
      // Every case takes the same three steps: compare the tag, build the binding on a match, and
      // otherwise throw. Adding a layout means keeping all three in step, with the id, the tag
      // text, the class and the message naming the same layout.
      case  201: {
        // The literal is on the left, so a null tag fails the match instead of raising
        // NullPointerException and ends in the exception below with "Received: null". A tag that
        // is not a String also fails, because String.equals only matches another String with the
        // same characters. The match is exact, so any other prefix or a suffix other than "_0" is
        // rejected.
        if ("layout/fragment_gamification_landing_reward_0".equals(tag)) {
          // The binding is built only after the tag check passes, so its constructor always
          // receives a view whose tag names this layout, not just a view that arrived with this
          // id.
          return new FragmentGamificationLandingRewardBindingImpl(component, view);
        }
        // Throwing here keeps a wrong tag from looking like an unknown id, which returns null
        // instead. The message gives the layout name without the "layout/" prefix and the "_0"
        // suffix, then the tag that actually arrived. Comparing the two shows whether the view
        // came from another layout or carried no tag at all.
        throw new IllegalArgumentException("The tag for fragment_gamification_landing_reward is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/fragment_gamification_loader_screen_0".equals(tag)) {
          return new FragmentGamificationLoaderScreenBindingImpl(component, view);
        }
        // The id and the tag are checked together, so a tag that is valid for another case still
        // fails here. For example, internalId 202 with tag
        // "layout/fragment_gamification_landing_reward_0" throws at this line, even though that
        // tag builds a binding under 201.
        throw new IllegalArgumentException("The tag for fragment_gamification_loader_screen is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/fragment_gamification_mystery_reward_0".equals(tag)) {
          return new FragmentGamificationMysteryRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gamification_mystery_reward is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/fragment_gamification_order_success_0".equals(tag)) {
          return new FragmentGamificationOrderSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gamification_order_success is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/fragment_gamification_place_order_0".equals(tag)) {
          return new FragmentGamificationPlaceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gamification_place_order is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/fragment_gamification_rewards_0".equals(tag)) {
          return new FragmentGamificationRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gamification_rewards is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/fragment_gamification_sticker_detail_0".equals(tag)) {
          return new FragmentGamificationStickerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gamification_sticker_detail is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/fragment_gamification_terms_faq_0".equals(tag)) {
          return new FragmentGamificationTermsFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gamification_terms_faq is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/fragment_gamification_webview_0".equals(tag)) {
          return new FragmentGamificationWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gamification_webview is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/fragment_goal_based_free_vip_bottom_sheet_0".equals(tag)) {
          return new FragmentGoalBasedFreeVipBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goal_based_free_vip_bottom_sheet is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/fragment_grammage_info_bottom_sheet_0".equals(tag)) {
          return new FragmentGrammageInfoBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grammage_info_bottom_sheet is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/fragment_hetrogeneous_basket_0".equals(tag)) {
          return new FragmentHetrogeneousBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hetrogeneous_basket is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/fragment_home_search_0".equals(tag)) {
          return new FragmentHomeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_search is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/fragment_how_it_works_0".equals(tag)) {
          return new FragmentHowItWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_how_it_works is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/fragment_image_0".equals(tag)) {
          return new FragmentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/fragment_info_bottom_sheet_0".equals(tag)) {
          return new FragmentInfoBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_bottom_sheet is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/fragment_interstitial_membership_0".equals(tag)) {
          return new FragmentInterstitialMembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interstitial_membership is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/fragment_just_pay_offers_0".equals(tag)) {
          return new FragmentJustPayOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_just_pay_offers is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/fragment_load_html_page_0".equals(tag)) {
          return new FragmentLoadHtmlPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_load_html_page is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/fragment_login_with_otp_0".equals(tag)) {
          return new FragmentLoginWithOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_with_otp is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/fragment_low_wallet_balance_bottom_sheet_0".equals(tag)) {
          return new FragmentLowWalletBalanceBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_low_wallet_balance_bottom_sheet is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/fragment_membership_coupon_list_0".equals(tag)) {
          return new FragmentMembershipCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership_coupon_list is invalid. Received: " + tag);
      }
      case  223: {
        // This is the lowest id handled in this switch. An id of 200 or lower matches no case and
        // ends at the null return.
        if ("layout/fragment_membership_interstitial_change_plan_bottom_sheet_0".equals(tag)) {
          return new FragmentMembershipInterstitialChangePlanBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership_interstitial_change_plan_bottom_sheet is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/fragment_membership_is_member_0".equals(tag)) {
          return new FragmentMembershipIsMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership_is_member is invalid. Received: " + tag);
      }
      // The tag text and the class name keep the spelling of the layout name as it stands.
      // Changing only the literal makes this case throw for every view that carries the existing
      // tag.
      case  225: {
        if ("layout/fragment_membership_new_plans_0".equals(tag)) {
          return new FragmentMembershipNewPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership_new_plans is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/fragment_membership_purchase_confirmation_0".equals(tag)) {
          return new FragmentMembershipPurchaseConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership_purchase_confirmation is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/fragment_milk_report_0".equals(tag)) {
          return new FragmentMilkReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_milk_report is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/fragment_milk_subscription_interstitial_0".equals(tag)) {
          return new FragmentMilkSubscriptionInterstitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_milk_subscription_interstitial is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/fragment_monthly_bill_0".equals(tag)) {
          return new FragmentMonthlyBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monthly_bill is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/fragment_need_help_0".equals(tag)) {
          return new FragmentNeedHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_need_help is invalid. Received: " + tag);
      }
      // As above, the tag text and the class name follow the layout name's spelling exactly. A
      // rename has to change both, together with the layout itself, or this case will always
      // throw.
      case  231: {
        if ("layout/fragment_new_delivered_0".equals(tag)) {
          // This is the highest id handled in this switch. An id of 251 or higher matches no case
          // and ends at the null return.
          return new FragmentNewDeliveredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_delivered is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/fragment_new_menu_0".equals(tag)) {
          return new FragmentNewMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_menu is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/fragment_new_refer_and_earn_0".equals(tag)) {
          return new FragmentNewReferAndEarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_refer_and_earn is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/fragment_non_delivered_items_0".equals(tag)) {
          return new FragmentNonDeliveredItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_non_delivered_items is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/fragment_offer_product_interstitial_0".equals(tag)) {
          return new FragmentOfferProductInterstitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_product_interstitial is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/fragment_offer_zone_0".equals(tag)) {
          return new FragmentOfferZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_zone is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/fragment_offer_zone_edit_products_bottom_sheet_0".equals(tag)) {
          return new FragmentOfferZoneEditProductsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_zone_edit_products_bottom_sheet is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/fragment_offer_zone_landing_0".equals(tag)) {
          return new FragmentOfferZoneLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_zone_landing is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/fragment_offer_zone_reminder_bottom_sheet_0".equals(tag)) {
          return new FragmentOfferZoneReminderBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_zone_reminder_bottom_sheet is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/fragment_offer_zone_search_0".equals(tag)) {
          return new FragmentOfferZoneSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_zone_search is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/fragment_offer_zone_sort_by_bottom_sheet_0".equals(tag)) {
          return new FragmentOfferZoneSortByBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_zone_sort_by_bottom_sheet is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/fragment_order_status_0".equals(tag)) {
          return new FragmentOrderStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_status is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/fragment_ozonisation_charges_bottomsheet_0".equals(tag)) {
          return new FragmentOzonisationChargesBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ozonisation_charges_bottomsheet is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/fragment_partialbenefit_bottomsheet_0".equals(tag)) {
          return new FragmentPartialbenefitBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partialbenefit_bottomsheet is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/fragment_pause_subscription_0".equals(tag)) {
          return new FragmentPauseSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pause_subscription is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/fragment_pdp_experiment_feedback_form_bottom_sheet_0".equals(tag)) {
          return new FragmentPdpExperimentFeedbackFormBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdp_experiment_feedback_form_bottom_sheet is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/fragment_pdp_experiment_thankyou_bottomsheet_0".equals(tag)) {
          return new FragmentPdpExperimentThankyouBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdp_experiment_thankyou_bottomsheet is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/fragment_pdp_offer_intertitial_milk_subscription_0".equals(tag)) {
          return new FragmentPdpOfferIntertitialMilkSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdp_offer_intertitial_milk_subscription is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/fragment_pre_post_interstitial_0".equals(tag)) {
          return new FragmentPrePostInterstitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pre_post_interstitial is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/fragment_privacy_0".equals(tag)) {
          return new FragmentPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, since every case either returns a binding or
    // throws. A null result means the id is not handled here, not that a tag was wrong. For
    // example, internalId 251 with tag "layout/fragment_privacy_0" returns null, while internalId
    // 250 with the same tag returns a FragmentPrivacyBindingImpl.
    return null;
  }

}

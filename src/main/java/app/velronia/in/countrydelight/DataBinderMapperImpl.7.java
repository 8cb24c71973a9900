package app.velronia.in.countrydelight;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.databinding.FragmentProductComboBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentProductDetailsBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentProductListBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentProductOfferInterstitialBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentProductSearchBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentProductVariantBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentProductsRatingBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentQuestionBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentReactiveVipDailyBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentRechargeConfimationBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentRechargeConfirmationWidgetsBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentRechargeOfferInterstitialBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentRecommendedProductsBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentRecommendedProductsInterstitialBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentReferralBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentReviewConclusionBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentReviewLandingBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentSettingsBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentSubscriptionCancelReasonBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentSubscriptionImageBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentSubscriptionOfferDetailsBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentSubscriptionsListBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentTransactionDetailBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentTransactionListBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentUnifiedVipBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentUnifiedVipBottomSheetV2BindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentUpComingOrderBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentUpgradeMembershipBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentUserFamilyProfileFormBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentVipBenefitsDetailsBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentVipCartReviewInterstitialBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentVipDailyNonMemberBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentVipHoldBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentVipMembershipPlanBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentWalletNewBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentWalletPaymentBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentWidgetBindingImpl;
import app.velronia.in.countrydelight.databinding.FragmentZoomImageBindingImpl;
import app.velronia.in.countrydelight.databinding.FreeProductItemBindingImpl;
import app.velronia.in.countrydelight.databinding.FreeProductViewholderItemBindingImpl;
import app.velronia.in.countrydelight.databinding.HomeShimmerBindingImpl;
import app.velronia.in.countrydelight.databinding.HomeVipDailyBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.HomeVipExtensionBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.IosAlertDialogBindingImpl;
import app.velronia.in.countrydelight.databinding.ItemBenefitBindingImpl;
import app.velronia.in.countrydelight.databinding.ItemBenefitSavedBindingImpl;
import app.velronia.in.countrydelight.databinding.ItemCellBenefitBindingImpl;
import app.velronia.in.countrydelight.databinding.ItemChipsFeedbackBindingImpl;
import app.velronia.in.countrydelight.databinding.ItemCustomRatingBindingImpl;
import app.velronia.in.countrydelight.databinding.ItemDashboardSmallBannersBindingImpl;

/**
 * Subclass of the data binding library's DataBinderMapper. A lookup pairs an internal layout ID
 * with the tag on the layout's root view and yields a new instance of the matching binding class,
 * or null when the ID is not covered.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps internal layout IDs 251 to 300 to their generated binding classes,
   * checking each layout tag and returning null for any other ID.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through. A case added with only the
    // if and no throw would run on into the next case's tag check and could bind the wrong class.
    // Each ID is paired with exactly one tag string and one binding class, and all three must
    // change together.
    switch(internalId) {
      // Lower end of this method's range. An ID below 251 matches no case here and gets null, not
      // an exception.
      case  251: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. It then reaches the throw below, whose message reads "Received:
        // null".
        if ("layout/fragment_product_combo_bottom_sheet_0".equals(tag)) {
          // A new binding object is built on every call. Nothing here caches or reuses a binding
          // for a view that was seen before.
          return new FragmentProductComboBottomSheetBindingImpl(component, view);
        }
        // Throwing here, rather than falling out of the switch to the null return, stops a view
        // inflated from one layout from being bound with another layout's class. The message names
        // the expected layout and echoes the tag actually found.
        throw new IllegalArgumentException("The tag for fragment_product_combo_bottom_sheet is invalid. Received: " + tag);
      }
      case  252: {
        // The comparison is whole-string and case-sensitive, including the "layout/" prefix and
        // the "_0" suffix. A tag with any other prefix or suffix for the same layout name is
        // rejected by the throw below.
        if ("layout/fragment_product_details_0".equals(tag)) {
          return new FragmentProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new FragmentProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/fragment_product_offer_interstitial_0".equals(tag)) {
          return new FragmentProductOfferInterstitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_offer_interstitial is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/fragment_product_search_0".equals(tag)) {
          return new FragmentProductSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_search is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/fragment_product_variant_bottom_sheet_0".equals(tag)) {
          return new FragmentProductVariantBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_variant_bottom_sheet is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/fragment_products_rating_0".equals(tag)) {
          return new FragmentProductsRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_products_rating is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/fragment_question_0".equals(tag)) {
          return new FragmentQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/fragment_reactive_vip_daily_0".equals(tag)) {
          return new FragmentReactiveVipDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reactive_vip_daily is invalid. Received: " + tag);
      }
      case  260: {
        // The tag string, the class name and the message all spell the layout as "confimation".
        // The comparison is exact, so changing the spelling in one place but not the layout's tag
        // makes this case throw for that layout.
        if ("layout/fragment_recharge_confimation_0".equals(tag)) {
          return new FragmentRechargeConfimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_confimation is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/fragment_recharge_confirmation_widgets_0".equals(tag)) {
          return new FragmentRechargeConfirmationWidgetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_confirmation_widgets is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/fragment_recharge_offer_interstitial_0".equals(tag)) {
          return new FragmentRechargeOfferInterstitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_offer_interstitial is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/fragment_recommended_products_0".equals(tag)) {
          return new FragmentRecommendedProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommended_products is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/fragment_recommended_products_interstitial_0".equals(tag)) {
          return new FragmentRecommendedProductsInterstitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommended_products_interstitial is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/fragment_referral_0".equals(tag)) {
          return new FragmentReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/fragment_review_conclusion_0".equals(tag)) {
          return new FragmentReviewConclusionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_conclusion is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/fragment_review_landing_0".equals(tag)) {
          return new FragmentReviewLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_landing is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/fragment_settings_bottom_sheet_0".equals(tag)) {
          return new FragmentSettingsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_bottom_sheet is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/fragment_subscription_cancel_reason_bottom_sheet_0".equals(tag)) {
          return new FragmentSubscriptionCancelReasonBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_cancel_reason_bottom_sheet is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/fragment_subscription_image_0".equals(tag)) {
          return new FragmentSubscriptionImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_image is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/fragment_subscription_offer_details_bottom_sheet_0".equals(tag)) {
          return new FragmentSubscriptionOfferDetailsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_offer_details_bottom_sheet is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/fragment_subscriptions_list_0".equals(tag)) {
          return new FragmentSubscriptionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscriptions_list is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/fragment_transaction_detail_0".equals(tag)) {
          return new FragmentTransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_detail is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/fragment_transaction_list_0".equals(tag)) {
          return new FragmentTransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_list is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/fragment_unified_vip_bottom_sheet_0".equals(tag)) {
          return new FragmentUnifiedVipBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unified_vip_bottom_sheet is invalid. Received: " + tag);
      }
      case  276: {
        // This layout and the one for ID 275 differ only by the "_v2" suffix. Because the match is
        // on the whole string, each ID accepts only its own layout and never the other.
        if ("layout/fragment_unified_vip_bottom_sheet_v2_0".equals(tag)) {
          return new FragmentUnifiedVipBottomSheetV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unified_vip_bottom_sheet_v2 is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/fragment_up_coming_order_0".equals(tag)) {
          return new FragmentUpComingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_coming_order is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/fragment_upgrade_membership_bottom_sheet_0".equals(tag)) {
          return new FragmentUpgradeMembershipBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upgrade_membership_bottom_sheet is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/fragment_user_family_profile_form_0".equals(tag)) {
          return new FragmentUserFamilyProfileFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_family_profile_form is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/fragment_vip_benefits_details_0".equals(tag)) {
          return new FragmentVipBenefitsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_benefits_details is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/fragment_vip_cart_review_interstitial_0".equals(tag)) {
          return new FragmentVipCartReviewInterstitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_cart_review_interstitial is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/fragment_vip_daily_non_member_0".equals(tag)) {
          return new FragmentVipDailyNonMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_daily_non_member is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/fragment_vip_hold_bottom_sheet_0".equals(tag)) {
          return new FragmentVipHoldBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_hold_bottom_sheet is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/fragment_vip_membership_plan_bottom_sheet_0".equals(tag)) {
          return new FragmentVipMembershipPlanBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_membership_plan_bottom_sheet is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/fragment_wallet_new_0".equals(tag)) {
          return new FragmentWalletNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_new is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/fragment_wallet_payment_0".equals(tag)) {
          return new FragmentWalletPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_payment is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/fragment_widget_0".equals(tag)) {
          return new FragmentWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_widget is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/fragment_zoom_image_0".equals(tag)) {
          return new FragmentZoomImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zoom_image is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/free_product_item_0".equals(tag)) {
          return new FreeProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for free_product_item is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/free_product_viewholder_item_0".equals(tag)) {
          return new FreeProductViewholderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for free_product_viewholder_item is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/home_shimmer_0".equals(tag)) {
          return new HomeShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_shimmer is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/home_vip_daily_bottom_sheet_0".equals(tag)) {
          return new HomeVipDailyBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_vip_daily_bottom_sheet is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/home_vip_extension_bottom_sheet_0".equals(tag)) {
          return new HomeVipExtensionBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_vip_extension_bottom_sheet is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/ios_alert_dialog_0".equals(tag)) {
          return new IosAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ios_alert_dialog is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_benefit_0".equals(tag)) {
          return new ItemBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_benefit is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_benefit_saved_0".equals(tag)) {
          return new ItemBenefitSavedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_benefit_saved is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_cell_benefit_0".equals(tag)) {
          return new ItemCellBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_benefit is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_chips_feedback_0".equals(tag)) {
          return new ItemChipsFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chips_feedback is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_custom_rating_0".equals(tag)) {
          return new ItemCustomRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_rating is invalid. Received: " + tag);
      }
      // Upper end of this method's range. An ID above 300 likewise reaches the null return rather
      // than a throw.
      case  300: {
        if ("layout/item_dashboard_small_banners_0".equals(tag)) {
          return new ItemDashboardSmallBannersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_small_banners is invalid. Received: " + tag);
      }
    }
    // Null is returned only when the ID lies outside 251 to 300. An ID inside that range with a
    // mismatched tag throws instead, so the two outcomes stay distinct: null means this method has
    // no entry for the ID, and an exception means the view does not match the ID.
    return null;
  }
}

package app.velronia.in.countrydelight;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.databinding.LayoutChatbotMenuItemBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutChatbotProductPriceOfferBreakDownBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutComplaintProgressBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutComplaintStatusStepperBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutContactListItemBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutDeliveryOptionsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutDiscountRelatedIssueItemsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutDiscountedInfoProductItemBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutDynamicChatReferralsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutEmptyViewBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutExperimentVipDialogBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutExpressCheckoutProductBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutFomoItemBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutFreeZoneCartTotalBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutFreeZoneCategoryBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutFreebiePdpBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutFrequencySubscriptionBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutGamificationOrderTypeBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutGamificationRewardCardBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutGoalBasedFreeVipBannerBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutGreenBorderedWhiteButtonBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutItemVipDailyBenefitBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutMembershipCancellationReasonsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutMembershipCarryForwardBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutMultivarientDrawerBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutOfferZoneCartOfferBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutOfferZoneTotalCartBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutOrderDetailsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutOrderDetailsRowBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutOrderDetailsSavingRowBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutOutOfStockBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutPartialbenefitPriceOfferBreakDownBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutPlpCategoryBannerBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutPlpCategoryChipsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutPopularProductBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductBasketListBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductCategoryBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductCategoryHomeBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductCategoryShimmerBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductClaimBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductDeliveryDateBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductImageBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductItemCartOffersFreeProductBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductListBannerBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductListPastOrderProductsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductListRecommendedProductsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductOrderExtraChargesBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductPlpBannerBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductPriceOfferBreakDownBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductSavingItemsBindingImpl;

/**
 * This mapper turns a layout id and the tag on a layout's root view into the matching generated
 * binding. Each range of ids has its own switch method, and this class's method covers ids 351 to
 * 400.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 351 to 400 after checking the view's layout tag.
  @SuppressWarnings("unchecked")
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case ties one id to one tag string and one binding class. Changing an id, tag or class
    // on its own makes a valid view either throw or build the wrong binding, so the three must
    // change together.
    switch(localizedLayoutId) {
      case  351: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and reaches the throw below. The match is exact: the "layout/"
        // prefix, the layout name and the "_0" suffix must all agree character for character.
        if ("layout/layout_chatbot_menu_item_0".equals(tag)) {
          return new LayoutChatbotMenuItemBindingImpl(component, view);
        }
        // A wrong tag is an error, not a fall-through to another case. The message appends the tag
        // as received, so a null tag prints as "Received: null".
        throw new IllegalArgumentException("The tag for layout_chatbot_menu_item is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/layout_chatbot_product_price_offer_break_down_0".equals(tag)) {
          return new LayoutChatbotProductPriceOfferBreakDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chatbot_product_price_offer_break_down is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/layout_complaint_progress_0".equals(tag)) {
          return new LayoutComplaintProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_complaint_progress is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/layout_complaint_status_stepper_0".equals(tag)) {
          return new LayoutComplaintStatusStepperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_complaint_status_stepper is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/layout_contact_list_item_0".equals(tag)) {
          return new LayoutContactListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_list_item is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/layout_delivery_options_0".equals(tag)) {
          return new LayoutDeliveryOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delivery_options is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/layout_discount_related_issue_items_0".equals(tag)) {
          return new LayoutDiscountRelatedIssueItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_discount_related_issue_items is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/layout_discounted_info_product_item_0".equals(tag)) {
          return new LayoutDiscountedInfoProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_discounted_info_product_item is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/layout_dynamic_chat_referrals_0".equals(tag)) {
          return new LayoutDynamicChatReferralsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dynamic_chat_referrals is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/layout_empty_view_0".equals(tag)) {
          return new LayoutEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/layout_experiment_vip_dialog_0".equals(tag)) {
          return new LayoutExperimentVipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_experiment_vip_dialog is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/layout_express_checkout_product_0".equals(tag)) {
          return new LayoutExpressCheckoutProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_express_checkout_product is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/layout_fomo_item_0".equals(tag)) {
          return new LayoutFomoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fomo_item is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/layout_free_zone_cart_total_0".equals(tag)) {
          return new LayoutFreeZoneCartTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_zone_cart_total is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/layout_free_zone_category_0".equals(tag)) {
          return new LayoutFreeZoneCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_zone_category is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/layout_freebie_pdp_0".equals(tag)) {
          return new LayoutFreebiePdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_freebie_pdp is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/layout_frequency_subscription_0".equals(tag)) {
          return new LayoutFrequencySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_frequency_subscription is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/layout_gamification_order_type_0".equals(tag)) {
          return new LayoutGamificationOrderTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gamification_order_type is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/layout_gamification_reward_card_0".equals(tag)) {
          return new LayoutGamificationRewardCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gamification_reward_card is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/layout_goal_based_free_vip_banner_0".equals(tag)) {
          return new LayoutGoalBasedFreeVipBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_goal_based_free_vip_banner is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/layout_green_bordered_white_button_0".equals(tag)) {
          return new LayoutGreenBorderedWhiteButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_green_bordered_white_button is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/layout_item_vip_daily_benefit_0".equals(tag)) {
          return new LayoutItemVipDailyBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_vip_daily_benefit is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/layout_membership_cancellation_reasons_0".equals(tag)) {
          return new LayoutMembershipCancellationReasonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_membership_cancellation_reasons is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/layout_membership_carry_forward_0".equals(tag)) {
          return new LayoutMembershipCarryForwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_membership_carry_forward is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/layout_multivarient_drawer_0".equals(tag)) {
          return new LayoutMultivarientDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_multivarient_drawer is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/layout_offer_zone_cart_offer_0".equals(tag)) {
          return new LayoutOfferZoneCartOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_offer_zone_cart_offer is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/layout_offer_zone_total_cart_0".equals(tag)) {
          return new LayoutOfferZoneTotalCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_offer_zone_total_cart is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/layout_order_details_0".equals(tag)) {
          return new LayoutOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_details is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/layout_order_details_row_0".equals(tag)) {
          return new LayoutOrderDetailsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_details_row is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/layout_order_details_saving_row_0".equals(tag)) {
          return new LayoutOrderDetailsSavingRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_details_saving_row is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/layout_out_of_stock_0".equals(tag)) {
          return new LayoutOutOfStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_out_of_stock is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/layout_partialbenefit_price_offer_break_down_0".equals(tag)) {
          return new LayoutPartialbenefitPriceOfferBreakDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_partialbenefit_price_offer_break_down is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/layout_plp_category_banner_0".equals(tag)) {
          return new LayoutPlpCategoryBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_plp_category_banner is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/layout_plp_category_chips_0".equals(tag)) {
          return new LayoutPlpCategoryChipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_plp_category_chips is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/layout_popular_product_0".equals(tag)) {
          return new LayoutPopularProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popular_product is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/layout_product_basket_list_0".equals(tag)) {
          return new LayoutProductBasketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_basket_list is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/layout_product_category_0".equals(tag)) {
          return new LayoutProductCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_category is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/layout_product_category_home_0".equals(tag)) {
          return new LayoutProductCategoryHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_category_home is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/layout_product_category_shimmer_0".equals(tag)) {
          return new LayoutProductCategoryShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_category_shimmer is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/layout_product_claim_0".equals(tag)) {
          return new LayoutProductClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_claim is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/layout_product_delivery_date_0".equals(tag)) {
          return new LayoutProductDeliveryDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_delivery_date is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/layout_product_image_0".equals(tag)) {
          return new LayoutProductImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_image is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/layout_product_item_cart_offers_free_product_0".equals(tag)) {
          return new LayoutProductItemCartOffersFreeProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_item_cart_offers_free_product is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/layout_product_list_banner_0".equals(tag)) {
          return new LayoutProductListBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_list_banner is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/layout_product_list_past_order_products_0".equals(tag)) {
          return new LayoutProductListPastOrderProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_list_past_order_products is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/layout_product_list_recommended_products_0".equals(tag)) {
          return new LayoutProductListRecommendedProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_list_recommended_products is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/layout_product_order_extra_charges_0".equals(tag)) {
          return new LayoutProductOrderExtraChargesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_order_extra_charges is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/layout_product_plp_banner_0".equals(tag)) {
          return new LayoutProductPlpBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_plp_banner is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/layout_product_price_offer_break_down_0".equals(tag)) {
          return new LayoutProductPriceOfferBreakDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_price_offer_break_down is invalid. Received: " + tag);
      }
      // An empty-view layout still needs its exact tag. A view missing the tag throws here like
      // any other case.
      case  400: {
        if ("layout/layout_product_saving_items_0".equals(tag)) {
          return new LayoutProductSavingItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_saving_items is invalid. Received: " + tag);
      }
    }
    // Any id outside 351 to 400 reaches this line and gets null rather than an exception. Only an
    // id inside the range with a mismatched tag throws.
    return null;
  }

}

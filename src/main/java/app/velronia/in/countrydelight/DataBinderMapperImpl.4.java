package app.velronia.in.countrydelight;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.databinding.CellMembershipBenefitDetailBindingImpl;
import app.velronia.in.countrydelight.databinding.CellMilkQualityIndexLayoutBindingImpl;
import app.velronia.in.countrydelight.databinding.CellMilkQualityIndexLayoutHomeBindingImpl;
import app.velronia.in.countrydelight.databinding.CellMilkTestReportLayoutBindingImpl;
import app.velronia.in.countrydelight.databinding.CellMiniAppItemBindingImpl;
import app.velronia.in.countrydelight.databinding.CellMonthlyBillLayoutBindingImpl;
import app.velronia.in.countrydelight.databinding.CellNewDeliveredProdBindingImpl;
import app.velronia.in.countrydelight.databinding.CellOptionsBindingImpl;
import app.velronia.in.countrydelight.databinding.CellOrderSupportTitleBindingImpl;
import app.velronia.in.countrydelight.databinding.CellPackageDeliveryDiscountBindingImpl;
import app.velronia.in.countrydelight.databinding.CellPriceItemBindingImpl;
import app.velronia.in.countrydelight.databinding.CellProductCategoryHomePageBindingImpl;
import app.velronia.in.countrydelight.databinding.CellProductFrequencyHomePageBindingImpl;
import app.velronia.in.countrydelight.databinding.CellProductVideoBindingImpl;
import app.velronia.in.countrydelight.databinding.CellQuestionBindingImpl;
import app.velronia.in.countrydelight.databinding.CellRecentOrderDateViseLayoutBindingImpl;
import app.velronia.in.countrydelight.databinding.CellRecentOrderItemLayoutBindingImpl;
import app.velronia.in.countrydelight.databinding.CellReferralsBindingImpl;
import app.velronia.in.countrydelight.databinding.CellSubCartSavingsDetailsBindingImpl;
import app.velronia.in.countrydelight.databinding.CellSubDeliveredProdBindingImpl;
import app.velronia.in.countrydelight.databinding.CellSupportFeedbackBindingImpl;
import app.velronia.in.countrydelight.databinding.CellSupportPickImageBindingImpl;
import app.velronia.in.countrydelight.databinding.CellSupportProductsSearchSelectedProductsBindingImpl;
import app.velronia.in.countrydelight.databinding.CellSupportRequestCallbackBindingImpl;
import app.velronia.in.countrydelight.databinding.CellSupportTitlesBindingImpl;
import app.velronia.in.countrydelight.databinding.CellTransactionDataBindingImpl;
import app.velronia.in.countrydelight.databinding.CellTransactionMonthDataBindingImpl;
import app.velronia.in.countrydelight.databinding.CellTransparentContainerBindingImpl;
import app.velronia.in.countrydelight.databinding.ChatbotDynamicMembershipBenefitsWithLedgerBindingImpl;
import app.velronia.in.countrydelight.databinding.ChatbotItemMessageLoaderBindingImpl;
import app.velronia.in.countrydelight.databinding.ChatbotItemMessagesLayoutBindingImpl;
import app.velronia.in.countrydelight.databinding.ChatbotItemOrderDetailsBindingImpl;
import app.velronia.in.countrydelight.databinding.ChatbotMembershipBenefitsWithLedgerBindingImpl;
import app.velronia.in.countrydelight.databinding.ChatbotMenuItemBindingImpl;
import app.velronia.in.countrydelight.databinding.ChatbotOfferOrderItemBindingImpl;
import app.velronia.in.countrydelight.databinding.ChatbotOfferSelectedOrderItemBindingImpl;
import app.velronia.in.countrydelight.databinding.ChatbotOptionsItemBindingImpl;
import app.velronia.in.countrydelight.databinding.ChatbotProductSearchBindingImpl;
import app.velronia.in.countrydelight.databinding.ChatbotQualitySelectedSteppersItemsBindingImpl;
import app.velronia.in.countrydelight.databinding.ChatbotQualityStepperItemBindingImpl;
import app.velronia.in.countrydelight.databinding.ConsumptionMembershipDynamicProductListItemBindingImpl;
import app.velronia.in.countrydelight.databinding.ConsumptionMembershipProductListItemBindingImpl;
import app.velronia.in.countrydelight.databinding.DeliveryItemListBindingImpl;
import app.velronia.in.countrydelight.databinding.DialogCartOfferRemovalBindingImpl;
import app.velronia.in.countrydelight.databinding.DialogCustomPriceListInfoBindingImpl;
import app.velronia.in.countrydelight.databinding.DialogLowWalletBalenceBindingImpl;
import app.velronia.in.countrydelight.databinding.DialogMembershipUpgradeCancelBindingImpl;
import app.velronia.in.countrydelight.databinding.DialogPopupBindingImpl;
import app.velronia.in.countrydelight.databinding.DialogPopupV6ChargesInfoBindingImpl;
import app.velronia.in.countrydelight.databinding.DialogRemoveItemBindingImpl;

/**
 * Resolves a layout id plus the tag read from a view to the binding class for that layout. The
 * method shown covers one contiguous id block. Each id belongs to exactly one layout and one
 * binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps internal layout ids 101..150 and their tags to the matching generated view binding.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case block ends in a return or a throw, so no case can fall through into the next. A
    // new layout needs its own case with its own return and throw. Duplicate case labels will not
    // compile, so each id can appear only once.
    switch (internalId) {
      case 101: {
        // The literal is the receiver of equals, so a null tag simply fails the match instead of
        // raising NullPointerException. It then reaches the throw below and is reported as
        // "Received: null". The same pattern is used in every case.
        if ("layout/cell_membership_benefit_detail_0".equals(tag)) {
          return new CellMembershipBenefitDetailBindingImpl(component, view);
        }
        // A known id with a tag that is not an exact match is treated as an error, not skipped.
        // For example, id 101 with tag "layout/cell_membership_benefit_detail_1" throws here. The
        // message names the layout without the "layout/" prefix and the "_0" suffix.
        throw new IllegalArgumentException("The tag for cell_membership_benefit_detail is invalid. Received: " + tag);
      }
      case 102: {
        // This tag is a prefix of the one in case 103, which ends in "_home_0". Because the match
        // is exact equality, not startsWith, each tag resolves only to its own id's binding.
        if ("layout/cell_milk_quality_index_layout_0".equals(tag)) {
          return new CellMilkQualityIndexLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_milk_quality_index_layout is invalid. Received: " + tag);
      }
      case 103: {
        // This tag differs from case 102 only by "_home". Under the exact match, id 103 with the
        // case 102 tag throws rather than building the wrong binding.
        if ("layout/cell_milk_quality_index_layout_home_0".equals(tag)) {
          return new CellMilkQualityIndexLayoutHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_milk_quality_index_layout_home is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/cell_milk_test_report_layout_0".equals(tag)) {
          return new CellMilkTestReportLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_milk_test_report_layout is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/cell_mini_app_item_0".equals(tag)) {
          return new CellMiniAppItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_mini_app_item is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/cell_monthly_bill_layout_0".equals(tag)) {
          return new CellMonthlyBillLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_monthly_bill_layout is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/cell_new_delivered_prod_0".equals(tag)) {
          return new CellNewDeliveredProdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_new_delivered_prod is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/cell_options_0".equals(tag)) {
          return new CellOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_options is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/cell_order_support_title_0".equals(tag)) {
          return new CellOrderSupportTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_order_support_title is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/cell_package_delivery_discount_0".equals(tag)) {
          return new CellPackageDeliveryDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_package_delivery_discount is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/cell_price_item_0".equals(tag)) {
          return new CellPriceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_price_item is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/cell_product_category_home_page_0".equals(tag)) {
          return new CellProductCategoryHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_product_category_home_page is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/cell_product_frequency_home_page_0".equals(tag)) {
          return new CellProductFrequencyHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_product_frequency_home_page is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/cell_product_video_0".equals(tag)) {
          return new CellProductVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_product_video is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/cell_question_0".equals(tag)) {
          return new CellQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_question is invalid. Received: " + tag);
      }
      case 116: {
        // The tag and message keep the layout name "date_vise" exactly as spelled. Changing the
        // spelling in the string alone, without the layout, would make every lookup for id 116
        // throw.
        if ("layout/cell_recent_order_date_vise_layout_0".equals(tag)) {
          return new CellRecentOrderDateViseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_recent_order_date_vise_layout is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/cell_recent_order_item_layout_0".equals(tag)) {
          return new CellRecentOrderItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_recent_order_item_layout is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/cell_referrals_0".equals(tag)) {
          return new CellReferralsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_referrals is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/cell_sub_cart_savings_details_0".equals(tag)) {
          return new CellSubCartSavingsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_sub_cart_savings_details is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/cell_sub_delivered_prod_0".equals(tag)) {
          return new CellSubDeliveredProdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_sub_delivered_prod is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/cell_support_feedback_0".equals(tag)) {
          return new CellSupportFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_support_feedback is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/cell_support_pick_image_0".equals(tag)) {
          return new CellSupportPickImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_support_pick_image is invalid. Received: " + tag);
      }
      case 123: {
        // This is the longest tag in the block. The literal has to match the layout name character
        // for character, including every underscore.
        if ("layout/cell_support_products_search_selected_products_0".equals(tag)) {
          return new CellSupportProductsSearchSelectedProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_support_products_search_selected_products is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/cell_support_request_callback_0".equals(tag)) {
          return new CellSupportRequestCallbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_support_request_callback is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/cell_support_titles_0".equals(tag)) {
          return new CellSupportTitlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_support_titles is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/cell_transaction_data_0".equals(tag)) {
          return new CellTransactionDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_transaction_data is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/cell_transaction_month_data_0".equals(tag)) {
          return new CellTransactionMonthDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_transaction_month_data is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/cell_transparent_container_0".equals(tag)) {
          return new CellTransparentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_transparent_container is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/chatbot_dynamic_membership_benefits_with_ledger_0".equals(tag)) {
          return new ChatbotDynamicMembershipBenefitsWithLedgerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatbot_dynamic_membership_benefits_with_ledger is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/chatbot_item_message_loader_0".equals(tag)) {
          return new ChatbotItemMessageLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatbot_item_message_loader is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/chatbot_item_messages_layout_0".equals(tag)) {
          return new ChatbotItemMessagesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatbot_item_messages_layout is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/chatbot_item_order_details_0".equals(tag)) {
          return new ChatbotItemOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatbot_item_order_details is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/chatbot_membership_benefits_with_ledger_0".equals(tag)) {
          return new ChatbotMembershipBenefitsWithLedgerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatbot_membership_benefits_with_ledger is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/chatbot_menu_item_0".equals(tag)) {
          return new ChatbotMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatbot_menu_item is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/chatbot_offer_order_item_0".equals(tag)) {
          return new ChatbotOfferOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatbot_offer_order_item is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/chatbot_offer_selected_order_item_0".equals(tag)) {
          return new ChatbotOfferSelectedOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatbot_offer_selected_order_item is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/chatbot_options_item_0".equals(tag)) {
          return new ChatbotOptionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatbot_options_item is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/chatbot_product_search_0".equals(tag)) {
          return new ChatbotProductSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatbot_product_search is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/chatbot_quality_selected_steppers_items_0".equals(tag)) {
          return new ChatbotQualitySelectedSteppersItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatbot_quality_selected_steppers_items is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/chatbot_quality_stepper_item_0".equals(tag)) {
          return new ChatbotQualityStepperItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatbot_quality_stepper_item is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/consumption_membership_dynamic_product_list_item_0".equals(tag)) {
          return new ConsumptionMembershipDynamicProductListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consumption_membership_dynamic_product_list_item is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/consumption_membership_product_list_item_0".equals(tag)) {
          return new ConsumptionMembershipProductListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consumption_membership_product_list_item is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/delivery_item_list_0".equals(tag)) {
          return new DeliveryItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_item_list is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/dialog_cart_offer_removal_0".equals(tag)) {
          return new DialogCartOfferRemovalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cart_offer_removal is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/dialog_custom_price_list_info_0".equals(tag)) {
          return new DialogCustomPriceListInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_price_list_info is invalid. Received: " + tag);
      }
      case 146: {
        // The tag uses the spelling "balence" to match the layout and the
        // DialogLowWalletBalenceBindingImpl class. Renaming one without the others breaks this
        // case.
        if ("layout/dialog_low_wallet_balence_0".equals(tag)) {
          return new DialogLowWalletBalenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_low_wallet_balence is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/dialog_membership_upgrade_cancel_0".equals(tag)) {
          return new DialogMembershipUpgradeCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_membership_upgrade_cancel is invalid. Received: " + tag);
      }
      case 148: {
        // This tag is a prefix of the one in case 149. The exact equals check keeps a
        // "dialog_popup_v6_charges_info" tag from being accepted under id 148.
        if ("layout/dialog_popup_0".equals(tag)) {
          return new DialogPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup is invalid. Received: " + tag);
      }
      case 149: {
        // Here the tag string, the binding class name and the error text all carry "v6". All three
        // must change together if the layout is renamed.
        if ("layout/dialog_popup_v6_charges_info_0".equals(tag)) {
          return new DialogPopupV6ChargesInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_v6_charges_info is invalid. Received: " + tag);
      }
      case 150: {
        // This is the last id in the block, 150. An id above it, or below 101, matches no case and
        // reaches the null return rather than any throw.
        if ("layout/dialog_remove_item_0".equals(tag)) {
          return new DialogRemoveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remove_item is invalid. Received: " + tag);
      }
    }
    // Null here means only that the id has no case in this block, not that a tag was rejected. A
    // rejected tag always throws inside its case. So the result covers three outcomes: a new
    // binding for a known id and matching tag, an exception for a known id and wrong tag, and null
    // for any other id.
    return null;
  }

}

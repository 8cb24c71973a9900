package app.velronia.in.countrydelight;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.databinding.CellCalWeekBindingImpl;
import app.velronia.in.countrydelight.databinding.CellCalWeekDashboardBindingImpl;
import app.velronia.in.countrydelight.databinding.CellCategoryMoreProductsBindingImpl;
import app.velronia.in.countrydelight.databinding.CellChatBotSubmitButtonBindingImpl;
import app.velronia.in.countrydelight.databinding.CellChatboatSlotsItemsLayoutBindingImpl;
import app.velronia.in.countrydelight.databinding.CellChatbotBotQueryContainerItemBindingImpl;
import app.velronia.in.countrydelight.databinding.CellChatbotCheckboxWithoutCollapseBindingImpl;
import app.velronia.in.countrydelight.databinding.CellChatbotComboItemBindingImpl;
import app.velronia.in.countrydelight.databinding.CellChatbotLottiOrImageViewItemLayoutBindingImpl;
import app.velronia.in.countrydelight.databinding.CellChatbotPaymentItemBindingImpl;
import app.velronia.in.countrydelight.databinding.CellChatbotProductDiscountRelatedIssueBindingImpl;
import app.velronia.in.countrydelight.databinding.CellChatbotReplyImageBindingImpl;
import app.velronia.in.countrydelight.databinding.CellChatbotReplyItemBindingImpl;
import app.velronia.in.countrydelight.databinding.CellChatbotSatisfactionBindingImpl;
import app.velronia.in.countrydelight.databinding.CellChatbotSectionLayoutBindingImpl;
import app.velronia.in.countrydelight.databinding.CellChatbotSendMessageBindingImpl;
import app.velronia.in.countrydelight.databinding.CellChatbotTextListItemBindingImpl;
import app.velronia.in.countrydelight.databinding.CellChatbotTickRadiobuttonBindingImpl;
import app.velronia.in.countrydelight.databinding.CellChatbotTrackItemBindingImpl;
import app.velronia.in.countrydelight.databinding.CellChatbotUserImageBindingImpl;
import app.velronia.in.countrydelight.databinding.CellChatbotUserMessageItemBindingImpl;
import app.velronia.in.countrydelight.databinding.CellChatbotVoiceNoteBindingImpl;
import app.velronia.in.countrydelight.databinding.CellChipBindingImpl;
import app.velronia.in.countrydelight.databinding.CellCloseCallEmailBindingImpl;
import app.velronia.in.countrydelight.databinding.CellContactSubBindingImpl;
import app.velronia.in.countrydelight.databinding.CellCountLayoutBindingImpl;
import app.velronia.in.countrydelight.databinding.CellCustomBindingImpl;
import app.velronia.in.countrydelight.databinding.CellDashboardBindingImpl;
import app.velronia.in.countrydelight.databinding.CellDashboardHorBindingImpl;
import app.velronia.in.countrydelight.databinding.CellDashboardImageBindingImpl;
import app.velronia.in.countrydelight.databinding.CellDashboardItemBindingImpl;
import app.velronia.in.countrydelight.databinding.CellDashboardItemNotStagBindingImpl;
import app.velronia.in.countrydelight.databinding.CellDashboardItemStagBindingImpl;
import app.velronia.in.countrydelight.databinding.CellDashboardLottieBindingImpl;
import app.velronia.in.countrydelight.databinding.CellDashboardNotStagLottieBindingImpl;
import app.velronia.in.countrydelight.databinding.CellDashboardNotStagVideoBindingImpl;
import app.velronia.in.countrydelight.databinding.CellDashboardProductHomeBindingImpl;
import app.velronia.in.countrydelight.databinding.CellDashboardVideoBindingImpl;
import app.velronia.in.countrydelight.databinding.CellDashboardVideoViewBindingImpl;
import app.velronia.in.countrydelight.databinding.CellDataInfoItemBindingImpl;
import app.velronia.in.countrydelight.databinding.CellDayBindingImpl;
import app.velronia.in.countrydelight.databinding.CellFaqOrdersBindingImpl;
import app.velronia.in.countrydelight.databinding.CellGamingRewardsBindingImpl;
import app.velronia.in.countrydelight.databinding.CellGamingStickersBindingImpl;
import app.velronia.in.countrydelight.databinding.CellGamingStickersTaskPageBindingImpl;
import app.velronia.in.countrydelight.databinding.CellGamingTasksBindingImpl;
import app.velronia.in.countrydelight.databinding.CellGamingUnrealisedTasksBindingImpl;
import app.velronia.in.countrydelight.databinding.CellGettingStartBindingImpl;
import app.velronia.in.countrydelight.databinding.CellHomeMilkQualityIndexLayoutBindingImpl;
import app.velronia.in.countrydelight.databinding.CellJustPayOfferBindingImpl;

/**
 * Data binding mapper that turns a layout id and the root view inflated from that layout into the
 * binding class for that layout. The method below covers the cell layouts with ids 51 to 100. For
 * each id it either returns a binding, throws when the view's tag names a different layout, or
 * returns null when the id is not one of its cases.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id and a view to the matching cell binding, checking the layout tag for each id.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases cover the unbroken id range 51 to 100, which is fifty layouts with one id each and
    // no repeats. Within this range the ids rise in the same order as the layout names sort, from
    // cell_cal_week to cell_just_pay_offer. When changing any case, keep four things in step: the
    // id, the tag string, the binding class and the name in the error message.
    switch(internalId) {
      // Each layout accepts only its tag ending in _0. A tag with the same layout name and any
      // other suffix fails the exact match and throws.
      case 51: {
        // The tag is checked by calling equals on the string literal, so a null tag, or a tag that
        // is not a String, never matches. It falls through to the throw below rather than raising
        // a NullPointerException, and the message then reads "Received: null" for a missing tag.
        // The match is exact, not a prefix test: "layout/cell_cal_week_dashboard_0" begins with
        // this case's text but still fails here.
        if ("layout/cell_cal_week_0".equals(tag)) {
          // A new binding is built on every call and nothing is cached, so two calls with the same
          // view give two separate binding objects. The component may be null here; it is passed
          // to the constructor unchanged.
          return new CellCalWeekBindingImpl(component, view);
        }
        // The message holds the bare layout name, without the "layout/" prefix or the "_0" suffix,
        // plus the tag that was actually received. The received value is what shows which layout
        // the view really came from.
        throw new IllegalArgumentException("The tag for cell_cal_week is invalid. Received: " + tag);
      }
      // Ids and tags must arrive as a matching pair. For example, id 52 with tag
      // "layout/cell_cal_week_0" throws, even though id 51 accepts that same tag. A view must be
      // passed together with the id of the layout it was inflated from.
      case 52: {
        if ("layout/cell_cal_week_dashboard_0".equals(tag)) {
          return new CellCalWeekDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_cal_week_dashboard is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/cell_category_more_products_0".equals(tag)) {
          return new CellCategoryMoreProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_category_more_products is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/cell_chat_bot_submit_button_0".equals(tag)) {
          return new CellChatBotSubmitButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chat_bot_submit_button is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/cell_chatboat_slots_items_layout_0".equals(tag)) {
          return new CellChatboatSlotsItemsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chatboat_slots_items_layout is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/cell_chatbot_bot_query_container_item_0".equals(tag)) {
          return new CellChatbotBotQueryContainerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chatbot_bot_query_container_item is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/cell_chatbot_checkbox_without_collapse_0".equals(tag)) {
          return new CellChatbotCheckboxWithoutCollapseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chatbot_checkbox_without_collapse is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/cell_chatbot_combo_item_0".equals(tag)) {
          return new CellChatbotComboItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chatbot_combo_item is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/cell_chatbot_lotti_or_image_view_item_layout_0".equals(tag)) {
          return new CellChatbotLottiOrImageViewItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chatbot_lotti_or_image_view_item_layout is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/cell_chatbot_payment_item_0".equals(tag)) {
          return new CellChatbotPaymentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chatbot_payment_item is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/cell_chatbot_product_discount_related_issue_0".equals(tag)) {
          return new CellChatbotProductDiscountRelatedIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chatbot_product_discount_related_issue is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/cell_chatbot_reply_image_0".equals(tag)) {
          return new CellChatbotReplyImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chatbot_reply_image is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/cell_chatbot_reply_item_0".equals(tag)) {
          return new CellChatbotReplyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chatbot_reply_item is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/cell_chatbot_satisfaction_0".equals(tag)) {
          return new CellChatbotSatisfactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chatbot_satisfaction is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/cell_chatbot_section_layout_0".equals(tag)) {
          return new CellChatbotSectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chatbot_section_layout is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/cell_chatbot_send_message_0".equals(tag)) {
          return new CellChatbotSendMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chatbot_send_message is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/cell_chatbot_text_list_item_0".equals(tag)) {
          return new CellChatbotTextListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chatbot_text_list_item is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/cell_chatbot_tick_radiobutton_0".equals(tag)) {
          return new CellChatbotTickRadiobuttonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chatbot_tick_radiobutton is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/cell_chatbot_track_item_0".equals(tag)) {
          return new CellChatbotTrackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chatbot_track_item is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/cell_chatbot_user_image_0".equals(tag)) {
          return new CellChatbotUserImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chatbot_user_image is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/cell_chatbot_user_message_item_0".equals(tag)) {
          return new CellChatbotUserMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chatbot_user_message_item is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/cell_chatbot_voice_note_0".equals(tag)) {
          return new CellChatbotVoiceNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chatbot_voice_note is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/cell_chip_0".equals(tag)) {
          return new CellChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chip is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/cell_close_call_email_0".equals(tag)) {
          return new CellCloseCallEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_close_call_email is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/cell_contact_sub_0".equals(tag)) {
          return new CellContactSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_contact_sub is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/cell_count_layout_0".equals(tag)) {
          return new CellCountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_count_layout is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/cell_custom_0".equals(tag)) {
          return new CellCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_custom is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/cell_dashboard_0".equals(tag)) {
          return new CellDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_dashboard is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/cell_dashboard_hor_0".equals(tag)) {
          return new CellDashboardHorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_dashboard_hor is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/cell_dashboard_image_0".equals(tag)) {
          return new CellDashboardImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_dashboard_image is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/cell_dashboard_item_0".equals(tag)) {
          return new CellDashboardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_dashboard_item is invalid. Received: " + tag);
      }
      // cell_dashboard_item_not_stag and cell_dashboard_item_stag in the next case are separate
      // layouts with separate bindings. Swapping their ids, or their tags, makes both cases throw
      // instead of silently building the other binding.
      case 82: {
        if ("layout/cell_dashboard_item_not_stag_0".equals(tag)) {
          return new CellDashboardItemNotStagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_dashboard_item_not_stag is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/cell_dashboard_item_stag_0".equals(tag)) {
          return new CellDashboardItemStagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_dashboard_item_stag is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/cell_dashboard_lottie_0".equals(tag)) {
          return new CellDashboardLottieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_dashboard_lottie is invalid. Received: " + tag);
      }
      // The not_stag lottie and video layouts here and in the next case follow the same rule as
      // the item pair. Each has its own id, tag and binding, none of which can be exchanged with
      // cell_dashboard_lottie or cell_dashboard_video.
      case 85: {
        if ("layout/cell_dashboard_not_stag_lottie_0".equals(tag)) {
          return new CellDashboardNotStagLottieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_dashboard_not_stag_lottie is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/cell_dashboard_not_stag_video_0".equals(tag)) {
          return new CellDashboardNotStagVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_dashboard_not_stag_video is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/cell_dashboard_product_home_0".equals(tag)) {
          return new CellDashboardProductHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_dashboard_product_home is invalid. Received: " + tag);
      }
      // cell_dashboard_video and cell_dashboard_video_view in the next case share a prefix but are
      // different tags. Exact matching keeps a video_view tag from being accepted under id 88.
      case 88: {
        if ("layout/cell_dashboard_video_0".equals(tag)) {
          return new CellDashboardVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_dashboard_video is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/cell_dashboard_video_view_0".equals(tag)) {
          return new CellDashboardVideoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_dashboard_video_view is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/cell_data_info_item_0".equals(tag)) {
          return new CellDataInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_data_info_item is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/cell_day_0".equals(tag)) {
          return new CellDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_day is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/cell_faq_orders_0".equals(tag)) {
          return new CellFaqOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_faq_orders is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/cell_gaming_rewards_0".equals(tag)) {
          return new CellGamingRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_gaming_rewards is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/cell_gaming_stickers_0".equals(tag)) {
          return new CellGamingStickersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_gaming_stickers is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/cell_gaming_stickers_task_page_0".equals(tag)) {
          return new CellGamingStickersTaskPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_gaming_stickers_task_page is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/cell_gaming_tasks_0".equals(tag)) {
          return new CellGamingTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_gaming_tasks is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/cell_gaming_unrealised_tasks_0".equals(tag)) {
          return new CellGamingUnrealisedTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_gaming_unrealised_tasks is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/cell_getting_start_0".equals(tag)) {
          return new CellGettingStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_getting_start is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/cell_home_milk_quality_index_layout_0".equals(tag)) {
          return new CellHomeMilkQualityIndexLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_home_milk_quality_index_layout is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/cell_just_pay_offer_0".equals(tag)) {
          return new CellJustPayOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_just_pay_offer is invalid. Received: " + tag);
      }
    }
    // Ids outside 51 to 100 match no case and return null instead of throwing. A null result
    // therefore means the id is not handled by this switch. An exception means the id is handled
    // but the view's tag does not belong to that layout.
    return null;
  }
}

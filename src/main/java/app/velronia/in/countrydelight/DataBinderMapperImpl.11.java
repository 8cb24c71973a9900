package app.velronia.in.countrydelight;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.databinding.LayoutRowWalletFomoOfferBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutRowWalletOffersListBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutSearchHomeTagsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutSearchProductTagsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutSingleDayProductBannerBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutSingleDayProductCategoryBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutStaticInterstitialExpandedBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutStatusStepperBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutSubscriptionReasonsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutSupportReopenBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutTermsAndConditionsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutViewMoreProductBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutVipDailyRemoveDialogBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutVipDailySubscribeNowBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutVipSavingsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutVipSavingsNonMemberBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutVipSavingsNonMemberForUpComingScreenBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutVipSavingsTrialUpComingScreenBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutVipSavingsUpcomingBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutVipSavingsV2BindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutVipStatusWidgetBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutVipTrialInterstitialsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutZoomedImageItemViewBindingImpl;
import app.velronia.in.countrydelight.databinding.LytAutopayEditPlanAmountBindingImpl;
import app.velronia.in.countrydelight.databinding.LytAutopayTileBindingImpl;
import app.velronia.in.countrydelight.databinding.MembershipContainerBindingImpl;
import app.velronia.in.countrydelight.databinding.MembershipCouponSucessLayoutBindingImpl;
import app.velronia.in.countrydelight.databinding.MilkSubOfferInterstitialDialogFragmentBindingImpl;
import app.velronia.in.countrydelight.databinding.OrderItemChatBotDynamicListBindingImpl;
import app.velronia.in.countrydelight.databinding.OrderItemChatBotListItemBindingImpl;
import app.velronia.in.countrydelight.databinding.PlaceRecyclerItemLayoutBindingImpl;
import app.velronia.in.countrydelight.databinding.PopupReopenTicketDetailsBindingImpl;
import app.velronia.in.countrydelight.databinding.RowTabLayoutItemBindingImpl;
import app.velronia.in.countrydelight.databinding.RvDashboardHorProductBannerBindingImpl;
import app.velronia.in.countrydelight.databinding.RvDashboardHorProductBindingImpl;
import app.velronia.in.countrydelight.databinding.RvDashboardPriceGrammageBindingImpl;
import app.velronia.in.countrydelight.databinding.RvDashboardProductBindingImpl;
import app.velronia.in.countrydelight.databinding.SheetAutorenewReasonsBindingImpl;
import app.velronia.in.countrydelight.databinding.SheetHoldWalletLaunchBindingImpl;
import app.velronia.in.countrydelight.databinding.TextSuggessionsBindingImpl;
import app.velronia.in.countrydelight.databinding.ToolbarAddressActivityBindingImpl;
import app.velronia.in.countrydelight.databinding.ToolbarDeliveryActivityBindingImpl;
import app.velronia.in.countrydelight.databinding.TransactionDetailItemBindingImpl;
import app.velronia.in.countrydelight.databinding.UnauthorizedPaymentBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.UnauthorizedUserErrorPopupBindingImpl;
import app.velronia.in.countrydelight.databinding.VipDailyConfirmationFragmentBindingImpl;
import app.velronia.in.countrydelight.databinding.VipDailyDetailFragmentBindingImpl;
import app.velronia.in.countrydelight.databinding.VipExtensionBottomSheetBindingImpl;
import app.velronia.in.countrydelight.databinding.WhatsappBottomsheetDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

  /**
   * Maps layout ids and view tags to the binding classes for this app's layouts. Construction is
   * split across internalGetViewDataBinding0 through internalGetViewDataBinding9. Each handles one
   * block of 50 internal ids, and internalGetViewDataBinding9 below covers ids 451 to 499.
   */
  public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by the layout id passed to getDataBinder, with the internal ids below as values. The
   * initial capacity of 499 equals the highest internal id, 499. A layout id with no entry reads
   * back as 0, which getDataBinder treats as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(499);

  /**
   * Internal ids for this block run without gaps from 451 to 499. Each must stay within 451 to 500
   * so that (id - 1) / 50 is 9 and getDataBinder sends it to internalGetViewDataBinding9. An id
   * moved outside that range is routed to another method, where no case here would match it. These
   * values are not R.layout ids; INTERNAL_LAYOUT_ID_LOOKUP maps the layout id given to
   * getDataBinder onto them. Two constants sharing a value would not compile in the switch below.
   */
  private static final int LAYOUT_LAYOUTROWWALLETFOMOOFFER = 451;

  private static final int LAYOUT_LAYOUTROWWALLETOFFERSLIST = 452;

  private static final int LAYOUT_LAYOUTSEARCHHOMETAGS = 453;

  private static final int LAYOUT_LAYOUTSEARCHPRODUCTTAGS = 454;

  private static final int LAYOUT_LAYOUTSINGLEDAYPRODUCTBANNER = 455;

  private static final int LAYOUT_LAYOUTSINGLEDAYPRODUCTCATEGORY = 456;

  private static final int LAYOUT_LAYOUTSTATICINTERSTITIALEXPANDED = 457;

  private static final int LAYOUT_LAYOUTSTATUSSTEPPER = 458;

  private static final int LAYOUT_LAYOUTSUBSCRIPTIONREASONS = 459;

  private static final int LAYOUT_LAYOUTSUPPORTREOPEN = 460;

  private static final int LAYOUT_LAYOUTTERMSANDCONDITIONS = 461;

  private static final int LAYOUT_LAYOUTVIEWMOREPRODUCT = 462;

  private static final int LAYOUT_LAYOUTVIPDAILYREMOVEDIALOG = 463;

  private static final int LAYOUT_LAYOUTVIPDAILYSUBSCRIBENOW = 464;

  private static final int LAYOUT_LAYOUTVIPSAVINGS = 465;

  private static final int LAYOUT_LAYOUTVIPSAVINGSNONMEMBER = 466;

  private static final int LAYOUT_LAYOUTVIPSAVINGSNONMEMBERFORUPCOMINGSCREEN = 467;

  private static final int LAYOUT_LAYOUTVIPSAVINGSTRIALUPCOMINGSCREEN = 468;

  private static final int LAYOUT_LAYOUTVIPSAVINGSUPCOMING = 469;

  private static final int LAYOUT_LAYOUTVIPSAVINGSV2 = 470;

  private static final int LAYOUT_LAYOUTVIPSTATUSWIDGET = 471;

  private static final int LAYOUT_LAYOUTVIPTRIALINTERSTITIALS = 472;

  private static final int LAYOUT_LAYOUTZOOMEDIMAGEITEMVIEW = 473;

  private static final int LAYOUT_LYTAUTOPAYEDITPLANAMOUNT = 474;

  private static final int LAYOUT_LYTAUTOPAYTILE = 475;

  private static final int LAYOUT_MEMBERSHIPCONTAINER = 476;

  private static final int LAYOUT_MEMBERSHIPCOUPONSUCESSLAYOUT = 477;

  private static final int LAYOUT_MILKSUBOFFERINTERSTITIALDIALOGFRAGMENT = 478;

  private static final int LAYOUT_ORDERITEMCHATBOTDYNAMICLIST = 479;

  private static final int LAYOUT_ORDERITEMCHATBOTLISTITEM = 480;

  private static final int LAYOUT_PLACERECYCLERITEMLAYOUT = 481;

  private static final int LAYOUT_POPUPREOPENTICKETDETAILS = 482;

  private static final int LAYOUT_ROWTABLAYOUTITEM = 483;

  private static final int LAYOUT_RVDASHBOARDHORPRODUCT = 484;

  private static final int LAYOUT_RVDASHBOARDHORPRODUCTBANNER = 485;

  private static final int LAYOUT_RVDASHBOARDPRICEGRAMMAGE = 486;

  private static final int LAYOUT_RVDASHBOARDPRODUCT = 487;

  private static final int LAYOUT_SHEETAUTORENEWREASONS = 488;

  private static final int LAYOUT_SHEETHOLDWALLETLAUNCH = 489;

  private static final int LAYOUT_TEXTSUGGESSIONS = 490;

  private static final int LAYOUT_TOOLBARADDRESSACTIVITY = 491;

  private static final int LAYOUT_TOOLBARDELIVERYACTIVITY = 492;

  private static final int LAYOUT_TRANSACTIONDETAILITEM = 493;

  private static final int LAYOUT_UNAUTHORIZEDPAYMENTBOTTOMSHEET = 494;

  private static final int LAYOUT_UNAUTHORIZEDUSERERRORPOPUP = 495;

  private static final int LAYOUT_VIPDAILYCONFIRMATIONFRAGMENT = 496;

  private static final int LAYOUT_VIPDAILYDETAILFRAGMENT = 497;

  private static final int LAYOUT_VIPEXTENSIONBOTTOMSHEET = 498;

  private static final int LAYOUT_WHATSAPPBOTTOMSHEETDIALOG = 499;

  /**
   * Builds the binding for an internal id from 451 to 499. For each layout, the view's tag must
   * equal "layout/<name>_0" exactly. Any other tag, including one belonging to a different layout,
   * throws IllegalArgumentException naming the expected layout and the tag received. An id with no
   * case here returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_LAYOUTROWWALLETFOMOOFFER: {
        // Calling equals on the string constant keeps this check free of a NullPointerException
        // for any tag value. getDataBinder has already rejected a null tag before reaching this
        // point.
        if ("layout/layout_row_wallet_fomo_offer_0".equals(tag)) {
          return new LayoutRowWalletFomoOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_wallet_fomo_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROWWALLETOFFERSLIST: {
        if ("layout/layout_row_wallet_offers_list_0".equals(tag)) {
          return new LayoutRowWalletOffersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_wallet_offers_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHHOMETAGS: {
        if ("layout/layout_search_home_tags_0".equals(tag)) {
          return new LayoutSearchHomeTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_home_tags is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHPRODUCTTAGS: {
        if ("layout/layout_search_product_tags_0".equals(tag)) {
          return new LayoutSearchProductTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_product_tags is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSINGLEDAYPRODUCTBANNER: {
        if ("layout/layout_single_day_product_banner_0".equals(tag)) {
          return new LayoutSingleDayProductBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_single_day_product_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSINGLEDAYPRODUCTCATEGORY: {
        if ("layout/layout_single_day_product_category_0".equals(tag)) {
          return new LayoutSingleDayProductCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_single_day_product_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTATICINTERSTITIALEXPANDED: {
        if ("layout/layout_static_interstitial_expanded_0".equals(tag)) {
          return new LayoutStaticInterstitialExpandedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_static_interstitial_expanded is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTATUSSTEPPER: {
        if ("layout/layout_status_stepper_0".equals(tag)) {
          return new LayoutStatusStepperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_status_stepper is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUBSCRIPTIONREASONS: {
        if ("layout/layout_subscription_reasons_0".equals(tag)) {
          return new LayoutSubscriptionReasonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_subscription_reasons is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPPORTREOPEN: {
        if ("layout/layout_support_reopen_0".equals(tag)) {
          return new LayoutSupportReopenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_support_reopen is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTERMSANDCONDITIONS: {
        if ("layout/layout_terms_and_conditions_0".equals(tag)) {
          return new LayoutTermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_terms_and_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWMOREPRODUCT: {
        if ("layout/layout_view_more_product_0".equals(tag)) {
          return new LayoutViewMoreProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_more_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIPDAILYREMOVEDIALOG: {
        if ("layout/layout_vip_daily_remove_dialog_0".equals(tag)) {
          return new LayoutVipDailyRemoveDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_daily_remove_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIPDAILYSUBSCRIBENOW: {
        if ("layout/layout_vip_daily_subscribe_now_0".equals(tag)) {
          return new LayoutVipDailySubscribeNowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_daily_subscribe_now is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIPSAVINGS: {
        if ("layout/layout_vip_savings_0".equals(tag)) {
          return new LayoutVipSavingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_savings is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIPSAVINGSNONMEMBER: {
        if ("layout/layout_vip_savings_non_member_0".equals(tag)) {
          return new LayoutVipSavingsNonMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_savings_non_member is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIPSAVINGSNONMEMBERFORUPCOMINGSCREEN: {
        if ("layout/layout_vip_savings_non_member_for_up_coming_screen_0".equals(tag)) {
          return new LayoutVipSavingsNonMemberForUpComingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_savings_non_member_for_up_coming_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIPSAVINGSTRIALUPCOMINGSCREEN: {
        if ("layout/layout_vip_savings_trial_up_coming_screen_0".equals(tag)) {
          return new LayoutVipSavingsTrialUpComingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_savings_trial_up_coming_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIPSAVINGSUPCOMING: {
        if ("layout/layout_vip_savings_upcoming_0".equals(tag)) {
          return new LayoutVipSavingsUpcomingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_savings_upcoming is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIPSAVINGSV2: {
        if ("layout/layout_vip_savings_v2_0".equals(tag)) {
          return new LayoutVipSavingsV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_savings_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIPSTATUSWIDGET: {
        if ("layout/layout_vip_status_widget_0".equals(tag)) {
          return new LayoutVipStatusWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_status_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIPTRIALINTERSTITIALS: {
        if ("layout/layout_vip_trial_interstitials_0".equals(tag)) {
          return new LayoutVipTrialInterstitialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_trial_interstitials is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTZOOMEDIMAGEITEMVIEW: {
        if ("layout/layout_zoomed_image_item_view_0".equals(tag)) {
          return new LayoutZoomedImageItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zoomed_image_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LYTAUTOPAYEDITPLANAMOUNT: {
        if ("layout/lyt_autopay_edit_plan_amount_0".equals(tag)) {
          return new LytAutopayEditPlanAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lyt_autopay_edit_plan_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_LYTAUTOPAYTILE: {
        if ("layout/lyt_autopay_tile_0".equals(tag)) {
          return new LytAutopayTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lyt_autopay_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERSHIPCONTAINER: {
        if ("layout/membership_container_0".equals(tag)) {
          return new MembershipContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_container is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERSHIPCOUPONSUCESSLAYOUT: {
        if ("layout/membership_coupon_sucess_layout_0".equals(tag)) {
          return new MembershipCouponSucessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_coupon_sucess_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MILKSUBOFFERINTERSTITIALDIALOGFRAGMENT: {
        if ("layout/milk_sub_offer_interstitial_dialog_fragment_0".equals(tag)) {
          return new MilkSubOfferInterstitialDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for milk_sub_offer_interstitial_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERITEMCHATBOTDYNAMICLIST: {
        if ("layout/order_item_chat_bot_dynamic_list_0".equals(tag)) {
          return new OrderItemChatBotDynamicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_item_chat_bot_dynamic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERITEMCHATBOTLISTITEM: {
        if ("layout/order_item_chat_bot_list_item_0".equals(tag)) {
          return new OrderItemChatBotListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_item_chat_bot_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACERECYCLERITEMLAYOUT: {
        if ("layout/place_recycler_item_layout_0".equals(tag)) {
          return new PlaceRecyclerItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for place_recycler_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPREOPENTICKETDETAILS: {
        if ("layout/popup_reopen_ticket_details_0".equals(tag)) {
          return new PopupReopenTicketDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_reopen_ticket_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTABLAYOUTITEM: {
        if ("layout/row_tab_layout_item_0".equals(tag)) {
          return new RowTabLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tab_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVDASHBOARDHORPRODUCT: {
        if ("layout/rv_dashboard_hor_product_0".equals(tag)) {
          return new RvDashboardHorProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_dashboard_hor_product is invalid. Received: " + tag);
      }
      case  LAYOUT_RVDASHBOARDHORPRODUCTBANNER: {
        if ("layout/rv_dashboard_hor_product_banner_0".equals(tag)) {
          return new RvDashboardHorProductBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_dashboard_hor_product_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_RVDASHBOARDPRICEGRAMMAGE: {
        if ("layout/rv_dashboard_price_grammage_0".equals(tag)) {
          return new RvDashboardPriceGrammageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_dashboard_price_grammage is invalid. Received: " + tag);
      }
      case  LAYOUT_RVDASHBOARDPRODUCT: {
        if ("layout/rv_dashboard_product_0".equals(tag)) {
          return new RvDashboardProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_dashboard_product is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETAUTORENEWREASONS: {
        if ("layout/sheet_autorenew_reasons_0".equals(tag)) {
          return new SheetAutorenewReasonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_autorenew_reasons is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETHOLDWALLETLAUNCH: {
        if ("layout/sheet_hold_wallet_launch_0".equals(tag)) {
          return new SheetHoldWalletLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_hold_wallet_launch is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTSUGGESSIONS: {
        if ("layout/text_suggessions_0".equals(tag)) {
          return new TextSuggessionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_suggessions is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARADDRESSACTIVITY: {
        if ("layout/toolbar_address_activity_0".equals(tag)) {
          return new ToolbarAddressActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_address_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARDELIVERYACTIVITY: {
        if ("layout/toolbar_delivery_activity_0".equals(tag)) {
          return new ToolbarDeliveryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_delivery_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONDETAILITEM: {
        if ("layout/transaction_detail_item_0".equals(tag)) {
          return new TransactionDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UNAUTHORIZEDPAYMENTBOTTOMSHEET: {
        if ("layout/unauthorized_payment_bottom_sheet_0".equals(tag)) {
          return new UnauthorizedPaymentBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unauthorized_payment_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_UNAUTHORIZEDUSERERRORPOPUP: {
        if ("layout/unauthorized_user_error_popup_0".equals(tag)) {
          return new UnauthorizedUserErrorPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unauthorized_user_error_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPDAILYCONFIRMATIONFRAGMENT: {
        if ("layout/vip_daily_confirmation_fragment_0".equals(tag)) {
          return new VipDailyConfirmationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_daily_confirmation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPDAILYDETAILFRAGMENT: {
        if ("layout/vip_daily_detail_fragment_0".equals(tag)) {
          return new VipDailyDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_daily_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPEXTENSIONBOTTOMSHEET: {
        if ("layout/vip_extension_bottom_sheet_0".equals(tag)) {
          return new VipExtensionBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_extension_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_WHATSAPPBOTTOMSHEETDIALOG: {
        if ("layout/whatsapp_bottomsheet_dialog_0".equals(tag)) {
          return new WhatsappBottomsheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for whatsapp_bottomsheet_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that routes to this block but has no case above. The caller gets
    // null, the same result as an unknown layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold. Internal ids therefore start at 1,
    // and 0 means the layout id is not one this mapper knows. Such ids skip the tag check and
    // return null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, and a null tag is rejected before any
      // dispatch. A known layout on an untagged view fails loudly here, while an unknown layout id
      // quietly yields null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 layout ids
      switch((localizedLayoutId - 1) / 50) {
        // The block is (id - 1) / 50, so ids 1 to 50 land in case 0 and 51 to 100 in case 1.
        // Subtracting one keeps id 50 in block 0 (49 / 50 = 0) rather than block 1 (50 / 50 = 1).
        // For this block, (451 - 1) / 50 = 9 and (499 - 1) / 50 = 9, so every id from 451 to 499
        // reaches case 9.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant of getDataBinder. A null or empty array returns null before any lookup is
   * made. Only the first view's tag is read, so the tags of views[1] onward are never checked. A
   * null tag on views[0] throws for a known layout id, as in the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check must come before views[0] is read, or an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      return null;
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id. Both a null tag and a tag missing from
   * InnerLayoutIdLookup.sKeys give 0, so callers cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so the early return is what guarantees 0 for a null tag
    // regardless of the map's contents.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly would throw a
    // NullPointerException for any tag without an entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns exactly what InnerBrLookup.sKeys holds for localId. No default or fallback string is
   * substituted when localId has no entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Dependency mappers returned here are consulted as well. This lets the layouts and binding ids
   * of the base adapters library resolve alongside this app's own. A new instance is built on
   * every call, and the list's capacity of 1 matches its single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Tag string to layout id map read by getLayoutId. It is static and shared by every instance of
   * this mapper. It is sized for 499 entries, matching the capacity of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(499);
  }
}

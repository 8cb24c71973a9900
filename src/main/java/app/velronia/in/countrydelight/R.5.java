package app.velronia.in.countrydelight;

// This file is an excerpt of the R class. It holds the final section of the
// resource identifiers: the string, style, styleable and xml constants used by the app.
public final class R {

    public static final class string {
        private string() {
        }

        public static int txt_current_cd_money_balance = 0x7f140703;
        public static int txt_current_wallet_balance = 0x7f140704;
        public static int txt_delivery_address = 0x7f140705;
        public static int txt_des_loc = 0x7f140706;
        public static int txt_did_you_get_your_location_right = 0x7f140707;
        public static int txt_direct_wallet_click = 0x7f140708;
        public static int txt_duration_valid_till = 0x7f140709;
        public static int txt_edit = 0x7f14070a;
        public static int txt_enable = 0x7f14070b;
        public static int txt_enable_location = 0x7f14070c;
        public static int txt_enable_location_service = 0x7f14070d;

        public static int txt_enter_a_different_amount = 0x7f14070e;
        public static int txt_enter_amunt = 0x7f14070f;
        public static int txt_enter_location_manually = 0x7f140710;
        public static int txt_enter_the_reason_of_cancellation = 0x7f140711;
        public static int txt_external = 0x7f140712;
        public static int txt_flat_house_floor_no_apartment = 0x7f140713;
        public static int txt_frequency = 0x7f140714;
        public static int txt_frequently_asked_questions = 0x7f140715;
        public static int txt_get_updated_balance = 0x7f140716;
        public static int txt_get_widgets_url = 0x7f140717;
        public static int txt_hassle_free_recharges = 0x7f140718;
        public static int txt_have_a_coupon_code = 0x7f140719;
        public static int txt_hint_enter_coupon_code_here = 0x7f14071a;
        public static int txt_home = 0x7f14071b;

        public static int txt_last_auto_recharge_failed = 0x7f14071c;
        public static int txt_locality_area_landmark_optional = 0x7f14071d;
        public static int txt_location_not_found = 0x7f14071e;
        public static int txt_login_with_otp = 0x7f14071f;
        public static int txt_low_cd_money_balance = 0x7f140720;
        public static int txt_low_wallet_balance_drawer = 0x7f140721;
        public static int txt_manage = 0x7f140722;
        public static int txt_missing_address_details = 0x7f140723;
        public static int txt_name = 0x7f140724;
        public static int txt_need_help = 0x7f140725;

        public static int txt_new_auto_recharge = 0x7f140726;
        public static int txt_new_cancel_auto_recharge = 0x7f140727;
        public static int txt_no_recharging_hassle = 0x7f140728;
        public static int txt_not_delivred = 0x7f140729;
        public static int txt_opening_balance = 0x7f14072a;
        public static int txt_order_flow = 0x7f14072b;
        public static int txt_other_upi_apps = 0x7f14072c;
        public static int txt_others = 0x7f14072d;
        public static int txt_pause_cancel_anytime = 0x7f14072e;
        public static int txt_pay_using = 0x7f14072f;
        public static int txt_permission_grant_desc = 0x7f140730;
        public static int txt_popular = 0x7f140731;
        public static int txt_preference_updated = 0x7f140732;

        public static int txt_recharge_cd_money = 0x7f140733;
        public static int txt_recharge_once = 0x7f140734;
        public static int txt_recharge_once_payment_method_select = 0x7f140735;
        public static int txt_recharge_once_payment_options_screen_landing = 0x7f140736;
        public static int txt_recharge_successful = 0x7f140737;
        public static int txt_recharge_with = 0x7f140738;
        public static int txt_recommended_offers = 0x7f140739;

        public static int txt_rupees = 0x7f14073a;
        public static int txt_save_address = 0x7f14073b;
        public static int txt_scan_qr_code_to_pay_1500 = 0x7f14073c;
        public static int txt_search = 0x7f14073d;
        public static int txt_search_for_milk = 0x7f14073e;
        public static int txt_select_quantity = 0x7f14073f;
        public static int txt_settings = 0x7f140740;
        public static int txt_setup_autopay = 0x7f140741;
        public static int txt_test_reports = 0x7f140742;
        public static int txt_top_up_your_cd_money = 0x7f140743;
        public static int txt_top_up_your_wallet = 0x7f140744;
        public static int txt_total_amount = 0x7f140745;
        public static int txt_transaction_summary = 0x7f140746;
        public static int txt_uninterrupted_deliveries = 0x7f140747;
        public static int txt_updated_balance = 0x7f140748;
        public static int txt_updated_wallet_balance = 0x7f140749;
        public static int txt_updating_balance = 0x7f14074a;
        public static int txt_updating_wallet = 0x7f14074b;
        public static int txt_view = 0x7f14074c;

        public static int txt_view_latest_quality_check_reports = 0x7f14074d;
        public static int txt_view_other_payment_methods = 0x7f14074e;
        public static int txt_view_transaction = 0x7f14074f;
        public static int txt_vip = 0x7f140750;
        public static int txt_wallet = 0x7f140751;
        public static int txt_wallet_amp_payment_modes = 0x7f140752;
        public static int txt_we_cant_deliver_your_order = 0x7f140753;

        public static int txt_when_balance_goes_below = 0x7f140754;
        public static int txt_yes_cancel = 0x7f140755;
        public static int txt_zero_with_rupee_symbol = 0x7f140756;
        public static int unable_add_vacation = 0x7f14075b;
        public static int unable_update_vacation = 0x7f14075c;
        public static int understand = 0x7f14075d;
        public static int unexpected_error = 0x7f14075e;
        public static int unit = 0x7f14075f;
        public static int units = 0x7f140760;
        public static int unlock_exclusive_n_cashback_with_recharge = 0x7f140762;
        public static int unlocked = 0x7f140763;
        public static int unlocked_3_free_products_shop_for_508_to_avail = 0x7f140764;
        public static int unsatisfaied = 0x7f140765;
        public static int upcoming_orders = 0x7f140766;
        public static int update = 0x7f140767;

        public static int update_address_to_get_better_offer = 0x7f140768;
        public static int update_now = 0x7f140769;
        public static int update_order = 0x7f14076a;
        public static int upgrade_membership = 0x7f14076b;
        public static int upgrade_plan = 0x7f14076c;
        public static int upgrade_plan_before_expire = 0x7f14076d;

        public static int upgrade_vip_amp_place_order = 0x7f14076e;
        public static int upi_address = 0x7f14076f;
        public static int upi_validation = 0x7f140773;
        public static int upload = 0x7f140774;
        public static int upload_door_image = 0x7f140775;
        public static int upload_from_camera = 0x7f140776;
        public static int upload_from_gallery = 0x7f140777;
        public static int upload_picture = 0x7f140778;
        public static int use_current_location = 0x7f140779;
        public static int using_gps = 0x7f14077c;
        public static int vacation = 0x7f14077d;
        public static int vacation_cannot = 0x7f14077e;

        public static int vacation_dates_error = 0x7f14077f;

        public static int vacation_detail = 0x7f140780;

        public static int verify = 0x7f140781;
        public static int verify_and_proceed = 0x7f140782;

        public static int version = 0x7f140783;

        public static int view = 0x7f140785;
        public static int view_all = 0x7f140786;
        public static int view_bill = 0x7f140787;
        public static int view_cart = 0x7f140788;
        public static int view_conversation = 0x7f140789;
        public static int view_detail = 0x7f14078a;
        public static int view_details = 0x7f14078b;
        public static int view_faq_s = 0x7f14078c;
        public static int view_here = 0x7f14078d;
        public static int view_less = 0x7f14078e;
        public static int view_more_products = 0x7f14078f;
        public static int view_other_plans = 0x7f140790;
        public static int view_products = 0x7f140793;
        public static int view_referrals = 0x7f140794;
        public static int view_saves_card = 0x7f140795;
        public static int view_unlimited_benefits_plan_text = 0x7f140798;
        public static int vip = 0x7f140799;
        public static int vip_benefit_availed = 0x7f14079a;
        public static int vip_daily_benefits_availed = 0x7f14079b;
        public static int vip_daily_price_text = 0x7f14079c;
        public static int vip_heading = 0x7f14079d;
        public static int vip_membership = 0x7f14079e;
        public static int vip_membership_auto_renewal = 0x7f14079f;
        public static int vip_plan_added_for_renewal = 0x7f1407a0;
        public static int vip_plan_text = 0x7f1407a1;
        public static int vip_prize = 0x7f1407a2;
        public static int vip_support = 0x7f1407a3;
        public static int vip_trial_is_expiring = 0x7f1407a4;
        public static int voice_ninstructions = 0x7f1407a5;
        public static int wait_you_re_about_to_miss_the_offer = 0x7f1407a6;
        public static int wallet = 0x7f1407a9;
        public static int wallet_balance = 0x7f1407aa;
        public static int wallet_closing_balance = 0x7f1407ab;
        public static int wallet_goes_below = 0x7f1407ac;

        public static int want_to_try_different_plan = 0x7f1407ae;
        public static int we_are_experiencing_error = 0x7f1407af;
        public static int we_have_sent_verification_code = 0x7f1407b0;

        public static int we_look_forward_to_serve_you_soon = 0x7f1407b1;
        public static int we_need_camera_access_to_provide_personalized_ai_diet_recommendations_enable_it_in_your_settings_to_continue = 0x7f1407b2;
        public static int wed = 0x7f1407b3;
        public static int wednesday = 0x7f1407b4;
        public static int weekly_plan = 0x7f1407b5;
        public static int what_is_new_message = 0x7f1407b6;

        public static int whatsapp = 0x7f1407b7;
        public static int whatsapp_continue = 0x7f1407b8;
        public static int whatsapp_sharing_text = 0x7f1407b9;
        public static int when_wallet_balance_goes_below_rs = 0x7f1407ba;
        public static int white_color_string = 0x7f1407bb;
        public static int wish_for_more = 0x7f1407bc;
        public static int with_in_30_min = 0x7f1407bd;
        public static int without_offer = 0x7f1407be;
        public static int write_here = 0x7f1407bf;
        public static int write_your_comments_here = 0x7f1407c0;
        public static int write_your_own = 0x7f1407c1;
        public static int wrong_with_autopay = 0x7f1407c2;
        public static int x_s = 0x7f1407c3;
        public static int xxxxxx = 0x7f1407c4;
        public static int yes = 0x7f1407c5;
        public static int yes_delete = 0x7f1407c6;
        public static int yes_i_m_satisfied = 0x7f1407c7;
        public static int you_are_a_step_away_to_complete_the_order = 0x7f1407c8;
        public static int you_are_low_on_vip_benefits = 0x7f1407c9;
        public static int you_are_on_vacation = 0x7f1407ca;

        public static int you_are_on_vacation_mode = 0x7f1407cb;
        public static int you_are_saving = 0x7f1407cc;
        public static int you_can_upload_maximum_6_photos_only_jpeg_png_gif_file_formats_are_supported = 0x7f1407cd;
        public static int you_can_upload_maximum_photos_only_jpeg_png_gif_file_formats_are_supported = 0x7f1407ce;
        public static int you_have_existing_order_on_s_do_you_want_to_edit_the_current_order_or_continue_creating_a_new_basket = 0x7f1407cf;
        public static int you_have_issue_with = 0x7f1407d0;

        public static int you_have_not_saved_changes = 0x7f1407d1;
        public static int you_need_to_recharge_wallet = 0x7f1407d2;
        public static int you_will_loose_benefit = 0x7f1407d3;

        public static int your_4_4_order_is_received = 0x7f1407d4;

        public static int your_comments_are_here = 0x7f1407d5;
        public static int your_door_image = 0x7f1407d6;
        public static int your_friend_and_family_waiting_for_invite = 0x7f1407d7;
        public static int your_order_has_been_cancelled_please_try_our_other_products = 0x7f1407d8;
        public static int your_order_is_on_hold_due_to_low_wallet_balance = 0x7f1407d9;
        public static int your_order_is_on_hold_due_to_low_wallet_balance_please_recharge = 0x7f1407da;

        public static int your_order_will_deliver_here = 0x7f1407db;
        public static int your_recent_searches = 0x7f1407dc;
        public static int your_selected_item_are = 0x7f1407dd;
        public static int your_subscription_has_been_cancelled_please_try_our_other_products = 0x7f1407de;
        public static int your_total_is_now_below_lowest_price_offer_will_no_longer_apply = 0x7f1407df;
        public static int your_wallet_balance_is_insufficient = 0x7f1407e0;
        public static int your_wallet_balance_is_insufficient_for_upgrading_membership_you_need_to_recharge_your_wallet = 0x7f1407e1;
    }

    public static final class style {
        private style() {
        }

        public static int ActionBar = 0x7f150000;
        public static int AppTheme = 0x7f15000d;
        public static int AppTheme_AlertDialog = 0x7f15000e;
        public static int AppTheme_AlertDialogV1 = 0x7f15000f;
        public static int AppTheme_AlertDialogWhite = 0x7f150010;
        public static int AppTheme_AlertDialogWithMargin = 0x7f150011;
        public static int AppTheme_AppBarOverlay = 0x7f150012;
        public static int AppTheme_Dialog = 0x7f150013;
        public static int AppTheme_Dialog2 = 0x7f150014;
        public static int AppTheme_Dialog_Custom = 0x7f15001c;
        public static int AppTheme_FullScreenDialog = 0x7f150015;
        public static int AppTheme_FullScreenTransparentDialog = 0x7f150016;
        public static int AppTheme_Material = 0x7f150017;
        public static int AppTheme_Material_CustomSubscription = 0x7f150018;
        public static int AppTheme_Material_Subscription = 0x7f150019;
        public static int AppTheme_PopupOverlay = 0x7f15001a;
        public static int AutopayStandardSubmitButton = 0x7f15001e;
        public static int AutopaySubmitButton = 0x7f15001f;
        public static int AutopaySubmitButtonRobotoMedium = 0x7f150020;
        public static int BaseBottomSheetDialog = 0x7f150135;
        public static int BaseBottomSheetWithCrossDialog = 0x7f150136;
        public static int BaseCustomBottomSheetDialog = 0x7f150137;
        public static int BoldPoppins = 0x7f150138;
        public static int BottomSheet = 0x7f150139;
        public static int BottomSheetActivityTheme = 0x7f15013a;
        public static int BottomSheetDialogTheme = 0x7f15013b;
        public static int BottomSheetDialogWithCrossTheme = 0x7f15013c;
        public static int BottomSheetWithCross = 0x7f15013d;
        public static int ChipTextAppearance_Readable = 0x7f150141;
        public static int ChipTextAppearance_Readable_CustomSub = 0x7f150142;
        public static int ChipTextAppearance_Readable_Sub = 0x7f150143;
        public static int ClickableView = 0x7f150144;
        public static int CustomBottomSheetDialogTheme = 0x7f150145;
        public static int CustomBottomSheetStyle = 0x7f150146;
        public static int CustomChipChoice = 0x7f150147;
        public static int CustomChipChoiceForChatboatQuality = 0x7f150148;
        public static int CustomChipChoiceForCustomSubscription = 0x7f150149;
        public static int CustomChipChoiceForMilkSubscriptionInterstitial = 0x7f15014a;
        public static int CustomChipChoiceForPDPMilkSubscriptionInterstitial = 0x7f15014b;
        public static int CustomChipChoiceForSubscription = 0x7f15014c;
        public static int CustomHintTextStyle = 0x7f15014d;
        public static int ExperimentVIPTheme = 0x7f150171;
        public static int ExtraBoldPoppins = 0x7f150172;
        public static int GreenBorderedSubmitButton = 0x7f150175;
        public static int GreenBuyMembershipButton = 0x7f150176;
        public static int GreyTheme = 0x7f150177;
        public static int GreyTheme_FullScreen = 0x7f150178;
        public static int GreyTheme_NoActionBar = 0x7f150179;
        public static int MaterialWhiteTheme = 0x7f15018e;
        public static int MediumPoppins = 0x7f15018f;
        public static int MembershipCouponCodeInputActionTheme = 0x7f150190;
        public static int MyEditTextTheme = 0x7f1501d2;
        public static int MyTransparentBottomSheetDialogTheme = 0x7f1501d3;
        public static int NunitoSansBold = 0x7f1501d4;
        public static int OutlinedButton = 0x7f1501d5;
        public static int OutlinedButtonV3 = 0x7f1501d6;
        public static int PoppingMediumItalic = 0x7f1501ec;
        public static int PoppingSemiBold = 0x7f1501ed;
        public static int ProximaBold = 0x7f1501ef;
        public static int ProximaRegular = 0x7f1501f0;
        public static int ProximaSemiBold = 0x7f1501f1;
        public static int RatingBar = 0x7f1501f2;
        public static int RegularPoppins = 0x7f1501f3;
        public static int ReviewFeedbackEditText = 0x7f1501f4;
        public static int ReviewNegativeButton = 0x7f1501f5;
        public static int ReviewPositiveButton = 0x7f1501f6;
        public static int ReviewSubmitButton = 0x7f1501f7;
        public static int RobotoBold = 0x7f1501f8;
        public static int RobotoMedium = 0x7f1501f9;
        public static int RobotoMediumBold = 0x7f1501fa;
        public static int RobotoRegular = 0x7f1501fb;
        public static int RoundedCornersDialog = 0x7f1501fc;
        public static int SemiBoldPoppins = 0x7f15020e;
        public static int SolidButton = 0x7f150254;
        public static int SolidButtonAsif = 0x7f150255;
        public static int SolidButtonRenewDialog = 0x7f150256;
        public static int SolidButtonV2 = 0x7f150257;
        public static int SolidButtonV3 = 0x7f150258;
        public static int SolidMiniButtonV4 = 0x7f150259;
        public static int SolidMiniButtonv3 = 0x7f15025a;
        public static int SolidMiniButtonv5 = 0x7f15025b;
        public static int SolidMiniButtonv6 = 0x7f15025c;
        public static int SolidMiniButtonv7 = 0x7f15025d;
        public static int StandardGreenBorderedTabButtons = 0x7f15025e;
        public static int StandardGreenBorderedTabButtonsRobotoMedium = 0x7f15025f;
        public static int StandardInvisibleProgressBar = 0x7f150260;
        public static int StandardPopupCloseButton = 0x7f150261;
        public static int StandardPopupDescription = 0x7f150262;
        public static int StandardPopupHeading = 0x7f150263;
        public static int StandardProgressBarLayout = 0x7f150264;
        public static int StandardSubmitButton = 0x7f150265;
        public static int StyleGamificationPrimaryTextView = 0x7f150266;
        public static int StyleGamificationSecondaryTextView = 0x7f150267;
        public static int StyleGamificationStandardButton = 0x7f150268;
        public static int StyleGamificationTaskDescription = 0x7f150269;
        public static int StyleGamificationTaskTitle = 0x7f15026a;
        public static int StyleGamificationTertiaryTextView = 0x7f15026b;
        public static int TabLayoutTextStyle = 0x7f15026c;
        public static int Theme_AppCompat_Translucent = 0x7f150311;
        public static int ToolbarTheme = 0x7f1503d8;
        public static int TopRoundedCardViewStyle = 0x7f1503d9;
        public static int WhiteNoTitleDialog = 0x7f1503dc;
        public static int WhiteNoTitleDialogMarginEighty = 0x7f1503dd;
        public static int WhiteSubmitButton = 0x7f1503de;
        public static int WhiteSubmitButtonRobotoMedium = 0x7f1503df;
        public static int WhiteTheme = 0x7f1503e0;
        public static int WhiteTheme_Light_NoActionBar = 0x7f1503e1;
        public static int WhiteTheme_NoActionBar = 0x7f1503e2;
        public static int WhiteTheme_NoActionBar_Bridge = 0x7f1503e3;
        public static int WhiteTheme_NoActionBar_Purple = 0x7f1503e4;
        public static int freeZoneMuseoSlab900 = 0x7f15056d;
        public static int lightPoppins = 0x7f15056e;
        public static int museoSlab1000 = 0x7f15056f;
        public static int museoSlab500 = 0x7f150570;
        public static int museoSlab700 = 0x7f150571;
        public static int museoSlab900 = 0x7f150572;
        public static int nunito_sans__extra_bold = 0x7f150573;
        public static int nunito_sans_black = 0x7f150574;
        public static int nunito_sans_black_italic = 0x7f150575;
        public static int nunito_sans_bold = 0x7f150576;
        public static int nunito_sans_extra_bold_italic = 0x7f150577;
        public static int nunito_sans_italic = 0x7f150578;
        public static int nunito_sans_regular = 0x7f150579;
        public static int poppins_semi_bold = 0x7f15057a;
        public static int style_edittext_support = 0x7f15057b;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int AutoScrollableRecyclerView_delay = 0;
        public static int[] AutoScrollableRecyclerView = new int[]{2130969013};

        public static int CircularImageView_civ_border_color = 0;
        public static int CircularImageView_civ_border_overlay = 1;
        public static int CircularImageView_civ_border_width = 2;
        public static int CircularImageView_civ_circle_background_color = 3;
        public static int[] CircularImageView = new int[]{2130968822, 2130968823, 2130968824, 2130968825};

        public static int CustomGaugeViewButton_cvb_inner_circle_color = 0;
        public static int CustomGaugeViewButton_cvb_outer_circle_color = 1;
        public static int CustomGaugeViewButton_cvb_recording_color = 2;
        public static int[] CustomGaugeViewButton = new int[]{2130968997, 2130968998, 2130968999};

        public static int DotsIndicator_dotsClickable = 0;
        public static int DotsIndicator_dotsColor = 1;
        public static int DotsIndicator_dotsCornerRadius = 2;
        public static int DotsIndicator_dotsElevation = 3;
        public static int DotsIndicator_dotsSize = 4;
        public static int DotsIndicator_dotsSpacing = 5;
        public static int DotsIndicator_dotsWidthFactor = 6;
        public static int DotsIndicator_progressMode = 7;
        public static int DotsIndicator_selectedDotColor = 8;
        public static int[] DotsIndicator = new int[]{2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969711, 2130969763};

        public static int DynamicDrawableAttributes_solidColor = 0;
        public static int[] DynamicDrawableAttributes = new int[]{2130969846};

        public static int ExpandableTextView_animAlphaStart = 0;
        public static int ExpandableTextView_animDuration = 1;
        public static int ExpandableTextView_collapseIndicator = 2;
        public static int ExpandableTextView_expandCollapseToggleId = 3;
        public static int ExpandableTextView_expandIndicator = 4;
        public static int ExpandableTextView_expandToggleOnTextClick = 5;
        public static int ExpandableTextView_expandToggleType = 6;
        public static int ExpandableTextView_expandableTextId = 7;
        public static int ExpandableTextView_maxCollapsedLines = 8;
        public static int[] ExpandableTextView = new int[]{2130968634, 2130968635, 2130968843, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969512};

        public static int PinEntryEditText_pinBackgroundDrawable = 0;
        public static int PinEntryEditText_pinBackgroundIsSquare = 1;
        public static int PinEntryEditText_pinCharacterMask = 2;
        public static int PinEntryEditText_pinCharacterSpacing = 3;
        public static int PinEntryEditText_pinLineColors = 4;
        public static int PinEntryEditText_pinLineStroke = 5;
        public static int PinEntryEditText_pinLineStrokeSelected = 6;
        public static int PinEntryEditText_pinRepeatedHint = 7;
        public static int PinEntryEditText_pinTextBottomPadding = 8;
        public static int[] PinEntryEditText = new int[]{2130969633, 2130969634, 2130969635, 2130969637, 2130969639, 2130969640, 2130969642, 2130969643, 2130969644};

        public static int ShadowView_Layout_layout_gravity = 0;
        public static int[] ShadowView_Layout = new int[]{2130969388};

        public static int ShadowView_android_foreground = 0;
        public static int ShadowView_backgroundColor = 1;
        public static int ShadowView_cornerRadius = 2;
        public static int ShadowView_cornerRadiusBL = 3;
        public static int ShadowView_cornerRadiusBR = 4;
        public static int ShadowView_cornerRadiusTL = 5;
        public static int ShadowView_cornerRadiusTR = 6;
        public static int ShadowView_foregroundColor = 7;
        public static int ShadowView_shadowColor = 8;
        public static int ShadowView_shadowDx = 9;
        public static int ShadowView_shadowDy = 10;
        public static int ShadowView_shadowMargin = 11;
        public static int ShadowView_shadowMarginBottom = 12;
        public static int ShadowView_shadowMarginLeft = 13;
        public static int ShadowView_shadowMarginRight = 14;
        public static int ShadowView_shadowMarginTop = 15;
        public static int ShadowView_shadowRadius = 16;
        public static int[] ShadowView = new int[]{16843017, 2130968663, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130969186, 2130969767, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775};
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_descriptor = 0x7f170003;
        public static int global_tracker = 0x7f170006;
        public static int motion_scene = 0x7f170008;
        public static int provider_paths = 0x7f170009;
        public static int slide_up = 0x7f17000a;
    }
}

package app.velronia.in.countrydelight;

// Holds resource identifier constants in the nested drawable, font and id holders.
public final class R {

    public static final class drawable {

        public static int shape_rectangle_corners_sixteen_stroke_purple_dark = 0x7f0805c1;

        public static int shape_rectangle_corners_sixteen_stroke_white = 0x7f0805c2;

        public static int shape_rectangle_corners_ten_padding_horizontal_sixteen_vertical_eight_solid_yellow = 0x7f0805c3;

        public static int shape_rectangle_corners_ten_solid_butter_lite_stroke_neon_jade = 0x7f0805c4;

        public static int shape_rectangle_corners_ten_solid_color_orange = 0x7f0805c5;

        public static int shape_rectangle_corners_ten_solid_cool_breeze_stroke_pale_grey = 0x7f0805c6;

        public static int shape_rectangle_corners_ten_solid_cream_shade_dark = 0x7f0805c7;

        public static int shape_rectangle_corners_ten_solid_cream_shade_light = 0x7f0805c8;

        public static int shape_rectangle_corners_ten_solid_grey_merlin = 0x7f0805c9;

        public static int shape_rectangle_corners_ten_solid_light_green_bg = 0x7f0805ca;

        public static int shape_rectangle_corners_ten_solid_light_yellow_toast_stroke_golden_yellow = 0x7f0805cb;

        public static int shape_rectangle_corners_ten_solid_pale_grey_stroke_shamrock = 0x7f0805cc;

        public static int shape_rectangle_corners_ten_solid_rose_mist_stroke_rose_sorbet = 0x7f0805cd;

        public static int shape_rectangle_corners_ten_solid_shamrock = 0x7f0805ce;

        public static int shape_rectangle_corners_ten_solid_shamrock_opaque_five_stroke_shamrock = 0x7f0805cf;

        public static int shape_rectangle_corners_ten_solid_shamrock_opaque_twenty_stroke_shamrock_opaque_thirty_eight = 0x7f0805d0;

        public static int shape_rectangle_corners_ten_solid_sky_whisper_stroke_skyblue = 0x7f0805d1;

        public static int shape_rectangle_corners_ten_solid_white = 0x7f0805d2;

        public static int shape_rectangle_corners_ten_solid_white_stroke_cool_grey = 0x7f0805d3;

        public static int shape_rectangle_corners_ten_solid_white_stroke_neutral_grey = 0x7f0805d4;

        public static int shape_rectangle_corners_ten_solid_white_stroke_pale_grey = 0x7f0805d5;

        public static int shape_rectangle_corners_ten_solid_white_stroke_pinkish_grey_two = 0x7f0805d6;

        public static int shape_rectangle_corners_ten_stroke_cream_shade_dark = 0x7f0805d7;

        public static int shape_rectangle_corners_ten_stroke_neutral_grey = 0x7f0805d8;

        public static int shape_rectangle_corners_ten_stroke_shamrock = 0x7f0805d9;

        public static int shape_rectangle_corners_thirty_solid_white = 0x7f0805da;

        public static int shape_rectangle_corners_thirty_two_padding_horizontal_sixteen_vertical_four_solid = 0x7f0805db;

        public static int shape_rectangle_corners_three_solid_white = 0x7f0805dc;

        public static int shape_rectangle_corners_top_eight_solid_dark_green = 0x7f0805dd;

        public static int shape_rectangle_corners_top_eight_solid_shamrock = 0x7f0805de;

        public static int shape_rectangle_corners_top_eight_solid_white = 0x7f0805df;

        public static int shape_rectangle_corners_top_four_solid_pale_grey = 0x7f0805e0;

        public static int shape_rectangle_corners_top_four_solid_shamrock = 0x7f0805e1;

        public static int shape_rectangle_corners_top_six_solid_charcoal_grey_two = 0x7f0805e2;

        public static int shape_rectangle_corners_top_sixteen_solid_butter_glow = 0x7f0805e3;

        public static int shape_rectangle_corners_top_sixteen_solid_white = 0x7f0805e4;

        public static int shape_rectangle_corners_top_sixteen_solid_yellow_lite = 0x7f0805e5;

        public static int shape_rectangle_corners_top_thirty_six_solid_electric_violet = 0x7f0805e6;

        public static int shape_rectangle_corners_top_thirty_solid_shamrock = 0x7f0805e7;

        public static int shape_rectangle_corners_top_twenty_four_solid_light_yellow = 0x7f0805e8;

        public static int shape_rectangle_corners_top_twenty_four_solid_yellow_lite = 0x7f0805e9;

        public static int shape_rectangle_corners_twelve_padding_horizontal_sixteen_vertical_four_solid_cherry_red = 0x7f0805ea;

        public static int shape_rectangle_corners_twelve_padding_horizontal_sixteen_vertical_four_solid_ice_fog = 0x7f0805eb;

        public static int shape_rectangle_corners_twelve_solid_cool_breeze = 0x7f0805ec;

        public static int shape_rectangle_corners_twelve_solid_shamrock = 0x7f0805ed;

        public static int shape_rectangle_corners_twelve_solid_very_light_pink_stroke_scarlet_flame = 0x7f0805ee;

        public static int shape_rectangle_corners_twelve_solid_white = 0x7f0805ef;

        public static int shape_rectangle_corners_twelve_solid_white_stroke_black_opaque_five = 0x7f0805f0;

        public static int shape_rectangle_corners_twelve_solid_white_stroke_pale_grey = 0x7f0805f1;

        public static int shape_rectangle_corners_twelve_stroke_pale_grey = 0x7f0805f2;

        public static int shape_rectangle_corners_twelve_stroke_steel_grey = 0x7f0805f3;

        public static int shape_rectangle_corners_twenty_gradient_amber_gold_vanilla_cream_sunflower_yellow_stroke = 0x7f0805f4;

        public static int shape_rectangle_corners_twenty_two_solid_white = 0x7f0805f5;

        public static int shape_rectangle_corners_twenty_two_solid_white_stroke_coral_sunset = 0x7f0805f6;

        public static int shape_rectangle_corners_twenty_two_solid_white_stroke_shamrock = 0x7f0805f7;

        public static int shape_rectangle_corners_two_solid_scarlet_flame = 0x7f0805f8;

        public static int shape_rectangle_gradient_salomie_yellow = 0x7f0805f9;

        public static int shape_rectangle_solid_blush_pink_stroke_black_pepper_right_and_bottom_thicker_left_and_top_thinner = 0x7f0805fa;

        public static int shape_rectangle_solid_ivery_sand_stroke_black_pepper_right_and_bottom_thicker_left_and_top_thinner = 0x7f0805fb;

        public static int shape_rectangle_solid_lime_green_stroke_black_pepper_right_and_bottom_less_thicker_left_and_top_thinner = 0x7f0805fc;

        public static int shape_rectangle_solid_lime_green_stroke_black_pepper_right_and_bottom_thicker_left_and_top_thinner = 0x7f0805fd;

        public static int shape_rectangle_solid_pinkish_orange_stroke_black_pepper_right_and_bottom_thicker_left_and_top_thinner = 0x7f0805fe;

        public static int shape_rectangle_solid_shamrock_opaque_ten = 0x7f0805ff;

        public static int shape_rectangle_solid_smoky_slate = 0x7f080600;

        public static int shape_rectangle_solid_soft_ivory_cream_stroke_black_pepper_right_and_bottom_thicker_left_and_top_thinner = 0x7f080601;

        public static int shape_rectangle_solid_white = 0x7f080602;

        public static int shape_rectangle_solid_white_stroke_black_pepper_right_and_bottom_thicker_left_and_top_thinner = 0x7f080603;

        public static int shape_rectangle_solid_white_stroke_coastal_mist = 0x7f080604;

        public static int shape_rectangle_top_four_solid_shamrock = 0x7f080605;

        public static int spin_wheel = 0x7f080606;

        public static int splash2 = 0x7f080607;

        public static int star_icon_for_penny = 0x7f080608;

        public static int status_bar_gradient_2 = 0x7f080609;

        public static int sticky_search_icon = 0x7f08060a;

        public static int subscription_icon = 0x7f08060c;

        public static int subtract = 0x7f08060d;

        public static int tab_non_selector_refer = 0x7f08060e;

        public static int threshold_rupee_icon = 0x7f080610;

        public static int tick_icon = 0x7f080611;

        public static int tick_square = 0x7f080612;

        public static int tiles_bg = 0x7f080613;

        public static int tool_tip = 0x7f080614;

        public static int top_tag_for_vip = 0x7f080617;

        public static int two_pe_twp = 0x7f08061a;

        public static int untick_state = 0x7f08061b;

        public static int upi_icon = 0x7f08061c;

        public static int user_avatar = 0x7f08061d;

        public static int user_no_vip = 0x7f08061e;

        public static int user_with_vip = 0x7f080621;

        public static int vacation = 0x7f080622;

        public static int vip_arrow = 0x7f080623;

        public static int vip_crown_icon_coffee = 0x7f080624;

        public static int vip_icon = 0x7f080625;

        public static int vip_icon_bottom_nav = 0x7f080626;

        public static int vip_icon_coffee = 0x7f080627;

        public static int vip_icon_coffee_small = 0x7f080628;

        public static int vip_icon_home = 0x7f080629;

        public static int vip_icon_with_text_coffee = 0x7f08062a;

        public static int vip_on_hold = 0x7f08062b;

        public static int vip_savings_arrow = 0x7f08062c;

        public static int wait_clock = 0x7f08062d;

        public static int wallet = 0x7f08062e;

        public static int wallet_coins = 0x7f08062f;

        public static int wallet_icon_for_center = 0x7f080630;

        public static int wallet_icon_green = 0x7f080631;

        public static int wallet_icon_orange = 0x7f080632;

        public static int wallet_icon_recharge_offer = 0x7f080633;

        public static int wallet_image = 0x7f080634;

        public static int wallet_offer = 0x7f080635;

        public static int welcome_banner_1 = 0x7f080636;

        public static int welcome_banner_2 = 0x7f080637;

        public static int welcome_banner_3 = 0x7f080638;

        public static int welcome_banner_5 = 0x7f080639;

        public static int welcome_banner_6 = 0x7f08063a;

        public static int white_bg = 0x7f08063c;

        public static int white_shadow_with_gradient = 0x7f08063d;

        private drawable() {}
    }

    public static final class font {

        public static int ciabatta_bold_italic = 0x7f090000;

        public static int montserrat = 0x7f09000d;

        public static int museo_slab_1000 = 0x7f09000e;

        public static int museo_slab_500 = 0x7f09000f;

        public static int museo_slab_700 = 0x7f090010;

        public static int museo_slab_900 = 0x7f090011;

        public static int nunito_sans_black = 0x7f090012;

        public static int nunito_sans_black_italic = 0x7f090013;

        public static int nunito_sans_bold = 0x7f090014;

        public static int nunito_sans_extra_bold = 0x7f090015;

        public static int nunito_sans_extra_bold_italic = 0x7f090016;

        public static int nunito_sans_italic = 0x7f090017;

        public static int nunito_sans_regular = 0x7f090018;

        public static int nunito_sans_semi_bold = 0x7f090019;

        public static int nunito_sans_semi_bold_italic = 0x7f09001a;

        public static int poppins_bold = 0x7f09001b;

        public static int poppins_extra_bold = 0x7f09001c;

        public static int poppins_light = 0x7f09001d;

        public static int poppins_medium = 0x7f09001e;

        public static int poppins_medium_italic = 0x7f09001f;

        public static int poppins_regular = 0x7f090020;

        public static int poppins_semibold = 0x7f090021;

        public static int poppins_semibolditalic = 0x7f090022;

        public static int proxima_nova = 0x7f090023;

        public static int proxima_nova_bold = 0x7f090024;

        public static int proxima_nova_semibold = 0x7f090025;

        public static int roboto_bold = 0x7f090027;

        public static int roboto_medium = 0x7f090028;

        public static int roboto_regular = 0x7f09002a;

        private font() {}
    }

    public static final class id {

        public static int Divider_View = 0x7f0b0004;

        public static int IVVipMembership = 0x7f0b0006;

        public static int ImageButton = 0x7f0b0007;

        public static int ImgProgressBar = 0x7f0b0008;

        public static int TextView = 0x7f0b0012;

        public static int UserInfoLyt = 0x7f0b0013;

        public static int account_layout = 0x7f0b0040;

        public static int action_search = 0x7f0b0059;

        public static int action_view = 0x7f0b005b;

        public static int addImageLYT = 0x7f0b005f;

        public static int addImageLayout = 0x7f0b0060;

        public static int add_alt_num = 0x7f0b0061;

        public static int add_card_layout = 0x7f0b0062;

        public static int add_email = 0x7f0b0063;

        public static int add_name = 0x7f0b0064;

        public static int added_amount = 0x7f0b0065;

        public static int addressLottie = 0x7f0b0066;

        public static int address_layout = 0x7f0b0068;

        public static int amountSeparator = 0x7f0b0071;

        public static int animateBg = 0x7f0b0076;

        public static int animate_bg = 0x7f0b0079;

        public static int animate_loader = 0x7f0b007a;

        public static int appBarLayout = 0x7f0b007d;

        public static int applied_lyt = 0x7f0b0080;

        public static int applyBtn = 0x7f0b0081;

        public static int applyOffer = 0x7f0b0082;

        public static int arrow = 0x7f0b0084;

        public static int autoCard = 0x7f0b008d;

        public static int autoCompleteProductSearch = 0x7f0b008f;

        public static int autoImage = 0x7f0b0092;

        public static int autoPayEditFragment = 0x7f0b0093;

        public static int autoPay_banner = 0x7f0b0094;

        public static int autoPay_layout = 0x7f0b0095;

        public static int autoPay_view = 0x7f0b0096;

        public static int autopayAmount = 0x7f0b00a8;

        public static int autopayFrequency = 0x7f0b00a9;

        public static int autopayFrequencyDescription = 0x7f0b00aa;

        public static int autopayTitleImg = 0x7f0b00ab;

        public static int backIV = 0x7f0b00ad;

        public static int back_arrow = 0x7f0b00ae;

        public static int back_icon = 0x7f0b00af;

        public static int background = 0x7f0b00b0;

        public static int backgroundImage = 0x7f0b00b1;

        public static int backgroundImageView = 0x7f0b00b2;

        public static int bannerImg = 0x7f0b00b4;

        public static int barrier = 0x7f0b00b5;

        public static int barrier2 = 0x7f0b00b6;

        public static int barrierExperiment = 0x7f0b00b7;

        public static int barrierForInfo = 0x7f0b00b8;

        public static int barrierForUnit = 0x7f0b00b9;

        public static int barrierSaving = 0x7f0b00ba;

        public static int barrierUnit = 0x7f0b00bb;

        public static int barrier_price = 0x7f0b00bc;

        public static int benefits = 0x7f0b00c1;

        public static int bgImageView = 0x7f0b00c3;

        public static int bgImg = 0x7f0b00c4;

        public static int bike_icon = 0x7f0b00c5;

        public static int billing_layout = 0x7f0b00c6;

        public static int billing_title = 0x7f0b00c7;

        public static int blurLayout = 0x7f0b00ca;

        public static int blurView = 0x7f0b00cb;

        public static int bottomCL = 0x7f0b00ce;

        public static int bottomLayout = 0x7f0b00cf;

        public static int bottomLyt = 0x7f0b00d0;

        public static int bottomNavWith5Items = 0x7f0b00d1;

        public static int bottomSheet = 0x7f0b00d2;

        public static int bottomSheetViewAllOffers = 0x7f0b00d3;

        public static int bottomViewBlank = 0x7f0b00d4;

        public static int bottom_sheet = 0x7f0b00d5;

        public static int bottom_sheet2 = 0x7f0b00d6;

        public static int bottom_sheet_Reasons = 0x7f0b00d7;

        public static int bottom_sheet_main = 0x7f0b00d8;

        public static int bottom_sheet_new_modal = 0x7f0b00d9;

        public static int bottom_sheet_voice = 0x7f0b00da;

        public static int bottom_view = 0x7f0b00dc;

        public static int btActivateAutoPay = 0x7f0b00e7;

        public static int btOkay = 0x7f0b00e8;

        public static int btProceed = 0x7f0b00e9;

        public static int btRecharge = 0x7f0b00ea;

        public static int btSave = 0x7f0b00eb;

        public static int btm_lyt = 0x7f0b00ec;

        public static int btn = 0x7f0b00ed;

        public static int btnAction = 0x7f0b00ee;

        public static int btnActiveMembership = 0x7f0b00ef;

        public static int btnAdd = 0x7f0b00f0;

        public static int btnAddProduct = 0x7f0b00f1;

        public static int btnAddress = 0x7f0b00f2;

        public static int btnApply = 0x7f0b00f3;

        public static int btnBack = 0x7f0b00f4;

        public static int btnBenefitsDetails = 0x7f0b00f5;

        public static int btnBuyNow = 0x7f0b00f6;

        public static int btnCall = 0x7f0b00f7;

        public static int btnCancel = 0x7f0b00f8;

        public static int btnCancelAutopay = 0x7f0b00f9;

        public static int btnCancelSubs = 0x7f0b00fa;

        public static int btnClose = 0x7f0b00fb;

        public static int btnConfirm = 0x7f0b00fc;

        public static int btnConfirmLocation = 0x7f0b00fd;

        public static int btnContinue = 0x7f0b00fe;

        public static int btnContinueSubscription = 0x7f0b00ff;

        public static int btnDone = 0x7f0b0100;

        public static int btnDontCancel = 0x7f0b0101;

        public static int btnEnable = 0x7f0b0102;

        public static int btnEnableAutoRenew = 0x7f0b0103;

        public static int btnEndVacation = 0x7f0b0104;

        public static int btnFeedback = 0x7f0b0105;

        public static int btnHelpUsToImprove = 0x7f0b0106;

        public static int btnKeepAutoRenew = 0x7f0b0107;

        public static int btnMorePauseVip = 0x7f0b0108;

        public static int btnNegative = 0x7f0b0109;

        public static int btnOk = 0x7f0b010a;

        public static int btnOrderNow = 0x7f0b010b;

        public static int btnPay = 0x7f0b010c;

        public static int btnPlay = 0x7f0b010d;

        public static int btnPositive = 0x7f0b010e;

        public static int btnProceed = 0x7f0b010f;

        public static int btnRapidOrder = 0x7f0b0110;

        public static int btnReactivate = 0x7f0b0111;

        public static int btnReactivateDailyVip = 0x7f0b0112;

        public static int btnRecharge = 0x7f0b0113;

        public static int btnRegister = 0x7f0b0114;

        public static int btnRemindMeLater = 0x7f0b0115;

        public static int btnRemoveOffer = 0x7f0b0116;

        public static int btnReopen = 0x7f0b0117;

        public static int btnShopeNow = 0x7f0b0118;

        public static int btnSkip = 0x7f0b0119;

        public static int btnSpin = 0x7f0b011a;

        public static int btnStatusAction = 0x7f0b011b;

        public static int btnStopDailyVip = 0x7f0b011c;

        public static int btnSubmit = 0x7f0b011d;

        public static int btnSubscribe = 0x7f0b011e;

        public static int btnSubscribeNow = 0x7f0b011f;

        public static int btnTile = 0x7f0b0120;

        public static int btnTurnOff = 0x7f0b0121;

        public static int btnUpdate = 0x7f0b0122;

        public static int btnUpdateLater = 0x7f0b0123;

        public static int btnUpgrade = 0x7f0b0124;

        public static int btnUpload = 0x7f0b0125;

        public static int btn_action = 0x7f0b0126;

        public static int btn_apply = 0x7f0b0127;

        public static int btn_back = 0x7f0b0128;

        public static int btn_cancel_search = 0x7f0b0129;

        public static int btn_confirm = 0x7f0b012a;

        public static int btn_confirm_location = 0x7f0b012b;

        public static int btn_continue = 0x7f0b012c;

        public static int btn_details = 0x7f0b012d;

        public static int btn_done = 0x7f0b012e;

        public static int btn_error = 0x7f0b012f;

        public static int btn_explore_products = 0x7f0b0130;

        public static int btn_fnv_instructions = 0x7f0b0131;

        public static int btn_help = 0x7f0b0132;

        public static int btn_layout = 0x7f0b0133;

        public static int btn_next = 0x7f0b0134;

        public static int btn_options = 0x7f0b0135;

        public static int btn_pay = 0x7f0b0136;

        public static int btn_play = 0x7f0b0137;

        public static int btn_proceed = 0x7f0b0138;

        public static int btn_record = 0x7f0b0139;

        public static int btn_refer_now = 0x7f0b013a;

        public static int btn_retry = 0x7f0b013b;

        public static int btn_save = 0x7f0b013c;

        public static int btn_save_loc = 0x7f0b013d;

        public static int btn_share = 0x7f0b013e;

        public static int btn_status_action = 0x7f0b013f;

        public static int btn_verify = 0x7f0b0140;

        public static int btn_verify_v1 = 0x7f0b0141;

        public static int btn_wallet_recharge = 0x7f0b0142;

        public static int btn_whatsapp_share = 0x7f0b0143;

        public static int buttonAction = 0x7f0b0145;

        public static int buttonAddMoney = 0x7f0b0146;

        public static int buttonCallUs = 0x7f0b0147;

        public static int buttonChangeLocation = 0x7f0b0148;

        public static int buttonCollectOthers = 0x7f0b0149;

        public static int buttonConfirm = 0x7f0b014a;

        public static int buttonDislike = 0x7f0b014b;

        public static int buttonDownloadBill = 0x7f0b014c;

        public static int buttonDownloadSummaryBill = 0x7f0b014d;

        public static int buttonEmailUs = 0x7f0b014e;

        public static int buttonLike = 0x7f0b014f;

        public static int buttonNeedHelp = 0x7f0b0150;

        public static int buttonRecentOrderNeedHelp = 0x7f0b0152;

        public static int buttonStart = 0x7f0b0153;

        public static int buttonSubmit = 0x7f0b0154;

        public static int buttonViewProducts = 0x7f0b0155;

        public static int buttonViewSummary = 0x7f0b0156;

        public static int buttonVoiceNoteSkip = 0x7f0b0157;

        public static int button_cancel = 0x7f0b0158;

        public static int button_confirm = 0x7f0b0159;

        public static int button_pause = 0x7f0b015a;

        public static int calDateView = 0x7f0b015c;

        public static int calImage = 0x7f0b015d;

        public static int calender_view = 0x7f0b015e;

        public static int cameraPreview = 0x7f0b0160;

        public static int cancel = 0x7f0b0161;

        public static int cancelAutopayViewDevider = 0x7f0b0162;

        public static int cancel_layout = 0x7f0b0166;

        public static int card1 = 0x7f0b0168;

        public static int card2 = 0x7f0b016a;

        public static int card3 = 0x7f0b016d;

        public static int card4 = 0x7f0b0171;

        public static int cardProduct = 0x7f0b017b;

        public static int cardStub = 0x7f0b017c;

        public static int cardView1 = 0x7f0b017d;

        public static int card_layout = 0x7f0b017e;

        public static int card_non_vip_view = 0x7f0b017f;

        public static int card_number = 0x7f0b0180;

        public static int card_refer_earn = 0x7f0b0181;

        public static int card_spin_wheel = 0x7f0b0182;

        public static int card_vip_view = 0x7f0b0183;

        public static int cartText = 0x7f0b0185;

        public static int cartTotalItem = 0x7f0b0186;

        public static int casbbackData = 0x7f0b0187;

        public static int cashbackLottie = 0x7f0b0188;

        public static int catTabs = 0x7f0b0189;

        public static int cbEndVacation = 0x7f0b018b;

        public static int cbSelectProduct = 0x7f0b018c;

        public static int cb_chooser = 0x7f0b018d;

        public static int cb_save = 0x7f0b018e;

        public static int cdAutoPay = 0x7f0b018f;

        public static int cdAutopayBenifits1 = 0x7f0b0190;

        public static int cdAutopayBenifits2 = 0x7f0b0191;

        public static int cdAutopayBenifits3 = 0x7f0b0192;

        public static int cdAutopayBenifits4 = 0x7f0b0193;

        public static int cdBotChatIcon = 0x7f0b0194;

        public static int cdLogo = 0x7f0b0195;

        public static int cdRechargeOnce = 0x7f0b0196;

        public static int cd_cal = 0x7f0b0197;

        public static int cd_img_coupon = 0x7f0b0198;

        public static int change_location = 0x7f0b01a3;

        public static int chatClosedView = 0x7f0b01a6;

        public static int checkBox = 0x7f0b01a7;

        public static int checkBoxVipPause = 0x7f0b01a8;

        public static int checkUpdateTvMsg = 0x7f0b01a9;

        public static int checkUpdateTvTitle = 0x7f0b01aa;

        public static int checkboxAutoRenew = 0x7f0b01ac;

        public static int childLayout = 0x7f0b01ae;

        public static int chipGroup = 0x7f0b01af;

        public static int circleView = 0x7f0b01b2;

        public static int cl1 = 0x7f0b01b4;

        public static int cl2 = 0x7f0b01b5;

        public static int cl3 = 0x7f0b01b6;

        public static int cl8 = 0x7f0b01b7;

        public static int clAboveLine = 0x7f0b01b8;

        public static int clActionButtons = 0x7f0b01b9;

        public static int clActiveBtn = 0x7f0b01ba;

        public static int clActiveMembership = 0x7f0b01bb;

        public static int clAddMoney = 0x7f0b01bc;

        public static int clAmount = 0x7f0b01bd;

        public static int clAnimView = 0x7f0b01be;

        public static int clAppliedCoupon = 0x7f0b01bf;

        public static int clApply = 0x7f0b01c0;

        public static int clApplyCoupon = 0x7f0b01c1;

        public static int clApplyOfferStatus = 0x7f0b01c2;

        public static int clAutoPayBenefitsList = 0x7f0b01c3;

        public static int clAutoPayConfigureItem = 0x7f0b01c4;

        public static int clAutoPayEditField = 0x7f0b01c5;

        public static int clAutoPaySummary = 0x7f0b01c6;

        public static int clAutoRenew = 0x7f0b01c7;

        public static int clAutopay = 0x7f0b01c8;

        public static int clAutopayActivated = 0x7f0b01c9;

        public static int clAutopayActivatedText = 0x7f0b01ca;

        public static int clAutopayBenifits = 0x7f0b01cb;

        public static int clAutopayBenifits1 = 0x7f0b01cc;

        public static int clAutopayBenifits2 = 0x7f0b01cd;

        public static int clAutopayBenifits3 = 0x7f0b01ce;

        public static int clAutopayBenifits4 = 0x7f0b01cf;

        public static int clAutopayBtn = 0x7f0b01d0;

        public static int clAutopayDetail = 0x7f0b01d1;

        public static int clAutopayDetails = 0x7f0b01d2;
    }
}

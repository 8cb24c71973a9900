package app.velronia.in.countrydelight;

public final class R {
    private R() {}

    public static final class anim {
        public static int fade_in=0x7f01001c;
        public static int fade_out=0x7f01001d;
        public static int mini_app_slide_in_bottom=0x7f01002d;
        public static int mini_app_slide_in_top=0x7f01002e;
        public static int mini_app_slide_out_bottom=0x7f01002f;
        public static int mini_app_slide_out_top=0x7f010030;
        public static int slide_in=0x7f01003e;
        public static int slide_in_bottom=0x7f01003f;
        public static int slide_in_top=0x7f010040;
        public static int slide_in_up=0x7f010041;
        public static int slide_out=0x7f010044;
        public static int slide_out_bottom=0x7f010045;
        public static int slide_out_top=0x7f010046;
        public static int slide_out_up=0x7f010047;
        public static int slider=0x7f01004c;
        public static int zoom_in=0x7f01004d;
        public static int zoom_out=0x7f01004e;

        private anim() {}
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs=0x7f030000;
        public static int com_google_android_gms_fonts_certs_dev=0x7f030001;
        public static int com_google_android_gms_fonts_certs_prod=0x7f030002;
        public static int preloaded_fonts=0x7f030004;

        private array() {}
    }

    public static final class attr {
        public static int animAlphaStart=0x7f04003a;
        public static int animDuration=0x7f04003b;
        public static int backgroundColor=0x7f040057;
        public static int civ_border_color=0x7f0400f6;
        public static int civ_border_overlay=0x7f0400f7;
        public static int civ_border_width=0x7f0400f8;
        public static int civ_circle_background_color=0x7f0400f9;
        public static int collapseIndicator=0x7f04010b;
        public static int cornerRadius=0x7f040186;
        public static int cornerRadiusBL=0x7f040187;
        public static int cornerRadiusBR=0x7f040188;
        public static int cornerRadiusTL=0x7f040189;
        public static int cornerRadiusTR=0x7f04018a;
        public static int cvb_inner_circle_color=0x7f0401a5;
        public static int cvb_outer_circle_color=0x7f0401a6;
        public static int cvb_recording_color=0x7f0401a7;
        public static int delay=0x7f0401b5;
        public static int dotsClickable=0x7f0401c9;
        public static int dotsColor=0x7f0401ca;
        public static int dotsCornerRadius=0x7f0401cb;
        public static int dotsElevation=0x7f0401cc;
        public static int dotsSize=0x7f0401cd;
        public static int dotsSpacing=0x7f0401ce;
        public static int dotsWidthFactor=0x7f0401cf;
        public static int expandCollapseToggleId=0x7f040206;
        public static int expandIndicator=0x7f040207;
        public static int expandToggleOnTextClick=0x7f040208;
        public static int expandToggleType=0x7f040209;
        public static int expandableTextId=0x7f04020a;
        public static int foregroundColor=0x7f040262;
        public static int layout_gravity=0x7f04032c;
        public static int maxCollapsedLines=0x7f0403a8;
        public static int pinBackgroundDrawable=0x7f040421;
        public static int pinBackgroundIsSquare=0x7f040422;
        public static int pinCharacterMask=0x7f040423;
        public static int pinCharacterSpacing=0x7f040425;
        public static int pinLineColors=0x7f040427;
        public static int pinLineStroke=0x7f040428;
        public static int pinLineStrokeSelected=0x7f04042a;
        public static int pinRepeatedHint=0x7f04042b;
        public static int pinTextBottomPadding=0x7f04042c;
        public static int progressMode=0x7f04046f;
        public static int selectedDotColor=0x7f0404a3;
        public static int shadowColor=0x7f0404a7;
        public static int shadowDx=0x7f0404a8;
        public static int shadowDy=0x7f0404a9;
        public static int shadowMargin=0x7f0404aa;
        public static int shadowMarginBottom=0x7f0404ab;
        public static int shadowMarginLeft=0x7f0404ac;
        public static int shadowMarginRight=0x7f0404ad;
        public static int shadowMarginTop=0x7f0404ae;
        public static int shadowRadius=0x7f0404af;
        public static int solidColor=0x7f0404f6;

        private attr() {}
    }

    public static final class color {
        public static int alpha_amount_bg_green=0x7f06001b;
        public static int amber_gold=0x7f06001c;
        public static int amber_wood_opaque_zero=0x7f06001d;
        public static int aqua_breeze=0x7f060020;
        public static int auto_pay_bg_color=0x7f060021;
        public static int autobenifits_purple_dark=0x7f060022;
        public static int autobenifits_purple_light=0x7f060023;
        public static int autopay_benifits_light_yellow=0x7f060024;
        public static int autopay_diff_color=0x7f060025;
        public static int autopay_divider=0x7f060026;
        public static int autopay_screen_gradient_purple=0x7f060027;
        public static int backArrowColor=0x7f060028;
        public static int barley_fiber_white=0x7f06002d;
        public static int barley_white=0x7f06002e;
        public static int before_purchase_color=0x7f06002f;
        public static int bg_divider=0x7f060030;
        public static int bg_grey=0x7f060031;
        public static int bg_offer=0x7f060032;
        public static int bg_r2_product_offer=0x7f060033;
        public static int black=0x7f060034;
        public static int black_85=0x7f060035;
        public static int black_opaque_eighty=0x7f060036;
        public static int black_opaque_eighty_five=0x7f060037;
        public static int black_opaque_eighty_three=0x7f060038;
        public static int black_opaque_fifty=0x7f060039;
        public static int black_opaque_five=0x7f06003a;
        public static int black_opaque_forty=0x7f06003b;
        public static int black_opaque_seventy_five=0x7f06003c;
        public static int black_opaque_sixty=0x7f06003d;
        public static int black_opaque_ten=0x7f06003e;
        public static int black_opaque_thirty=0x7f06003f;
        public static int black_pepper=0x7f060040;
        public static int black_r2_label_bg=0x7f060041;
        public static int black_transparent=0x7f060042;
        public static int blond=0x7f060043;
        public static int blood_red=0x7f060044;
        public static int blueColor=0x7f060045;
        public static int blue_light=0x7f060046;
        public static int bluish_cyan=0x7f060047;
        public static int blush_pink=0x7f060048;
        public static int brightRed=0x7f060049;
        public static int bright_amber=0x7f06004a;
        public static int bright_coral_orange=0x7f06004b;
        public static int bright_red_opaque_fifty=0x7f060052;
        public static int brunt_sienna=0x7f060057;
        public static int butter_cream=0x7f060058;
        public static int butter_glow=0x7f060059;
        public static int butter_light=0x7f06005a;
        public static int butterscotch=0x7f06005b;
        public static int button_cashback=0x7f06005c;
        public static int button_text_color_enabled_pinkish_orange_disabled_steel_grey=0x7f06005f;
        public static int cart_offer_disable_button_bg=0x7f060067;
        public static int cashback_color=0x7f060068;
        public static int champagne_yellow=0x7f060069;
        public static int charcoal_brown=0x7f06006a;
        public static int charcoal_grey_two=0x7f06006b;
        public static int chatbot_color_btn_proceed=0x7f06006c;
        public static int chatbot_color_record_skip=0x7f06006d;
        public static int chatbot_color_referrals_divider=0x7f06006e;
        public static int cherry_red=0x7f06006f;
        public static int chestnut_brown=0x7f060070;
        public static int classic_grey=0x7f060071;
        public static int cloud_white=0x7f060072;
        public static int coastal_mist=0x7f060073;
        public static int cola=0x7f060074;
        public static int colonial_blond=0x7f060075;
        public static int colorAccent=0x7f060076;
        public static int colorPrimary=0x7f060077;
        public static int colorPrimaryDark=0x7f060078;
        public static int colorWalletIconBg=0x7f060079;
        public static int color_age_input_hint=0x7f06007a;
        public static int color_autopay_cashback_gradient_end=0x7f06007b;
        public static int color_bg_rounded_corner=0x7f06007c;
        public static int color_black=0x7f06007d;
        public static int color_blue=0x7f06007e;
        public static int color_button_disabled=0x7f06007f;
        public static int color_card_chatbot_carry_memberbenefits=0x7f060080;
        public static int color_change_plan_sub_text=0x7f060081;
        public static int color_cool_gray=0x7f060082;
        public static int color_dark_brown=0x7f060083;
        public static int color_dark_violet=0x7f060084;
        public static int color_dim_gray=0x7f060085;
        public static int color_duck_egg_blue=0x7f060086;
        public static int color_electric_violet=0x7f060087;
        public static int color_exist_line=0x7f060088;
        public static int color_exist_steel_grey_text=0x7f060089;
        public static int color_exo_duration=0x7f06008a;
        public static int color_faq_tnc_separator=0x7f06008b;
        public static int color_fomo_offer_layout_bg=0x7f06008c;
        public static int color_fomo_timer_text_color=0x7f06008d;
        public static int color_forest_green=0x7f06008e;
        public static int color_freebie_bottom_sheet_header_text=0x7f06008f;
        public static int color_freebie_gradient_end=0x7f060090;
        public static int color_freebie_gradient_start=0x7f060091;
        public static int color_golden_yellow=0x7f060092;
        public static int color_green=0x7f060093;
        public static int color_green_dark=0x7f060094;
        public static int color_green_light=0x7f060095;
        public static int color_grey=0x7f060096;
        public static int color_light_blue_shade=0x7f060097;
        public static int color_light_gold=0x7f060098;
        public static int color_light_green_background=0x7f060099;
        public static int color_light_grey=0x7f06009a;
        public static int color_light_orange=0x7f06009b;
        public static int color_light_yellow=0x7f06009c;
        public static int color_medium_purple=0x7f06009d;
        public static int color_membership_plan_default_border=0x7f06009e;
        public static int color_midnight_blue=0x7f06009f;
        public static int color_milk_subscription_interstitial_disclaimer=0x7f0600a0;
        public static int color_monthly_date_title=0x7f0600a1;
        public static int color_no_offer_text_color=0x7f0600a2;
        public static int color_orange=0x7f0600a3;
        public static int color_orange_shade=0x7f0600a4;
        public static int color_orange_shade_90=0x7f0600a5;
        public static int color_pink_shade_90=0x7f0600a6;
        public static int color_red_shade=0x7f0600a7;
        public static int color_red_shade_90=0x7f0600a8;
        public static int color_referral=0x7f0600a9;
        public static int color_referral_status_open=0x7f0600aa;
        public static int color_referral_title=0x7f0600ab;
        public static int color_reward_remaining=0x7f0600ac;
        public static int color_royal_indigo=0x7f0600ad;
        public static int color_saffron_yellow=0x7f0600ae;
        public static int color_secondary_text_black=0x7f0600af;
        public static int color_secondary_text_description=0x7f0600b0;
        public static int color_silver_gray=0x7f0600b1;
        public static int color_silver_sand=0x7f0600b2;
        public static int color_skip=0x7f0600b3;
        public static int color_sky=0x7f0600b4;
        public static int color_spin_wheel_segment_four=0x7f0600b5;
        public static int color_spin_wheel_segment_one=0x7f0600b6;
        public static int color_spin_wheel_segment_three=0x7f0600b7;
        public static int color_spin_wheel_segment_two=0x7f0600b8;
        public static int color_steel_grey=0x7f0600b9;
        public static int color_support_order_date_text_color=0x7f0600ba;
        public static int color_support_screen_bg=0x7f0600bb;
        public static int color_tab_dairy=0x7f0600bc;
        public static int color_task_of_the_day=0x7f0600bd;
        public static int color_triangle_color=0x7f0600be;
        public static int color_wallet_apply=0x7f0600bf;
        public static int color_wallet_remove=0x7f0600c0;
        public static int cool_breeze=0x7f0600de;
        public static int cool_cement=0x7f0600df;
        public static int cool_grey=0x7f0600e0;
        public static int coral_orange=0x7f0600e1;
        public static int coral_orange_opaque_fifty=0x7f0600e2;
        public static int coral_sunset=0x7f0600e3;
        public static int coral_sunset_opaque_ten=0x7f0600e4;
        public static int coyote_brown=0x7f0600e5;
        public static int cream_dust=0x7f0600e6;
        public static int cream_shade_dark=0x7f0600e7;
        public static int cream_shade_light=0x7f0600e8;
        public static int cream_shade_very_light=0x7f0600e9;
        public static int creamy_ivory=0x7f0600ea;
        public static int creamy_vanilla=0x7f0600eb;
        public static int crystal_blue=0x7f0600ec;
        public static int crystal_sky=0x7f0600ed;
        public static int cyan_blue=0x7f0600ee;
        public static int cyan_grey=0x7f0600ef;
        public static int dColor=0x7f0600f0;
        public static int dark=0x7f0600f1;
        public static int darkBrown=0x7f0600f2;
        public static int dark_amber=0x7f0600f3;
        public static int dark_brown=0x7f0600f4;
        public static int dark_cream=0x7f0600f5;
        public static int dark_cyan_black=0x7f0600f6;
        public static int dark_grayish_cyan=0x7f0600f7;
        public static int dark_green=0x7f0600f8;
        public static int dark_green1=0x7f0600f9;
        public static int dark_grey=0x7f0600fa;
        public static int dark_neutral_grey=0x7f0600fb;
        public static int dark_off_white=0x7f0600fc;
        public static int dark_opaque_seventy=0x7f0600fd;
        public static int dark_orange=0x7f0600fe;
        public static int dark_slate_blue=0x7f0600ff;
        public static int dark_slate_blue_opaque_ten=0x7f060100;
        public static int dark_yellow=0x7f060101;
        public static int deep_charcoal=0x7f060102;
        public static int deep_periwinkle=0x7f060103;
        public static int deliveredColor=0x7f060104;
        public static int desert=0x7f060105;
        public static int desert_sand=0x7f060106;
        public static int devided_color=0x7f06012d;
        public static int dialog_transparent=0x7f06012e;
        public static int dim_color=0x7f06012f;
        public static int disabled_gray=0x7f060134;
        public static int discount_color=0x7f060135;
        public static int divider=0x7f060136;
        public static int dividerColor=0x7f060137;
        public static int dividerColor1=0x7f060138;
        public static int divider_color_grey=0x7f060139;
        public static int divider_color_white=0x7f06013a;
        public static int divider_custom=0x7f06013b;
        public static int drop_shadow=0x7f06013c;
        public static int dusty_olive=0x7f06013d;
        public static int early_dawn=0x7f06013e;
        public static int electric_lime=0x7f06013f;
        public static int electric_violet=0x7f060140;
        public static int emerald_green_opaque=0x7f060141;
        public static int et_hint_color=0x7f060144;
        public static int exo_buffered_color=0x7f060148;
        public static int exo_unplayed_color=0x7f06014c;
        public static int flesh=0x7f06014f;
        public static int fog_grey=0x7f060150;
        public static int forest_bark=0x7f060153;
        public static int forest_green=0x7f060154;
        public static int forest_teal=0x7f060155;
        public static int french_puce=0x7f060158;
        public static int frosted_blue=0x7f060159;
        public static int golden_amber=0x7f060249;
        public static int golden_mango=0x7f06024a;
        public static int golden_orange=0x7f06024b;
        public static int golden_yellow=0x7f06024c;
        public static int grace_green=0x7f06024f;
        public static int graphite=0x7f060250;
        public static int green=0x7f060251;
        public static int green_light=0x7f060252;
        public static int green_login_btn_color=0x7f060253;
        public static int grey_bg_60_translucent=0x7f060254;
        public static int grey_color=0x7f060255;
        public static int grey_edit_text_border=0x7f060256;
        public static int grey_merlin=0x7f060257;
        public static int guardsman_red=0x7f060258;
        public static int honey_sand=0x7f06025b;
        public static int hospital_green=0x7f06025c;
        public static int ice=0x7f06025d;
        public static int ice_fog=0x7f06025e;
        public static int iconLightColorV1=0x7f06025f;
        public static int icy_aqua=0x7f060260;
        public static int imperial_night=0x7f060261;
        public static int intense_red=0x7f060263;
        public static int ivory_sand=0x7f060264;
        public static int jasmine=0x7f060265;
        public static int kiwi=0x7f060266;
        public static int kournikova=0x7f060267;
        public static int label_color=0x7f060268;
        public static int lavender_blue=0x7f060269;
        public static int light_aqua_cyan=0x7f06026a;
        public static int light_blue=0x7f06026b;
        public static int light_brown_cream=0x7f06026c;
        public static int light_green=0x7f06026d;
        public static int light_green_bg=0x7f06026e;
        public static int light_green_r2=0x7f06026f;
        public static int light_grey=0x7f060270;
        public static int light_mint_green=0x7f060271;
        public static int light_pink=0x7f060272;
        public static int light_sea_green=0x7f060273;
        public static int light_shamrock=0x7f060274;
        public static int light_sky_blue=0x7f060275;
        public static int light_teal=0x7f060276;
        public static int light_yellow=0x7f060277;
        public static int light_yellow_toast=0x7f060278;
        public static int light_yellow_with_white=0x7f060279;
        public static int lime_green=0x7f06027a;
        public static int lisbon_brown=0x7f06027b;
        public static int lock_free_strip_gradient1=0x7f06027c;
        public static int medium_gray=0x7f0604d4;
        public static int medium_grey=0x7f0604d5;
        public static int medium_light_grey=0x7f0604d6;
        public static int merlin=0x7f0604d7;
        public static int mint_grey=0x7f0604d8;
        public static int mint_ice=0x7f0604d9;
        public static int moonlight_orange=0x7f0604fe;
        public static int muted_forest_gray_opaque_eighty_five=0x7f060536;
        public static int neon_jade=0x7f060539;
        public static int neutral_grey=0x7f06053a;
        public static int new_primary_dark=0x7f06053b;
        public static int ocean_mist=0x7f060550;
        public static int offer_label_color=0x7f060551;
        public static int offer_text_color=0x7f060552;
        public static int old_brick=0x7f060553;
        public static int older_conversation_Background=0x7f060554;
        public static int orange=0x7f060555;
        public static int orange2=0x7f060556;
        public static int orange_bright=0x7f060557;
        public static int orange_color=0x7f060558;
        public static int orange_dark=0x7f060559;
        public static int orange_white=0x7f06055a;
        public static int orange_yellow=0x7f06055b;
        public static int other_topic_color=0x7f06055c;
        public static int pale_aqua=0x7f06055d;
        public static int pale_cream=0x7f06055e;
        public static int pale_cyan=0x7f06055f;
        public static int pale_grey=0x7f060560;
        public static int pale_grey_four=0x7f060561;
        public static int pale_honey=0x7f060562;
        public static int pale_peach=0x7f060563;
        public static int pale_purple_color=0x7f060564;
        public static int peach=0x7f060565;
        public static int peach_cream=0x7f060566;
        public static int peach_puff=0x7f060567;
        public static int peach_sorbet=0x7f060568;
        public static int pearl_sand=0x7f060569;
        public static int pin_normal=0x7f06056c;
        public static int pinkish_grey_two=0x7f06056d;
        public static int pinkish_orange=0x7f06056e;
        public static int pinkish_orange_alpha_five=0x7f06056f;
        public static int pinkish_orange_two=0x7f060570;
        public static int productBorderColor=0x7f06059f;
        public static int purple=0x7f0605a0;
        public static int purple_dark=0x7f0605a1;
        public static int purple_dark300=0x7f0605a2;
        public static int purple_light=0x7f0605a3;
        public static int radial_color=0x7f0606fb;
        public static int radio_text_color=0x7f0606fc;
        public static int rating_color_green=0x7f0606fd;
        public static int rating_color_unselected=0x7f0606fe;
        public static int red=0x7f0606ff;
        public static int redColor=0x7f060700;
        public static int red_orange=0x7f060701;
        public static int red_r2_label_bg=0x7f060702;
        public static int reddish_orange=0x7f060703;
        public static int remove_text=0x7f060704;
        public static int rose_mist=0x7f060707;
        public static int rose_sorbet=0x7f060708;
        public static int royal_blue=0x7f060709;
        public static int royal_indigo=0x7f06070a;
        public static int salomie=0x7f06070b;
        public static int salomie_yellow=0x7f06070c;
        public static int scarlet_flame=0x7f06070d;
        public static int scarlet_red=0x7f06070e;
        public static int shadow_view_default_shadow_color=0x7f060713;
        public static int shadow_view_foreground_color_dark=0x7f060714;
        public static int shamrock=0x7f060715;
        public static int shamrock_five_opaque_five=0x7f060716;
        public static int shamrock_opaque_fifty=0x7f060717;
        public static int shamrock_opaque_five=0x7f060718;
        public static int shamrock_opaque_ten=0x7f060719;
        public static int shamrock_opaque_thirty_eight=0x7f06071a;
        public static int shamrock_opaque_twelve_half=0x7f06071b;
        public static int shamrock_opaque_twenty=0x7f06071c;
        public static int shamrock_opaque_twenty_five=0x7f06071d;
        public static int shell_pink=0x7f06071e;
        public static int silver_cloud=0x7f06071f;
        public static int silver_dust=0x7f060720;
        public static int sirocco=0x7f060721;
        public static int sky_whisper=0x7f060722;
        public static int skyblue=0x7f060723;
        public static int slate_blue_grey=0x7f060724;
        public static int slate_grey=0x7f060725;
        public static int slate_teal=0x7f060726;
        public static int smoky_slate=0x7f060727;
        public static int soft_frost=0x7f060728;
        public static int soft_graphite=0x7f060729;
        public static int soft_ivory_beige=0x7f06072a;
        public static int soft_pastel_pink=0x7f06072b;
        public static int soft_vanilla=0x7f06072c;
        public static int spiced_orange=0x7f06072d;
        public static int status_bar_default_color=0x7f06072e;
        public static int steel_gray_opaque_twenty_five=0x7f06072f;
        public static int steel_grey=0x7f060730;
        public static int sticker_bg_gradiant=0x7f060731;
        public static int sticker_bg_gradiant_dark=0x7f060732;
        public static int sticker_color=0x7f060733;
        public static int stroke_color_chip_state=0x7f060734;
        public static int sunbeam_silk=0x7f060735;
        public static int sunbeam_yellow=0x7f060736;
        public static int sunflower_yellow=0x7f060737;
        public static int sunlit_honey=0x7f060738;
        public static int sunset_orange=0x7f060739;
        public static int tLiteColor=0x7f060740;
        public static int tabcolorAccent=0x7f060741;
        public static int tan_hide=0x7f060742;
        public static int teal_dark=0x7f060743;
        public static int teal_grey=0x7f060744;
        public static int text_color_chip_state=0x7f060745;
        public static int text_color_state=0x7f060746;
        public static int text_input_stroke=0x7f060747;
        public static int text_slection=0x7f060748;
        public static int translucent_opacity_67=0x7f06074b;
        public static int transparent=0x7f06074c;
        public static int transparent_red=0x7f06074d;
        public static int unlock_free_strip=0x7f06074e;
        public static int vacationColor=0x7f060750;
        public static int vanilla_cream=0x7f060751;
        public static int vanilla_mist=0x7f060752;
        public static int very_light_grey=0x7f060755;
        public static int very_light_grey_opaque_fifty=0x7f060756;
        public static int very_light_pink=0x7f060757;
        public static int vibrant_green=0x7f060758;
        public static int view_Background=0x7f060759;
        public static int violet_blue=0x7f06075a;
        public static int vivid_red=0x7f06075b;
        public static int wallet_orange=0x7f06075c;
        public static int wallet_red=0x7f06075d;
        public static int warm_beige=0x7f06075e;
        public static int warm_black=0x7f06075f;
        public static int welcome_color=0x7f060760;
        public static int whispering_sky=0x7f060761;
        public static int white=0x7f060762;
        public static int white_50=0x7f060763;
        public static int white_60=0x7f060764;
        public static int white_90=0x7f060765;
        public static int white_opaque_eighty=0x7f060766;
        public static int white_opaque_eighty_five=0x7f060767;
        public static int white_opaque_fifty=0x7f060768;
        public static int white_opaque_sixty=0x7f060769;
        public static int white_opaque_twenty=0x7f06076a;
        public static int white_rock=0x7f06076b;
        public static int white_transparent=0x7f06076c;
        public static int whitish=0x7f06076d;
        public static int window_bg=0x7f06076e;
        public static int yellow=0x7f06076f;
        public static int yellow_light=0x7f060770;
        public static int yellow_light_label_bg=0x7f060771;
        public static int yellow_light_r2_new_bg=0x7f060772;
        public static int yellow_lite=0x7f060773;
        public static int yellow_white=0x7f060774;
        public static int yellowwish1=0x7f060775;
        public static int yellowwish2=0x7f060776;

        private color() {}
    }

  public static final class dimen {
    public static int _43dp                                = 0x7f070178;
    public static int activity_horizontal_margin           = 0x7f0702e6;
    public static int activity_vertical_margin             = 0x7f0702e7;
    public static int appbar_padding                       = 0x7f0702f5;
    public static int cvb_border_width                     = 0x7f070316;
    public static int default_button_padding               = 0x7f070318;
    public static int default_description_horizontal_margin_12 = 0x7f070319;
    public static int default_description_horizontal_margin_16 = 0x7f07031a;
    public static int default_description_horizontal_margin_20 = 0x7f07031b;
    public static int default_gamification_sticker_size    = 0x7f07031c;
    public static int default_gamification_toolbar_size    = 0x7f07031d;
    public static int default_heading_horizontal_margin_16 = 0x7f07031e;
    public static int default_heading_horizontal_margin_24 = 0x7f07031f;
    public static int default_heading_horizontal_margin_32 = 0x7f070320;
    public static int default_heading_horizontal_margin_36 = 0x7f070321;
    public static int default_heading_horizontal_margin_44 = 0x7f070322;
    public static int default_heading_horizontal_margin_48 = 0x7f070323;
    public static int default_heading_horizontal_margin_64 = 0x7f070324;
    public static int default_heading_horizontal_margin_80 = 0x7f070325;
    public static int default_icon_size_24dp               = 0x7f070326;
    public static int default_layout_padding               = 0x7f070327;
    public static int default_layout_padding_big           = 0x7f070328;
    public static int default_layout_padding_medium        = 0x7f070329;
    public static int default_layout_padding_small         = 0x7f07032a;
    public static int default_outline_stroke_width         = 0x7f07032b;
    public static int default_sub_layout_padding           = 0x7f07032c;
    public static int fab_margin                           = 0x7f070384;
    public static int minus_10_dp                          = 0x7f070564;
    public static int minus_11_dp                          = 0x7f070565;
    public static int minus_12_dp                          = 0x7f070566;
    public static int minus_13_dp                          = 0x7f070567;
    public static int minus_14_dp                          = 0x7f070568;
    public static int minus_15_dp                          = 0x7f070569;
    public static int minus_16_dp                          = 0x7f07056a;
    public static int minus_17_dp                          = 0x7f07056b;
    public static int minus_18_dp                          = 0x7f07056c;
    public static int minus_20_dp                          = 0x7f07056d;
    public static int minus_22_dp                          = 0x7f07056e;
    public static int minus_23_dp                          = 0x7f07056f;
    public static int minus_24_dp                          = 0x7f070570;
    public static int minus_25_dp                          = 0x7f070571;
    public static int minus_26_dp                          = 0x7f070572;
    public static int minus_27_dp                          = 0x7f070573;
    public static int minus_2_dp                           = 0x7f070574;
    public static int minus_3_dp                           = 0x7f070575;
    public static int minus_4_dp                           = 0x7f070576;
    public static int minus_5_dp                           = 0x7f070577;
    public static int minus_6_dp                           = 0x7f070578;
    public static int minus_74_dp                          = 0x7f070579;
    public static int minus_78_dp                          = 0x7f07057a;
    public static int minus_7_dp                           = 0x7f07057b;
    public static int minus_8_dp                           = 0x7f07057c;
    public static int minus_9_dp                           = 0x7f07057d;
    public static int selected_outline_stroke_width        = 0x7f07071e;
    public static int sp10                                 = 0x7f070720;
    public static int sp11                                 = 0x7f070721;
    public static int sp12                                 = 0x7f070722;
    public static int sp13                                 = 0x7f070723;
    public static int sp14                                 = 0x7f070724;
    public static int sp15                                 = 0x7f070725;
    public static int sp16                                 = 0x7f070726;
    public static int sp17                                 = 0x7f070727;
    public static int sp18                                 = 0x7f070728;
    public static int sp19                                 = 0x7f070729;
    public static int sp20                                 = 0x7f07072a;
    public static int sp21                                 = 0x7f07072b;
    public static int sp22                                 = 0x7f07072c;
    public static int sp23                                 = 0x7f07072d;
    public static int sp24                                 = 0x7f07072e;
    public static int sp25                                 = 0x7f07072f;
    public static int sp26                                 = 0x7f070730;
    public static int sp27                                 = 0x7f070731;
    public static int sp28                                 = 0x7f070732;
    public static int sp29                                 = 0x7f070733;
    public static int sp30                                 = 0x7f070734;
    public static int sp31                                 = 0x7f070735;
    public static int sp32                                 = 0x7f070736;
    public static int sp33                                 = 0x7f070737;
    public static int sp34                                 = 0x7f070738;
    public static int sp36                                 = 0x7f070739;
    public static int sp37                                 = 0x7f07073a;
    public static int sp7                                  = 0x7f07073b;
    public static int sp8                                  = 0x7f07073c;
    public static int sp9                                  = 0x7f07073d;
    public static int standard_0_dp                        = 0x7f07073e;
    public static int standard_100_dp                      = 0x7f07073f;
    public static int standard_100dp                       = 0x7f070740;
    public static int standard_102dp                       = 0x7f070741;
    public static int standard_104_dp                      = 0x7f070742;
    public static int standard_105_dp                      = 0x7f070743;
    public static int standard_106_dp                      = 0x7f070744;
    public static int standard_107_dp                      = 0x7f070745;
    public static int standard_108_dp                      = 0x7f070746;
    public static int standard_109_dp                      = 0x7f070747;
    public static int standard_10_dp                       = 0x7f070748;
    public static int standard_110_dp                      = 0x7f070749;
    public static int standard_111_dp                      = 0x7f07074a;
    public static int standard_113_dp                      = 0x7f07074b;
    public static int standard_114_dp                      = 0x7f07074c;
    public static int standard_115_dp                      = 0x7f07074d;
    public static int standard_116_dp                      = 0x7f07074e;
    public static int standard_117_dp                      = 0x7f07074f;
    public static int standard_118_dp                      = 0x7f070750;
    public static int standard_11_dp                       = 0x7f070751;
    public static int standard_120_dp                      = 0x7f070752;
    public static int standard_120dp                       = 0x7f070753;
    public static int standard_122_dp                      = 0x7f070754;
    public static int standard_124dp                       = 0x7f070755;
    public static int standard_127_dp                      = 0x7f070756;
    public static int standard_128dp                       = 0x7f070757;
    public static int standard_12_dp                       = 0x7f070758;
    public static int standard_130_dp                      = 0x7f070759;
    public static int standard_132_dp                      = 0x7f07075a;
    public static int standard_135_dp                      = 0x7f07075b;
    public static int standard_136_dp                      = 0x7f07075c;
    public static int standard_138_dp                      = 0x7f07075d;
    public static int standard_13_dp                       = 0x7f07075e;
    public static int standard_140_dp                      = 0x7f07075f;
    public static int standard_148_dp                      = 0x7f070760;
    public static int standard_14_dp                       = 0x7f070761;
    public static int standard_150_dp                      = 0x7f070762;
    public static int standard_152_dp                      = 0x7f070763;
    public static int standard_155_dp                      = 0x7f070764;
    public static int standard_156dp                       = 0x7f070765;
    public static int standard_158dp                       = 0x7f070766;
    public static int standard_15_dp                       = 0x7f070767;
    public static int standard_15dp                        = 0x7f070768;
    public static int standard_160_dp                      = 0x7f070769;
    public static int standard_160dp                       = 0x7f07076a;
    public static int standard_164_dp                      = 0x7f07076b;
    public static int standard_165_dp                      = 0x7f07076c;
    public static int standard_166_dp                      = 0x7f07076d;
    public static int standard_16_dp                       = 0x7f07076e;
    public static int standard_170_dp                      = 0x7f07076f;
    public static int standard_170dp                       = 0x7f070770;
    public static int standard_175_dp                      = 0x7f070771;
    public static int standard_176_dp                      = 0x7f070772;
    public static int standard_178_dp                      = 0x7f070773;
    public static int standard_17_dp                       = 0x7f070774;
    public static int standard_180_dp                      = 0x7f070775;
    public static int standard_181_dp                      = 0x7f070776;
    public static int standard_184_dp                      = 0x7f070777;
    public static int standard_189_dp                      = 0x7f070778;
    public static int standard_18_dp                       = 0x7f070779;
    public static int standard_18dp                        = 0x7f07077a;
    public static int standard_190_dp                      = 0x7f07077b;
    public static int standard_192_dp                      = 0x7f07077c;
    public static int standard_194_dp                      = 0x7f07077d;
    public static int standard_196_dp                      = 0x7f07077e;
    public static int standard_19_dp                       = 0x7f07077f;
    public static int standard_1_dp                        = 0x7f070780;
    public static int standard_200_dp                      = 0x7f070781;
    public static int standard_208_dp                      = 0x7f070782;
    public static int standard_20_dp                       = 0x7f070783;
    public static int standard_210_dp                      = 0x7f070784;
    public static int standard_216_dp                      = 0x7f070785;
    public static int standard_217_dp                      = 0x7f070786;
    public static int standard_21_dp                       = 0x7f070787;
    public static int standard_220_dp                      = 0x7f070788;
    public static int standard_229_dp                      = 0x7f070789;
    public static int standard_22_dp                       = 0x7f07078a;
    public static int standard_230_dp                      = 0x7f07078b;
    public static int standard_235_dp                      = 0x7f07078c;
    public static int standard_23_dp                       = 0x7f07078d;
    public static int standard_240_dp                      = 0x7f07078e;
    public static int standard_24_dp                       = 0x7f07078f;
    public static int standard_250_dp                      = 0x7f070790;
    public static int standard_250dp                       = 0x7f070791;
    public static int standard_255_dp                      = 0x7f070792;
    public static int standard_256_dp                      = 0x7f070793;
    public static int standard_259_dp                      = 0x7f070794;
    public static int standard_25_dp                       = 0x7f070795;
    public static int standard_260_dp                      = 0x7f070796;
    public static int standard_265_dp                      = 0x7f070797;
    public static int standard_268_dp                      = 0x7f070798;
    public static int standard_26_dp                       = 0x7f070799;
    public static int standard_270_dp                      = 0x7f07079a;
    public static int standard_273_dp                      = 0x7f07079b;
    public static int standard_278_dp                      = 0x7f07079c;
    public static int standard_27_dp                       = 0x7f07079d;
    public static int standard_27dp                        = 0x7f07079e;
    public static int standard_28_dp                       = 0x7f07079f;
    public static int standard_290_dp                      = 0x7f0707a0;
    public static int standard_296_dp                      = 0x7f0707a1;
    public static int standard_29_dp                       = 0x7f0707a2;
    public static int standard_2_dp                        = 0x7f0707a3;
    public static int standard_300_dp                      = 0x7f0707a4;
    public static int standard_304_dp                      = 0x7f0707a5;
    public static int standard_30_dp                       = 0x7f0707a6;
    public static int standard_31_dp                       = 0x7f0707a7;
    public static int standard_320_dp                      = 0x7f0707a8;
    public static int standard_32_dp                       = 0x7f0707a9;
    public static int standard_332_dp                      = 0x7f0707aa;
    public static int standard_33_dp                       = 0x7f0707ab;
    public static int standard_340_dp                      = 0x7f0707ac;
    public static int standard_34_dp                       = 0x7f0707ad;
    public static int standard_34dp                        = 0x7f0707ae;
    public static int standard_35_dp                       = 0x7f0707af;
    public static int standard_36_dp                       = 0x7f0707b0;
    public static int standard_374_dp                      = 0x7f0707b1;
    public static int standard_375_dp                      = 0x7f0707b2;
    public static int standard_37_dp                       = 0x7f0707b3;
    public static int standard_38_dp                       = 0x7f0707b4;
    public static int standard_38dp                        = 0x7f0707b5;
    public static int standard_3_dp                        = 0x7f0707b6;
    public static int standard_400_dp                      = 0x7f0707b7;
    public static int standard_40_dp                       = 0x7f0707b8;
    public static int standard_41_dp                       = 0x7f0707b9;
    public static int standard_42_dp                       = 0x7f0707ba;
    public static int standard_43_dp                       = 0x7f0707bb;
    public static int standard_44_dp                       = 0x7f0707bc;
    public static int standard_45_dp                       = 0x7f0707bd;
    public static int standard_46_dp                       = 0x7f0707be;
    public static int standard_47_dp                       = 0x7f0707bf;
    public static int standard_480_dp                      = 0x7f0707c0;
    public static int standard_48_dp                       = 0x7f0707c1;
    public static int standard_49_dp                       = 0x7f0707c2;
    public static int standard_4_dp                        = 0x7f0707c3;
    public static int standard_50_dp                       = 0x7f0707c4;
    public static int standard_50dp                        = 0x7f0707c5;
    public static int standard_51_dp                       = 0x7f0707c6;
    public static int standard_521_dp                      = 0x7f0707c7;
    public static int standard_52_dp                       = 0x7f0707c8;
    public static int standard_53_dp                       = 0x7f0707c9;
    public static int standard_54_dp                       = 0x7f0707ca;
    public static int standard_55_dp                       = 0x7f0707cb;
    public static int standard_56_dp                       = 0x7f0707cc;
    public static int standard_57_dp                       = 0x7f0707cd;
    public static int standard_58_dp                       = 0x7f0707ce;
    public static int standard_5_dp                        = 0x7f0707cf;
    public static int standard_60_dp                       = 0x7f0707d0;
    public static int standard_61_dp                       = 0x7f0707d1;
    public static int standard_62_dp                       = 0x7f0707d2;
    public static int standard_64_dp                       = 0x7f0707d3;
    public static int standard_65_dp                       = 0x7f0707d4;
    public static int standard_66_dp                       = 0x7f0707d5;
    public static int standard_67_dp                       = 0x7f0707d6;
    public static int standard_68_dp                       = 0x7f0707d7;
    public static int standard_69_dp                       = 0x7f0707d8;
    public static int standard_6_dp                        = 0x7f0707d9;
    public static int standard_70_dp                       = 0x7f0707da;
    public static int standard_72_dp                       = 0x7f0707db;
    public static int standard_74_dp                       = 0x7f0707dc;
    public static int standard_76_dp                       = 0x7f0707dd;
    public static int standard_77_dp                       = 0x7f0707de;
    public static int standard_78_dp                       = 0x7f0707df;
    public static int standard_7_dp                        = 0x7f0707e0;
    public static int standard_80_dp                       = 0x7f0707e1;
    public static int standard_81_dp                       = 0x7f0707e2;
    public static int standard_82_dp                       = 0x7f0707e3;
    public static int standard_84dp                        = 0x7f0707e4;
    public static int standard_85_dp                       = 0x7f0707e5;
    public static int standard_86_dp                       = 0x7f0707e6;
    public static int standard_89_dp                       = 0x7f0707e7;
    public static int standard_8_dp                        = 0x7f0707e8;
    public static int standard_90_dp                       = 0x7f0707e9;
    public static int standard_92_dp                       = 0x7f0707ea;
    public static int standard_95_dp                       = 0x7f0707eb;
    public static int standard_96_dp                       = 0x7f0707ec;
    public static int standard_98_dp                       = 0x7f0707ed;
    public static int standard_9_dp                        = 0x7f0707ee;
    public static int standard_9dp                         = 0x7f0707ef;
    public static int standard_bottomsheet_divider_height  = 0x7f0707f0;
    public static int standard_bottomsheet_divider_width   = 0x7f0707f1;
    public static int standard_product_icon_small          = 0x7f0707f2;
    public static int view_separation_top_margin           = 0x7f0707fc;
    public static int view_separator_height                = 0x7f0707fd;

    private dimen() {}
  }

  public static final class drawable {
    public static int add                                  = 0x7f0800c1;
    public static int animated_vector_search               = 0x7f0800c3;
    public static int animated_vector_search_on_review     = 0x7f0800c4;
    public static int approve                              = 0x7f0800c5;
    public static int arrow_right_green_bg                 = 0x7f0800c6;
    public static int arrow_simple_gold                    = 0x7f0800c7;
    public static int auto_benifit_cross                   = 0x7f0800c9;
    public static int autopay_bg                           = 0x7f0800cb;
    public static int autopay_button_bg                    = 0x7f0800cc;
    public static int autopay_green_lelt_box               = 0x7f0800cd;
    public static int autopay_icon_for_center              = 0x7f0800ce;
    public static int autopay_icons                        = 0x7f0800cf;
    public static int autopay_left_box                     = 0x7f0800d0;
    public static int autopay_remove_icon                  = 0x7f0800d1;
    public static int autopay_right_box                    = 0x7f0800d2;
    public static int autopay_rupee_icon                   = 0x7f0800d3;
    public static int avoid_calling                        = 0x7f0800d6;
    public static int back_arrow                           = 0x7f0800d8;
    public static int back_arrow_orange                    = 0x7f0800d9;
    public static int back_arrow_white_green_bg            = 0x7f0800da;
    public static int background_shadow                    = 0x7f0800db;
    public static int band_cross                           = 0x7f0800dc;
    public static int baseline_arrow_back_24_white         = 0x7f0800e0;
    public static int baseline_arrow_forward_24            = 0x7f0800e1;
    public static int baseline_arrow_left_24               = 0x7f0800e2;
    public static int baseline_check_circle_16             = 0x7f0800e3;
    public static int baseline_check_circle_18             = 0x7f0800e4;
    public static int basket_custom_tab_selected           = 0x7f0800e5;
    public static int bg_autopay_activated                 = 0x7f0800e6;
    public static int bg_autopay_cashback_applied          = 0x7f0800e7;
    public static int bg_autopay_reason                    = 0x7f0800e8;
    public static int bg_banner                            = 0x7f0800e9;
    public static int bg_bordered_delivered                = 0x7f0800ea;
    public static int bg_bottom_corners_sixteen_merlin     = 0x7f0800eb;
    public static int bg_bottomsheet_recommended_products  = 0x7f0800ec;
    public static int bg_button_dark_brown_eight_corner    = 0x7f0800ed;
    public static int bg_button_green_strike_with_solid_white = 0x7f0800ee;
    public static int bg_chat_request                      = 0x7f0800ef;
    public static int bg_chat_response                     = 0x7f0800f0;
    public static int bg_chip_selector_shape_rectangle_corners_eighteen_stroke_pale_grey = 0x7f0800f1;
    public static int bg_circle                            = 0x7f0800f2;
    public static int bg_circle_hospital_green             = 0x7f0800f3;
    public static int bg_circle_very_light_teal            = 0x7f0800f4;
    public static int bg_circle_very_light_white           = 0x7f0800f5;
    public static int bg_corner_gradient_free_zone         = 0x7f0800f6;
    public static int bg_corner_left_bottom_eight          = 0x7f0800f7;
    public static int bg_cornered_rect_et_yellow           = 0x7f0800f8;
    public static int bg_corners_eight_gradient_solid_colonial_blond_kournikova = 0x7f0800f9;
    public static int bg_corners_eight_gradient_solid_old_brick_and_tan_hide = 0x7f0800fa;
    public static int bg_corners_eight_solid_shamrock      = 0x7f0800fb;
    public static int bg_corners_eight_solid_shamrock_five_stroke_shamrock = 0x7f0800fc;
    public static int bg_corners_eight_solid_white         = 0x7f0800fd;
    public static int bg_corners_free_offer                = 0x7f0800fe;
    public static int bg_corners_sixteen_linear_gradient   = 0x7f0800ff;
    public static int bg_corners_sixteen_solid_white       = 0x7f080100;
    public static int bg_corners_ten_solid_dark_cream_one  = 0x7f080101;
    public static int bg_corners_ten_solid_linear_cream_green = 0x7f080102;
    public static int bg_corners_thirty_six_bottom_corner  = 0x7f080103;
    public static int bg_corners_thirty_six_solid_mint_ice = 0x7f080104;
    public static int bg_corners_twelve_stroke_pale_grey_three = 0x7f080105;
    public static int bg_corners_twelve_stroke_steel_grey  = 0x7f080106;
    public static int bg_coupon_et                         = 0x7f080107;
    public static int bg_coupon_et_error                   = 0x7f080108;
    public static int bg_dashed_code_wallet_offer          = 0x7f080109;
    public static int bg_dashed_line                       = 0x7f08010a;
    public static int bg_dashed_line_black_pepper          = 0x7f08010b;
    public static int bg_days_left                         = 0x7f08010c;
    public static int bg_dialog                            = 0x7f08010d;
    public static int bg_divider_pale_grey                 = 0x7f08010e;
    public static int bg_divider_v3                        = 0x7f08010f;
    public static int bg_divider_v5                        = 0x7f080110;
    public static int bg_dotted_add_photo                  = 0x7f080111;
    public static int bg_enabled_faq                       = 0x7f080112;
    public static int bg_exist_order_popup_card            = 0x7f080113;
    public static int bg_experiment_bottom_card            = 0x7f080114;
    public static int bg_experiment_capsule_white          = 0x7f080115;
    public static int bg_experiment_vip_top_gradient       = 0x7f080116;
    public static int bg_frequency_lbl                     = 0x7f080117;
    public static int bg_gamification_cross_button_full_screen = 0x7f080118;
    public static int bg_gamification_gradient             = 0x7f080119;
    public static int bg_gamification_reward_card_border_stroke = 0x7f08011a;
    public static int bg_gamification_white_trans_cornor   = 0x7f08011b;
    public static int bg_gaming_bottom_sheet_gradient      = 0x7f08011c;
    public static int bg_gaming_btn                        = 0x7f08011d;
    public static int bg_gaming_order_button               = 0x7f08011e;
    public static int bg_gaming_pale_grey_and_white_gradient = 0x7f08011f;
    public static int bg_gaming_reward                     = 0x7f080120;
    public static int bg_gaming_reward_card_first          = 0x7f080121;
    public static int bg_gaming_reward_clean               = 0x7f080122;
    public static int bg_gaming_reward_white               = 0x7f080123;
    public static int bg_gaming_reward_white_clean         = 0x7f080124;
    public static int bg_gaming_rewards                    = 0x7f080125;
    public static int bg_gaming_tasks                      = 0x7f080126;
    public static int bg_gradient_around_text_end          = 0x7f080127;
    public static int bg_gradient_around_text_start        = 0x7f080128;
    public static int bg_gradient_black_line               = 0x7f080129;
    public static int bg_gradient_black_merlin_vip         = 0x7f08012a;
    public static int bg_gradient_blackish_merlin          = 0x7f08012b;
    public static int bg_gradient_bottom_shadow            = 0x7f08012c;
    public static int bg_gradient_bright_red_coral_orange_corners_twenty_two = 0x7f08012d;
    public static int bg_gradient_cashback                 = 0x7f08012e;
    public static int bg_gradient_cd                       = 0x7f08012f;
    public static int bg_gradient_dark_cream2_parrot_green_round_22 = 0x7f080130;
    public static int bg_gradient_extension_drawer         = 0x7f080131;
    public static int bg_gradient_freebie_pdp              = 0x7f080132;
    public static int bg_gradient_linear_rounded_10        = 0x7f080133;
    public static int bg_gradient_membership               = 0x7f080134;
    public static int bg_gradient_membership_banner_2      = 0x7f080135;
    public static int bg_gradient_membership_plp           = 0x7f080136;
    public static int bg_gradient_order_success_background = 0x7f080137;
    public static int bg_gradient_product_2dp_corner       = 0x7f080138;
    public static int bg_gradient_product_item_01_4dp      = 0x7f080139;
    public static int bg_gradient_product_item_02_4dp      = 0x7f08013a;
    public static int bg_gradient_product_item_03          = 0x7f08013b;
    public static int bg_gradient_product_item_03_4dp      = 0x7f08013c;
    public static int bg_gradient_product_unlimited_membership = 0x7f08013d;
    public static int bg_gradient_rapid_single_day         = 0x7f08013e;
    public static int bg_gradient_soft_pastel_pink_white   = 0x7f08013f;
    public static int bg_gradient_subscriptions            = 0x7f080140;
    public static int bg_gradient_sunset_orange_corners_zero = 0x7f080141;
    public static int bg_gradient_vip_hold                 = 0x7f080142;
    public static int bg_gradient_vip_savings              = 0x7f080143;
    public static int bg_gradient_white_grey_white         = 0x7f080144;
    public static int bg_gradient_yellow_line              = 0x7f080145;
    public static int bg_gray_dotted_border                = 0x7f080146;
    public static int bg_green_dotted_border_default_unselected = 0x7f080147;
    public static int bg_green_dotted_border_selected      = 0x7f080148;
    public static int bg_green_tabs_outlined               = 0x7f080149;
    public static int bg_green_tabs_outlined_selected      = 0x7f08014a;
    public static int bg_grey_dotted_line                  = 0x7f08014b;
    public static int bg_grey_round                        = 0x7f08014c;
    public static int bg_grey_rounded_corner_fill          = 0x7f08014d;
    public static int bg_grey_rounded_eight_gradient       = 0x7f08014e;
    public static int bg_label                             = 0x7f08014f;
    public static int bg_label_card2                       = 0x7f080150;
    public static int bg_layout_fomo_offer_default         = 0x7f080151;
    public static int bg_layout_fomo_offer_sub_heading_default = 0x7f080152;
    public static int bg_linear_gradient_triple_semi_rounded = 0x7f080153;
    public static int bg_location                          = 0x7f080154;
    public static int bg_location_edit_text                = 0x7f080155;
    public static int bg_login2_text_stroked               = 0x7f080156;
    public static int bg_login_text_stroked                = 0x7f080157;
    public static int bg_medium_yellow_solid               = 0x7f080158;
    public static int bg_membership_bottomsheet_plan_selected = 0x7f080159;
    public static int bg_membership_package_default        = 0x7f08015a;
    public static int bg_membership_package_default_new    = 0x7f08015b;
    public static int bg_membership_package_selected       = 0x7f08015c;
    public static int bg_membership_package_selected_new   = 0x7f08015d;
    public static int bg_membership_plan_default           = 0x7f08015e;
    public static int bg_membership_plan_selected          = 0x7f08015f;
    public static int bg_menu_vip_daily                    = 0x7f080160;
    public static int bg_merlin_rounded_16                 = 0x7f080161;
    public static int bg_milk_interstitial_fourteen_orange = 0x7f080162;
    public static int bg_milk_pale_grey                    = 0x7f080163;
    public static int bg_milk_report_insight_decp_txt      = 0x7f080164;
    public static int bg_milk_subscription_interstitial_gradient = 0x7f080165;
    public static int bg_mini_button_v3                    = 0x7f080166;
    public static int bg_mini_button_v4                    = 0x7f080167;
    public static int bg_mini_button_v5                    = 0x7f080168;
    public static int bg_month_bill                        = 0x7f080169;
    public static int bg_offer_applied                     = 0x7f08016a;
    public static int bg_offer_gradient                    = 0x7f08016b;
    public static int bg_offer_max_unit                    = 0x7f08016c;
    public static int bg_offer_max_unit_pale_grey          = 0x7f08016d;
    public static int bg_offer_stroke                      = 0x7f08016e;
    public static int bg_pale_green_tabs_outlined          = 0x7f08016f;
    public static int bg_pale_grey_background              = 0x7f080170;
    public static int bg_pale_grey_two                     = 0x7f080171;
    public static int bg_pattern                           = 0x7f080172;
    public static int bg_pattern_black                     = 0x7f080173;
    public static int bg_payment_add                       = 0x7f080174;
    public static int bg_pinkish_orange                    = 0x7f080176;
    public static int bg_pinkish_orange_4dp                = 0x7f080177;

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

    public static final class string {
        public static int discount_applicable_on_10_product=0x7f130162;
        public static int discount_high_to_low=0x7f130163;
        public static int dismiss=0x7f130164;
        public static int do_not_change_subject_for_quick_response=0x7f130165;
        public static int do_you_want_to_enter_mobile_numbe_again=0x7f130166;
        public static int do_you_want_to_remove_voice_instruction=0x7f130167;
        public static int done=0x7f130168;
        public static int dont_cancel=0x7f130169;
        public static int dont_save=0x7f13016a;
        public static int door_image=0x7f13016b;
        public static int dot=0x7f13016c;
        public static int download=0x7f13016d;
        public static int dummy_product_info=0x7f130171;
        public static int earn_mystery_rewards=0x7f130172;
        public static int earned=0x7f130173;
        public static int edit=0x7f130175;
        public static int edit_profile=0x7f130177;
        public static int edit_vacation=0x7f130178;
        public static int email_issue=0x7f130187;
        public static int email_us_new=0x7f130188;
        public static int empty=0x7f130189;
        public static int empty_vacation=0x7f13018a;
        public static int enable_auto_recharge=0x7f13018b;
        public static int end_date=0x7f13018c;
        public static int end_vacation=0x7f13018d;
        public static int end_vacation_bottom_sheet_sub_title=0x7f13018e;
        public static int end_vacation_new=0x7f13018f;
        public static int end_vacation_sub_title=0x7f130190;
        public static int end_vacation_text=0x7f130191;
        public static int end_vacation_title=0x7f130192;
        public static int ends_in_07_days=0x7f130193;
        public static int enjoy_your_vacation=0x7f130194;
        public static int ensure_your_wallet_has_sufficient_money_for_successful_4_4_free_offer_deliveries=0x7f130195;
        public static int enter_alpha_numeric=0x7f130196;
        public static int enter_alternate_number=0x7f130197;
        public static int enter_complete_address=0x7f130198;
        public static int enter_cvv=0x7f130199;
        public static int enter_email=0x7f13019a;
        public static int enter_full_address_for_delivery=0x7f13019b;
        public static int enter_name=0x7f13019c;
        public static int enter_promo_code=0x7f13019d;
        public static int enter_promocod=0x7f13019e;
        public static int enter_upi_address=0x7f13019f;
        public static int enter_vip_promocode=0x7f1301a0;
        public static int enter_vip_promocode_here=0x7f1301a1;
        public static int enter_your_name=0x7f1301a2;
        public static int error_general=0x7f1301a4;
        public static int error_network_unavailable=0x7f1301af;
        public static int error_parsing_intent_data=0x7f1301b0;
        public static int error_resource_not_found=0x7f1301b1;
        public static int error_server=0x7f1301b2;
        public static int error_service_unavailable=0x7f1301b3;
        public static int event_game_express_checkout_continue_clicked=0x7f1301b6;
        public static int event_game_express_checkout_place_order_clicked=0x7f1301b7;
        public static int exclusive_cashback_offer=0x7f1301b8;
        public static int existing_order_subscription_will_also_get_delivered=0x7f1301b9;
        public static int extra_discount=0x7f1301f0;
        public static int face_detection_failed_message=0x7f1301f3;
        public static int facebook_app_id=0x7f1301f4;
        public static int facebook_client_token=0x7f1301f5;
        public static int fail_anoate=0x7f1301f6;
        public static int failed=0x7f1301f7;
        public static int faq_s=0x7f1301fb;
        public static int feedback=0x7f1301fd;
        public static int feedback_form_message=0x7f1301fe;
        public static int feedback_form_message_1=0x7f1301ff;
        public static int filter_view_countrydelight_redirect_deeplink=0x7f130200;
        public static int firebase_database_url=0x7f130201;
        public static int first_and_sixteenth_of_every_month=0x7f130202;
        public static int first_fragment_label=0x7f130203;
        public static int flat_house_no_apartment=0x7f130204;
        public static int flat_no_house_no_building=0x7f130205;
        public static int for_next_7_day=0x7f130206;
        public static int for_next_one_day=0x7f130207;
        public static int free=0x7f130209;
        public static int free_added=0x7f13020a;
        public static int free_delivery=0x7f13020b;
        public static int free_nproduct=0x7f13020c;
        public static int free_nproducts=0x7f13020d;
        public static int free_zone=0x7f13020e;
        public static int frequency=0x7f13020f;
        public static int frequently_bought_together=0x7f130210;
        public static int fri=0x7f130211;
        public static int friday=0x7f130212;
        public static int game_faq_s=0x7f130219;
        public static int game_rules=0x7f13021a;
        public static int gaming_desc_info=0x7f13021b;
        public static int gaming_faq_title=0x7f13021c;
        public static int gcm_defaultSenderId=0x7f13021e;
        public static int get=0x7f13021f;
        public static int get_0_cashback=0x7f130220;
        public static int get_cashback=0x7f130221;
        public static int get_extra_20_off=0x7f130222;
        public static int get_it_in_10_40_mins=0x7f130223;
        public static int get_it_tomorrow=0x7f130224;
        public static int get_it_tomorrow_disable=0x7f130225;
        public static int get_multiple_products_for_free=0x7f130226;
        public static int get_now=0x7f130227;
        public static int go_to_setting=0x7f130229;
        public static int google_api_key=0x7f13022e;
        public static int google_app_id=0x7f13022f;
        public static int google_crash_reporting_api_key=0x7f130230;
        public static int google_storage_bucket=0x7f130234;
        public static int gps_is_disable_turn_on=0x7f130235;
        public static int grab_offer_now=0x7f130236;
        public static int have_a_coupon_code=0x7f130237;
        public static int have_a_promo=0x7f130238;
        public static int have_any_confusion=0x7f130239;
        public static int health_info=0x7f13023a;
        public static int hello_blank_fragment=0x7f13023b;
        public static int hello_first_fragment=0x7f13023c;
        public static int hello_second_fragment=0x7f13023d;
        public static int help_us_improve=0x7f13023e;
        public static int hi_space=0x7f13023f;
        public static int hint_address=0x7f130242;
        public static int hint_enter_promo_code=0x7f130243;
        public static int hint_your_comments_here=0x7f130244;
        public static int home_loading_message=0x7f130245;
        public static int home_search=0x7f130246;
        public static int hot_deal=0x7f130247;
        public static int how_it_works=0x7f130248;
        public static int how_no_order_no_charge_works=0x7f130249;
        public static int how_referral_work=0x7f13024a;
        public static int i_want_the_offer=0x7f130256;
        public static int i_want_to=0x7f130257;
        public static int i_will_like_to_explore=0x7f130258;
        public static int i_will_pay_extra=0x7f130259;
        public static int image_captured_successfully=0x7f13025b;
        public static int image_cashback=0x7f13025c;
        public static int in_this_order=0x7f13025e;
        public static int inclusive_all_tax_charge=0x7f13025f;
        public static int inclusive_all_taxes_charges=0x7f130260;
        public static int instant_delivery=0x7f130265;
        public static int instant_delivery_capsule=0x7f130266;
        public static int insufficient=0x7f130267;
        public static int insufficient_wallet_balance=0x7f130268;
        public static int internet_connection_msg=0x7f13026a;
        public static int internet_error=0x7f13026b;
        public static int invite_now=0x7f13026d;
        public static int issue_with_other_order=0x7f13026f;
        public static int issue_with_previous_orders=0x7f130270;
        public static int it_will_be_added_to_your_wallet_once_order_is_delivered=0x7f130271;
        public static int item=0x7f130272;
        public static int item_discount=0x7f130273;
        public static int items=0x7f130275;
        public static int items_before_discount=0x7f130276;
        public static int items_total=0x7f130277;
        public static int know_more=0x7f13027f;
        public static int know_more_1=0x7f130280;
        public static int know_more_2=0x7f130281;
        public static int label_auto_renew=0x7f130282;
        public static int last_minute_add_ons=0x7f130283;
        public static int less=0x7f130285;
        public static int light_bulb=0x7f130289;
        public static int link_account=0x7f13028a;
        public static int live_better=0x7f13028b;
        public static int locate_me=0x7f13028c;
        public static int location_off=0x7f13028d;
        public static int logout=0x7f13028f;
        public static int long_dummy_paragraph_text=0x7f130290;
        public static int long_dummy_text=0x7f130291;
        public static int low_balance=0x7f130292;
        public static int low_balance_alert=0x7f130293;
        public static int low_fat_cow_milk=0x7f130294;
        public static int low_wallet_balance=0x7f130295;
        public static int lowest_price=0x7f130296;
        public static int max_amount_recharge_limit=0x7f1302f7;
        public static int maximum_recharge_amount_should_be_less_than=0x7f1302f8;
        public static int membership=0x7f1302f9;
        public static int membership_auto_removal=0x7f1302fa;
        public static int membership_benefit_insufficient=0x7f1302fb;
        public static int membership_carry_forward=0x7f1302fc;
        public static int membership_paused_from_to_text=0x7f1302fd;
        public static int membership_paused_on_text=0x7f1302fe;
        public static int membership_text_total=0x7f1302ff;
        public static int menu=0x7f130300;
        public static int menu_search=0x7f130301;
        public static int milk_plan=0x7f130303;
        public static int milk_score_format=0x7f130304;
        public static int min_ruppee=0x7f130305;
        public static int minimum_recharge_amount_should_be_greater_than=0x7f130306;
        public static int mobile_number=0x7f13030b;
        public static int mon=0x7f130315;
        public static int monday=0x7f130316;
        public static int month=0x7f130317;
        public static int monthly_plan=0x7f130318;
        public static int months=0x7f130319;
        public static int months_cap_m=0x7f13031a;
        public static int more=0x7f13031b;
        public static int more_green=0x7f13031c;
        public static int more_small=0x7f13031d;
        public static int morning_delivery=0x7f13031e;
        public static int morning_delivery_capsule=0x7f13031f;
        public static int morning_order=0x7f130320;
        public static int morning_orders=0x7f130321;
        public static int move_pin_to_your_location=0x7f130322;
        public static int mrp=0x7f130323;
        public static int my_bill=0x7f130362;
        public static int my_profile=0x7f130363;
        public static int my_recommendation=0x7f130364;
        public static int my_subscription=0x7f130365;
        public static int mystery_reward=0x7f130366;
        public static int mystery_reward_desc=0x7f130367;
        public static int n_a=0x7f130368;
        public static int na_text=0x7f130369;
        public static int name_can_only_contain_letters_and_spaces=0x7f13036b;
        public static int nearby_locations=0x7f13036f;
        public static int need_help=0x7f130370;
        public static int need_more_support=0x7f130371;
        public static int new_sticker_unlocked=0x7f130374;
        public static int next=0x7f130375;
        public static int next_level_will_be_starting_in=0x7f130376;
        public static int no=0x7f130377;
        public static int no_bill_for_this_month=0x7f130378;
        public static int no_charge_for_additional_weight=0x7f130379;
        public static int no_contact_available_to_refer=0x7f13037a;
        public static int no_cvv_required=0x7f13037b;
        public static int no_data_found=0x7f13037c;
        public static int no_intent_data_found=0x7f13037d;
        public static int no_need_of_nmanual_recharge=0x7f130380;
        public static int no_offers_msg=0x7f130381;
        public static int no_orders_found_in_last_3_days=0x7f130382;
        public static int no_remove=0x7f130383;
        public static int no_sub_description=0x7f130384;
        public static int no_subscription=0x7f130385;
        public static int no_thanks=0x7f130386;
        public static int no_transaction_history=0x7f130387;
        public static int no_upi_app_found=0x7f130388;
        public static int not_addded=0x7f130389;
        public static int not_now=0x7f13038a;
        public static int not_unlocked=0x7f13038d;
        public static int notifications=0x7f13038e;
        public static int off=0x7f130399;
        public static int offer=0x7f13039a;
        public static int offer_already_running=0x7f13039b;
        public static int offer_applicable_till=0x7f13039c;
        public static int offer_details=0x7f13039d;
        public static int offer_off=0x7f13039e;
        public static int offer_price=0x7f13039f;
        public static int offer_sucessfuly_applied=0x7f1303a0;
        public static int offer_valid_till=0x7f1303a1;
        public static int offer_zone=0x7f1303a2;
        public static int offers=0x7f1303a3;
        public static int ok=0x7f1303a4;
        public static int okay=0x7f1303a5;
        public static int on=0x7f1303a6;
        public static int on_cancelling_membership=0x7f1303a7;
        public static int on_vacation=0x7f1303a8;
        public static int one_time_offer=0x7f1303a9;
        public static int ongoing_membership=0x7f1303aa;
        public static int open_setting=0x7f1303ab;
        public static int opp_something_went_wrong=0x7f1303ac;
        public static int optional=0x7f1303ad;
        public static int optional_in_bracket=0x7f1303ae;
        public static int or=0x7f1303af;
        public static int order_again=0x7f1303b0;
        public static int order_can_not_be_placed_while_on_vacation=0x7f1303b1;
        public static int order_canceled=0x7f1303b2;
        public static int order_cancelled=0x7f1303b3;
        public static int order_confirmation=0x7f1303b4;
        public static int order_created=0x7f1303b5;
        public static int order_delete_fail=0x7f1303b6;
        public static int order_delivered=0x7f1303b7;
        public static int order_detail_help=0x7f1303b8;
        public static int order_detail_item=0x7f1303b9;
        public static int order_details=0x7f1303ba;
        public static int order_details_download_invoice=0x7f1303bb;
        public static int order_hold=0x7f1303bc;
        public static int order_not_delivred=0x7f1303bd;
        public static int order_now=0x7f1303be;
        public static int order_placed_successfully=0x7f1303bf;
        public static int order_processed=0x7f1303c0;
        public static int order_subscribed=0x7f1303c1;
        public static int order_updated=0x7f1303c2;
        public static int order_will_never_be_nput_on_hold=0x7f1303c3;
        public static int order_with_autorenew=0x7f1303c4;
        public static int order_with_regular_price=0x7f1303c5;
        public static int other_setting=0x7f1303c7;
        public static int other_topics=0x7f1303c8;
        public static int otp_verification=0x7f1303cd;
        public static int out_of_stock=0x7f1303ce;
        public static int packagingCharges=0x7f1303cf;
        public static int packaging_charge=0x7f1303d0;
        public static int packaging_charges=0x7f1303d1;
        public static int paid=0x7f1303d2;
        public static int paid_for_order=0x7f1303d3;
        public static int partner_offers=0x7f1303d4;
        public static int pause=0x7f1303db;
        public static int pause_rather_than_cancel_subscription=0x7f1303dc;
        public static int pause_subscription=0x7f1303dd;
        public static int paused=0x7f1303de;
        public static int pay=0x7f1303df;
        public static int pay_amount=0x7f1303e0;
        public static int payment_failed_please_try_again=0x7f1303e1;
        public static int payment_is_pending_please_recheck=0x7f1303e2;
        public static int payment_offers=0x7f1303e3;
        public static int payment_option=0x7f1303e4;
        public static int pe4__offer_msg=0x7f1303e5;
        public static int pe4_offer_msg=0x7f1303e6;
        public static int pending=0x7f1303e7;
        public static int pending_cashback=0x7f1303e8;
        public static int permission_necessary=0x7f1303e9;
        public static int permission_require_to_save_bill=0x7f1303ea;
        public static int personalised_experience_please_wait=0x7f1303eb;
        public static int pick_any_1_product_from_8_products=0x7f1303ec;
        public static int place_order=0x7f130448;
        public static int plan_description=0x7f130463;
        public static int please_complete_rating=0x7f130464;
        public static int please_enable_camera_access_message=0x7f130465;
        public static int please_enter_balance=0x7f130466;
        public static int please_enter_correct_cvv=0x7f130467;
        public static int please_enter_correct_month=0x7f130468;
        public static int please_enter_correct_number=0x7f130469;
        public static int please_enter_min_3_char_for_flat_house_building=0x7f13046a;
        public static int please_enter_min_5_char_for_society_locality=0x7f13046b;
        public static int please_fill_detail_in_format=0x7f13046c;
        public static int please_fill_flat_house_building=0x7f13046d;
        public static int please_fill_name=0x7f13046e;
        public static int please_fill_socity_locality=0x7f13046f;
        public static int please_help_us_understand_issue=0x7f130470;
        public static int please_help_us_understand_the_issue=0x7f130471;
        public static int please_provide_location_permission=0x7f130472;
        public static int please_select_free_product=0x7f130473;
        public static int please_select_reason_to_cancel_auto_recharge=0x7f130474;
        public static int please_select_reason_to_cancel_autopay=0x7f130475;
        public static int please_select_reason_to_cancel_subscription=0x7f130476;
        public static int please_select_reason_to_cancelling_auto_renew_setup=0x7f130477;
        public static int please_wait=0x7f130478;
        public static int plus=0x7f130479;
        public static int popular_plan=0x7f13047a;
        public static int popular_products=0x7f13047b;
        public static int press_hold_for_2_sec=0x7f13047e;
        public static int previous=0x7f13047f;
        public static int previous_membership=0x7f130480;
        public static int previous_menu=0x7f130481;
        public static int previous_orders=0x7f130482;
        public static int price_high_to_low=0x7f130483;
        public static int price_low_to_high=0x7f130484;
        public static int primary_and_secondry_number_can_not_be_same=0x7f130485;
        public static int privacy_policy=0x7f130486;
        public static int problem_occured_please_try_later=0x7f130487;
        public static int proceed=0x7f130488;
        public static int proceed_message=0x7f130489;
        public static int processing=0x7f13048a;
        public static int product_description=0x7f13048c;
        public static int product_image=0x7f13048d;
        public static int product_is_out_of_stock_for_tomorrow=0x7f13048e;
        public static int products_activity=0x7f13048f;
        public static int profile=0x7f130490;
        public static int project_id=0x7f130491;
        public static int promotion_msg=0x7f130492;
        public static int qr_image_saved_sucessfully=0x7f130493;
        public static int quality=0x7f130494;
        public static int rapid_bill_footer_message=0x7f130497;
        public static int rapid_bill_footer_message_without_wallet=0x7f130498;
        public static int rapid_order=0x7f130499;
        public static int rapid_orders=0x7f13049a;
        public static int ready_to_proceed_or_need_another_shot=0x7f13049c;
        public static int reason=0x7f13049d;
        public static int reccuring_recharge_amount=0x7f13049e;
        public static int recent_orders=0x7f13049f;
        public static int recharge=0x7f1304a0;
        public static int recharge_amount=0x7f1304a1;
        public static int recharge_now=0x7f1304a2;
        public static int recharge_now_all_caps=0x7f1304a3;
        public static int recharge_on=0x7f1304a4;
        public static int recharge_once=0x7f1304a5;
        public static int recharge_successful=0x7f1304a6;
        public static int recharge_transaction_id=0x7f1304a7;
        public static int recharge_wallet_with=0x7f1304a8;
        public static int recharge_wallet_with_b_1000_b=0x7f1304a9;
        public static int recharge_wallet_with_rs=0x7f1304aa;
        public static int recharge_when_min_amount=0x7f1304ab;
        public static int recharge_with=0x7f1304ac;
        public static int recommend_better_living=0x7f1304ad;
        public static int recommended=0x7f1304ae;
        public static int recommended_product_for_you=0x7f1304af;
        public static int record=0x7f1304b0;
        public static int record_audio_permission_required=0x7f1304b1;
        public static int record_voice_instruction=0x7f1304b2;
        public static int refer_and_earn=0x7f1304b3;
        public static int refer_and_earn_phone_book_view=0x7f1304b4;
        public static int refer_friend_and_family=0x7f1304b5;
        public static int refer_now=0x7f1304b6;
        public static int regular_prize=0x7f1304b9;
        public static int remaining_vip_benefit=0x7f1304ba;
        public static int remove=0x7f1304bc;
        public static int remove_caps=0x7f1304bd;
        public static int remove_card=0x7f1304be;
        public static int remove_item=0x7f1304bf;
        public static int remove_item_text=0x7f1304c0;
        public static int remove_pause_subscription=0x7f1304c1;
        public static int renew_membership=0x7f1304c2;
        public static int renew_membership_all_caps=0x7f1304c3;
        public static int renew_plan_before_expire=0x7f1304c4;
        public static int reopen_dialog_decp_txt=0x7f1304c5;
        public static int reorder=0x7f1304c6;
        public static int replace_amount=0x7f1304c7;
        public static int resume_subscription=0x7f1304c8;
        public static int retake=0x7f1304c9;
        public static int retry=0x7f1304ca;
        public static int review_basket=0x7f1304cb;
        public static int rewards=0x7f1304d1;
        public static int ring_the_bell=0x7f1304d2;
        public static int rupee_symbol=0x7f1304d3;
        public static int rxt_last_transaction_cashback_details=0x7f1304d4;
        public static int sample_door_image=0x7f1304d5;
        public static int sat=0x7f1304d6;
        public static int saturday=0x7f1304d7;
        public static int save=0x7f1304d8;
        public static int save_address_place_order=0x7f1304d9;
        public static int save_changes=0x7f1304da;
        public static int save_changes_all_caps=0x7f1304db;
        public static int save_extra_with_exclusive_payment_offers=0x7f1304dc;
        public static int schedule=0x7f1304dd;
        public static int screen_end=0x7f1304de;
        public static int screen_start=0x7f1304df;
        public static int search_area_locality_or_city=0x7f1304e0;
        public static int search_for=0x7f1304e1;
        public static int search_in_daily_essentials=0x7f1304e2;
        public static int search_location_manually=0x7f1304e3;
        public static int search_mangoes_milk_etc=0x7f1304e4;
        public static int search_milk=0x7f1304e6;
        public static int search_netbankin_option=0x7f1304e7;
        public static int search_no_data_to_show=0x7f1304e8;
        public static int search_result=0x7f1304e9;
        public static int second_fragment_label=0x7f1304ed;
        public static int securely_save_VPA_for_future_use=0x7f1304ee;
        public static int securely_save_card_for_faster_checkout=0x7f1304ef;
        public static int see_and_forget_with_auto_renew=0x7f1304f0;
        public static int see_benifits=0x7f1304f1;
        public static int see_order_conversation=0x7f1304f2;
        public static int see_other_plan=0x7f1304f3;
        public static int see_plan=0x7f1304f4;
        public static int see_plan_all_caps=0x7f1304f5;
        public static int see_plans=0x7f1304f6;
        public static int select=0x7f1304f7;
        public static int select_1_more_free_product_shop_for_600_to_avail=0x7f1304f8;
        public static int select_a_reason_for_cancelling_autorenew=0x7f1304f9;
        public static int select_bank=0x7f1304fa;
        public static int select_days=0x7f1304fb;
        public static int select_delivery_location=0x7f1304fc;
        public static int select_duration=0x7f1304fd;
        public static int select_end_date=0x7f1304fe;
        public static int select_location=0x7f1304ff;
        public static int select_milk=0x7f130500;
        public static int select_offer=0x7f130501;
        public static int select_one_of_the_choices=0x7f130502;
        public static int select_payment_type=0x7f130503;
        public static int select_quantity_per_day=0x7f130504;
        public static int select_reason=0x7f130505;
        public static int select_start_date=0x7f130506;
        public static int select_subscription_type=0x7f130507;
        public static int select_upi_app=0x7f130508;
        public static int select_your_plan_type=0x7f130509;
        public static int selected_offer_is_not_applicable_on_this_card=0x7f13050b;
        public static int selected_payment_method=0x7f13050c;
        public static int sell_all_upi_apps=0x7f13050d;
        public static int send_invites=0x7f13050e;
        public static int separator_line=0x7f130510;
        public static int service=0x7f130511;
        public static int settings=0x7f130512;
        public static int setup_autopay=0x7f130514;
        public static int share=0x7f130515;
        public static int share_feedback=0x7f130516;
        public static int share_payment_date=0x7f130517;
        public static int share_qr=0x7f130518;
        public static int sharedImageIcon=0x7f130519;
        public static int shop_for=0x7f13051a;
        public static int show_only_last_order=0x7f13051b;
        public static int single_day_activity=0x7f13051f;
        public static int skip=0x7f130520;
        public static int skip_for_now=0x7f130521;
        public static int skip_this=0x7f130522;
        public static int sms=0x7f130523;
        public static int some_months_may_not_have_this_day=0x7f130525;
        public static int something_went_wrong=0x7f130526;
        public static int something_went_wrong_on_failure=0x7f130527;
        public static int something_wrong=0x7f130528;
        public static int sorry_no_record_found=0x7f130529;
        public static int sort_by=0x7f13052a;
        public static int special_offer=0x7f13052b;
        public static int special_offer_for_you=0x7f13052c;
        public static int special_offer_just_for_you=0x7f13052d;
        public static int special_price=0x7f13052e;
        public static int spin_now=0x7f13052f;
        public static int spin_to_win=0x7f130530;
        public static int spin_wheel_to_get_offer=0x7f130531;
        public static int start_better_living=0x7f130533;
        public static int start_collecting=0x7f130534;
        public static int start_date=0x7f130535;
        public static int start_date_collen=0x7f130536;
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

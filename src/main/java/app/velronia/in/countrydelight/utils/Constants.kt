/*
 * Gathers the app's shared compile-time values into one Constants object: string keys, screen and
 * component names, numeric codes and delays, with related ones grouped in nested objects. Every
 * member is a const val, so the compiler copies each value into the code that reads it, and none
 * of these objects holds runtime state. Callers reach nested values through the outer object, as
 * in Constants.SortBy.NONE. A changed value reaches only code compiled against the new one.
 */
package app.velronia.`in`.countrydelight.utils

object Constants {
    /**
     * An Int, unlike the Long delays below, so passing it where a Long is required needs toLong().
     * DELAY_IN_SECOND_5 is 5 × 1000 = 5000 on the same scale.
     */
    const val ONE_SECOND = 1000
    const val VIP_INTERSTITIAL_DEFAULT_IMAGE = ""
    const val VIP_INTERSTITIAL_DEFAULT_BANNER = ""
    const val DELAY_IN_SECOND_5: Long = 5000
    /**
     * String keys from here on are compared by content, so renaming a constant changes nothing at
     * run time, while editing its text changes what it matches.
     */
    const val SUBSCRIPTION_TYPE = "subscriptionType"
    const val ORDER_AMOUNT = "orderAmount"
    const val ACTIVITY = "activity"
    const val IS_FIRST_TIME = "isFirstTime"
    const val IS_ACTIVITY = "isActivity"
    /**
     * Holds "queryParams", the same text as GAMIFICATION_QUERY_PARAMS, so the two names are
     * interchangeable wherever the string is compared.
     */
    const val KEY_QUERY_PARAMS = "queryParams"

    const val AMOUNT = "amount"
    const val TURN_AUTO_RENEW = "turnAutoRenew"
    const val IS_MEMBERSHIP_RENEWED_OR_PURCHASED = "isMembershipRenewedOrPurchased"
    const val IS_USER_SKIPS_VIP_MEMBERSHIP = "isUserSkipsVIPMembership"
    /**
     * The uppercase values here sit beside the lowercase merge_wallet. String equality is
     * case-sensitive, so the case of each value must be kept exactly.
     */
    const val MEMBERSHIP_CONFIRMATION = "MEMBERSHIP_CONFIRMATION"
    const val MERGE_WALLET = "merge_wallet"
    const val RECHARGE_CONFIRMATION = "RECHARGE_CONFIRMATION"
    const val ORDER_CONFIRMATION_SUBSCRIPTION = "ORDER_CONFIRMATION_SUBSCRIPTION"
    const val ORDER_CONFIRMATION_ONETIME = "ORDER_CONFIRMATION_ONETIME"
    const val LOW_WALLET_DRAWER = "LOW_WALLET_DRAWER"
    const val SHOWFEEDBACKBOTTOMSHET = "show_feedback_bottomsheet"

    /**
     * NONE is -1, outside the 1 to 3 range of the real sort orders, so the no-sort value can't
     * collide with any of them.
     */
    object SortBy {
        const val NONE = -1
        const val DISCOUNT_HIGH_TO_LOW = 1
        const val PRICE_LOW_TO_HIGH = 2
        const val PRICE_HIGH_TO_LOW = 3
    }

    const val DELIVERED_SUCCESS = 5
    const val KEY_ACTION = "KEY_ACTION"
    const val KEY_ACTION_PARAMETER = "KEY_ACTION_PARAMETER"
    const val KEY_CONTENT_TYPE = "KEY_CONTENT_TYPE"
    const val KEY_CONTENT_URL = "KEY_CONTENT_URL"
    const val KEY_AUTO_CLOSE_DURATION = "KEY_AUTO_CLOSE_DURATION"
    const val KEY_APPSFLYER_DEEPLINK = "appsflyer_deeplink"
    const val KEY_APPSFLYER_DEEPLINK_URI_DATA = "key_appsflyer_deeplink_uri_data"
    const val KEY_CUSTOM_DEEPLINK_URI_DATA = "key_custom_deeplink_uri_data"
    const val KEY_APPSFLYER_DEEPLINK_DATA = "appsflyer_deeplink_data"
    const val PLACE_ORDER = "placeOrder"
    const val KEY_SOURCE = "source"
    const val KEY_ORIGIN = "origin"
    const val KEY_RATING_RESPONSE = "key_rating_response"
    const val KEY_RATING_INFO = "KEY_RATING_INFO"
    const val KEY_WHATSAPP_SHARE = "whatsapp_share"
    const val KEY_CHANNEL_NAME = "channel_name"
    const val KEY_DL_ATTRS = "dl_attrs"
    const val KEY_SHOW_ADDRESS_MODAL = "key_show_address_modal"
    const val SET_AUTOPAY_DEFAULT_TRUE = "set_autopay_default_true"
    /**
     * OUT_FOR_DELIVERY (3), IN_PROGRESS (2) and DELIVERED_SUCCESS (5) are distinct, so a status
     * compared against them matches at most one.
     */
    const val OUT_FOR_DELIVERY = 3
    const val IN_PROGRESS = 2
    const val RELEASE_VERSION = 33
    const val GAME = "Game"
    const val PLAN = "Plan"
    /**
     * Same text as ScreenNames.MY_SUBSCRIPTION, so either constant matches the other's string.
     */
    const val MY_SUBSCRIPTION = "MY_SUBSCRIPTION"
    const val COUPON_CODE = "coupon_code"
    const val IS_FOMO = "is_fomo"
    const val QUANTITY = "quantity"
    const val PRODUCT_ID = "productId"
    const val CUSTOMER_OFFER_ID = "customer_offer_id"
    const val X_PAYMENT_VERSION = 4
    const val JUST_PAY_SERVICE = "in.juspay.hyperapi"
    const val INCOMING_FROM: String = "incoming_from"
    const val INCOMING_FOR: String = "incoming_for"
    const val PAYMENT_NOTIFY_URL     = "cdredirect"
    const val EXPERIMENT_SETTINGS: String = "experiment_settings"
    const val KEY_MEMBERSHIP_RENEW_NUDGE_CLICKED = "key_membership_renew_nudge_clicked"
    const val KEY_MEMBERSHIP_RENEW = "key_membership_renew"
    const val showNotificationPermission = "showNotificationPermission"
    const val KEY_MEMBERSHIP_VIP_SAVINGS_UPGRADE_CLICKED = "vipSavingsUpgradePlans"
    const val AUTO_RENEW_CLICKED = "Auto_Renew_Clicked"
    const val KEY_HAS_EXTRA_DATA: String = "key_has_extra_data"
    const val PROCESS_PAYMENT = "process_payment"
    const val CANCEL_REASON_TYPE = "SUBSCRIPTION_CANCEL"
    const val LANDING_SCREEN_LAUNCH_DELAY: Long = 600
    const val RESULT = "result"

    /**
     * Shares "autopay_setup" with ScreenNames.AUTOPAY_SETUP, so the two compare equal.
     */
    const val AUTO_PAY_SETUP = "autopay_setup"
    const val AUTO_PAY_ID = "autopay_id"
    const val HAS_SUBS = "hasSubs"
    const val MONTHLY = "monthly"
    const val RECHARGE_APPLIED_OFFER = "recharge_applied_offer"
    const val RECHARGE_AMOUNT = "recharge_amount"
    const val SHOW_AUTOPAY_NEW_FLOW = "show_autopay_new_flow"

    /* AUTO_PAY_AND_CASHBACK */
    const val AUTOPAY_CASHBACK_MODEL = "autoPayCashbackModel"

    const val OFFER_ID = "offer_id"

    const val BUY_NOW_CLICKED = "buyNowClickedOnOrderStatus"
    const val ONE_TAP_AUTO_PAY_NUDGE = "oneTapAutoPayNudge"
    const val ONE_TAP_AUTO_PAY_OFFER = "oneTapAutoPayOffer"

    const val ONE_TAP_AUTO_PAY_SELECTED_PAYMENT_METHOD = "oneTapsSlectedPaymentMethod"
    const val UNEXPECTED_DELAY = 4
    const val SLIDE_ANIM_REPEAT_COUNT = 1
    const val ANIM_DURATION_500: Long = 500
    /**
     * These are 2 × 1000 and 1 × 1000, on the same scale as DELAY_IN_SECOND_5. CLICK_ELAPSED_TIME
     * below has the same 1000 but as an Int rather than a Long.
     */
    const val DELAY_IN_SECOND_2: Long = 2000
    const val DELAY_IN_SECOND_1: Long = 1000
    const val CLICK_ELAPSED_TIME = 1000
    const val FIREBASE_APP_INSTANCE_ID = "FIREBASE_APP_INSTANCE_ID"


    /* Game View */
    const val GAMIFICATION_ANIMATION_URL = "animationUrl"
    const val GAMIFICATION_THEME_COLOR = "themeColor"
    const val GAMIFICATION_THEME_IMAGE = "themeImage"
    const val GAMIFICATION_TASK_ID = "taskId"
    const val GAMIFICATION_STEP_NUMBER = "stepNumber"
    const val GAMIFICATION_CONFIG_ID = "gameConfigId"
    const val GAMIFICATION_QUERY_PARAMS = "queryParams"
    const val SCREEN_TYPE = "screenType"
    const val SCREEN_NAME = "screenName"

    /* UP SEll Offer Settings */
    const val UP_SELL_OFFER_SETTINGS = "UpSellOfferSetting"


    /* Home Screen Component types*/
    object HomeScreenComponentTypes {
        const val STICKY_ELEMENT = "STICKY_ELEMENT"
        const val VIDEO_ELEMENT = "VIDEO_ELEMENT"
        const val REORDER_COMPONENT = "REORDER_COMPONENT"
        const val KEY_FOMO_OFFER = "FOMO_OFFER"
        /**
         * KEY_MILK_CARDS and KEY_MILK_CARDS_V1 hold different strings, so each matches only its
         * own component type.
         */
        const val KEY_MILK_CARDS = "MILK_TEST_REPORT_COMPONENT"
        const val KEY_MILK_CARDS_V1 = "milkt_report_test"
    }


    object TransactionScreenConstants {
        /**
         * TransactionINPROGRESS is 2, the same as the top-level IN_PROGRESS, so the two can't be
         * told apart by value alone.
         */
        const val TransactionFAIL = 1
        const val TransactionINPROGRESS = 2
    }

    object BannerScreens{
        const val PLP_DAIRY = "DairyActivity"
        const val WALLET = "Wallet"
        const val RAF = "ReferAndEarn"
    }

    object ScreenNames {
        /**
         * These values mix upper, lower and mixed case, and VIP_SCREEN contains a space. Each must
         * be matched exactly, case and spaces included.
         */
        const val WEB_VIEW = "WEB_VIEW"
        const val AUTO_PAY_DETAIL_PAGE = "Autopay_Detail_Page"
        const val VIP_SCREEN = "Vip Screen"
        const val AUTOPAY_SETUP = "autopay_setup"
        const val MEMBERSHIP_PAGE = "VIP Membership"
        const val AUTOPAY_REREGISTER = "AUTOPAY_REREGISTER"
        const val BILL_PAGE = "BILL_PAGE"
        const val MY_SUBSCRIPTION  = "MY_SUBSCRIPTION"
        const val SINGLE_DAY_SCREEN = "SINGLE_DAY"
        const val REWARDS_SCREEN  = "REWARDS_SCREEN"
        const val SUPPORT_PAGE  = "SUPPORT_PAGE"
        const val PRODUCT_FEEDBACK_PAGE  = "PRODUCT_FEEDBACK_PAGE"
        const val RAPID_REVIEW  = "RapidReview"
        const val CUSTOM_CATEGORY_DAIRY_PLP  = "CustomCategoryDairyPLP"
        const val CUSTOM_CATEGORY_FNV_PLP  = "CustomCategoryFnVPLP"
        const val RAPID_LIST  = "RapidList"
        const val COMMON_CART = "COMMON_CART"
        const val GAME_VIEW = "GameView"
    }

    object OTPMode {
        const val KEY_WHATSAPP = "WHATSAPP"
        const val KEY_IVR = "IVR"
        const val KEY_SMS = "SMS"
    }

    /**
     * Every value in this object is distinct but not contiguous (0, 1, 2, then 12 up to 46). A
     * value therefore identifies a single entry point, and a new entry needs a number not already
     * used here.
     */
    object RenewMembershipPlans {
        const val ONE_TIME = 0
        const val AUTO_RENEW = 1
        const val CHANGE_PLAN = 2
        const val CHANGE_PLAN_FROM_BANNER = 12
        const val RENEW_PLAN_NON_MEMBER_FROM_MEMBERSHIP_SCREEN = 14
        const val RENEW_PLAN_FROM_VIEW_CART = 16
        const val RENEW_PLAN_FROM_REVIEW_CART_SEE_PLANS = 20
        const val RENEW_PLAN_FROM_VIP_MODAl_PLP = 17
        const val RENEW_PLAN_FROM_MEMBERSHIP_INTERSTITIAL_ON_SCREEN = 34
        const val RENEW_PLAN_FROM_BETTER_OFFER_BOTTOM_SHEET_MEMBERSHIP_SCREEN = 30
        const val RENEW_PLAN_FROM_BETTER_OFFER_BOTTOM_SHEET_ON_MEMBERSHIP_INTERSTITIAL_SCREEN = 36
        const val RENEW_PLAN_FROM_BETTER_OFFER_BOTTOM_SHEET_MEMBERSHIP_INTERSTITIAL_SCREEN = 31
        const val RENEW_PLAN_FROM_VIP_SAVINGS_ARROW_SINGLE_DAY_CALENDER_SCREEN = 27
        const val RENEW_PLAN_FROM_BUY_NOW_CONFIRMATION_WIDGET_ORDER_STATUS_SCREEN = 26
        const val RENEW_PLAN_FROM_UNIFIED_VIP_BOTTOM_SHEET = 29



        /* Non-VIP VIP Membership Strip on PLP and PDP card*/
        const val RENEW_PLAN_FROM_VIP_STRIP_PLP = 25
        const val RENEW_PLAN_FROM_VIP_STRIP_PDP = 24
        const val RENEW_PLAN_FROM_CHAT_BOT_NON_MEMBER = 23


        const val RENEW_PLAN_FROM_VIP_INTERSTITIAL_NON_MEMBER = 21
        const val NEW_VIP_SAVING_WIDGET_FOR_TRIAL_GRACE_SINGLE_DAY = 40
        /**
         * The trailing semicolons on these three lines are optional in Kotlin and change nothing.
         */
        const val NEW_VIP_SAVING_WIDGET_FOR_TRIAL_GRACE_HOME_SCREEN = 39;
        const val NEW_VIP_SAVING_WIDGET_FOR_NON_MEMBER_SINGLE_DAY = 41;
        const val NEW_VIP_SAVING_WIDGET_FOR_NON_MEMBER_HOME_SCREEN = 42;

        const val NEW_VIP_STRIP_FOR_NON_MEMBER_PDP = 46


    }

    object RapidConstant {
        const val HIDDEN_OFFER_CATEGORY_ID = 200000
        const val X_RAPID_VERSION = 2
        /**
         * ZERO and ONE are plain Ints, usable anywhere an Int literal is.
         */
        const val ZERO = 0
        const val EMPTY_STRING = ""
        const val ONE = 1
    }

    object PaymentLandingScreenConstants {
        /**
         * The screen codes 1, 2, 3 and 10 are distinct Ints. KEY_PAYMENT_SOURCE is a string key
         * grouped with them rather than another code.
         */
        const val UNKNOWN = 1
        const val WALLET_SCREEN = 2
        const val MEMBERSHIP_SCREEN = 3
        const val RECHARGE_CONFIRMATION_SCREEN = 10
        const val KEY_PAYMENT_SOURCE = "payment_source"
    }

    object RequestCodes {
        /**
         * The codes 102, 101 and 50001 differ, so a returned request code compared against them
         * matches at most one.
         */
        const  val REFER_SCREEN_REQUEST_CODE = 102
        const val WALLET_SCREEN_REQUEST_CODE = 101
        const val PRODUCTS_SCREEN_REQUEST_CODE = 50001
    }

    object DeepLinkConstants {
        const val PRODUCT = "product"
        const val CART_OFFER_ID = "cartOfferId"
        /**
         * DEEPLINK_CATEGORY_ID and DEEPLINK_CONSTANT_CATEGORY_ID both hold "categoryId", and
         * DEEPLINK_CONSTANT_PRODUCT_ID equals the top-level PRODUCT_ID. Either name of such a pair
         * matches the same parameter.
         */
        const val DEEPLINK_CATEGORY_ID = "categoryId"
        const val DEEPLINK_AUTOPAY_RE_REGISTER = "autopayReRegister"
        const val DEEPLINK_CONSTANT_PRODUCT_ID = "productId"
        const val DEEPLINK_CONSTANT_CATEGORY_ID = "categoryId"
        const val DEEPLINK_CONSTANT_OFFER_ID = "offerId"
        const val DEEPLINK_CONSTANT_CUSTOM_SKU_ID = "customSkuId"
        const val DEEPLINK_CONSTANT_COUPON_CODE = "couponCode"
        const val DEEPLINK_CONSTANT_ACTION = "action"
        /**
         * These two values are snake_case, unlike the camelCase values above, and match only that
         * exact spelling.
         */
        const val DEEPLINK_CONSTANT_PRODUCT_FEEDBACK_PARAM = "product_feedback_params"
        const val DEEPLINK_CONSTANT_PRODUCT_RATING_ORDER_TYPE = "order_type"
    }

    object PopUpTypes {
        /**
         * Values such as "Toast Notification" contain spaces and mixed case. An equals comparison
         * matches only the exact text.
         */
        const val TOAST = "Toast Notification"
        const val POPUP = "PopUp"
        const val NONE = "None"
    }

    /**
     * User-facing fallback text, shown word for word.
     */
    // The milk test report's quality verdicts.
    const val BEST = "best"
    /**
     * Lowercase like BEST, so with case-sensitive equals a value such as "Worst" would not match.
     */
    const val WORST = "worst"
    const val AVERAGE = "average"

    object DefaultServerMessage {
        /**
         * Being const strings, these messages can be reworded here without changing any code that
         * reads them.
         */
        const val SOMETHING_WENT_WRONG = "Something went wrong, Please try again later"
        const val NO_MESSAGE = "No message shown to the user."
    }
}

/*
 * Holds the string keys, names and integer codes shared across the app, grouped into nested
 * objects by area: payment landing screens, request codes, home components, transaction states,
 * deep-link parameters, popup types, OTP modes, renewal plans, screen names and banner screens.
 * Every member is a compile-time const, so its value is inlined wherever it is used and a change
 * takes effect only after dependent code is rebuilt. Values are compared as raw strings or
 * numbers, so two constants with equal values cannot be told apart.
 */
package app.velronia.`in`.countrydelight.utils

object ConstantKeys {
    // Product category names as a tab shows them, lowercased and without spaces.
    const val MILK = "milk"
    const val CURDS = "curds"
    const val FRESHENERS = "fresheners"
    const val BUTTERMILK = "buttermilk"
    const val PANEER = "paneer"
    const val GHEEBUTTER = "gheebutter"
    const val MILKPRODUCT = "milkproduct"
    /**
     * From here on, values mix lower case and upper case. Any key typed by hand instead of through
     * the constant must copy the value's case exactly.
     */
    const val KEY_CHANNEL_NAME = "channel_name"
    const val KEY_APPSFLYER_DEEPLINK = "appsflyer_deeplink"
    const val KEY_APPSFLYER_DEEPLINK_DATA = "appsflyer_deeplink_data"
    const val KEY_APPSFLYER_DEEPLINK_URI_DATA = "key_appsflyer_deeplink_uri_data"
    const val KEY_CUSTOM_DEEPLINK_URI_DATA = "key_custom_deeplink_uri_data"
    const val KEY_SELECTED_PREFERENCE = "key_selected_preference"
    const val KEY_RATING_INFO = "KEY_RATING_INFO"
    const val KEY_ASK_RATING = "KEY_ASK_RATING"
    const val KEY_CONTENT_TYPE = "KEY_CONTENT_TYPE"
    const val KEY_ACTION = "KEY_ACTION"
    const val KEY_ACTION_PARAMETER = "KEY_ACTION_PARAMETER"
    const val KEY_CONTENT_URL = "KEY_CONTENT_URL"
    const val KEY_WHATSAPP_SHARE = "whatsapp_share"
    const val KEY_MEDIA_SOURCE = "media_source"
    const val INCOMING_FROM = "incoming_from"
    const val KEY_AUTO_CLOSE_DURATION = "KEY_AUTO_CLOSE_DURATION"
    const val KEY_RATING_RESPONSE = "key_rating_response"
    /**
     * Has the same value as GAMIFICATION_QUERY_PARAMS, so both names refer to one entry wherever
     * either is used as a key.
     */
    const val KEY_QUERY_PARAMS = "queryParams"
    const val KEY_MEMBERSHIP_RENEW = "key_membership_renew"
    const val RECHARGE_AMOUNT = "recharge_amount"
    /**
     * The value differs from the constant's name, so searching stored data for the name text will
     * not find it.
     */
    const val KEY_ISFROM = "SingleDayFlow"
    const val KEY_CREATE_NEW_BASKET_CLICKED = "key_create_new_basket_clicked"
    const val KEY_SHOW_ADDRESS_MODAL = "key_show_address_modal"
    const val KEY_MEMBERSHIP_RENEW_NUDGE_CLICKED = "key_membership_renew_nudge_clicked"
    const val KEY_HAS_EXTRA_DATA = "key_has_extra_data"
    const val KEY_SOURCE = "source"
    const val IS_ACTIVITY = "isActivity"
    const val showNotificationPermission = "showNotificationPermission"
    const val PREVIOUSLY_ORDER_SKU_TYPE = "previouslyOrderSkuType"
    const val IS_FOMO = "is_fomo"
    /**
     * This is an absolute https address rather than a key. Changing it changes the image
     * everywhere the constant is used.
     */
    const val DEFAULT_LOGO_URL = "https://assets.shop.example/assets/images/logo.png"
    const val gamificationSplashDataModel = "gamificationSplashDataModel"
    const val KEY_ORIGIN = "origin"
    const val KEY_DL_ATTRS = "dl_attrs"
    const val OFFER_ID = "offer_id"
    const val CUSTOMER_OFFER_ID = "customer_offer_id"
    const val KEY_ORDER_AMOUNT = "order_amount"
    const val COUPON_CODE = "coupon_code"
    const val GAMIFICATION_CONFIG_ID = "gameConfigId"
    const val GAMIFICATION_TASK_ID = "taskId"
    const val GAMIFICATION_STEP_NUMBER = "stepNumber"
    const val GAMIFICATION_THEME_COLOR = "themeColor"
    const val GAMIFICATION_THEME_IMAGE = "themeImage"
    const val GAMIFICATION_ANIMATION_URL = "animationUrl"
    const val GAMIFICATION_QUERY_PARAMS = "queryParams"
    const val KEY_FREEBIE_PRODUCT = "freebieProduct"
    const val CANCEL_REASON_TYPE = "SUBSCRIPTION_CANCEL"

    /**
     * Integer codes for the screen a payment starts from. They are declared out of order, but each
     * number from 1 to 7 appears once, so 4 maps back only to PUSH_NOTIFICATION.
     * KEY_PAYMENT_SOURCE is the string key, not a code.
     */
    object PaymentLandingScreenConstants {
        const val WALLET_SCREEN = 2
        const val UNKNOWN = 1
        const val FNV_SCREEN = 6
        const val PUSH_NOTIFICATION = 4
        const val MEMBERSHIP_SCREEN = 3
        const val PRODUCT_SCREEN = 5
        const val ORDER_SUMMARY_SCREEN = 7
        const val KEY_PAYMENT_SOURCE = "payment_source"
    }

    object RequestCodes {
        /**
         * The three codes, 50001, 101 and 102, are all distinct, so code matching on them can tell
         * which screen returned.
         */
        const val PRODUCTS_SCREEN_REQUEST_CODE = 50001
        const val WALLET_SCREEN_REQUEST_CODE = 101
        const val REFER_SCREEN_REQUEST_CODE = 102
    }

    object HomeScreenComponentTypes {
        /**
         * KEY_MILK_CARDS and KEY_MILK_CARDS_V1 have different values, so a check for one will not
         * match the other.
         */
        const val KEY_APP_CARDS = "APP_CARDS"
        const val KEY_BANNER = "BANNER"
        const val KEY_FOMO_OFFER = "FOMO_OFFER"
        const val KEY_MILK_CARDS = "MILK_TEST_REPORT_COMPONENT"
        const val KEY_MILK_CARDS_V1 = "milkt_report_test"
    }

    object TransactionScreenConstants {
        /**
         * Only two states have codes, 1 for fail and 2 for in progress. There is no constant for
         * success or 0.
         */
        const val TransactionINPROGRESS: Int = 2
        const val TransactionFAIL: Int = 1
    }

    object DeepLinkConstants {
        /**
         * DEEPLINK_CATEGORY_ID and DEEPLINK_CONSTANT_CATEGORY_ID both equal "categoryId", so
         * either name reads the same parameter.
         */
        const val DEEPLINK_CATEGORY_ID = "categoryId"
        const val DEEPLINK_CONSTANT_ACTION = "action"
        const val DEEPLINK_CONSTANT_ACTION_PARAMETER = "action_parameter"
        const val DEEPLINK_CONSTANT_PRODUCT_ID = "productId"
        const val DEEPLINK_CONSTANT_OFFER_ID = "offerId"
        const val DEEPLINK_CONSTANT_CUSTOM_SKU_ID = "customSkuId"
        const val DEEPLINK_CONSTANT_COUPON_CODE = "couponCode"
        const val DEEPLINK_CONSTANT_CATEGORY_ID = "categoryId"
    }

    object DefaultServerMessage {
        const val NO_MESSAGE = "No message shown to the user."
        const val SOMETHING_WENT_WRONG = "Something went wrong, Please try again later"
    }

    object PopUpTypes {
        /**
         * TOAST contains a space and all three values use mixed case, so comparisons must use the
         * exact text.
         */
        const val NONE = "None"
        const val TOAST = "Toast Notification"
        const val POPUP = "PopUp"
    }

    object OTPMode {
        const val KEY_IVR = "IVR"
        const val KEY_WHATSAPP = "WHATSAPP"
        const val KEY_SMS = "SMS"
    }

    object RenewMembershipPlans {
        /**
         * Plan codes start at zero: 0 is one-time, 1 is auto-renew and 2 is change plan.
         */
        const val ONE_TIME = 0
        const val AUTO_RENEW = 1
        const val CHANGE_PLAN = 2
    }

    object ScreenNames {
        /**
         * These values follow no single format. MEMBERSHIP_PAGE contains a space and LOGIN a
         * slash, so each should be compared as a whole string.
         */
        const val PRODUCT_DETAIL_PAGE = "ProductDetailPage"
        const val PRODUCT_DETAIL_OFFER_PAGE = "ProductDetailOfferPage"
        const val BASKET_PAGE = "BasketPage"
        const val MEMBERSHIP_PAGE = "VIP Membership"
        const val WALLET_PAGE = "WalletPage"
        const val REFER_AND_EARN_PAGE = "ReferAndEarnPage"
        const val LOGIN = "login/refer"
        const val MY_SUBSCRIPTION = "MY_SUBSCRIPTION"
        const val AUTO_PAY_DETAIL_PAGE = "Autopay_Detail_Page"
        const val CATEGORY_REDIRECT = "CategoryRedirect"
        const val PRODUCT_PAGE = "ProductPage"
        const val CUSTOM_CATEGORY_FNV_PLP = "CustomCategoryFnVPLP"
        const val CUSTOM_CATEGORY_DAIRY_PLP = "CustomCategoryDairyPLP"
        const val BILL_PAGE = "BILL_PAGE"
        const val SINGLE_DAY_SCREEN: String = "SINGLE_DAY"
        const val SUPPORT_PAGE: String = "SUPPORT_PAGE"
        const val RAPID_LIST = "RapidList"
        const val RAPID_REVIEW = "RapidReview"
        const val COMMON_CART = "COMMON_CART"
        const val REDIRECT_BUFFER = "REDIRECT_BUFFER"
        const val GAME_VIEW = "GameView"
        const val WEB_VIEW = "WEB_VIEW"
        const val REWARDS_SCREEN = "REWARDS_SCREEN"
    }

    object BannerScreens{
        /**
         * Kept separate from ScreenNames. WALLET here is "Wallet", which is not equal to
         * ScreenNames.WALLET_PAGE.
         */
        const val RAF = "ReferAndEarn"
        const val PLP_DAIRY = "DairyActivity"
        const val WALLET = "Wallet"
    }
}

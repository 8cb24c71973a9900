/*
 * Holds the fixed values the chatbot module shares: two FAQ page addresses, a version number,
 * integer codes for UI components and support actions, string keys for passing values between
 * screens, and per-rating emoji and color resources. Everything sits in one singleton object, with
 * nested objects grouping the codes, so callers read them as ChatBotConstants.Group.NAME. The four
 * arrays at the end are parallel: each has five entries ordered from terrible to wow, so one
 * rating index picks the matching enabled icon, disabled icon and text color. The const values are
 * inlined at compile time, so changing any of them needs every user recompiled.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.utils

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.EmojiType

object ChatBotConstants {
    /**
     * The two addresses differ only in their page query parameter.
     */
    const val KNOW_MORE_MEMBERSHIP_FAQ_REDIRECT_SCREEN_URL = "https://dairy-app.example/app/faq?page=membership"
    const val KNOW_MORE_ABOUT_OFFER_REDIRECT_SCREEN_URL = "https://dairy-app.example/app/faq?page=offer_zone"

    const val CHATBOT_API_VERSION = 56

    /**
     * Codes run from 0 to 33 and each value is used once, so a new component should take the next
     * free number rather than reuse one.
     */
    object UIComponents {
        const val FINAL_COMPLETION = 0
        const val LIST_ITEMS_LAYOUT = 1
        const val UNKNOWN = 2
        const val STEPPERS = 3
        const val CHECKBOX_LAYOUT = 4
        const val MULTIPLE_IMAGES = 5
        const val EDITTEXT_LAYOUT = 6
        const val PHONE_NUMBER_LAYOUT = 7
        const val OTP_LAYOUT = 8
        const val WRITE_TO_US = 9
        const val VOICE_NOTE = 10
        const val SINGLE_PRODUCT_LIST = 11
        const val TEXT_DESCRIPTION = 12
        const val PRODUCT_SEARCH = 13
        const val SUPPORT_SIDE_IMAGE = 14
        const val MEMBERSHIP_BENEFITS = 15
        const val MEMBERSHIP_PRODUCT_NON_BENEFITS = 16
        const val REFERRALS = 17
        const val PRODUCTS_LIST_WITH_PREVIOUS_MENU = 18
        const val COMPLAINT_PROGRESS = 19
        const val WRONG_PRODUCT_SEARCH = 20
        const val MEMBERSHIP_DETAILS = 21
        const val ARE_YOU_SATISFIED = 22
        const val MEMBERSHIP_BENEFIT_DETAILS = 23
        const val PAYMENT_NOT_REFLECTED_ON_WALLET = 24
        const val MEMBERSHIP_CONSUMPTION_DETAILS = 25
        const val MEMBERSHIP_CARRY_FORWARD = 26
        const val MEMBERSHIP_CONSUMPTION_PRODUCT_DETAILS = 27
        const val RECHARGE_AND_REPLACE = 28
        const val CALL_DELIVERY_PARTNER = 29
        const val DISCOUNT_RELATED_ISSUE = 30
        const val PRODUCT_DISCOUNT_CHECKBOX = 31
        const val PRODUCT_DISCOUNT = 32
        const val PACKAGE_DELIVERY_DISCOUNT = 33
    }

    /**
     * A lookup matches the exact string, including case and spaces, so the code that writes a
     * value and the code that reads it must use the same constant.
     */
    object BundleParams {
        const val OPEN_CHAT_SCREEN: String = "open_chat_screen"
        const val SINGLE_DAY_CALENDAR_SCREEN: String = "Single day calendar screen"
        const val More_Menu: String = "More Menus"
        const val TRANSACTION_DETAIL_HELP_DATA: String = "transaction_detail_help_data"
        const val DELIVERY_DATE: String = "delivery_date"
        const val IS_FROM: String = "is_From"
        const val IS_RAPID = "isRapid"
        const val DATE_CHAT_REQUEST_MODEL: String = "dateChatRequestModel"
        const val DATE_CHAT_V3_REQUEST_MODEL: String = "chatbotV3RequestModel"
        const val KEY_PAST_CONVERSATION: String = "keyPastConversation"
        const val KEY_SHOW_AI_CHATBOT =
            "KEY_SHOW_AI_CHATBOT"
        const val KEY_SHOW_AI_HEADER_TITLE = "KEY_SHOW_AI_HEADER_TITLE"
    }

    /**
     * Values are listed out of numeric order and with gaps, so check the whole object before
     * giving a new action a number.
     */
    object SupportActions {
        const val SINGLE_DAY_SCREEN: Int = 0
        const val NEW_BILL_SCREEN: Int = 5
        const val OFFER_SCREEN: Int = 6
        const val PRODUCT_DETAIL_PAGE: Int = 7
        const val REFERRAL_SCREEN = 8
        const val SHARE = 9

        const val EXTERNAL_SCREEN = 10
        const val STORY_SCREEN = 11
        const val PLAY_STORE = 13
        const val LOGOUT = 12
        const val MEMBER_SCREEN = 14
        const val PROFILE_SCREEN = 15
        const val FULL_SCREEN_VIDEO = 21
        const val CUSTOM_SKU_DAIRY_SCREEN = 22
        const val CUSTOM_SKU_FNV_SCREEN = 23
        const val REDIRECT_SCREEN = 27
        const val BILL_PAGE = 28
        const val VIRTUAL_TASK = 29
        const val SUPPORT_PAGE = 31
        const val GAMIFICATION_ORDER_PLACEMENT = 32
        const val PRODUCTS_SCREEN: Int = 1
        const val VACATION_SCREEN: Int = 2
        const val WALLET_SCREEN: Int = 3
        const val TRANSACTION_SCREEN = 4
        const val RAPID_SCREEN: Int = 18
        const val COMMON_CART = 37
        const val ACTION_CHATBOT_V2 = 46
        const val ACTION_CHATBOT_V3 = 47
        const val MY_ORDERS = 48
        const val MY_SUBSCRIPTIONS = 49
        const val CART_OFFER_ID_API = 42
        const val AddressActivity = 43
        const val WEB_VIEW = 33
        const val GAMIFICATION_SCREEN = 25
        const val COMPLAINT_HISTORY_SCREEN = 26
        const val AUTO_PAY_CONFIG = 51
        const val MY_SUBSCRIPTION = 38
        const val AUTO_PAY_DETAIL_PAGE = 35
        const val MORNING_SCREEN = 30
        const val VIP_ON_HOLD_TAKE_TO_WALLET_SCREEN = 39

        const val SINGLE_DAY_CALENDAR_PAST_ORDER = 40
        const val APP_GUIDE = 54
        const val PRODUCT_WEBSITE_REDIRECTION = 55
        const val SEARCH_SCREEN = 54

        const val HETEROGENEOUS_SCREEN = 44
        const val MILK_SUBSCRIPTION_OFFER = 53
        const val FREE_ZONE = 45
        const val MENU_SCREEN = 57
        const val OFFER_ZONE = 58
        const val AI_DIET_PLAN = 59
        const val SCROLL_TO_PLP_PRODUCT = 60
        const val SCROLL_TO_PLP_PRODUCT_WITH_COUPON_APPLIES = 61
        const val WEB_VIEW_PDP_PLACE_ORDER = 62
    }

    object SupportResponseIndices {
        const val WRITE_TO_US_OPTIONS = 76
        const val SUPPORT_OPTIONS = 79
    }

    /**
     * Index 0 is the lowest rating and index 4 the highest. disabledEmojis and ratingTextColors
     * follow the same order, so adding or moving an entry here means changing all three arrays.
     */
    val enabledEmojis = intArrayOf(
        R.drawable.ic_terrible_enabled,
        R.drawable.ic_bad_enabled,
        R.drawable.ic_okay_enabled,
        R.drawable.ic_good_enabled,
        R.drawable.ic_wow_enabled
    )
    val disabledEmojis = intArrayOf(
        R.drawable.ic_terrible_disabled,
        R.drawable.ic_bad_disabled,
        R.drawable.ic_okay_disabled,
        R.drawable.ic_good_disabled,
        R.drawable.ic_wow_disabled
    )
    /**
     * Neighbouring ratings share colors: index 0 or 1 gives scarlet_flame, index 2 gives
     * pinkish_orange, and index 3 or 4 gives shamrock. For example, a "good" rating at index 3
     * shows in shamrock.
     */
    val ratingTextColors = intArrayOf(
        R.color.scarlet_flame,
        R.color.scarlet_flame,
        R.color.pinkish_orange,
        R.color.shamrock,
        R.color.shamrock
    )
    /**
     * Repeats the icon pairs of enabledEmojis and disabledEmojis, in the same order, with a name
     * for each, so the two forms must be kept in step. The list is mutable and shared by every
     * caller of this object.
     */
    val emojisWithType = arrayListOf(
        EmojiType("terrible", R.drawable.ic_terrible_enabled, R.drawable.ic_terrible_disabled),
        EmojiType("bad", R.drawable.ic_bad_enabled, R.drawable.ic_bad_disabled),
        EmojiType("okay", R.drawable.ic_okay_enabled, R.drawable.ic_okay_disabled),
        EmojiType("good", R.drawable.ic_good_enabled, R.drawable.ic_good_disabled),
        EmojiType("wow", R.drawable.ic_wow_enabled, R.drawable.ic_wow_disabled)
    )
}

/*
 * Names target entities, each with a type label and an id code, both strings. Ids run from single
 * digits up to four-digit codes and may be empty, and labels may also be empty. Neither field is
 * unique across entries, and one pair matches in both. Code that needs a particular target
 * therefore has to compare the constant itself, not its strings.
 */
package app.velronia.`in`.countrydelight.event.utils

enum class TargetEntity(val type: String, val id: String) {
    PRODUCT_LISTING("Product Listing", "1"),
    PLP("Plp", ""),
    VIP_MEMBERSHIP("VIP Membership", "4"),
    VACATION("Vacations", "8"),
    PRODUCT_DETAIL("Product Detail", ""),
    REVIEW_CART("Review Cart", "3"),
    /**
     * Shares id 3 with REVIEW_CART above, and the next entry, its counterpart, has no id.
     */
    REVIEW_BASKET_2("Review_Basket_2", "3"),
    REVIEW_BASKET_1("Review_Basket_1", ""),
    ORDER_CONFIRMATION("Order Confirmation", "17"),
    MY_SUBSCRIPTION("My Subscription", "7"),
    CALENDER_SINGLE_DAY("Calendar Single Day", "2"),
    HOME_SCREEN("Home Screen", "0"),

    SEARCH_ORDER_CONFIRMATION("SC_Order Confirmation", "84"),
    SC_MORNING_CART_CTA("SC_Morning Cart CTA", "88"),
    VIP_STRIP("VIP_Strip", "87"),
    PRODUCTS("Products", "93"),
    HOME("Home", "94"),
    MORE("More", "90"),
    REFER("Refer", "91"),
    MEMBERSHIP("Membership", "92"),
    SEARCH("Search", "86"),
    /**
     * Shares id 96 with CALENDAR_ADD_ITEM two lines below.
     */
    CALENDAR_CLICK("Calendar - Click", "96"),
    CALENDAR_RECOS_INTERSTITIAL("Calendar_recos_interstitial", ""),
    CALENDAR_ADD_ITEM("Calendar - Add Item", "96"),
    SC_UNCONFIRMED_CART_CTA("SC_Unconfirmed Cart CTA", "95"),
    /**
     * The label here is lowercase search, while SEARCH above uses Search with id 86.
     */
    HOME_SEARCH("search", "98"),
    /**
     * Id 99 is also used by WALLET_PROCEED_TO_PAY_CLICK.
     */
    WALLET_CLICK("wallet - click", "99"),
    LOGIN_MOBILE("Login_mobile", "82"),
    /**
     * The label here does not follow the constant name, so callers get Sign Up Successful.
     */
    OTP_INPUT("Sign Up Successful", "81"),
    INSTALL("Install", "83"),
    /**
     * This entry and the next share the label mini app and differ only in id.
     */
    MINI_APP_2X2("mini app", "1000"),
    MINI_APP_FULL_PAGE("mini app", "1001"),
    INSTANT_PLP("instant plp", "1002"),
    INSTANT_PLP_PRODUCT_ADDITION("instant plp product addition", "1003"),
    INSTANT_PLP_PRODUCT_SUBTRACTION("instant plp product subtraction", "1004"),
    INSTANT_PLP_CART_CLICKED("instant plp cart clicked", "1005"),
    INSTANT_REVIEW_CART_SCREEN("instant review cart screen", "1006"),
    INSTANT_DELIVERY_REVIEW_CART_CLICKED("instant delivery review cart clicked", "1007"),
    INSTANT_DELIVERY_ORDER_CONFIRMED_SUMMARY("instant delivery order confirmed summary", "1008"),
    TRANSACTION_HISTORY("Transaction History", "10"),
    ORDER_HISTORY("Order History", "9"),
    MY_BILLS("My Bills", "11"),
    OFFERS("Offers", "12"),
    ACCOUNT_AND_PREFERENCE("Account & Preferences", "13"),
    WALLET("Wallet", "14"),
    NEED_HELP("Need Help", "15"),
    LEGAL("Legal", "16"),
    LOD_PRODUCTS(
        "LOD_Products", "786"
    ),

    TRACKING_TEXT("tracking text", "1013"),
    INSTANT_PLP_PRODUCT_LIST_CLICKED("instant_plp_product_list_clicked", "1015"),
    /**
     * The label is empty, so only the id tells this entry apart, and INSTANT_SEARCH below is the
     * same.
     */
    INSTANT_PLP_TILE_CLICKED("", "1019"),
    INSTANT_SEARCH_CLICK("instant search click", "1020"),
    /**
     * Id 1024 here matches ReferralPage.INSTANT_SEARCH.
     */
    INSTANT_CATEGORY_CLICK("instant plp category click", "1024"),
    INSTANT_SEARCH("", "1023"),

    INSTANT_REVIEW_LOW_WALLET_BALANCE("instant review low wallet balance", "1031"),
    INSTANT_REVIEW_LOW_WALLET_BALANCE_RECHARGE_CLICK("instant review low wallet balance recharge clicked", "1032"),
    INSTANT_REVIEW_LOW_WALLET_BALANCE_RECHARGE_CLOSE("instant review low wallet balance recharge closed", "1033"),
    INSTANT_NEED_HELP("instant need help", "1034"),
    INSTANT_PLP_WALLET_CLICK("instant plp wallet click", "1021"),
    INSTANT_PLP_MENU_CLICKED("instant plp menu clicked", "1022"),
    INSTANT_PLP_OFFER_VIEWED("instant plp offer viewed", "1026"),
    INSTANT_REVIEW_CART_RECOMMENDATION_ADDED("instant review cart recommendation added", "1028"),
    INSTANT_PLP_PRODUCT_IMAGE_CLICKED("instant plp product image clicked", "1035"),
    /**
     * Has the same label and id as INSTANT_PLP_MENU_CLICKED, so the two are equal in every field
     * and differ only as constants.
     */
    INSTANT_ADD_MORE_CLICKED("instant plp menu clicked", "1022"),


    //Recommended_Interstitial//
    RECOMMENDED_INTERSTITIAL("Recos_Interstitial", "601"),
    /**
     * This entry and the next use the constant name itself as their label and have no id.
     */
    INTERSTITIAL_CLICKED("INTERSTITIAL_CLICKED", ""),
    INTERSTITIAL_CLOSED("INTERSTITIAL_CLOSED", ""),
    PRODUCT_VARIANT("PLP_Change Variant","89"),
    WALLET_FEEDBACK_FORM_VIEWED("Wallet Feedback Form Viewed", "510"),
    WALLET_FEEDBACK_FORM_FILLED("Wallet Feedback Form Filled", "511"),
    PDP_FEEDBACK_FORM_VIEWED("PDP Feedback Form Viewed", "500"),
    PDP_FEEDBACK_FORM_FILLED("PDP Feedback Form Filled", "501"),
    PLP_CATEGORY_CLICK("PLP CATEGORY CLICK", "1030"),
    VIEW_CART("View Cart", "204"),

    R2_CONTINUE_WITH_OFFER("R2_Continue_with_offer", ""),
    R2_CONTINUE_WITHOUT_OFFER("R2_Continue_without_offer", ""),
    R2_CROSS_BUTTON("R2_Cross_button", ""),
    /**
     * This entry is separate from WALLET_PROCEED_TO_PAY_CLICK below, with a different label and no
     * id.
     */
    WALLET_PROCEED_PAY_TO_CLICK("wallet- proceed pay to click",""),
    WALLET_PROCEED_TO_PAY_CLICK("Wallet - Proceed To Pay Click", "99"),
    WALLET_OFFER_APPLY_CLICK("Wallet - Offer Apply Click",""),
    /**
     * Shares id 100 with WALLET_PAYMENT_METHOD_SCREEN.
     */
    PAYMENT_METHOD_SELECT("Payment - Method Select", "100"),
    WALLET_RECHARGE_SUCCESSFUL("Wallet - Recharge Successful", "101"),
    WALLET_PAYMENT_METHOD_SCREEN("Wallet Payment Method Screen", "100"),
    WALLET_JUSPAY_INVALID("Wallet Justpay Invalid", "1500"),

    //offer zone Interstitial
    OFFER_ZONE_INTERSTITIAL_OPEN("OFFER_ZONE_INTERSTITIAL_OPEN", "941"),

    //VIP
    VIP_TRIAL_INTERSTITIAL("VIP Trial Interstitial",""),
    /**
     * From here to PROFILE_ICON every entry has an empty id, and this label holds a whole
     * sentence, question mark included.
     */
    HAVE_A_COUPON_CODE("Have a coupon code? Apply",""),
    EXPLORE_PRODUCTS("Explore Products",""),
    APPLY("Apply",""),
    AWESOME("Awesome",""),
    TRIAL_BOTTOMSHEET("Trial Bottomdrawer",""),
    UNIFIED_BOTTOMSHEET("Unified Bottomsheet",""),
    SAVINGS_WIDGET("Savings Widget",""),
    PROFILE_ICON("Profile Icon",""),
    INSTANT_LOD_PRODUCTS("instant_LOD_products", "1029"),
    INSTANT_REVIEW_CART_RECOMMENDATION_VIEWED("instant_review_cart_recommendation_viewed", "1027"),
    BACK_BUTTON("Back Button",""),
    WALLET_SCREEN_ORDER_FLOW("Wallet Screen - Order flow","3005"),
    /**
     * Has the same label as ReferralPage.REWARD_BOTTOM_SHEET.
     */
    REWARD_BOTTOM_SHEET("Reward Bottomsheet",""),
    REWARD_BANNER("Reward Banner",""),
    CLOSE("Close",""),
    GRAB("Grab",""),

    //Spin The Wheel
    INSTANT_SPIN_THE_WHEEL_VIEWED("Instant_Spin the wheel viewed","1054"),
    /**
     * Ids run on in order from 1054 on the viewed entry: 1055, 1056, 1057.
     */
    INSTANT_SPIN_THE_WHEEL_CTA_CLICKED("Instant_Spin the wheel CTA clicked","1055"),
    INSTANT_SPIN_THE_WHEEL_REWARD_UNLOCKED("Instant_Spin the wheel Reward unlocked","1056"),
    INSTANT_SPIN_THE_WHEEL_PRODUCT_ADDED("Instant_Spin the wheel product added","1057"),
    USER_ATTRIBUTE("User Attribute",""),
    /**
     * Kotlin allows the trailing comma after the last entry, and it changes nothing.
     */
    ORDER_MODIFICATION_BLOCKED("order modification blocked", "2000"),

}

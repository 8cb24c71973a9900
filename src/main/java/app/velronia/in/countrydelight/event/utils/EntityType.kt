/*
 * Lists entity labels, each giving through type the exact string written here. The strings mix
 * case, spaces and separators freely, so none can be worked out from its constant name.
 */
package app.velronia.`in`.countrydelight.event.utils

enum class EntityType(val type: String) {
    PAGE("page"),
    RECOS("recos"),
    BANNER("banner"),
    SEARCH_FEATURE("Search Feature"),
    SEARCH("search"),
    SEARCH_TAP("Search tap"),
    SEARCH_RESULT("Search Result"),
    /**
     * The string starts with a space, and that space is part of the value callers read.
     */
    SEARCH_CONTINUE(" Search Continue"),
    FEATURE("feature"),
    BOTTOM_NAV("bottom nav"),
    PAGE_INSTANT("page_instant"),
    FEATURE_INSTANT("feature_instant"),
    OFFER_INTERSTITIAL("offer_interstitial"),
    OFFER_INTERSTITIAL_CLOSE("offer_interstitial_close"),
    OFFER_INTERSTITIAL_CONTINUE("offer_interstitial_continue"),
    OFFER_INTERSTITIAL_ADD_MORE("offer_interstitial_addmore"),
    FEEDBACK_COLLECT_SUCCESS("Feedback collect success"),
    BACK_CLICK_FEEDBACK("Back click- Feedback"),
    OFFER_ZONE_CATEGORY("OZ_Category"),
    OZ_ADD("OZ_Add"),
    OZ_SUBTRACT("OZ_Subtract"),
    OZ_VIEW_CART("OZ_Viewcart"),
    OZ_SORT("OZ_Sort"),
    WALLET_CLICK("Wallet - Click"),
    WALLET_OFFER_APPLY_CLICK("Wallet - Offer Apply Click"),
    WALLET_RECHARGE_SUCCESSFUL("Wallet - Recharge Successful"),
    WALLET_PROCEED_TO_PAY_CLICK("Wallet - Wallet - Proceed To Pay Click"),
    PAYMENT_FAILURE("Payment Failure"),
    STATIC_INTERSTITIAL("Static_Interstitial"),
    /**
     * VIP_TOUCHPOINT and VIP_TOUCH_POINT hold strings that differ only in letter case, so only a
     * case-sensitive comparison tells them apart.
     */
    VIP_TOUCHPOINT("VIP touchpoint"),
    VIP_TOUCH_POINT("VIP Touchpoint"),
    VIP_CONFIRMATION_SCREEN("VIP confirmation screen"),
    VIP_COUPON_BOTTOM_SHEET("VIP_coupon_bottomsheet"),
    APPLIED("Applied"),
    ORDER_FLOW("Order Flow"),
    CLOSED("Closed"),
    LISTICLE("Listicle"),
    SHOP_NOW("Shop Now"),
    /**
     * This string and the next two end with a space that belongs to the value.
     */
    INTERSTITIAL_VIEWED("Interstitial_Viewed "),
    INTERSTITIAL_CONTINUE("Interstitial_Continue "),
    INTERSTITIAL_CROSSTAP("Interstitial_Crosstap "),
    CHIPS("chips"),
    CATEGORY_TABS("Category Tabs")

}

/*
 * Pairs each referral page with a display label and a typeValue code, both strings. A typeValue
 * may be empty and some entries share one, so neither field identifies a single entry.
 */
package app.velronia.`in`.countrydelight.event.utils

enum class ReferralPage(val type: String, val typeValue: String) {
    HOME_SCREEN("Home Screen", "0"),
    /**
     * This is the one constant not in upper case, so callers write ReferralPage.More.
     */
    More("More", "6"),
    PRODUCT_LISTING("Product Listing", "1"),
    CALENDER_SINGLE_DAY("Calendar Single Day", "2"),
    /**
     * Shares typeValue 2 with the entry above.
     */
    MEMBERSHIP_BALANCE_DEDUCTION_POP_UP("Membership Balance Deduction Pop Up ", "2"),
    REVIEW_CART("Review Cart", "3"),
    SEARCH_RESULTS("Search results", "227"),
    PREVIOUS_BOUGHT("previous bought", "232"),
    SEARCH("Search", "225"),
    PRODUCT_LISTING_MORNING_CART_CTA("Product Listing Morning Cart CTA", ""),
    PLP("PLP", ""),
    PDP("PDP", ""),
    NEED_HELP("Need Help", "15"),
    TRANSACTION_HISTORY("Transaction History", "10"),
    OFFERS("Offers", "12"),
    APP_LAUNCH("App Launch", "111"),
    /**
     * Differs from APP_LAUNCH only in the case of its label, and has its own typeValue.
     */
    RAPID_APP_LAUNCH("App launch", "1000"),
    RAPID_VIA_MINI_APP("mini app", "1001"),
    INSTANT_PLP("instant plp", "1002"),
    INSTANT_REVIEW_CART_SCREEN("instant review cart screen", "1006"),
    INSTANT_PLP_BANNER("instant plp banner", ""),
    INSTANT_PLP_TILE("instant plp tile clicked", ""),
    /**
     * Has the same label as INSTANT_PLP but a different typeValue.
     */
    INSTANT_SEARCH("instant plp", "1024"),
    INSTANT_SEARCH_STARTED("instant search", ""),
    /**
     * One of three entries with typeValue 1006.
     */
    INSTANT_REVIEW_CART("instant review cart", "1006"),
    OFFER_ZONE("Offer Zone", "201"),
    R2_BETTER_BOTTOMSHEET("R2_BETTER_BOTTOMSHEET", "1400"),
    WALLET_PAGE("wallet page", "1"),
    MINI_APP("Mini App", "-1"),
    UNMERGED("unmerged", "1502"),
    MERGED("merged", "1501"),
    LOGIN("Login", ""),
    REWARD_BOTTOM_SHEET("Reward Bottomsheet", ""),
    REVIEW_CART_RECOS("review cart", "1006"),
    ADDRESS_SAVED("Address Saved", "3004") ,
    VIP_CONFIRMATION_SCREEN("VIP confirmation screen",""),
    VIP_COUPON_BOTTOM_SHEET("VIP_coupon_bottomsheet",""),
    VIP_PAGE("VIP Page","")
}

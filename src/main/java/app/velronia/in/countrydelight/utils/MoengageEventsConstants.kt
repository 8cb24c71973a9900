/*
 * Holds the fixed strings used for analytics tracking, split into three nested singleton objects:
 * AttributesKey for attribute names, AttributesValue for attribute values and EventName for event
 * names. The objects share no state and have no methods, and every member is a String; all but two
 * are compile-time constants whose text Kotlin copies into each place that reads them. Nothing
 * here ties a key to a value or to an event, so any pairing comes from the code that reads these
 * strings. Comparisons of these strings are exact, so case, separators and spacing all count.
 */
package app.velronia.`in`.countrydelight.utils

/**
 * The outer object declares nothing of its own and serves only as a namespace, so every string is
 * reached through one of the nested objects, as in MoengageEventsConstants.EventName.SORT_BY.
 */
object MoengageEventsConstants{
    /**
     * Comparisons and map lookups see only the text of each constant, never its Kotlin name.
     * Renaming a constant leaves its text unchanged, while editing the text changes the key for
     * every reader. Because const values are copied in at compile time, code compiled apart from
     * this object keeps the old text until it is rebuilt.
     */
    object AttributesKey{
        const val CITY_ID = "City ID"
        const val WAS_PLAYED = "was_played"
        const val SCREEN = "Screen"
        const val AVAILABLE_QTY = "available qty"
        const val ORDERED_QTY = "ordered qty"
        /**
         * The value ends in a space, and that space is part of the key; "OOS qty" typed without it
         * is a different string and will not compare equal.
         */
        const val OOS_QTY = "OOS qty "
        const val PRODUCT_ID = "Product ID"
        const val PRODUCT_NAME = "Product Name"
        const val EVENT_NAME = "Event Name"
        const val ACTION = "Action"
        const val CATEGORY = "Category"
        const val CATEGORY_ID = "Category ID"
        const val TYPE = "Type"
        const val SOURCE = "Source"
        const val COUPON_CODE = "CouponCode"
        const val SUBTITLE = "Subtitle"
        const val CTA = "CTA"
        const val INPUT = "Input"
        const val BANNER_NAME = "Banner Name"
        const val NAME = "Name"
        const val BUTTON = "button"
        const val LOD_PRODUCT = "LOD Product"
        const val TAP_TYPE = "Tap type"
        const val IS_MEMBER = "Is_Member"
        const val TITLE = "Title"
        const val PRODUCT = "Product"
        const val PRODUCT_LABEL = "Product Label"
        const val APPLIED = "Applied"
        const val TEXT  = "Text"
        const val SEARCH_TERMS = "Search terms"
        const val BANNER_DETAILS = "Banner Details"
        const val KEYWORD = "Keyword"
        const val IS_VIP_DRAWER_ENABLED = "Is_VIP_drawer_enabled"
        const val PLAN_ID = "Plan ID"
        const val PLAN_NAME = "Plan Name"
        const val DATE = "Date"
        const val MEMBERSHIP_CONFIG_ID = "MembershipConfigId"
        const val ELEMENT = "Element"
        const val CLICKED_ELEMENT = "Clicked element"
        const val PLAN_PRICE = "Plan Price"
        const val OPTION = "Option"
        /**
         * Lowercase "status"; STATUS_ further down holds "Status", and case-sensitive equality
         * keeps the two apart as separate keys.
         */
        const val STATUS = "status"
        const val OUT_OF_STOCK = "OutOfStock"
        const val BUTTON_NAME = "button_name"
        const val VIRTUAL_SKU_NAME = "Virtual SKU Name"
        const val STATE = "State"
        const val ENTITY_ID = "entity_id"
        const val ENTITY_NAME = "entity_name"
        const val FACE = "Face"
        const val HAIR = "Hair"
        const val INTERSTITIAL_TYPE = "Interstitial Type"
        const val TIMESTAMP = "Timestamp"
        const val PLAN_AMOUNT = "Plan Amount"
        const val TRACKING_TYPE = "tracking Type"
        const val LOD_PRODUCT_QUANTITY = "LOD Products quantites"
        /**
         * Singular "Basket item"; BASKET_ITEMS further down adds an s and is therefore a different
         * key.
         */
        const val BASKET_ITEM = "Basket item"
        const val ITEMS = "items"
        const val MRP = "MRP"
        const val PRICE = "PRICE"
        const val FREE_PRODUCT_ID  = "freeProductId"
        const val CHIP_ID = "Chip ID"
        const val CHIP_NAME = "Chip Name"
        const val NUM_OF_FREE_PRODUCTS = "# of free products"
        const val FREE_PRODUCT_NAME = "Free Product Name"
        const val CART_VALUE = "Cart value"
        const val PRODUCT_TAG = "Product Tag"
        const val FREEZONE_ID  = "FreeZone ID"
        const val MAX_ORDER_UNIT = "max_order_unit"
        const val ORDER_FROM = "orderFrom"
        const val ORDER_TO = "orderTo"
        const val SP = "SP"
        const val OFFER_ID_KEY = "Offer ID"
        const val OFFER_AMOUNT = "Offer Amount"
        const val DISCOUNT_OFFER_APPLIED = "Discount Offer Applied"
        const val SLOT = "Slot"
        const val DAY = "Day"
        const val  AUTO_RENEW_TOGGLE = "AutoRenewToggle"
        const val  QUANTITY = "Quantity"
        const val  CURRENT_STATE = "Current State"
        const val  NEW_STATE = "New State"
        const val  PauseVisible = "PauseVisible"
        const val PARENT_PRODUCT_ID = "Parent Product ID"
        const val IS_TRIAL = "IsTrial"
        /**
         * "DaysLeft" and "BenefitLeft" run their words together, while PLAN_DAYS_LEFT and
         * PLAN_BENEFIT_LEFT below use spaced text, so none of these four strings equals another.
         */
        const val DAYS_LEFT = "DaysLeft"
        const val BENEFIT_LEFT = "BenefitLeft"
        const val IS_SUBSCRIPTION_ACTIVE = "IsSubscriptionActive"
        /**
         * Declared as a plain val rather than const val, so it is not a compile-time constant. It
         * cannot appear in an annotation argument or in another const val initializer, and readers
         * fetch it from the initialized object instead of getting the text copied in.
         */
        val TOGGLE_STATUS = "toggle_status"
        const val DATE_Diff = "DateDiff"
        const val PLAN_TYPE = "Plan Type"
        const val CHARGE_NAME = "Charge name"
        const val SHEET_VIEWED = "Sheet_viewed"
        const val EXTENSION_POP_UP_VIEWED = "extension_pop_up_viewed"
        const val DISCOUNT = "Discount"
        /**
         * "viewed" differs from VIEWED ("Viewed") only in its first letter, which is enough to
         * make the two separate keys.
         */
        const val VIEWED_SMALL_CASE = "viewed"
        const val NAME_OF_CLP = "Name of CLP"
        const val UNLIMITED_PLAN_SHOWN_PRICE = "Unlimited Plan Shown Price"
        /**
         * Like TOGGLE_STATUS, this is a plain val, with the same limits on where it can be used.
         */
        val PLAN_SHOWN = "Plan_shown"
        const val FINAL_PRODUCTS = "Final Products"
        const val PLAN_BENEFIT = "Plan Benefit"
        const val PLAN_DAYS = "Plan Days"
        const val PLAN_SP = "Plan SP"
        const val PLAN_DISCOUNT = "Plan Discount"
        const val LIMITED_TIME_OFFER = "Limited Time Offer"
        /**
         * Holds "IsMember" with no underscore, while IS_MEMBER holds "Is_Member"; values set under
         * one name are not found under the other.
         */
        const val IS_MEMBER_WITHOUT_UNDER_SCORE = "IsMember"
        /**
         * Lowercase "clicked" sits beside CLICKED_WITH_CAMELCASE ("Clicked"), CLICK ("Click") and
         * CLICK2 ("click2"); each of the four is its own key.
         */
        const val CLICKED = "clicked"
        /**
         * Same text as AttributesValue.CLICKED, so one string can serve as a key here and as a
         * value there; which role it plays depends only on where it is placed.
         */
        const val CLICKED_WITH_CAMELCASE = "Clicked"

        const val FLAT_CASHBACK = "flatCashback"

        const val PRODUCTS = "Products"
        const val VIP_PLAN_ADDED = "VIP Plan added"
        const val SAVINGS = "Savings"
        /**
         * Same text as AttributesValue.VIEWED and, like CLOSED, reused across the key and value
         * groups.
         */
        const val VIEWED = "Viewed"
        /**
         * SAVINGS just above holds "Savings"; this one drops the final s, so the two are distinct
         * keys.
         */
        const val SAVING = "Saving"
        const val REMOVED = "Removed"
        const val CLICK = "Click"
        const val CLOSED = "Closed"
        const val PLAN_MRP = "Plan MRP"
        const val PLAN_PURCHASE_PRICE = "Plan Purchase Price"
        const val VIP_TOGGLE_SHOWN = "VIP plan toggle shown"
        const val COUPON_CODE_APPLIED = "Coupon Code Applied"
        const val FINAL_PLAN_PRICE = "final_plan_price"
        const val MEMBER  = "Member"
        const val SUBSCRIPTION_TYPE = "Subscription Type"
        const val FINAL_VALIDITY = "final_validity"
        /**
         * CURRENT_QUANTITY further down holds this same "Current Qty" text.
         */
        const val CURRENT_QTY = "Current Qty"
        const val PLAN_PURCHASE = "Plan purchase"
        const val ORDER_TYPE = "Order type"
        const val CONFIRMATION_STATUS = "Confirmation Status"
        const val POPUP = "PopUp"
        const val MDS_VIEWED = "mds_viewed"
        const val QUESTION = "Question"
        const val DISCOUNT_PERCENTAGE = "Discount %"
        const val PLAN_DAYS_LEFT = "Plan Days left"
        const val PLAN_BENEFIT_LEFT = "Plan Benefit left"
        const val VIP_BENEFIT_LEFT = "VIP Benefits left"
        const val DAYS_SINCE_VIP_PURCHASED = "days_sinceVIPpurchased"
        /**
         * Plural "Basket items", one letter longer than BASKET_ITEM's "Basket item".
         */
        const val BASKET_ITEMS  = "Basket items"
        const val PRODUCTS_QUANTITY = "Products quantites"
        const val BASKET_AMOUNT = "Basket amount"
        const val PAYMENT = "payment"
        const val WIDGET_NAME = "Widget Name"

        const val FILTER = "Filter"
        const val FREE_PRODUCTS = "Free Products"
        const val SMART_PLAN_SHOWN_PRICE = "Smart Plan Shown Price"
        /**
         * "Plan Validity" with a capital V; PLAN_VALIDITY below holds "Plan validity", and the
         * case difference makes them separate keys.
         */
        const val PLAN_VALIDITY_CAMELL_CASE = "Plan Validity"
        const val CART_AMOUNT = "Cart Amount"

        const val ACTIVE_VARIANT = "Active Variant"
        const val CART_ITEMS = "Cart items"
        const val CART_ITEMS_ID = "Cart items id"
        /**
         * The text is singular, "Cart Offer", and equals AttributesValue.CART_OFFER, so the same
         * string appears in both groups.
         */
        const val CART_OFFERS = "Cart Offer"
        const val CART_OFFER_ID = "Cart Offer ID"
        const val CATEGORY_NAME = "Category Name"
        const val CITY = "City"
        const val CLICK2 = "click2"
        const val CONFIRMED_ITEMS_EXIST = "confirmed_items_exist"
        const val CONSTRUCT = "construct"
        const val COPY = "copy"
        const val CTA_TEXT = "CTA text"
        /**
         * Holds exactly the same text as CURRENT_QTY, so both names reach one key; in any map
         * keyed by these strings, setting both leaves a single entry holding whichever was written
         * last.
         */
        const val CURRENT_QUANTITY = "Current Qty"
        const val EVENT_TYPE = "Event Type"
        const val PACKAGING_DONE = "PACKAGING DONE"
        const val PLAN = "Plan"
        const val PLAN_VALIDITY = "Plan validity"
        /**
         * "screenName" in camel case is unrelated to SCREEN ("Screen") for matching purposes; a
         * lookup under one never finds data stored under the other.
         */
        const val SCREEN_NAME = "screenName"
        const val SELLING_PRICE = "Selling Price"
        const val STATUS_ = "Status"
        const val SUB_CATEGORY = "Sub Category"

    }

    /**
     * Attribute values. Several ideas are spelled more than one way, and each spelling compares
     * unequal to the others, so a test for one spelling never matches the rest. For example,
     * ONE_TIME is "onetime" while ONE_TIME_TWO is "One-time", and HOME_SCREEN is "HomeScreen"
     * while HOME_SCREEN_ is "Homescreen".
     */
    object AttributesValue{
        const val LOD = "LOD"
        const val PDP = "PDP"
        const val SHOWN = "Shown"
        const val VIEWED = "Viewed"
        const val VIEW = "View"
        const val CLOSE_BUTTON_CLICKED = "Close Button Clicked"
        const val CLOSED = "Closed"
        const val ON = "ON"
        const val OFF = "OFF"
        const val TURN_OFF = "TURN OFF"
        /**
         * "turn_off" differs from TURN_OFF ("TURN OFF") in both case and separator.
         */
        const val TURN_OFF_SMALL_CASE = "turn_off"

        const val BUY_NOW = "BUY NOW"
        const val ADD = "ADD"
        const val SUBTRACT = "SUBTRACT"
        const val SHOP_NOW = "Shop Now"
        const val ACTIVITY_LEVEL = "Activity Level"
        const val YES = "Yes"
        const val NON_REGULAR_MEMBER = "Non Regular Member"
        const val REGULAR_MEMBER = "Regular Member"
        const val NO = "No"
        const val STARTED = "Started"
        /**
         * Lowercase "successful" is a different word and case from SUCCESS ("Success"); the two
         * are not interchangeable in comparisons.
         */
        const val SUCCESSFUL = "successful"
        const val FAILURE = "Failure"
        const val SUCCESS = "Success"
        const val OK = "Ok"
        const val BOTTOM_NAV_NON_MEMBER = "BottomNavNonMember"
        const val START = "Start"
        const val HOME_SCREEN = "HomeScreen"
        const val PDP_NON_MEMBER = "PDPNonMember"
        const val SINGLE_DAY = "Single Day"
        const val STOPPED = "Stopped"
        const val ORDER_CONFIRMATION = "Order Confirmation"
        const val REVIEW_CART = "Review Cart"
        const val VIP_PAGE = "vip page"
        const val ONE_TIME = "onetime"
        const val ONE_TIME_TWO = "One-time"
        const val PROCEED_HAIR_IMAGE = "ProceedHairImage"
        const val RETAKE_HAIR_IMAGE = "RetakeHairImage"
        const val PROCEED_FACE_IMAGE = "ProceedFaceImage"
        const val RETAKE_FACE_IMAGE = "RetakeFaceImage"
        const val ORDER_DETAILS = "Order Details"
        const val REWARD_PRODUCT_ADDED = "Reward Product Added"
        const val REWARD_PRODUCT_REMOVED = "Reward Product Removed"
        const val PLP_NON_MEMBER = "PLPNonMember"
        const val UNLIMITED = "Unlimited"
        const val VIP_INTERSTITIAL = "VIP interstitial"
        const val CART_INTERSTITIAL_SEARCH = "Cart Interstitial Search"
        const val CLICKED = "Clicked"
        const val RENEW_MEMBERSHIP = "Renew Membership"
        const val VIP_HOMESCREEN_SUBSCRIBED = "Homescreen - Unified Bottom sheet Subscribed"
        const val HOME_SCREEN_MEMBER = "HomeScreenMember"
        const val VIP_HOMESCREEN_LOAD  = "Homescreen - Unified Bottom sheet Load"
        const val VIP_HOMESCREEN_CLOSE = "Homescreen - Unified Bottom sheet Close"
        const val VIP_HOMESCREEN_CONFIRMATION_CLOSE = "Homescreen - VIP confirmation BS - Close"
        const val VIP_HOMESCREEN_CONFIRMATION_OKAY = "Homescreen - VIP confirmation BS - OKAY"


        /**
         * In this group the Opened, Stop clicked, Subscribe clicked and Reactivate clicked entries
         * keep two spaces after the first dash, while the two Modal entries keep one. That spacing
         * is part of each value.
         */
        const val VIP_PAGE_OPENED = "VIP page -  Opened"
        const val VIP_PAGE_STOP_CLICKED = "VIP page -  Stop clicked"
        /**
         * The text is "VIP page -  Subscribe clicked", with no "Now"; match on the string, not the
         * name.
         */
        const val VIP_PAGE_SUBSCRIBE_NOW_CLICKED = "VIP page -  Subscribe clicked"
        const val VIP_PAGE_MODAL_STOP_CLICKED = "VIP page - Modal - Stop clicked"
        const val VIP_PAGE_MODAL_CONTINUE_CLICKED = "VIP page - Modal - Continue clicked"
        const val VIP_PAGE_REACTIVATE_CLICKED = "VIP page -  Reactivate clicked"
        const val OPENED = "Opened"
        const val UPGRADE = "Upgrade"
        const val LIMITED = "Limited"

        const val CHANGE_PLAN = "Change Plan"

        const val WITHOUT_VIP = "Without VIP"

        const val WITH_VIP = "With VIP"
        const val RENEW = "Renew"

        /**
         * This constant shares its name with AttributesKey.LIMITED_TIME_OFFER but not its text,
         * since this one ends in "Shown". A bare LIMITED_TIME_OFFER therefore means whichever
         * nested object is imported or qualified.
         */
        const val LIMITED_TIME_OFFER = "Limited Time Offer Shown"
        const val VIP_CONFIRMATION_SCREEN = "VIP confirmation screen"
        const val DONT_ALLOW_ACCESS = "Don't Allow Access"
        const val NON_VIP_POTENTIAL_PAST = "Non VIP Potential_Past"
        const val REVIEW_CART_WIDGET__NON_MEMBER = "ReviewCartWidgetNonMember"
        const val SUBSCRIBE = "Subscribe"
        const val INACTIVE_REGULAR_MEMBER = "Inactive Regular Member"
        const val CONTINUE_WITHOUT_OFFER = "Continue without offer"
        const val CONTINUE_WITH_OFFER = "Continue with offer"
        const val RECOMMENDED_PRODUCTS = "Recommended Products"
        const val PAY_EXTRA = "pay_extra"
        const val KEEP_AR = "keep_AR"

        /**
         * Lowercase "yes" next to YES ("Yes"); comparisons tell them apart.
         */
        const val YES_SMALL_CASE = "yes"
        const val INTERSTITIAL = "interstitial"

        const val LATER = "Later"

        const val MILK = "Milk"

        const val FOUR_PLUS_FOUR_KNOW_MORE = "4+4 know more"

        const val ALLOW_ACCESS = "Allow Access"

        const val SINGLE_DAY_NON_MEMBER = "SingleDayNonMember"

        const val CALENDAR_SCREEN = "Calendar Screen"

        /**
         * No space precedes the dash here or in CALENDAR_SCREEN_PLAN_TOGGLE_SHOWN, unlike
         * REVIEW_CART_PLAN_SELECTED ("Review Cart - Plan selected"), and exact matching keeps that
         * difference.
         */
        const val CALENDAR_SCREEN_PLAN_SELECTED = "Calendar Screen- Plan selected"

        const val MENU_SCREEN_HOME = "MenuScreenHome"

        const val BUY_VIP = "Buy VIP"

        const val SMART_PLAN = "Smart Plan"

        const val KNOW_MORE = "Know More"

        const val HOME_SCREEN_ = "Homescreen"

        /**
         * The text is "MenuScreenMiniApp", not the name's wording.
         */
        const val MENU_SCREEN_MINI_HOME = "MenuScreenMiniApp"

        const val CONFIRM = "Confirm"

        const val VIEW_OTHER_PLANS = "View Other Plans"

        const val I_WILL_PAY_HIGHER = "I will pay higher"

        const val KEEP_AUTORENEW_ON = "KEEP AUTORENEW ON"

        const val VIP_CONFIRMATION_SCREEN_SHOP_NOW_CLICKED = "VIP Confirmation Screen - Shop Now Clicked"

        const val CALENDAR_SCREEN_PLAN_TOGGLE_SHOWN = "Calendar Screen- Plan toggle shown"
        const val REVIEW_CART_PLAN_SELECTED = "Review Cart - Plan selected"

        /**
         * Two spaces follow the dash here, while the neighbouring VIP Confirmation Screen entries
         * use one.
         */
        const val VIP_CONFIRMATION_SCREEN_LOAD = "VIP Confirmation Screen -  Load"

        const val VIP_CONFIRMATION_SCREEN_CLOSED = "VIP Confirmation Screen - Closed"

        const val REVIEW_BASKET_1 = "Review_Basket_1"

        const val REVIEW_BASKET_2 = "Review_Basket_2"
        const val SINGLE_DAY_REVIEW_CART = "SingleDay Review Cart"


        const val DONT_CANCEL = "Don't Cancel"

        const val END_VACATION = "End Vacation"

        const val CANCEL_AUTORENEW = "Cancel Autorenew"

        const val EDIT_ADDRESS = "Edit Address"
        const val CONTINUE  = "Continue"

        const val NEXT = "Next"

        const val VIEW_DETAILS = "View Details"

        const val PLP = "plp"

        const val UPGRADE_BUTTON = "Upgrade Button"

        /**
         * The text reads "Removal Block"; go by the string, not the name, when matching.
         */
        const val REMOVE_BLOCK = "Removal Block"

        const val REMOVE_VIP_DAILY = "Remove VIP Daily"

        const val CONTINUE_VIP_DAILY = "Continue VIP Daily"

        const val CLOSE = "Close"

        const val AGE = "Age"
        const val GENDER = "Gender"
        const val FACE_IMAGE = "FaceImage"
        const val HAIR_IMAGE = "HairImage"
        const val DOOR_IMAGE = "Door image"
        const val SEE_OTHER_PLANS = "See other plans"
        const val BANNER = "Banner"
        /**
         * The text is "Calendar_Expand", without the -ed of the name.
         */
        const val CALENDAR_EXPANDED = "Calendar_Expand"
        const val CALENDAR_SEARCH = "Calendar_Search"
        /**
         * Equal to AttributesKey.CART_OFFERS, so "Cart Offer" appears both as a key and as a
         * value.
         */
        const val CART_OFFER = "Cart Offer"
        const val EDIT = "Edit"
        const val FACE_CAPTURE = "Face Capture"
        const val FIRST_ORDER = "First Order"
        const val HAIR_CAPTURE = "Hair Capture"
        const val NO_RESULTS_ARE_SHOWN = "No results are shown"
        const val ORDER_INTERSTITIAL = "OrderInterstitial"
        /**
         * PLP_SEARCH_EXPAND below begins with this same text. A prefix test on "PLP_Search" would
         * match both, while an equality test matches only one.
         */
        const val PLP_SEARCH = "PLP_Search"
        const val PLP_SEARCH_EXPAND = "PLP_Search_Expand"
        const val REGULAR = "Regular"
        const val REGULAR_PRICE = "Regular Price"
        const val REVIEW_CART_VIP_DAILY_REMOVE_POPUP = "Review Cart - VIP Daily Remove - Popup"
        const val VIP_BACK_BUTTON = "VIP_back_button"
        const val VIP_DAILY = "VIP Daily"

    }

    /**
     * Event names. CALENDAR_SEARCH ("Calendar_Search") and VIP_DAILY ("VIP Daily") repeat text
     * found in AttributesValue, so the same string can appear as an event name and as an attribute
     * value; only its position tells them apart.
     */
    object EventName{
        const val CHARGE_TAP = "Charge tap"
        const val PLP_QUALITY_REPORT_CTA = "PLP_Quality Report CTA"
        const val HT_BASKET_VIEWED = "HT Basket viewed"
        const val HT_BASKET_ORDER_PLACED = "HT Basket Order placed"
        const val HT_BASKET_ADD_ITEMS_CLICKED = "HT Basket Add items clicked"
        const val EXP_AUTO_RENEW_BS = "Exp_AutoRenew_BS"
        const val EXP_AR_START = "Exp_AR_Start"
        /**
         * Shares its name with AttributesKey.AUTO_RENEW_TOGGLE, whose text is "AutoRenewToggle";
         * this one is "Autorenew Toggle Current", so the qualifying object decides which text a
         * reference gets.
         */
        const val AUTO_RENEW_TOGGLE = "Autorenew Toggle Current"
        const val FZ_SEARCH = "FZ_Search"
        const val FZ_REWARD_OPTION_SELECTED = "FZ_Reward Option Selected"
        const val FZ_ADD_PRODUCT = "FZ_Add Product"
        const val FZ_FREE_PRODUCT_ADDED = "FZ_Free Product Added"
        const val FZ_ORDER_CONFIRMATION = "FZ_Order Confirmation"
        const val ORDER_BILL_DETAILS_TAP = "Order bill details tap"

        const val MV_CHANGE_VARIANT = "MV_Change Variant"
        const val CALENDAR_SEARCH = "Calendar_Search"
        const val RECOS_SHOW = "Recos_Show"
        const val CHIPS_CLICKED = "Chips_Clicked"
        const val CHIPS_SHOWN = "Chips_Shown"
        const val LOW_WALLET_BALANCE_DRAWER = "Low_wallet_balance_drawer"
        const val PDP_VIP_STRIP = "PDP_VIP_strip"
        const val MEMBERSHIP_PLANS_SCREEN = "Membership Plans Screen"
        const val Renewal_Widget_Strip = "Renewal Widget Strip"
        const val INTERSTITIAL_CLICKED = "Interstitial_Clicked"
        const val INTERSTITIAL_CONTINUE = "Interstitial_Continue"
        const val INTERSTITIAL_ADD_MORE = "Interstitial_AddMore"
        const val INTERSTITIAL_CART_BUTTON = "Interstitial_CartButton"
        const val MEMBERSHIP_PLAN_SELECTED = "Membership Plan Selected"
        const val MEMBERSHIP_BALANCE_DEDUCTION_POP_UP_VIEWED = "Membership Balance Deduction Pop Up Viewed"
        const val INTERSTITIAL_VIEWED = "Interstitial_Viewed"
        const val VIP_INTERSTITIAL_PLAN_SELECTED = "VIP interstitial - Plan selected"
        const val REMOVAL_POPUP = "Removal_Popup"
        const val INTERSTITIAL_CROSS_TAP = "Interstitial_CrossTap"
        const val INTERSTITIAL_CLOSED = "Interstitial_Closed"
        const val MEMBERSHIP_INTERSTITIAL_SCREEN_VIEWED = "Membership Interstitial Screen Viewed"
        const val MEMBERSHIP_INTERSTITIAL_CTA_CLICK = "Membership Interstitial CTA Clicked"
        const val MEMBERSHIP_INTERSTITIAL_CONFIRMATION_POP_UP = "Membership Interstitial Confirmation Popup"
        const val MEMBERSHIP_BALANCE_DEDUCTION_CONFIRMED = "Membership Balance Deduction Confirmed"

        const val MEMBERSHIP_INTERSTITIAL_CHANGE_PLAN_SELECTED = "Membership Interstitial Change Plan Selected"

        /**
         * The SC_ entries mix separators. Some put a space after the prefix ("SC_Order
         * Confirmation"), while others run words together ("SC_ReviewCartScreen",
         * "SC_CalendarButtonTap"), and each exact text must be used as written.
         */
        const val SC_ORDER_CONFIRMATION = "SC_Order Confirmation"
        /**
         * The stored text repeats the prefix inside itself: "SC_PLP SC_PLP_Confirmed_items_widget"
         * is the exact value.
         */
        const val SC_PLP_CONFIRMED_ITEMS_WIDGET = "SC_PLP SC_PLP_Confirmed_items_widget"
        const val SC_PLP_SPIN_WHEEL_CTA_VIEWED = "SC_PLP SpinWheel_CTA_Viewed"
        const val SC_PLP_SPIN_WHEEL = "SC_PLP SpinWheel"
        const val SC_PLP_SPIN_WHEEL_CTA_CLICKED = "SC_PLP SpinWheel_CTA_Clicked"
        const val SC_CATEGORY_OPEN = "SC_Category Open"
        const val SC_PRODUCT_TAP = "SC_Product Tap"
        const val SC_PLP_SUBTRACT_PRODUCT  = "SC_PLP Subtract Product"
        const val SC_RECOM_SUBTRACT_PRODUCT  = "SC_Recom Subtract Product"
        const val SC_REVIEW_CART_SCREEN = "SC_ReviewCartScreen"
        const val SC_PLP_SEARCH = "SC_PLP Search"
        const val SC_RECOM_ADD_PRODUCT = "SC_Recom Add Product"
        const val SC_PLP_ADD_PRODUCT = "SC_PLP Add Product"
        const val SC_CALENDAR_BUTTON_TAP = "SC_CalendarButtonTap"
        const val SC_BANNER_TAP = "SC_Banner Tap"
        const val SC_MEMBERSHIP_STRIP_TAP = "SC_Membership strip Tap"
        const val SC_MORNING_CART_CTA_TAP = "SC_Morning Cart CTA Tap"
        const val SC_BENEFIT_OVER_TOAST = "SC_Benefit Over Toast"
        /**
         * Same name as AttributesValue.VIP_CONFIRMATION_SCREEN, but this one joins words with
         * underscores ("VIP_confirmation_screen") where the other uses spaces.
         */
        const val VIP_CONFIRMATION_SCREEN = "VIP_confirmation_screen"
        const val VIP_30_DAY_BOTTOM_SHEET = "vip_30day_bottomsheet"
        const val MEMBERSHIP_INTERSTITIAL_CHANGE_PLAN_CLICK = "Membership Interstitial Change Plan Click"
        /**
         * "VIP saving widget" and VIP_SAVINGS_WIDGET ("VIP Savings Widget") differ in case and in
         * the s, so they count as two events.
         */
        const val VIP_SAVINGS_WIDGET_ = "VIP saving widget"
        const val VIP_AS_SKU = "VIPasSKU"
        const val VIP_PURCHASE_BOTTOM_SHEET = "VIP_purchase_bottomsheet"
        const val VIP_DAILY = "VIP Daily"
        const val AUTO_RENEW_TOGGLE_CONFIRMED = "Autorenew Toggle Confirmed"
        const val AUTO_RENEW_CANCELLATION_REASON_BOTTOMSHEET = "Autorenew Cancellation Reason Bottomsheet"
        const val AUTO_RENEW_CONFIRMATION_POPUP = "Autorenew Confirmation Popup"
        const val PLP_PAGE_OPEN = "PLP Page Open"
        const val CALENDAR_SINGLE_DAY = "Calendar_SingleDay"
        const val REVIEW_CART_VACATION_CHECKBOX_CLICKED = "Review_cart_vacation_checkbox_clicked"
        const val ORDER_CONFIRMATION_SCREEN = "Order Confirmation Screen"
        const val VACATION_BOTTOM_SHEET_VIEWED = "Vacation_bottomsheet_viewed"
        const val UNIFIED_BOTTOM_SHEET = "Unified_Bottomsheet"
        const val MEMBERSHIP_INTERSTITIAL_REVIEW_SCREEN = "Membership Interstitial Review Screen"
        const val VIP_IMPRESSION = "VIP Impressions"
        const val ORDER_MODIFICATION_BLOCKED = "Order modification blocked"
        const val VIP_INTERSTITIAL_PROCEED = "VIP interstitial - Proceed"
        const val VACATION_BOTTOM_SHEET_CLICKED = "Vacation_bottomsheet_clicked"
        const val VIP_TOUCH_POINT = "VIP Touchpoint"
        const val VIP_SAVINGS_WIDGET = "VIP Savings Widget"
        const val VIP_INTERSTITIAL_SHOWN = "VIP interstitial shown"
        const val MY_PLAN_ORDER_CONFIRMATION = "My Plan - Order Confirmation"
        const val OOS_PRODUCTS_REVIEW_CART = "OOS products - review cart"
        const val LIMITED_QTY_PRODUCTS_REVIEW_CART = "Limited qty products - review cart"
        const val REVIEW_CART_SEARCH = "ReviewCart_Search"
        const val DIET_PLAN_CTA = "DietPlanCTA"
        const val DIET_PLAN_PERMISSION = "DietPlanPermission"
        const val DIET_PLAN_START = "DietPlanStart"
        /**
         * DIET_PLAN_QUESTION and DIET_PLAN_QUESTIONS differ only by the trailing s and are
         * separate events.
         */
        const val DIET_PLAN_QUESTION = "DietPlanQuestion"
        const val DIET_PLAN_QUESTIONS = "DietPlanQuestions"
        const val DIET_PLAN_RESULT_SCREEN = "DietPlanResultScreen"
        const val DIET_PLAN_PLAN_MY_DIET = "DietPlanPlanMyDiet"
        const val DIET_PLAN_ORDER_CONFIRM = "DietPlanOrderConfirm"
        const val DIET_PLAN_T_N_C = "DietPlanTnC"
        const val DIET_PLAN_RESULT_PRODUCT = "DietPlanResultProduct"
        const val DIET_PLAN_ORDER_CONFIRM_VIEWED = "DietPlanOrderConfirmViewed"
        const val LIMITED_QTY_TOAST_VIEWED = "Limited qty toast viewed"
        const val My_SUBSCRIPTION = "My_Subscription"

        const val ON_HOLD_LOW_WALLET_ALERT = "On Hold Low wallet alert"
        /**
         * These three Order Confirmation entries keep two spaces after the dash, and that spacing
         * is part of each name.
         */
        const val ORDER_CONFIRMATION_VIP_DAILY_VIEWED = "Order Confirmation -  VIP Daily Strip Viewed"
        const val ORDER_CONFIRMATION_VIP_DAILY_CLICKED = "Order Confirmation -  VIP Daily Strip Clicked"
        const val ORDER_CONFIRMATION_VIP_DAILY_AVAILED_BS = "Order Confirmation -  VIP Daily Availed BS"

        const val REVIEW_CART_VACATION_MODAL_CLICKED = "review_cart_vacation_modal_clicked"

        const val CART_OFFER_AVAILED = "Cart Offer Availed"

        const val REVIEW_CART_ORDER_DETAILS_VIP_DAILY_REMOVE = "Review Cart - Order Details - VIP Daily Remove"

        const val SORT_BY = "Sort by"

        /**
         * AUTO_RENEW_BOTTOMSHEET_OFF_STATE starts with this same text, so only an equality test
         * keeps the two apart; a startsWith check on "Autorenew Bottomsheet" matches both.
         */
        const val AUTO_RENEW_BOTTOMSHEET = "Autorenew Bottomsheet"
        const val AUTO_RENEW_BOTTOMSHEET_OFF_STATE = "Autorenew Bottomsheet Off State"
        const val REGULAR_DELIVERY_SEARCH_STAR = "Regular Delivery_Search Star"
        const val REGULAR_MEMBERSHIP_WIDGET = "Regular Membership Widget"
        const val TRIAL_MEMBERSHIP_WIDGET = "Trial Membership Widget"
        const val VIP_PAGE_COUPON = "VIP_page_coupon"

    }
}

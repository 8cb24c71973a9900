/*
 * Groups the support screens' fixed values into nested objects: view-type codes, action codes, two
 * response indices, Bundle keys, and two top-level numbers. Codes inside UIComponents are unique,
 * and so are codes inside SupportActions, but the two ranges overlap, so a code means something
 * only together with the object it came from.
 */
package app.velronia.`in`.countrydelight.new_support.utils

object SupportComponentsConstants {
    /**
     * The codes run from 0 to 14 with no gaps, so a new component needs 15 or higher to stay
     * distinct.
     */
    object UIComponents{
        const val FINAL_COMPLETION: Int = 0
        const val LIST_ITEMS_LAYOUT: Int = 1
        const val UNKNOWN: Int = 2
        const val STEPPERS: Int = 3
        const val CHECKBOX_LAYOUT: Int = 4
        /**
         * From here on the type is inferred as Int, the same as the explicitly typed constants
         * above.
         */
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
    }
    const val CHATBOT_API_VERSION = 5
    const val MINIMUM_SUPPORT_DAYS = 3

    /**
     * The codes run from 0 to 15 with no gaps; SHARE and WRITE_TO_US both equal 9, so the two sets
     * must never be checked against each other.
     */
    object SupportActions {
        const val SINGLE_DAY_SCREEN = 0
        const val PRODUCTS_SCREEN = 1
        const val VACATION_SCREEN = 2
        const val WALLET_SCREEN = 3
        const val TRANSACTION_SCREEN = 4
        const val NEW_BILL_SCREEN = 5
        const val OFFER_SCREEN = 6
        const val EDIT_SUBSCRIPTION_SCREEN = 7
        const val REFERRAL_SCREEN = 8
        const val SHARE = 9
        const val EXTERNAL_SCREEN = 10
        const val STORY_SCREEN = 11
        const val LOGOUT = 12
        const val PLAY_STORE = 13
        const val MEMBER_SCREEN = 14
        const val PROFILE_SCREEN = 15
    }

    object SupportResponseIndices {
        const val WRITE_TO_US_OPTIONS = 76
        const val SUPPORT_OPTIONS = 79
    }

    /**
     * A writer and a reader of the same Bundle must use the same key, and two keys with equal
     * strings would overwrite each other's entries.
     */
    object BundleParams {
        const val KEY_SELECTED_OPTION = "keySelectedOption"
        const val KEY_SELECTED_TEXT = "keySelectedText"
        const val KEY_RESPONSE_MODEL = "keyResponseModel"
        const val KEY_PAST_CONVERSATION = "keyPastConversation"
    }
}

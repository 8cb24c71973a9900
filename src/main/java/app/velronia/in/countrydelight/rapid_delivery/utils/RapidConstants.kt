/*
 * Holds state for the rapid delivery flow in one singleton object: mutable vars that any code can
 * read or overwrite, plus compile-time constants grouped into nested objects for common values,
 * shared-preference keys and intent keys. The vars live as long as the process and keep whatever
 * was last assigned, since nothing in this object resets them.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.utils

import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.products.data.models.VIPInterstitialResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.HiddenCategoryDetails
import app.velronia.`in`.countrydelight.rapid_delivery.model.OrderDelayData
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOffersModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidPromoProduct
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSubsModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.VipDailyCharges

object RapidConstants {

    /**
     * Nullable fields start as null, so readers must handle the case where nothing has been
     * assigned yet.
     */
    var orderDelayData: OrderDelayData? = null
    var oldData: List<RapidSubsModel>? = null
    var data: List<RapidSubsModel>? = null
    var isSwipeMiniApp: Boolean = false
    var rapidOffers: RapidOffersModel? = null
    var discount: Double = 0.0
    var autoRenewal: Boolean = false
    var membershipSelected: Boolean = false
    var membershipPlanSelectedType: Int = 0
    var membershipPlanDetail: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail? = null
    var charges: RapidOffersModel.Data.Charges? = null
    var activeOffersList: ArrayList<RapidOffersModel.Data.Offer>? = null
    var isLOSOrder: Boolean = false
    var interstitialEnabled: Boolean = false
    var vipInterstitialResponse: VIPInterstitialResponseModel? = null
    var rapidPromoProduct: RapidPromoProduct? = null
    var timeRange: String = "45 mins"
    var stripText: String = ""
    var vipHeaderName: String = ""
    var trialPlan: Boolean = false
    /**
     * Both dialog flags start false and only change when some code assigns them.
     */
    var chargesAppliedDialogShown: Boolean = false
    var extraChargesDialogShown: Boolean = false
    var vipDailyCharges: VipDailyCharges? = null
    var showOfferPopUp: Boolean = true
    var rapidLaunchFrom: Int = 1
    /**
     * It is exposed as a read-only Map even though it starts as a mutable map, so callers replace
     * the whole map rather than adding entries through this type.
     */
    var hiddenOfferProductMap: Map<Long, HiddenCategoryDetails> = mutableMapOf()
    /**
     * Being a nullable Boolean, this has three states, and null (never set) is distinct from
     * false.
     */
    var FREE_PRODUCT_ADDED: Boolean? = null

    /**
     * These four flags start true, unlike most Boolean flags above, which start false.
     */
    var plpPromoProdBand = true
    var plpPromoProdBottomSheet = true
    var reviewPromoProdBand = true
    var reviewPromoProdBottomSheet = true

    /**
     * Unlike the vars above, these are const values inlined at every use site and cannot be
     * reassigned.
     */
    const val SEARCH_PAGE_SIZE = 10
    const val SEARCH_WAIT_TIME = 750L

    object Common {
        const val EMPTY_STRING = ""
        const val ONE = 1
        const val ZERO = 0
        const val X_RAPID_VERSION = 5
        const val HIDDEN_OFFER_CATEGORY_ID = 200000
    }

    // Shared Pref
    object RapidPref {
        /**
         * Renaming a key would stop reads from finding values already stored under the old key.
         */
        const val RAPID_BASKET = "rapid_basket"
        const val RAPID_CART = "rapid_cart"
    }

    object RapidIntent {
        /**
         * Sender and receiver must use the same exact string, and casing styles differ between
         * keys, for example "reOrder" against "lod_order".
         */
        const val REORDER = "reOrder"
        const val LOD_ORDER = "lod_order"
        const val LOS_ORDER = "los_order"
        const val IS_LOD_ORDER_DONE = "isLodOrderDone"
        const val WALLET_FROM_RAPID = "walletFromRapid"
    }

}

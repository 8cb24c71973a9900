/*
 * Repeats the callback signatures of the separate gamification listener interfaces in one
 * interface, giving every method an empty default body. An implementer can override only the
 * events it handles, and the rest do nothing. The interface does not extend those separate
 * interfaces, so an instance of it cannot be passed where one of them is expected.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.listeners

import android.widget.ImageView
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIMysteryRewardModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIResponseModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIRewardsHistoryModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel

interface GamificationListener {

    /**
     * Most callbacks take nullable models, so an override must handle a null argument.
     */
    fun onTaskClick(singleTask: GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.EligibleTask?){}
    fun onStickerClick(sticker: GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.MediaSticker?){}
    /**
     * rewardBottomIndex is -1 whenever a caller omits it.
     */
    fun onShowBottomReward(imageView: ImageView, rewardBottomIndex: Int = -1){}
    fun onPendingTaskClick(pendingTask: GamificationAPIMysteryRewardModel.PendingTasks?){}
    fun onBottomSheetDismiss(){}
    fun onRewardClick(list: GamificationAPIRewardsHistoryModel.ListData?){}
    fun onPlus(model: ProductResponseModel.Category.Product, position: Int) {}
    fun onMinus(model: ProductResponseModel.Category.Product, position: Int) {}
}

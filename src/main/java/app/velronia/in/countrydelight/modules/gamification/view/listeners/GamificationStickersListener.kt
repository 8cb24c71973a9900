/*
 * Declares two callbacks, one taking a nullable sticker model and one taking an ImageView with a
 * reward index.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.listeners

import android.widget.ImageView
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIResponseModel

interface GamificationStickersListener {

    fun onStickerClick(sticker: GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.MediaSticker?)
    /**
     * Overrides cannot redeclare this default, so every omitted index arrives as -1.
     */
    fun onShowBottomReward(imageView: ImageView, rewardBottomIndex: Int = -1)

}

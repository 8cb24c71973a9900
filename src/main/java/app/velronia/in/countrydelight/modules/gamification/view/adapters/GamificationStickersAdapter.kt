/*
 * Shows gamification sticker images in a RecyclerView, using one of five cell kinds picked once
 * per adapter by a model-type code. onCreateViewHolder builds the holder for that code and stores
 * the parent's context, and onBindViewHolder casts each list element to the matching model and
 * hands it to the holder's bind. Holders fill the cell with either a Lottie animation or a Glide
 * image, and media-sticker taps go to the GamificationStickersListener. When a sticker image load
 * completes at the configured reward-bottom position, callingRewardBottomBlock tells the listener
 * to show the bottom reward, passing the cell's block image.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.CellGamingStickersBinding
import app.velronia.`in`.countrydelight.databinding.CellGamingStickersTaskPageBinding
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIResponseModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIRewardsHistoryModel
import app.velronia.`in`.countrydelight.modules.gamification.view.listeners.GamificationStickersListener
import app.velronia.`in`.countrydelight.utils.Utils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Every row in one adapter instance uses the same cell kind, chosen by modelType, so the list must
 * hold only elements of the type that modelType expects. A null list gives zero items.
 */
class GamificationStickersAdapter(
    private val list: List<Any>? = null,
    private val listener: GamificationStickersListener,
    private val modelType: Int,
    private val rewardBottomIndex: Int? = null,
    private val viewType: Int? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both fields are set on each onCreateViewHolder call; context stays null until the first
     * holder is created, and the holders' bind methods read it.
     */
    private var inflater: LayoutInflater? = null
    private var context: Context? = null

    /**
     * The model-type codes select both the holder class and the element type that onBindViewHolder
     * casts to.
     */
    companion object {
        const val MEDIA_STICKERS_MODEL = 0
        const val SECTION2_LIST_MODEL = 1
        const val SECTION3_LIST_MODEL = 2
        const val ARRAY_STRING_LIST_MODEL = 3
        const val MEDIA_STICKERS_MODEL_TASKS_PAGE = 4

        const val BASE_STICKER_VIEW = 0
        const val LANDING_REWARDS_STICKER_VIEW = 1
    }

    /**
     * The branch depends on the adapter's modelType, not on the viewType argument, so every holder
     * this adapter creates is the same class. An unknown modelType throws IllegalArgumentException
     * on the first holder creation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        inflater = LayoutInflater.from(parent.context)
        return when (modelType) {
            MEDIA_STICKERS_MODEL -> GamingMediaStickersViewHolder(
                CellGamingStickersBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            SECTION2_LIST_MODEL -> GamingSection2ListViewHolder(
                CellGamingStickersBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            SECTION3_LIST_MODEL -> GamingSection3ListViewHolder(
                CellGamingStickersBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            ARRAY_STRING_LIST_MODEL -> GamingArrayStringListViewHolder(
                CellGamingStickersBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            // Only this code uses the task-page cell binding; the other four inflate the same
            // sticker cell layout.
            MEDIA_STICKERS_MODEL_TASKS_PAGE -> GamingMediaStickersTaskPageViewHolder(
                CellGamingStickersTaskPageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> throw IllegalArgumentException("Invalid type")
        }
    }

    /**
     * Each cast must match the holder class made in onCreateViewHolder, and the element type must
     * match modelType, or the cast throws ClassCastException. For example, modelType 3 needs every
     * element to be a String.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (modelType) {
            MEDIA_STICKERS_MODEL -> (holder as GamingMediaStickersViewHolder).bind(
                list?.get(position) as GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.MediaSticker,
                holder
            )
            SECTION2_LIST_MODEL -> (holder as GamingSection2ListViewHolder).bind(
                list?.get(position) as GamificationAPIRewardsHistoryModel.ListData,
                holder
            )
            SECTION3_LIST_MODEL -> (holder as GamingSection3ListViewHolder).bind(
                list?.get(position) as GamificationAPIRewardsHistoryModel.ListData,
                holder
            )
            ARRAY_STRING_LIST_MODEL -> (holder as GamingArrayStringListViewHolder).bind(
                list?.get(position) as String,
                holder
            )
            MEDIA_STICKERS_MODEL_TASKS_PAGE -> (holder as GamingMediaStickersTaskPageViewHolder).bind(
                list?.get(position) as GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.MediaSticker,
                holder
            )
        }
    }

    /**
     * Fires only for one row. With rewardBottomIndex 2, a load finishing at position 2 calls
     * onShowBottomReward(view, 2), position 3 does nothing, and a null index never fires.
     */
    internal fun callingRewardBottomBlock(position: Int, view: ImageView) {
        if (rewardBottomIndex != null && rewardBottomIndex == position) {
            listener.onShowBottomReward(view, rewardBottomIndex)
        }
    }

    /**
     * The list is never changed here, so the count stays fixed for the adapter's lifetime.
     */
    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Treats each String element as an image URL.
     */
    inner class GamingArrayStringListViewHolder(val binding: CellGamingStickersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Passes false for withCallback, so this cell never triggers the bottom-reward callback.
         * If context is still null, nothing is loaded.
         */
        fun bind(
            subList: String,
            holder: GamingArrayStringListViewHolder
        ) {
            context?.let {
                loadImageWithGlide(
                    it,
                    subList,
                    bindingAdapterPosition,
                    holder.binding.imgReward,
                    binding.imgRewardBlock,
                    false
                )
            }
        }
    }

    /**
     * Loads the collected-sticker image of a rewards-history entry; a null URL is passed as an
     * empty string.
     */
    inner class GamingSection2ListViewHolder(val binding: CellGamingStickersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            subList: GamificationAPIRewardsHistoryModel.ListData,
            holder: GamingSection2ListViewHolder
        ) {
            context?.let {
                loadImageWithGlide(
                    it,
                    subList.collectedStickerUrl ?: "",
                    bindingAdapterPosition,
                    holder.binding.imgReward,
                    binding.imgRewardBlock,
                    false
                )
            }
        }
    }

    /**
     * Binds exactly like GamingSection2ListViewHolder; the two differ only in the model-type code
     * that selects them.
     */
    inner class GamingSection3ListViewHolder(val binding: CellGamingStickersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            subList: GamificationAPIRewardsHistoryModel.ListData,
            holder: GamingSection3ListViewHolder
        ) {
            context?.let {
                loadImageWithGlide(
                    it,
                    subList.collectedStickerUrl ?: "",
                    bindingAdapterPosition,
                    holder.binding.imgReward,
                    binding.imgRewardBlock,
                    false
                )
            }
        }
    }

    /**
     * Used for MEDIA_STICKERS_MODEL. It binds the sticker to the cell's data-binding variable,
     * prefers the animation URL, and falls back to a static Glide image.
     */
    inner class GamingMediaStickersViewHolder(val binding: CellGamingStickersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            subList: GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.MediaSticker,
            holder: GamingMediaStickersViewHolder
        ) {
            // Setting the binding variable lets the layout's own expressions read this sticker.
            holder.binding.stickersListModel = subList
            // The click listener is replaced on every bind, so a recycled cell reports the sticker
            // it currently shows.
            holder.binding.root.setOnClickListener {
                listener.onStickerClick(subList)
            }
            // Both branches set both visibilities, because a recycled cell may still carry the
            // state of an earlier sticker.
            if (!subList.stickerAnimationUrl.isNullOrEmpty()) {
                holder.binding.lottieStickerView.visibility = View.VISIBLE
                holder.binding.imgReward.visibility = View.GONE
                // The trailing lambda switches the cell back to the static image when Utils
                // invokes it. The catch does the same if the call throws at once. Neither path
                // loads stickerUrl into imgReward.
                try {
                    Utils.setLottieAnimationFromUrl(
                        holder.binding.lottieStickerView,
                        subList.stickerAnimationUrl
                    ) {
                        holder.binding.lottieStickerView.visibility = View.GONE
                        holder.binding.imgReward.visibility = View.VISIBLE
                    }
                } catch (_: Exception) {
                    // Only reached on a synchronous throw from setLottieAnimationFromUrl.
                    holder.binding.lottieStickerView.visibility = View.GONE
                    holder.binding.imgReward.visibility = View.VISIBLE
                }
            } else {
                holder.binding.lottieStickerView.visibility = View.GONE
                holder.binding.imgReward.visibility = View.VISIBLE
                // Only the static-image branch can reach callingRewardBottomBlock, so an animated
                // sticker at rewardBottomIndex never triggers the bottom reward.
                Glide.with(context!!).load(subList.stickerUrl)
                    .placeholder(R.drawable.ic_waiting)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // bindingAdapterPosition is read when the load finishes, not when bind
                            // ran. A cell recycled to another row by then reports its new
                            // position.
                            callingRewardBottomBlock(
                                bindingAdapterPosition,
                                binding.imgRewardBlock
                            )
                            // Returning false leaves Glide's normal handling in place, so the
                            // target still gets the drawable or the failure placeholder.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            callingRewardBottomBlock(
                                bindingAdapterPosition,
                                binding.imgRewardBlock
                            )
                            return false
                        }
                    }).into(holder.binding.imgReward)

            }

        }
    }

    /**
     * Same flow as GamingMediaStickersViewHolder, but with the task-page cell binding. It is
     * selected by MEDIA_STICKERS_MODEL_TASKS_PAGE.
     */
    inner class GamingMediaStickersTaskPageViewHolder(val binding: CellGamingStickersTaskPageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            subList: GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.MediaSticker,
            holder: GamingMediaStickersTaskPageViewHolder
        ) {
            holder.binding.stickersListModel = subList
            holder.binding.root.setOnClickListener {
                listener.onStickerClick(subList)
            }
            // The visibility toggling and the Lottie fallback match the base sticker holder. The
            // lambda and catch both restore the static image view without loading an image into
            // it.
            if (!subList.stickerAnimationUrl.isNullOrEmpty()) {
                holder.binding.lottieStickerView.visibility = View.VISIBLE
                holder.binding.imgReward.visibility = View.GONE
                try {
                    Utils.setLottieAnimationFromUrl(
                        holder.binding.lottieStickerView,
                        subList.stickerAnimationUrl
                    ) {
                        holder.binding.lottieStickerView.visibility = View.GONE
                        holder.binding.imgReward.visibility = View.VISIBLE
                    }
                } catch (_: Exception) {
                    holder.binding.lottieStickerView.visibility = View.GONE
                    holder.binding.imgReward.visibility = View.VISIBLE
                }
            } else {
                // The static path loads stickerUrl with the waiting placeholder shown until the
                // load ends.
                holder.binding.lottieStickerView.visibility = View.GONE
                holder.binding.imgReward.visibility = View.VISIBLE
                Glide.with(context!!).load(subList.stickerUrl)
                    .placeholder(R.drawable.ic_waiting)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Success and failure both notify, so the bottom reward appears
                            // whether or not the sticker image arrives.
                            callingRewardBottomBlock(
                                bindingAdapterPosition,
                                binding.imgRewardBlock
                            )
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            callingRewardBottomBlock(
                                bindingAdapterPosition,
                                binding.imgRewardBlock
                            )
                            return false
                        }
                    }).into(holder.binding.imgReward)

            }

        }
    }

    /**
     * Builds a Glide request with the waiting placeholder and can attach a listener that calls
     * callingRewardBottomBlock on success or failure. Here bindingAdapterPosition is a value
     * captured by the caller at bind time, unlike the media holders, which read the holder's live
     * position inside their callbacks.
     */
    private fun loadImageWithGlide(
        context: Context,
        stickerUrl: String,
        bindingAdapterPosition: Int,
        imageReward: ImageView,
        imageRewardBlock: ImageView,
        withCallback: Boolean = true
    ) {
        val glideRequest = Glide.with(context)
            .load(stickerUrl)
            .placeholder(R.drawable.ic_waiting)

        // The listener is attached only when withCallback is true. Each caller in this adapter
        // passes false.
        if (withCallback) {
            glideRequest.listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false in both callbacks keeps Glide's default behaviour of setting
                    // the result or failure drawable on the target.
                    callingRewardBottomBlock(bindingAdapterPosition, imageRewardBlock)
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    callingRewardBottomBlock(bindingAdapterPosition, imageRewardBlock)
                    return false
                }
            })
        }
        // into starts the load and replaces any earlier request on this ImageView, so a recycled
        // cell does not show the previous row's image once the new load completes.
        glideRequest.into(imageReward)
    }


}

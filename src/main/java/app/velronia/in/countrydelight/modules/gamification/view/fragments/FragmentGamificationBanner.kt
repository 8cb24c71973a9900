/*
 * Shows a gamification banner whose details arrive as a Parcelable fragment argument, binds them
 * to a data-binding layout and fills a sticker list. newInstance stores the details in the
 * arguments bundle, onCreate reads them back, onCreateView binds them, and onViewCreated builds
 * the sticker list on a background dispatcher before attaching the adapter on the main thread.
 * Taps on the root view and on a sticker both go through onBannerClick, which logs an event and
 * navigates only when the banner has an action. The bottom-reward callback opens a reward activity
 * with a shared-element transition.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.fragments

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentGamificationBannerBinding
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.MediaSticker
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationBannerDetails
import app.velronia.`in`.countrydelight.modules.gamification.view.activities.ActivityGamifyBottomStickerReward
import app.velronia.`in`.countrydelight.modules.gamification.view.adapters.GamificationStickersAdapter
import app.velronia.`in`.countrydelight.modules.gamification.view.listeners.GamificationStickersListener
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.sendTo

/**
 * Key that both newInstance and onCreate use, so the banner details written by one are found by
 * the other.
 */
private const val BANNER_DATA = "bannerData"

class FragmentGamificationBanner : Fragment() {

    /**
     * Null when the arguments are missing or hold null; every use is guarded with ?.let, so the
     * fragment then shows the layout without stickers and ignores taps.
     */
    private var bannerData: GamificationBannerDetails? = null
    /**
     * Assigned only inside the coroutine started in onViewCreated, so reading it before that
     * coroutine reaches its main-thread block throws UninitializedPropertyAccessException.
     */
    lateinit var adapterStickers: GamificationStickersAdapter
    private lateinit var binding: FragmentGamificationBannerBinding

    private val stickerClickListener = object : GamificationStickersListener {
        override fun onStickerClick(
            sticker: MediaSticker?
        ) {
            bannerData?.let {
                // Sticker taps pass false, so the hosting activity stays open, unlike taps on the
                // root view.
                onBannerClick(it, false)
            }
        }

        override fun onShowBottomReward(imageView: ImageView, rewardBottomIndex: Int) {
            // Without popup details nothing is started.
            bannerData?.stickerPopupDetails?.let { stickerPopupDetails ->
                val intent = Intent(
                    requireActivity(), ActivityGamifyBottomStickerReward::class.java
                )
                intent.putExtra("stickerPopupDetailModel", stickerPopupDetails)
                intent.putExtra("whiteStatus", true)
                // The transition name from sharedImageIcon ties the tapped sticker image to the
                // matching view in the reward activity.
                val imagePair = ActivityOptions
                    .makeSceneTransitionAnimation(
                        requireActivity(),
                        imageView,
                        getString(R.string.sharedImageIcon)
                    )
                startActivity(intent, imagePair.toBundle())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Arguments are kept across recreation, so this also restores the banner after a
            // configuration change.
            bannerData = it.getParcelable(BANNER_DATA)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_gamification_banner, container, false
        )
        binding.model = bannerData
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bannerData?.let { bannerData ->
            val stickerList = ArrayList<MediaSticker>()
            lifecycleScope.launch {
                // withContext suspends until the list is fully built, so the adapter below never
                // receives a half-filled list.
                withContext(Dispatchers.Default) {
                    bannerData.stickersUrl.forEach {
                        stickerList.add(
                            MediaSticker(
                                stickerUrl = it
                            )
                        )

                    }
                }
                withContext(Dispatchers.Main) {
                    adapterStickers = GamificationStickersAdapter(
                        list = stickerList,
                        listener = stickerClickListener,
                        modelType = GamificationStickersAdapter.MEDIA_STICKERS_MODEL,
                        rewardBottomIndex = bannerData.stickerPopupDetails?.stickerSelectedIndex
                    )
                    binding.recyclerViewStickers.adapter = adapterStickers
                    binding.recyclerViewStickers.adapter?.notifyDataSetChanged()
                }
            }
        }
        binding.root.setOnClickListener {
            // Root taps pass true, asking sendTo to close the current activity.
            bannerData?.let { it1 -> onBannerClick(it1, true) }
        }
        // stickerSelectedIndex serves both as the adapter's rewardBottomIndex and as the initial
        // scroll target.
        bannerData?.stickerPopupDetails?.stickerSelectedIndex?.let {
            moveToPosition(it)
        }
    }

    private fun moveToPosition(position: Int) {
        // A RecyclerView with no layout manager makes this a no-op.
        val manager: RecyclerView.LayoutManager? = binding.recyclerViewStickers.layoutManager
        manager?.scrollToPosition(position)
    }

    private fun onBannerClick(bannerData: GamificationBannerDetails, closeCurrentActivity: Boolean) {
        // With no action, neither the event nor the navigation happens.
        bannerData.action?.let { action ->
            CDEventHandler.orderConfirmationGamificationBannerClick(bannerData)
            requireActivity().sendTo(
                action.toInt(),
                bannerData.actionParameter,
                closeCurrentActivity = closeCurrentActivity
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(bannerData: GamificationBannerDetails?) =
            FragmentGamificationBanner().apply {
                // A null bannerData is stored as well, which gives a banner with no details.
                arguments = Bundle().apply {
                    putParcelable(BANNER_DATA, bannerData)
                }
            }
    }
}

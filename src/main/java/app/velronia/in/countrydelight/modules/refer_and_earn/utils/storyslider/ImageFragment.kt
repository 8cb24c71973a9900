/*
 * Shows one image slide of a story slider with a seconds countdown, then asks the slider to move
 * on, and routes taps on the image according to where the story was opened from. newInstance packs
 * a PostStory into arguments, setUpData reads them back into fields in onCreateView, and each
 * onResume calls showImage, which launches a coroutine that shows the local file, runs showTimer
 * inside withTimeout and then calls iSlider.next(). onPause cancels that job, while remaining
 * keeps the whole seconds still left, so the next onResume continues the countdown from there. If
 * the local file is missing, the spinner is shown and the slider is asked to restart with the url
 * and path instead.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.utils.storyslider

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.databinding.FragmentImageBinding
import app.velronia.`in`.countrydelight.new_wallet.viewmodel.WalletActivityViewModel
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.sendTo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

class ImageFragment : Fragment() {

    private lateinit var binding : FragmentImageBinding

    /**
     * Set through setSlider; while null, the restart and next calls are skipped by the safe calls.
     */
    var iSlider : ISlider? = null
    /**
     * Whole seconds left on the countdown; onResume turns it back into milliseconds for duration.
     */
    private var remaining : Long = 0
    /**
     * Milliseconds the current countdown runs for.
     */
    private var duration : Long = 0
    private var url : String = ""
    private var uriPath : String = ""
    private var aspectRatio : String = ""
    private var type : Int = 0
    /**
     * -1 marks a slide whose tap does nothing.
     */
    private var action : Int= -1
    private var actionParameter : String = ""
    private var name : String = ""
    private var isFrom : String = ""

    private val walletViewmodel:WalletActivityViewModel by activityViewModels()
    fun setSlider(slider: ISlider) {
        this.iSlider = slider
    }
    companion object {

        /**
         * PostStory time is in seconds and is stored in milliseconds, e.g. 5 becomes 5000; a null
         * action becomes -1 and null text fields become empty strings.
         */
        fun newInstance(dataItem: PostStory, isFrom: String): ImageFragment {
            val args = Bundle()
            val fragment = ImageFragment()
            args.putString("url", dataItem.url)
            args.putString("uri", dataItem.uriPath)
            args.putInt("type", dataItem.type)
            args.putString("aspectRatio", dataItem.aspectRatio)
            args.putLong("duration", (dataItem.time) * 1000L)
            args.putInt("action", dataItem.action ?: -1)
            args.putString("actionParameter", dataItem.actionParameter ?: "")
            args.putString("name", dataItem.name ?: "")
            args.putString("isFrom", isFrom)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentImageBinding.inflate(inflater, container, false)
        setUpData()
        return binding.root
    }

    private fun setUpData() {
        val bundle = this.requireArguments()
        // The !! reads rely on the keys written by newInstance being present.
        url = bundle.getString("url")!!
        uriPath = bundle.getString("uri")!!
        type = bundle.getInt("type")
        aspectRatio = bundle.getString("aspectRatio") ?: "1.5"
        duration = bundle.getLong("duration")
        // Whole seconds, e.g. 5000 ms gives 5.
        remaining = ((duration)/1000)
        action = bundle.getInt("action")
        actionParameter = bundle.getString("actionParameter")!!
        name = bundle.getString("name")!!
        isFrom = bundle.getString("isFrom")!!
    }

    private var job : Job? = null
    override fun onPause() {
        super.onPause()
        // Cancelling stops both the countdown and the pending next() call; remaining keeps the
        // value it had reached.
        job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // E.g. paused after 2 of 5 seconds leaves remaining at 3, so the countdown resumes with
        // 3000 ms.
        duration = this.remaining * 1000
        showImage()
    }

    private fun showImage() {
        binding.imageView.clipToOutline = true

        job = lifecycleScope.launchWhenResumed {
            val file = File(uriPath)
            // Returns before the timer, so a missing file never advances the slider by itself.
            if(!file.exists()){
                binding.progressCircular.visibility = View.VISIBLE
                iSlider?.restart(url,uriPath)
                return@launchWhenResumed
            }
            // Type 0 is shown directly from the URI; any other type goes through Glide with disk
            // caching turned off.
            if(type == 0) {
                binding.imageView.setImageURI(Uri.parse(uriPath))
            }
            else{
                Glide.with(requireContext())
                    .load(uriPath)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.imageView)
            }
            // For 5000 ms, showTimer waits 4 × 1000 + 800 = 4800 ms, which ends inside the limit,
            // so next() then runs; if the block overran, withTimeout would cancel it and next()
            // would not be called.
            withTimeout(duration) {
                showTimer()
                iSlider?.next()
            }
        }

        binding.imageView.setOnClickListener {
            // A tap does nothing when there is no action or when isFrom matches none of the three
            // cases.
            if (action != -1){
                when(isFrom) {
                    "ReferAndEarn" -> {
                        // Refer-and-earn slides only log the click and do not navigate.
                        CDEventHandler.rafBannerClicked(name)
                    }
                    "DairyActivity" -> {
                        requireActivity().sendTo(action, actionParameter, false)
                        CDEventHandler.dairyBannerClicked(requireContext(),"Dairy",name,action,actionParameter)
                    }
                    "Wallet" -> {
                        CDEventHandler.walletBannerClicked(name)

                        // Actions 65 and 61 open the payment screen with autopay extras taken from
                        // the activity-scoped wallet view model; every other action goes through
                        // sendTo.
                        if(action == 65||action==61){
                            val intent = Intent(requireContext(), PaymentDetailActivity::class.java)
                            intent.putExtra("cancelPopup", walletViewmodel.cancelPopup.get() as Serializable)
                            intent.putExtra("cancelPopupText", walletViewmodel.cancelPopupText.get() as String)
                            intent.putExtra("activity", "wallet")
                            // With multiple offers enabled, the autopay entry with the lowest
                            // priority is chosen; otherwise the single autoPayDetails is used, and
                            // the choice is stored on the view model.
                            walletViewmodel.autoPayModel = if(walletViewmodel.appSettings.showAutoPayMultiOffers) walletViewmodel.walletScreenResponse?.autoPayDetailsList?.sortedBy { it.priority }?.firstOrNull() else walletViewmodel.walletScreenResponse?.autoPayDetails

                            // Only the first offer whose status is "ELIGIBLE" supplies
                            // credOfferId.
                            val offer = walletViewmodel.jusPayOfferApiResponse?.offers?.firstOrNull() { it.status == "ELIGIBLE" }

                            intent.putExtra(
                                "recharge_amount",
                                walletViewmodel.autoPayModel?.recharge_amount
                            )
                            intent.putExtra("autoPay", true)
                            intent.putExtra("mandateAmount", (walletViewmodel.autoPayModel?.wallet_amount))
                            intent.putExtra("autoId",walletViewmodel.autoPayModel?.id)
                            intent.putExtra(
                                "credOfferId",
                                offer?.offerId
                            )
                            // The banner URL is added only when a carousel entry named
                            // "payment_screen" exists.
                            walletViewmodel.jusPayOfferApiResponse?.carousalData?.firstOrNull { it.name == "payment_screen" }?.let {
                                intent.putExtra(
                                    "credBannerUrl",
                                    it.mediaInfo?.url
                                )
                            }
                            intent.putExtra(
                                "recharge_amount",
                                walletViewmodel.autoPayModel?.recharge_amount
                            )
                            intent.putExtra("isNewAutoPay", walletViewmodel.isAutoPayNewFlowShow)
                            intent.putExtra("autoPay", true)
                            // This replaces the earlier autoId extra with its string form; a null
                            // id becomes the text "null".
                            intent.putExtra("autoId", walletViewmodel.autoPayModel?.id.toString())
                            intent.putExtra("mandateAmount", (walletViewmodel.autoPayModel?.wallet_amount ?: null))
                            intent.putExtra("newAutoPayMandateAmount", walletViewmodel.newAutoPayMandateAmount)
                            startActivity(intent)
                        }
                        else{
                            requireActivity().sendTo(action,actionParameter, false)
                        }
                    }
                }
            }
        }
    }

    suspend private fun showTimer() {
        // Pads single-digit seconds, e.g. 7000 ms shows "00:07" and 12000 ms shows "00:12".
        if (duration < 10000)
            binding.tvTimer.text = "00:0" + (duration / 1000).toString()
        else
            binding.tvTimer.text = "00:" + (duration / 1000).toString()
        remaining = (duration)/1000
        // Runs (duration - 1) / 1000 ticks, e.g. 4 for 5000 ms, so the label counts 5, 4, 3, 2, 1.
        for (i in 0 until ((duration-1).toInt()) / 1000){
            delay(1000)
            binding.tvTimer?.apply {
                remaining--
                binding.tvTimer.text = if (remaining < 10)  "00:0" + (remaining).toString()
                else "00:" +  (remaining).toString()
            }
        }
        // Holds the last second briefly before returning, which keeps the total under the
        // withTimeout limit.
        delay(800)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Re-reads the arguments, which resets remaining to the slide's full length.
        setUpData()
    }

}

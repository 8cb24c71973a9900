/*
 * Shows one confirmation card chosen by its section's type. newInstance stores the section and
 * flag in the arguments Bundle, so they survive recreation. onCreate reads them back, and
 * onCreateView inflates and fills the card. Taps reach the host through the listener taken in
 * onAttach and dropped in onDetach. A host that does not implement the interface leaves the
 * listener null, so taps do nothing.
 */
package app.velronia.`in`.countrydelight.recharge_confirm.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentRechargeConfirmationWidgetsBinding
import app.velronia.`in`.countrydelight.order_confirm.data.models.SectionData
import app.velronia.`in`.countrydelight.utils.loadImageWithGlide

/**
 * Shows one section of the recharge confirmation widgets (referral, spin wheel or autopay card,
 * by the section's type). Taps go to the host activity, which implements
 * RechargeConfirmWidgetClickListener.
 */
class RechargeConfirmWidgetsFragment : Fragment() {
    private lateinit var binding: FragmentRechargeConfirmationWidgetsBinding
    private var sectionData: SectionData? = null
    /**
     * A null fromWallet passed to newInstance is stored as false.
     */
    private var fromWallet: Boolean? = false
    private var listener: RechargeConfirmWidgetClickListener? = null

    /**
     * Each method is called from one card tap; the host decides what follows.
     */
    interface RechargeConfirmWidgetClickListener {
        fun onSpinWheelClick(url: String)
        fun referClick(msg: String)
        fun onAddNowVipClick()
        fun onKnowMoreCLick()
        fun onAutoPayBannerCLick(sectionData: SectionData?)
    }

    companion object {
        @JvmStatic
        fun newInstance(sectionData: SectionData, fromWallet: Boolean?): RechargeConfirmWidgetsFragment {
            val fragment = RechargeConfirmWidgetsFragment()
            val args = Bundle()
            // These keys must match the ones read in onCreate.
            args.putSerializable("sectionDataModel", sectionData)
            args.putBoolean("fromWallet", fromWallet ?: false)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Using as? keeps a host without the interface from crashing; its taps are simply ignored.
        listener = context as? RechargeConfirmWidgetClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing or non-SectionData argument leaves sectionData null, so no typed card is
            // shown.
            sectionData = it.getSerializable("sectionDataModel") as? SectionData
            fromWallet = it.getBoolean("fromWallet")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRechargeConfirmationWidgetsBinding.inflate(inflater, container, false)
        // This must follow the inflate, since handleCardUI writes through the lateinit binding.
        handleCardUI()
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener means a tap after detach no longer reaches the old host.
        listener = null
    }

    private fun handleCardUI() {
        // An unlisted type leaves every card as the layout defines it.
        when (sectionData?.type) {
            "REFERRAL" -> {
                binding.cardReferEarn.visibility = View.VISIBLE
                binding.tvReferEarnLabel.text = sectionData?.title
                binding.tvReMsg.text = sectionData?.message
                binding.imgReBanner.loadImageWithGlide(sectionData?.icon_img, R.drawable.ic_waiting)
                binding.btnReferNow.setOnClickListener {
                    // A missing invite message is passed on as "".
                    listener?.referClick(sectionData?.inviteMessage ?: "")
                }
            }

            "SPINWHEEL" -> {
                binding.cardSpinWheel.visibility = View.VISIBLE
                binding.tvSpinLabel.text = sectionData?.title
                binding.tvSpinMsg.text = sectionData?.message
                binding.imgSpinBanner.loadImageWithGlide(sectionData?.icon_img, R.drawable.ic_waiting)
                binding.btnPlay.setOnClickListener {
                    // A null or empty play_url makes the Play tap do nothing.
                    if (!sectionData?.play_url.isNullOrEmpty()) {
                        listener?.onSpinWheelClick(sectionData?.play_url ?: "")
                    }
                }
            }

            "AUTOPAY" -> {
                binding.autoPayView.visibility = View.VISIBLE
                // This card loads icon_url, while the other two load icon_img.
                binding.autoPayBanner.loadImageWithGlide(sectionData?.icon_url, R.drawable.ic_waiting)
                binding.autoPayBanner.setOnClickListener {
                    // The whole section is handed over, so the host can read any of its fields.
                    listener?.onAutoPayBannerCLick(sectionData)
                }
            }
        }
        // The membership card's two taps: add VIP now, or read more about it.
        binding.tvAddNow.setOnClickListener { listener?.onAddNowVipClick() }
        binding.tvNonVipKnowMore.setOnClickListener { listener?.onKnowMoreCLick() }
    }
}

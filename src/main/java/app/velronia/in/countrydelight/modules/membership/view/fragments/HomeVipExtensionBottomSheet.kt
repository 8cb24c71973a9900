/*
 * Shows a VIP free-extension offer from a VipFreeExtension passed through the fragment arguments.
 * Each optional text, image, benefit block, button and confetti view is shown when its value is
 * non-empty and hidden otherwise. Each newInstance overload sets one callback and leaves the other
 * null. The primary button closes the sheet, reports the status and opens MembershipActivity with
 * extension extras. The secondary and close buttons log an "Exp_AutoRenew_BS" event with toggle
 * status 0, and only the secondary one calls onKeepAutoRenewOff.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.HomeVipExtensionBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipFreeExtension
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.MoengageEventsConstants
import app.velronia.`in`.countrydelight.utils.Utils

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HomeVipExtensionBottomSheet : BottomSheetDialogFragment() {

    /**
     * Called only from the secondary button, after its event is logged and before the sheet is
     * dismissed.
     */
    interface HomeVipExtensionBottomSheetListener {
        fun onKeepAutoRenewOff()
    }

    // DashboardV2Fragment: the sheet's button, with the extension status it was shown for.
    interface OnHomeVipExtensionListener {
        /**
         * comeFrom gets the status, or "" when the status is null. This sheet always passes null
         * for redirectUrl.
         */
        fun onHomeVipExtensionClick(comeFrom: String, redirectUrl: String?)
    }

    /**
     * Set only by the first newInstance overload. When it is null, the primary button skips the
     * callback but still opens MembershipActivity.
     */
    private var extensionClickListener: OnHomeVipExtensionListener? = null

    /**
     * Assigned in onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeVipExtensionBottomSheetBinding
    /**
     * Stays null when there are no arguments; then the whole population block is skipped and every
     * view keeps its layout defaults.
     */
    private var vipFreeExtension: VipFreeExtension? = null
    /**
     * Set only by the second newInstance overload; the secondary button skips the callback while
     * it is null.
     */
    private var listener: HomeVipExtensionBottomSheetListener? = null

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    companion object {
        /**
         * Both overloads store the extension under "vip_free_extension_home", the key that
         * onCreate reads back.
         */
        fun newInstance(vipFreeExtension: VipFreeExtension, listener: OnHomeVipExtensionListener): HomeVipExtensionBottomSheet {
            return HomeVipExtensionBottomSheet().apply {
                extensionClickListener = listener
                arguments = Bundle().apply { putSerializable("vip_free_extension_home", vipFreeExtension) }
            }
        }

        fun newInstance(
            vipFreeExtension: VipFreeExtension,
            homeVipExtensionBottomSheetListener: HomeVipExtensionBottomSheetListener
        ): HomeVipExtensionBottomSheet {
            return HomeVipExtensionBottomSheet().apply {
                listener = homeVipExtensionBottomSheetListener
                arguments = Bundle().apply {
                    putSerializable("vip_free_extension_home", vipFreeExtension)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key yields null through the nullable cast, which has the same effect as having
        // no arguments.
        arguments?.let {
            vipFreeExtension =
                it.getSerializable("vip_free_extension_home") as VipFreeExtension?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeVipExtensionBottomSheetBinding.inflate(inflater, container, false)
        // Fields follow one pattern: a non-empty value fills its view and makes it VISIBLE, and
        // null or empty sets it GONE.
        vipFreeExtension?.let { vipFreeExtension ->
            vipFreeExtension.iconLogo?.takeIf { it.isNotEmpty() }
                ?.let {
                    Glide.with(requireActivity())
                        .load(vipFreeExtension.iconLogo)
                        .error(R.drawable.vip_icon_coffee_small)
                        .into(binding.ivLogo)
                }
            vipFreeExtension.title.takeIf { !it.isNullOrEmpty() }
                ?.let {
                    binding.tvTitle.text = vipFreeExtension.title
                    binding.tvTitle.visibility = View.VISIBLE
                } ?: run{
                binding.tvTitle.visibility = View.GONE
            }
            vipFreeExtension.subTitle.takeIf { !it.isNullOrEmpty() }
                ?.let {
                    binding.tvSubTitle.text = vipFreeExtension.subTitle
                    binding.tvSubTitle.visibility = View.VISIBLE
                } ?: run{
                binding.tvSubTitle.visibility = View.GONE
            }
            // The benefit container is made VISIBLE whenever benefitDescription is non-null, even
            // if every field inside it is empty.
            vipFreeExtension.benefitDescription?.let { benefitDescription ->
                benefitDescription.iconBenefit.takeIf { !it.isNullOrEmpty() }
                    ?.let {
                        Glide.with(requireActivity())
                            .load(benefitDescription.iconBenefit)
                            .error(R.drawable.icon_medal_with_green_ribon)
                            .into(binding.ivBenefitIcon)
                    }
                benefitDescription.titleBenefit.takeIf { !it.isNullOrEmpty() }
                    ?.let {
                        binding.tvTitleBenefits.text = benefitDescription.titleBenefit
                        binding.tvTitleBenefits.visibility = View.VISIBLE
                    } ?: run{
                    binding.tvTitleBenefits.visibility = View.GONE
                }
                benefitDescription.subTitleBenefit.takeIf { !it.isNullOrEmpty() }
                    ?.let {
                        binding.tvSubTitleBenefits.text = benefitDescription.subTitleBenefit
                        binding.tvSubTitleBenefits.visibility = View.VISIBLE
                    } ?: run{
                    binding.tvSubTitleBenefits.visibility = View.GONE
                }
                benefitDescription.backgroundImageBenefit.takeIf { !it.isNullOrEmpty() }
                    ?.let {
                        Glide.with(requireActivity())
                            .load(benefitDescription.backgroundImageBenefit)
                            .into(binding.ivBenefitBackground)
                        binding.ivBenefitBackground.visibility = View.VISIBLE
                    } ?: run{
                    binding.ivBenefitBackground.visibility = View.GONE
                }
                // Set after the inner views, so the block appears with its children already filled
                // or hidden.
                binding.clBenefitDescription.visibility = View.VISIBLE
            } ?: run{
                binding.clBenefitDescription.visibility = View.GONE
            }

            vipFreeExtension.primaryCtaText.takeIf { !it.isNullOrEmpty() }
                ?.let {
                    binding.btnEnableAutoRenew.text = vipFreeExtension.primaryCtaText
                    binding.btnEnableAutoRenew.visibility = View.VISIBLE
                } ?: run{
                binding.btnEnableAutoRenew.visibility = View.GONE
            }
            vipFreeExtension.secondaryCtaText.takeIf { !it.isNullOrEmpty() }
                ?.let {
                    binding.btnRemindMeLater.text = vipFreeExtension.secondaryCtaText
                    binding.btnRemindMeLater.visibility = View.VISIBLE
                } ?: run{
                binding.btnRemindMeLater.visibility = View.GONE
            }
            // Confetti is shown only when its value is non-empty; null or empty hides the
            // animation view.
            vipFreeExtension.confetti.takeIf { !it.isNullOrEmpty() }
                ?.let {
                    try {
                        // The view is made visible before the load starts, so the failure callback
                        // can hide it again.
                        binding.lavConfetti.visibility = View.VISIBLE
                        // Hide the confetti view again if the animation cannot be loaded
                        Utils.setLottieAnimationFromUrl(binding.lavConfetti, vipFreeExtension.confetti) {
                            binding.lavConfetti.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        binding.lavConfetti.visibility = View.GONE
                    }
                } ?: run{
                binding.lavConfetti.visibility = View.GONE
            }
        }

        // Dismisses first, then reports and launches the activity from the same click.
        binding.btnEnableAutoRenew.setOnClickListener {
            dismiss()
            // The dashboard's listener is told the status the sheet was shown for.
            extensionClickListener?.onHomeVipExtensionClick(vipFreeExtension?.status.orEmpty(), null)
            val intent = Intent(requireActivity(), MembershipActivity::class.java)
            // daysToExtend comes from the extension and may be absent when the extension or its
            // days is null.
            intent.putExtra("extendVip", true)
            intent.putExtra("daysToExtend", vipFreeExtension?.days)
            startActivity(intent)
        }

        binding.btnRemindMeLater.setOnClickListener {

            // Remind-later and close send the same event and toggle value; only this button also
            // calls the listener.
            CDEventHandler.commonEvent(requireActivity(), "Exp_AutoRenew_BS", hashMapOf<String, Any>().apply {
                put(MoengageEventsConstants.AttributesKey.TOGGLE_STATUS, 0)
            })
            listener?.onKeepAutoRenewOff()
            dismiss()
        }

        binding.btnClose.setOnClickListener {
            CDEventHandler.commonEvent(requireActivity(), "Exp_AutoRenew_BS", hashMapOf<String, Any>().apply {
                put(MoengageEventsConstants.AttributesKey.TOGGLE_STATUS, 0)
            })
            dismiss()
        }

        // Sent every time the view is created, so recreating the sheet logs another view event.
        CDEventHandler.commonEvent(requireActivity(), "Exp_AutoRenew_BS", hashMapOf<String, Any>().apply {
            put("Viewed", "yes")
        })

        return binding.root
    }
}

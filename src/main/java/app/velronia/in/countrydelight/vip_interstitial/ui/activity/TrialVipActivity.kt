/*
 * Shows a VIP membership savings summary whose texts and images are read from ExperimentSettings
 * keys, with money values formatted by PriceUtils as rupee prices. onCreate inflates the binding,
 * wires clicks, fills data, and then asks MembershipViewModel for membership plans. The plans
 * result is not observed. It is read from getMembershipPlansAPIModel only when the help icon is
 * tapped, to supply the FAQ HTML for a bottom sheet. Back goes through the back-press dispatcher,
 * and the explore image opens BuyVipPlanActivity.
 */
package app.velronia.`in`.countrydelight.vip_interstitial.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentTrialVipBinding
import app.velronia.`in`.countrydelight.experiment.ui.activity.BuyVipPlanActivity
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.WebviewModel
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.LoadHTMLFragment
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.vip_interstitial.utils.ExperimentSettings
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class TrialVipActivity : Hilt_TrialVipActivity() {


    /**
     * Assigned in onCreate before setClickListeners and setData, both of which read it.
     */
    private lateinit var binding: FragmentTrialVipBinding
    private val viewModelMembership: MembershipViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentTrialVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setClickListeners()
        setData()
        // Fires after the views are filled; an FAQ tap before the response arrives shows the
        // fallback text from showFAQBottomSheet.
        viewModelMembership.getMembershipPlans()
        // Any exception while colouring the status bar is swallowed, so the screen still shows
        // with the default bar colour.
        try {
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)	// finally change the color
                statusBarColor = Color.parseColor("#3E3C18")
            }
        } catch (e: java.lang.Exception) {
        }
    }


    private fun setData() {
        binding.tvMemberTill.text = ExperimentSettings.getStringValue("vipRemainingDaysNote")
        binding.tvSavings.text =
            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(ExperimentSettings.getDoubleValue("totalBenefitAvailed"))
        // The "/" prefix makes this read as the total after the savings figure, e.g. savings then
        // "/total".
        binding.tvAvailableAmount.text =
            "/" + PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                ExperimentSettings.getDoubleValue(
                    "totalMembershipBenefit"
                )
            )
        // Zero is shown as 1 so the text never reads "last 0 days": 0 gives "last 1 day", 1 gives
        // "1 day", 7 gives "7 days".
        var vipMembershipSavingDays = ExperimentSettings.getIntValue("savingDays")
        if (vipMembershipSavingDays == 0)
            vipMembershipSavingDays = 1
        val days = if (vipMembershipSavingDays == 1) "day" else "days"
        // Remaining days above zero choose the active wording with the trial and explore images;
        // zero or less chooses the ended wording with the ended and become-VIP images.
        if (ExperimentSettings.getIntValue("vipMembershipRemainingDays") > 0) {
            binding.tvYourSavingsInLastDays.text =
                "Your savings in last $vipMembershipSavingDays $days"
            binding.ivVipIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.you_are_on_trial_vip_experiment, theme
                )
            )
            binding.flExploreVipsPlans.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.explore_vip_plans_experiment, theme
                )
            )

        } else {
            binding.tvYourSavingsInLastDays.text =
                "You saved in $vipMembershipSavingDays $days"
            binding.ivVipIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.vip_ended_with_icon_experiment, theme
                )
            )
            binding.flExploreVipsPlans.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.become_a_vip_experiment, theme
                )
            )
        }


        binding.tvSavedAmountMilkOrder.text =
            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                ExperimentSettings.getDoubleValue("consumedMilk")

            )
        binding.tvFnVOrder.text =
            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                ExperimentSettings.getDoubleValue("consumedOthers")

            )
        binding.tvSavedDeliveries.text =
            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                ExperimentSettings.getDoubleValue("consumedDeliveryCharges")

            )

        // Runs after the branch above and always replaces ivVipIcon. For example, with 0 remaining
        // days and the trial flag true, the trial icon replaces the ended icon. The non-trial path
        // also hides the "/total" amount.
        if (ExperimentSettings.getBoolValue("vipIsUserTrailMember")) {

            binding.ivVipIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.you_are_on_trial_vip_experiment
                )
            )
        } else {
            binding.tvAvailableAmount.visibility = View.GONE
            binding.ivVipIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.you_are_on_trial_vip_experiment_regulr
                )
            )
        }

    }

    private fun setClickListeners() {
        binding.ivBack.setOnClickListener {
           onBackPressedDispatcher.onBackPressed()
        }
        binding.ivNeedHelp.setOnClickListener {
            showFAQBottomSheet()
        }
        binding.flExploreVipsPlans.setOnClickListener {
            // Starts the plan purchase screen without finishing this one, so back returns here.
            val i = Intent(this, BuyVipPlanActivity::class.java)
            startActivity(i)
        }
    }

    private fun showFAQBottomSheet() {
        // Records the FAQ tap with both analytics handlers before the sheet is built.
        UserExperiorEventHandler.membershipFAQClicked()
        MoengageEventHandler.membershipFAQClicked(this)
        // The last WebviewModel argument is the plans model's faq, falling back to "TESTING DATA
        // FAQ" when no plans value is present yet or its faq is null.
        val bottomSheet = LoadHTMLFragment.newInstance(
            WebviewModel(
                null,
                null,
                false,
                "",
                (viewModelMembership.getMembershipPlansAPIModel.value as GetMembershipPlansModel?)?.faq
                    ?: "TESTING DATA FAQ"
            )
        )
        // Shown under the tag "WebView" in supportFragmentManager; each tap adds a new sheet
        // instance.
        bottomSheet.show(
            supportFragmentManager, "WebView"
        )
    }
}

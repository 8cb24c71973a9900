/*
 * Shows the user's referral rewards screen: a banner, the cashback total, a pending-rewards line
 * and a list of rewards. onCreate starts observing the view model's rewards LiveData and then
 * requests the data; each Success response fills the shared list, rebuilds the adapter and reports
 * claimed and unopened counts to analytics. Tapping an unopened reward opens a collect bottom
 * sheet or an error dialog, and closing that sheet fetches the rewards again. Back navigation from
 * a deep-linked launch first starts a home screen.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.view.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.ActivityRewardsBinding
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.RewardsModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.RewardsResponseModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.view.adapters.RewardsAdapter
import app.velronia.`in`.countrydelight.modules.refer_and_earn.view.fragments.BottomSheetCollectReward
import app.velronia.`in`.countrydelight.modules.refer_and_earn.viewmodels.ReferAndEarnViewModel
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDDialogType
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import com.bumptech.glide.Glide
import com.moe.pushlibrary.MoEHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class RewardsActivity : Hilt_RewardsActivity(), RewardsAdapter.OnItemClickListener, BottomSheetCollectReward.OnBottomSheetDismissListener {

    private lateinit var binding: ActivityRewardsBinding
    /**
     * Shared by the adapter and onItemClick, which index it by the adapter position, so it is
     * refilled in place on each response before a new adapter is set.
     */
    private val list = ArrayList<RewardsModel>()

    /**
     * Lets only the first successful response open the collect sheet on its own, so refreshes
     * after onDismiss do not reopen it.
     */
    private var showFirst = true
    private val rewardsAndEarnViewModel: ReferAndEarnViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rewards)
        // The observer is registered before the request so that the Loading state is also seen and
        // the progress dialog is shown.
        observeRewardsData(rewardsAndEarnViewModel.getRewardsData)
        getRewards()


        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }




    override fun onItemClick(position: Int, data: String) {

        // Only rewards with statusEnum 2 and a collectReward respond to taps; other positions do
        // nothing.
        if (list[position].statusEnum == 2 && list[position].collectReward != null) {
            if (list[position].collectReward?.error == true) {

                CDDialog.showDialog(
                    activity = this@RewardsActivity,
                    title = "Rewards",
                    message = list[position].collectReward?.message,
                    positiveBtn = "OK",
                    posListener = dismissDialog,
                    cancelable = false,
                    dialogType = CDDialogType.V4
                )
            } else {
                // This activity is passed as the dismiss listener, so closing the sheet reaches
                // onDismiss and refreshes the list.
                BottomSheetCollectReward.newInstance(list[position].collectReward, this)
                    .show(supportFragmentManager, "Reward")
            }
        }
    }

    override fun onDismiss() {
        // Refetches so that the list and counts reflect a reward that was just collected.
        getRewards()
    }

    override fun onBackPressed() {
        try {
            // The home redirect only applies when no fragment is on the back stack; in every case
            // the finally block still runs the default back handling, and any exception is
            // swallowed.
            if (supportFragmentManager.backStackEntryCount == 0) {
                if (intent.hasExtra("appsflyer_deeplink")) {
                    // The extra is removed so that the home screen is launched once for this
                    // intent.
                    intent.removeExtra("appsflyer_deeplink")
                    if (CountryDelightApplication.getAppInstance().appSettings.miniAppFlow) {
                        startActivity(Intent(this, HomeLoadingActivity::class.java))
                    } else {
                        startActivity(Intent(this, HomeActivity::class.java))
                    }
                }
            }
        } catch (ignored: Exception) {

        } finally {
            super.onBackPressed()
        }
    }

    private fun observeRewardsData(apiResponse: LiveData<Result<RewardsResponseModel>>) {
        apiResponse.observe(this) { response ->
            when (response) {

                is Result.Success -> {

                    CustomProgressDialog.dismiss()

                    if (response.data != null) {
                        // A response with no rewards, no cashback amount and no pending text
                        // closes the screen; if the rewards list is empty but the amount is set,
                        // the screen stays open.
                        if ((response.data.rewards.isNullOrEmpty() && response.data.totalCashbackAmount == null && response.data.totalRewardsPendingText == null)) {
                            onBackPressed()
                            return@observe
                        }

                        val request = Glide.with(this)
                            .load(response.data.totalBackgroundImageUrl)
                            .placeholder(R.drawable.ic_reward_gradient)
                        request.into(binding.imgBanner)

                        binding.apply {

                            // A null amount shows as empty text; for example, an amount of 50
                            // shows as "₹50".
                            tvAmount.text = response.data.totalCashbackAmount?.let { "\u20b9" + it } ?: ""
                            tvAmountTagLine.text = response.data.totalCashbackTitle

                            // When rewards is empty, the previous list, adapter, counts and
                            // pending text are left as they were.
                            if (!response.data.rewards.isNullOrEmpty()) {
                                list.clear()
                                list.addAll(response.data.rewards)

                                rvRewards.adapter = RewardsAdapter(list, this@RewardsActivity)
                                // Example: statuses [2, 1, 2, 0] give Unopened_rewards 2 and
                                // Claimed_rewards 1; status 0 is counted in neither.
                                var count = 0
                                list.forEach {
                                    if (it.statusEnum == 2) {
                                        count++
                                    }
                                }

                                Unopened_rewards = count
                                // "##" in the pending text is replaced by the number of unopened rewards
                                binding.tvRewardCount.text =
                                    response.data.totalRewardsPendingText?.replace("##", count.toString())

                                count = 0
                                list.forEach {
                                    if (it.statusEnum == 1) {
                                        count++
                                    }
                                }

                                Claimed_rewards = count
                                CDEventHandler.ReferralReward(Unopened_rewards, count)
                                MoEHelper.getInstance(this@RewardsActivity).setUserAttribute(
                                    "Unclaimed rewards",
                                    Unopened_rewards
                                )
                                MoEHelper.getInstance(this@RewardsActivity).setUserAttribute(
                                    "Claimed rewards",
                                    Claimed_rewards
                                )
                            }

                            if (showFirst) {
                                showFirst = false
                                // Auto-opens the sheet only when the first reward in the list is
                                // unopened and has a collectReward.
                                if (list.isNotEmpty() && list[0].statusEnum == 2 && list[0].collectReward != null) {
                                    BottomSheetCollectReward.newInstance(list[0].collectReward, this@RewardsActivity)
                                        .show(supportFragmentManager, "Reward")
                                }
                            }
                        }
                    }
                }

                is Result.Loading -> {
                    // Shown on each Loading state; the Success and Error branches dismiss it.
                    CustomProgressDialog.show(this)
                }

                is Result.Error -> {
                    CustomProgressDialog.dismiss()
                    Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }


    private fun getRewards() {
        rewardsAndEarnViewModel.getRewardsData("Rewards")
    }

    /**
     * These hold the counts from the latest non-empty rewards response and keep their values
     * between responses.
     */
    var Unopened_rewards = 0
    var Claimed_rewards = 0

    private val dismissDialog = DialogInterface.OnClickListener { dialog, _ ->
        dialog.dismiss()
        // The progress dialog is also dismissed when the error dialog is closed.
        CustomProgressDialog.dismiss()
    }
}

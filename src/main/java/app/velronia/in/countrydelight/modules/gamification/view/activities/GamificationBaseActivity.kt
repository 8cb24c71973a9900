/*
 * Hosts a multi-screen gamification flow in which one activity swaps fragments in response to
 * events from a shared GamificationViewModel. onCreate reads the theme and settings from a
 * "queryParams" intent extra and registers every observer. onStart then clears all fragments and
 * asks for the loading screen. Showing the loading screen triggers getGamificationData. The API
 * response, mystery-reward data and reward-history data each pick the next screen and hand that
 * choice back to the view model, while error, progress and refresh events are also handled here.
 * Back presses are filtered so that a web view screen and an empty back stack are handled
 * specially.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.activities

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.ActivityGamificationBaseBinding
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIMysteryRewardModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIResponseModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIRewardsHistoryModel
import app.velronia.`in`.countrydelight.modules.gamification.view.fragments.BottomSheetGamificationMysteryReward
import app.velronia.`in`.countrydelight.modules.gamification.view.fragments.FragmentGamificationCurtain
import app.velronia.`in`.countrydelight.modules.gamification.view.fragments.FragmentGamificationEnrollment
import app.velronia.`in`.countrydelight.modules.gamification.view.fragments.FragmentGamificationLanding
import app.velronia.`in`.countrydelight.modules.gamification.view.fragments.FragmentGamificationLandingReward
import app.velronia.`in`.countrydelight.modules.gamification.view.fragments.FragmentGamificationLoadingScreen
import app.velronia.`in`.countrydelight.modules.gamification.view.fragments.FragmentGamificationMysteryReward
import app.velronia.`in`.countrydelight.modules.gamification.view.fragments.FragmentGamificationRewards
import app.velronia.`in`.countrydelight.modules.gamification.view.fragments.FragmentGamificationTermsFAQ
import app.velronia.`in`.countrydelight.modules.gamification.view.fragments.FragmentGamificationWebView
import app.velronia.`in`.countrydelight.modules.gamification.viewmodels.GamificationViewModel
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.URLUtils
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.changeStatusBarColor
import app.velronia.`in`.countrydelight.utils.loadCurtainFragment
import app.velronia.`in`.countrydelight.utils.loadGamificationFragment
import app.velronia.`in`.countrydelight.utils.loadGamificationFragmentSlideRightIn
import app.velronia.`in`.countrydelight.utils.setGradientBackground
import app.velronia.`in`.countrydelight.utils.setLinearGradientBackground
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatActivity

@AndroidEntryPoint(AppCompatActivity::class)
class GamificationBaseActivity : Hilt_GamificationBaseActivity() {
    private val TAG = GamificationBaseActivity::class.simpleName
    /**
     * Assigned first thing in onCreate, before any observer or click listener can read it.
     */
    private lateinit var binding: ActivityGamificationBaseBinding
    /**
     * Scoped to this activity through ViewModelProvider, so the hosted fragments that request the
     * same activity-scoped model share its state and events with this class.
     */
    private lateinit var viewModel: GamificationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gamification_base)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(GamificationViewModel::class.java)
        binding.viewModel = viewModel

        // The extra is a query string and is parsed into a map. A missing or empty extra shows a
        // toast and finishes the activity. An unparsable or empty map leaves viewModel.queryParams
        // as it was.
        if (intent.hasExtra("queryParams")) {
            val data = intent.getStringExtra("queryParams")
            if (data.isNullOrEmpty()) {
                Toast.makeText(this, getString(R.string.no_data_found), Toast.LENGTH_SHORT).show()
                finish()
            } else {
                val responseHash = URLUtils.getQueryParameters(data)
                if (responseHash != null && responseHash.isNotEmpty()) {
                    viewModel.queryParams = responseHash
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.no_data_found), Toast.LENGTH_SHORT).show()
            finish()
        }
        // The theme comes from the "themeColor" and "themeImage" keys. postValue delivers the
        // image to observers on a later main-thread pass, not at once.
        binding.mainLayout.setGradientBackground(viewModel.queryParams["themeColor"])
        viewModel.defaultBackgroundThemeImage.postValue(viewModel.queryParams["themeImage"])
        changeStatusBarColor(viewModel.queryParams["themeColor"])
        loadLottieAnimation()
        // Routes the on-screen back arrow through the same filtered onBackPressed used by the
        // system back key.
        binding.imageViewBack.setOnClickListener {
            onBackPressed()
        }
        // Only requests the history. The rewards screen opens later, when handleRewardHistoryData
        // sees non-null data.
        binding.tvRewards.setOnClickListener {
            viewModel.getGamificationRewardHistoryData()
        }
        observeLiveData()
    }

    /**
     * Plays a remote Lottie animation only when "animationUrl" is present and non-empty. The
     * trailing lambda hides animateBg whenever Utils invokes it.
     */
    private fun loadLottieAnimation() {
        if (!viewModel.queryParams["animationUrl"].isNullOrEmpty()) {
            Utils.setLottieAnimationFromUrl(
                binding.animateBg,
                viewModel.queryParams["animationUrl"]) {
                binding.animateBg.isVisible=false
            }
        }
    }

    /**
     * A new intent delivered to a running instance does not restart the flow. The activity simply
     * closes.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
    }

    /**
     * Runs on every return to the foreground. It removes every attached fragment and pops the
     * whole back stack, so the flow restarts from the loading screen each time.
     */
    override fun onStart() {
        super.onStart()
        supportFragmentManager.fragments.forEach {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        viewModel.loadingScreenFragment()
    }


    /**
     * Called once from onCreate. Because this activity is the lifecycle owner, each observer
     * receives values only while the activity is started.
     */
    private fun observeLiveData() {
        observeFragmentLoadingEvents()
        observeGamificationDataEvents()
        observeErrorAndProgressEvents()
    }


    private fun observeFragmentLoadingEvents() {
        viewModel.loadCurtainFragment.observe(this) { show -> handleCurtainFragment(show) }
        viewModel.loadLandingFragment.observe(this) { show -> handleLandingFragment(show) }
        viewModel.loadLandingRewardFragment.observe(this) { show -> handleLandingRewardFragment(show) }
        viewModel.loadRewardsFragment.observe(this) { show -> handleRewardsFragment(show) }
        viewModel.loadEnrollmentFragment.observe(this) { show -> handleEnrollmentFragment(show) }
        viewModel.loadMysteryRewardFragment.observe(this) { show -> handleMysteryRewardFragment(show) }
        viewModel.loadLoadingScreenFragment.observe(this) { show -> handleLoadingScreenFragment(show) }
        viewModel.loadTermsFAQFragment.observe(this) { show -> handleTermsFAQFragment(show) }
        viewModel.launchMysteryRewardBottomSheet.observe(this) { show -> handleMysteryRewardBottomSheet(show) }
    }

    private fun observeGamificationDataEvents() {
        viewModel.gamificationAPIMysteryRewardLiveData.observe(this) { data -> handleMysteryRewardData(data) }
        viewModel.gamificationAPIRewardHistoryLiveData.observe(this) { data -> handleRewardHistoryData(data) }
        viewModel.gamificationAPIResponseLiveData.observe(this) { data -> handleAPIResponseData(data) }
    }

    private fun observeErrorAndProgressEvents() {
        viewModel.showError.observe(this) { showError -> handleError(showError) }
        viewModel.showCustomProgressDialog.observe(this) { show -> handleProgressDialog(show) }
        viewModel.refreshGamificationApi.observe(this) { refresh -> handleRefreshGamificationApi(refresh) }
    }

    /**
     * Each handle*Fragment method ignores false and acts only on true. Screens without
     * addToBackStack replace the current content, and the slide-in screens are added to the back
     * stack so back returns to the previous screen.
     */
    private fun handleCurtainFragment(show: Boolean) {
        if (show) {
            // Sets the observable flag before the curtain fragment is added into its own
            // container, separate from the main container.
            viewModel.showCurtain.set(true)
            loadCurtainFragment(
                binding.containerCurtain.id,
                FragmentGamificationCurtain.newInstance()
            )
        }
    }

    private fun handleLandingFragment(show: Boolean) {
        if (show) {
            loadGamificationFragment(
                binding.container.id,
                FragmentGamificationLanding.newInstance()
            )
        }
    }

    private fun handleLandingRewardFragment(show: Boolean) {
        if (show) {
            loadGamificationFragment(
                binding.container.id,
                FragmentGamificationLandingReward.newInstance()
            )
        }
    }

    private fun handleRewardsFragment(show: Boolean) {
        if (show) {
            loadGamificationFragmentSlideRightIn(
                binding.container.id,
                FragmentGamificationRewards.newInstance(),
                addToBackStack = true
            )
        }
    }

    private fun handleEnrollmentFragment(show: Boolean) {
        if (show) {
            loadGamificationFragment(
                binding.container.id,
                FragmentGamificationEnrollment.newInstance()
            )
        }
    }

    private fun handleMysteryRewardFragment(show: Boolean) {
        if (show) {
            loadGamificationFragmentSlideRightIn(
                binding.container.id,
                FragmentGamificationMysteryReward.newInstance(),
                addToBackStack = true
            )
            // Clears the progress flag once the full-screen mystery reward has been added.
            viewModel.showProgress.set(false)
        }
    }

    /**
     * The only place here that starts the initial data fetch. The loading screen stays until
     * handleAPIResponseData picks the next screen.
     */
    private fun handleLoadingScreenFragment(show: Boolean) {
        if (show) {
            loadGamificationFragment(
                binding.container.id,
                FragmentGamificationLoadingScreen.newInstance()
            )
            viewModel.getGamificationData()
        }
    }

    private fun handleTermsFAQFragment(show: Boolean) {
        if (show) {
            viewModel.showProgress.set(true)
            loadGamificationFragmentSlideRightIn(
                binding.container.id,
                FragmentGamificationTermsFAQ.newInstance(),
                addToBackStack = true
            )
        }
    }

    /**
     * If any BottomSheetDialogFragment is already attached, this only clears progress and returns,
     * so a repeated true event does not stack a second sheet on top.
     */
    private fun handleMysteryRewardBottomSheet(show: Boolean) {
        if (show) {
            supportFragmentManager.fragments.forEach {
                if (it is BottomSheetDialogFragment) {
                    viewModel.showProgress.set(false)
                    return
                }
            }
            // Uses the latest mystery-reward value held by the LiveData, which may be null if no
            // data has arrived yet.
            BottomSheetGamificationMysteryReward.newInstance(
                viewModel.gamificationAPIMysteryRewardLiveData.value,
                viewModel.isHideHeader
            )
                .show(supportFragmentManager, "BottomSheetGamificationMysteryReward")
            viewModel.showProgress.set(false)
        }
    }

    /**
     * bigScreen true opens the full-screen fragment and false raises the bottom-sheet event. A
     * null bigScreen or null data does nothing.
     */
    private fun handleMysteryRewardData(data: GamificationAPIMysteryRewardModel?) {
        data?.let {
            if (it.bigScreen == true) {
                viewModel.mysteryRewardFragment()
            } else if (it.bigScreen == false) {
                viewModel.launchMysteryRewardBottomSheet.postValue(true)
            }
        }
    }

    private fun handleRewardHistoryData(data: GamificationAPIRewardsHistoryModel?) {
        data?.let { viewModel.rewardsFragment() }
    }

    /**
     * Chooses the first real screen. If startCollectingPage is set, enrollment is shown. Otherwise
     * countDownTimer takes timeLeftInSeconds (0 when absent), and a non-null redeemedStatus or
     * pendingStatus shows the landing-reward screen, else the plain landing screen. For example,
     * no startCollectingPage, timeLeftInSeconds 3600 and pendingStatus set gives countDownTimer
     * 3600 and the landing-reward screen.
     */
    private fun handleAPIResponseData(data: GamificationAPIResponseModel?) {
        data?.let {
            lifecycleScope.launch {
                if (it.gameScreenDetails != null) {
                    if (it.gameScreenDetails!!.startCollectingPage != null) {
                        viewModel.enrollmentFragment()
                    } else {
                        viewModel.countDownTimer = it.gameScreenDetails!!.orderTaskPage?.timeLeftInSeconds ?: 0L
                        if (it.gameScreenDetails!!.orderTaskPage?.redeemedStatus != null) {
                            viewModel.landingRewardsFragment()
                        } else if (it.gameScreenDetails!!.orderTaskPage?.pendingStatus != null) {
                            viewModel.landingRewardsFragment()
                        } else {
                            viewModel.landingFragment()
                        }
                    }
                    // Applied after either branch, so the rewards button takes the left-to-right
                    // ctaText2BgColor gradient whenever that colour is present.
                    it.gameScreenDetails?.let {
                        it.orderTaskPage?.ctaText2BgColor?.let { color ->
                            binding.tvRewards.setLinearGradientBackground(
                                color,
                                GradientDrawable.Orientation.LEFT_RIGHT
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Falls back to the internet_error string when the view model has no message, then runs the
     * filtered back handling. With an empty back stack, that reaches super.onBackPressed.
     */
    private fun handleError(showError: Boolean) {
        if (showError) {
            val errorMessage =
                viewModel.errorMessage ?: resources.getString(R.string.internet_error)
            Toast.makeText(this@GamificationBaseActivity, errorMessage, Toast.LENGTH_SHORT).show()
            onBackPressed()
        }
    }

    /**
     * Any false value dismisses the dialog, including when none is showing.
     */
    private fun handleProgressDialog(show: Boolean) {
        if (show) {
            CustomProgressDialog.showCancelable(this@GamificationBaseActivity)
        } else {
            CustomProgressDialog.dismiss()
        }
    }

    /**
     * Nullable because the event may hold no value. Only an explicit true refetches, which then
     * flows through handleAPIResponseData again.
     */
    private fun handleRefreshGamificationApi(refresh: Boolean?) {
        if (refresh == true) {
            viewModel.getGamificationData()
        }
    }

    /**
     * If the fragment tagged "FragmentGamificationWebView" is found while the back stack is
     * non-empty, the method returns before the second try. super is never called, so back does
     * nothing.
     */
    override fun onBackPressed() {
        try {
            val currentFragment =
                supportFragmentManager.findFragmentByTag("FragmentGamificationWebView")
            if (supportFragmentManager.backStackEntryCount >= 1 && currentFragment != null) {
                if (currentFragment is FragmentGamificationWebView) {
                    return
                }
            }
        } catch (e: Exception) {
        }
        // The finally block runs on every path through this try, including each return. So
        // super.onBackPressed runs whenever the early web view return above was not taken.
        try {
            if (supportFragmentManager.backStackEntryCount == 0) {
                // With an empty back stack and the "appsflyer_deeplink" extra, the extra is
                // removed and HomeActivity is started before super closes this screen. A second
                // press no longer sees the extra.
                if (intent.hasExtra("appsflyer_deeplink")) {
                    intent.removeExtra("appsflyer_deeplink")
                    startActivity(
                        Intent(this, HomeActivity::class.java)
                    )
                } else {
                    return
                }
            } else {
                return
            }
        } catch (e: Exception) {
            return
        } finally {
            super.onBackPressed()
        }
    }

    /**
     * Adds the given fragment with a slide-in, onto the back stack, under the
     * "FragmentGamificationWebView" tag that onBackPressed looks up.
     */
    fun replaceMyFragment(fragment: Fragment) {
        loadGamificationFragmentSlideRightIn(
            binding.container.id,
            fragment,
            true,
            "FragmentGamificationWebView"
        )
    }

}

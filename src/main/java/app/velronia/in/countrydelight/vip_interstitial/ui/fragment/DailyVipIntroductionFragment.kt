/*
 * Shows a daily VIP intro: it observes the interstitial response in the activity-scoped
 * ProductViewModel, fills the title and a Lottie animation from it, then six seconds later asks
 * ProductsActivity to replace it with DailyVipInterstitialFragment. Observation starts in
 * onViewCreated, after onCreateView has set the binding. A null or error response only shows a
 * toast and schedules no replacement.
 */
package app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentDailyVipIntroductionBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.VipDailyInterstitialResponseModel
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.velronia.`in`.countrydelight.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class DailyVipIntroductionFragment : Hilt_DailyVipIntroductionFragment() {
    lateinit var binding: FragmentDailyVipIntroductionBinding
    private val viewModel: ProductViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_daily_vip_introduction,
            container, false
        )
        return binding.root
    }

    override fun initUI() {
        // Pads the title by the status bar height so it sits below the status bar; the insets are
        // returned unconsumed for other handlers.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insetsCompat ->
            val statusBarHeight = insetsCompat.getInsets(WindowInsetsCompat.Type.statusBars()).top

            binding.tvTitle.setPadding(0, statusBarHeight, 0, 0)

            insetsCompat
        }
    }

    override fun setListener() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    private fun observeData() {
        viewModel.vipDailyInterstitialLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Only an explicit true counts as an error; a null flag goes on to setUIData.
                if (it.error == true) {
                    showToast("Something went wrong")
                } else {
                    setUIData(it)
                }
            } else {
                showToast("Something went wrong")
            }
        }
    }

    private fun setUIData(it: VipDailyInterstitialResponseModel) {
        // Null data leaves the views as they are, yet the replacement below is still scheduled.
        it.data?.let {
            binding.tvTitle.text = it.title ?: ""
            binding.lavOffers.setAnimationFromUrl(it.lottie ?: "")
        }
        // After a short intro, move on to the interstitial screen
        viewLifecycleOwner.lifecycleScope.launch {
            // The delay is tied to the view lifecycle, so destroying the view within 6000 ms
            // cancels the replacement; if the activity is not a ProductsActivity, the as? cast
            // gives null and nothing happens.
            delay(6000)
            (activity as? ProductsActivity)?.replaceMyFragment(DailyVipInterstitialFragment())
        }
    }
}

/*
 * Shows offers in one container switched by a tab bar, where position 0 holds CdOfferFragment and
 * position 1 holds OffersFragment. On create it logs a page-view event, registers an observer on
 * the view model's partner-offers LiveData, then asks the view model to load them. Loading shows a
 * progress dialog, and success or error dismisses it. An error, or a successful response whose
 * offers list is empty, removes the second tab and hides the tab bar, leaving CdOfferFragment in
 * the container.
 */
package app.velronia.`in`.countrydelight.offers.offer_v1

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.ActivityOffersBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.offers.data.model.ThirdPartiesResponseModel
import app.velronia.`in`.countrydelight.offers.ui.fragment.CdOfferFragment
import app.velronia.`in`.countrydelight.offers.ui.fragment.OffersFragment
import app.velronia.`in`.countrydelight.offers.viewmodels.OffersViewModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AppCompatActivity

@AndroidEntryPoint(AppCompatActivity::class)
public class OffersActivity : Hilt_OffersActivity() {
    private lateinit var binding: ActivityOffersBinding
    private val eventViewModel by viewModels<EventViewModel>()
    private val offerViewModel by viewModels<OffersViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offers)
        setContentView(binding.root)
        // Runs on every onCreate, so a recreated activity logs another view event.
        triggerEvent()
        // The partner tab stays only while partner offers exist.
        observeThirdPartyOffersData(offerViewModel.thirdPartyOffersData)
        offerViewModel.getThirdPartyOffersData()
        supportActionBar?.apply {
            this.elevation=0f
        }

        // The replace at the end of onCreate follows this commit, so CdOfferFragment is what ends
        // up in the container; commitAllowingStateLoss lets each transaction go through even after
        // state has been saved.
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, OffersFragment.newInstance())
            .commitAllowingStateLoss()



         binding.tabView.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
             override fun onTabSelected(tab: TabLayout.Tab) {

                 // Branches on the bar's selected position rather than on the tab passed in;
                 // positions other than 0 and 1 leave the container unchanged.
                 when(binding.tabView.selectedTabPosition) {
                     0->{
                         supportFragmentManager.beginTransaction()
                             .replace(binding.container.id, CdOfferFragment.newInstance())
                             .commitAllowingStateLoss()
                     }
                     1->{
                         supportFragmentManager.beginTransaction()
                             .replace(binding.container.id, OffersFragment.newInstance())
                             .commitAllowingStateLoss()
                      }
                 }

             }

             // Left empty because the branch for the newly selected tab already replaces the
             // fragment.
             override fun onTabUnselected(tab: TabLayout.Tab) {

             }

             // Reselecting the current tab keeps the existing fragment instead of building a new
             // one.
             override fun onTabReselected(tab: TabLayout.Tab) {

             }

         })

        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, CdOfferFragment.newInstance())
            .commitAllowingStateLoss()
    }

    /**
     * Bound to this activity as lifecycle owner, so updates stop when it is destroyed.
     */
    private fun observeThirdPartyOffersData(apiResponse: LiveData<Result<ThirdPartiesResponseModel>>) {
        apiResponse.observe(this) { response ->
            when (response) {

                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    handleThirdParties(response.data)
                }
                is Result.Error -> {
                    CustomProgressDialog.dismiss()
                    hideTab()
                    // Records the failure with the screen and call names, and its text states that
                    // the user is shown no message.
                    CDEventHandler.logServerIssue(
                        "OffersActivity", "getThirdPartiesOffers",
                        "No message shown to the user.",
                        "None",
                        response.error.errorMessage,
                        response.error.statusCode,
                        response.error.errorInfo
                    )
                }
                is Result.Loading -> {
                    CustomProgressDialog.show(this)
                }
            }
        }
    }

    /**
     * Only a non-null response with an empty offers list hides the tab. A null response keeps it,
     * two offers keep it, and zero offers call hideTab. Any exception while reading the response
     * also hides it.
     */
    private fun handleThirdParties(response: ThirdPartiesResponseModel?) {
        try {
            if (response!=null &&response.offers.isEmpty()){
                hideTab()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            hideTab()
        }
    }

    private fun hideTab() {
        try {
            // getTabAt returns null when fewer than two tabs exist, so !! throws and the catch
            // swallows it, leaving the bar visible. A second call after an earlier removal ends
            // this way.
            binding.tabView.removeTab(binding.tabView.getTabAt(1)!!)
            binding.tabView.visibility=View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's home/up button behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun triggerEvent() {
        // Records a view of the offers page referred from the home screen, stamped with the
        // current epoch milliseconds as a string.
        eventViewModel.insertEvent(
            Event(
                event = EventType.VIEW.type,
                entityType = EntityType.PAGE.type,
                targetEntityType = TargetEntity.OFFERS.type,
                targetEntityId = TargetEntity.OFFERS.id,
                referralPageType = ReferralPage.HOME_SCREEN.type,
                referralPageTypeValue = ReferralPage.HOME_SCREEN.typeValue,
                eventTimestamp = System.currentTimeMillis().toString()
            )
        )
    }
}

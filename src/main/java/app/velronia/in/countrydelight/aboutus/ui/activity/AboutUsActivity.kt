/*
 * Shows a legal options screen: on create it logs a page-view event, fills a list with privacy,
 * terms and open-source licence entries, and hands it to an OptionAdapter that reports the tapped
 * position. The click handler looks up the entry in that same list by position. Entries marked
 * PrivacyFragment open as a fragment in R.id.container with their URL, and any other entry's class
 * starts as an activity. Back navigation, from the system or the back image, pops that fragment
 * first and only then closes the activity. The installed version name is shown below the list, or
 * hidden when it cannot be read.
 */
package app.velronia.`in`.countrydelight.aboutus.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.aboutus.data.model.OptionModel
import app.velronia.`in`.countrydelight.aboutus.ui.adapter.OptionAdapter
import app.velronia.`in`.countrydelight.aboutus.ui.fragment.PrivacyFragment
import app.velronia.`in`.countrydelight.databinding.ActivityAboutUsBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.utils.LoggerUtils
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.moengage.core.internal.utils.CoreUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class AboutUsActivity : Hilt_AboutUsActivity(), OptionAdapter.OptionsClickListener {
    private lateinit var binding: ActivityAboutUsBinding

    private val eventViewModel: EventViewModel by viewModels()

    /**
     * The adapter gets this same list object, so click positions index straight into it.
     */
    private val list by lazy {
        arrayListOf<OptionModel>()
    }
    override fun onOptionClick(screen: Class<*>?, pos: Int) {
        val url = list[pos].url
        // Routing goes by the screenType string, not by the screen class, which is null for these
        // entries; a missing URL shows a toast and nothing opens.
        if (list[pos].screenType == "PrivacyFragment") {
            if (url == null) {
                CoreUtils.showToast(this, getString(R.string.something_went_wrong))
                return
            }
            // The fragment is added rather than replaced and put on the back stack, so
            // onBackPressed can pop it and return to the list.
            supportFragmentManager.beginTransaction()
                .add(R.id.container, PrivacyFragment.newInstance(url))
                .addToBackStack(PrivacyFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        } else {
            startActivity(Intent(this, screen).apply {
                // The link, if there is one, goes along as the "url" extra; the licence entry has
                // none, so no extra is set.
                url?.let { url1 -> putExtra("url", url1) }
            })
        }

    }

    override fun onCreate(savedInstanceState: Bundle?, ) {
        super.onCreate(savedInstanceState, )
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us)

        triggerEvent()
        // Clearing first keeps the list to exactly the entries from getOptionsList.
        list.clear()
        list.addAll(getOptionsList())
        binding.rvOptions.adapter = OptionAdapter(list, this)
        try {
            binding.tvVersionName.text =
                packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Exception) {
            LoggerUtils.logException(e)
            // INVISIBLE keeps the view's space in the layout instead of collapsing it.
            binding.tvVersionName.visibility = View.INVISIBLE
        }
        binding.imgBack.setOnClickListener {
            this.onBackPressed()
        }
        UserExperiorEventHandler.legalScreenViewed("Legal")
        MoengageEventHandler.legalScreenViewed(this, "Legal")
    }

    /**
     * The order here fixes the click positions: 0 is privacy, 1 is terms and 2 is licences.
     */
    private fun getOptionsList(): List<OptionModel> {
        val list = arrayListOf<OptionModel>()
        list.add(
            OptionModel(
                "Privacy Policy", "PrivacyFragment", null,
                "https://dairy-app.example/app/privacy-policy"
            )
        )
        list.add(
            OptionModel(
                "Terms and Conditions", "PrivacyFragment", null,
                "https://dairy-app.example/app/terms-conditions"
            )
        )
        list.add(
            OptionModel(
                "Third-Party Licenses", "OssLicensesMenuActivity",
                OssLicensesMenuActivity::class.java
            )
        )
        return list
    }

    private fun triggerEvent() {
        // The timestamp is the current epoch milliseconds, stored as a string.
        eventViewModel.insertEvent(
            Event(
                event = EventType.VIEW.type,
                entityType = EntityType.PAGE.type,
                targetEntityType = TargetEntity.LEGAL.type,
                targetEntityId = TargetEntity.LEGAL.id,
                referralPageType = ReferralPage.HOME_SCREEN.type,
                referralPageTypeValue = ReferralPage.HOME_SCREEN.typeValue,
                eventTimestamp = System.currentTimeMillis().toString(),
            )
        )
    }

    override fun onBackPressed() {
        // Each press pops one added fragment; with none left, the activity handles back normally
        // and closes.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else super.onBackPressed()
    }
}

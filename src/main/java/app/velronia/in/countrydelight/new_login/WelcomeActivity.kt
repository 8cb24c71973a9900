package app.velronia.`in`.countrydelight.new_login

import android.content.Intent
import android.os.Bundle
import android.webkit.URLUtil

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.address.ui.activity.AddressPermissionActivity
import app.velronia.`in`.countrydelight.databinding.ActivityWelcomeBinding
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.new_login.ui.activity.LoginsActivity
import app.velronia.`in`.countrydelight.new_login.ui.activity.NonServiceableActivity
import app.velronia.`in`.countrydelight.utils.Constants
import app.velronia.`in`.countrydelight.utils.DeepLinkProcessingActivity

import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher. The base class first handles a link, a deferred link or notification extras in
 * the launch intent (and sends APP_OPEN for this screen); then this screen picks the start screen:
 * without a login token the login landing page, with a token whose profile step is still open
 * the address step (or the non-serviceable screen when the area was not serviceable), otherwise
 * HomeLoadingActivity. The start screen goes through launchActivity, so it is skipped when a link
 * has already opened a screen.
 */
@AndroidEntryPoint(DeepLinkProcessingActivity::class)
class WelcomeActivity : Hilt_WelcomeActivity() {
    private lateinit var binding: ActivityWelcomeBinding
    private var referCode = ""
    private var homeUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appSettings = CountryDelightApplication.getAppInstance().appSettings
        initUI()
        setListener()
        openStartScreen()
    }

    override fun initUI() {
        // A login/refer link carries either a referral code (its id) or a home URL (its home_url).
        val attrs = intent.getStringExtra(Constants.KEY_DL_ATTRS)
        if (!attrs.isNullOrBlank()) {
            if (URLUtil.isNetworkUrl(attrs)) homeUrl = attrs else referCode = attrs
        }
        intent.getStringExtra("referCode")?.let { referCode = it }
        intent.getStringExtra("homeUrl")?.let { homeUrl = it }
    }

    override fun setListener() {
        // The splash has nothing to tap.
    }

    private fun openStartScreen() {
        val settings = CountryDelightApplication.getAppInstance().appSettings
        launchIntent = when {
            settings.tokenValue.isNullOrEmpty() -> Intent(this, LoginsActivity::class.java)
            settings.askProfile && !settings.hasProfileValue ->
                if (settings.isServiceabilityCheck) {
                    Intent(this, AddressPermissionActivity::class.java)
                } else {
                    Intent(this, NonServiceableActivity::class.java).putExtra("loginsActivity", true)
                }
            else -> Intent(this, HomeLoadingActivity::class.java)
        }
        launchIntent.putExtra("referCode", referCode)
        launchIntent.putExtra("homeUrl", homeUrl)
        launchActivity()
    }
}

/*
 * Shows the sign-up landing screen: a pager of local banner drawables with dot indicators that
 * advances itself every five seconds, plus controls that lead to the mobile-number screen or open
 * the terms and privacy pages. The homeUrl and referCode extras are read from the starting intent
 * and handed on unchanged to LoginMobileActivity, which replaces this screen. The auto-slide
 * runnable reposts itself on the main-thread handler until onDestroy clears it.
 */
package app.velronia.`in`.countrydelight.new_login.ui.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.aboutus.ui.fragment.PrivacyFragment
import app.velronia.`in`.countrydelight.databinding.ActivityLogins2Binding
import app.velronia.`in`.countrydelight.new_login.tabIndicators.DotsIndicator
import app.velronia.`in`.countrydelight.new_login.tabIndicators.PagerIndicatorAdapter
import app.velronia.`in`.countrydelight.utils.EventHandler
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler

import dagger.hilt.android.AndroidEntryPoint

import java.util.Timer
import app.velronia.`in`.countrydelight.base.activity.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class LoginsActivity : Hilt_LoginsActivity() {
    private var bannersList: ArrayList<Drawable>? = null
    private var referCode = ""
    private var adapter: PagerIndicatorAdapter? = null
    private lateinit var pager: ViewPager
    private var timer: Timer?= null
    private val handler = Handler(Looper.getMainLooper())
    private var dotsIndicator: DotsIndicator? = null
    private lateinit var binding: ActivityLogins2Binding
    private var homeUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogins2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets the window content extend beyond the screen bounds, such as behind the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        try {
            // A missing extra makes the non-null assertion throw; the catch logs it and homeUrl
            // stays empty.
            homeUrl = intent.getStringExtra("homeUrl")!!
        } catch (e: Exception) {
            e.printStackTrace()
        }

        handleLoginScreen()
        MoengageEventHandler.sign_UpViewed(this, "Mobile Sign Up")
        UserExperiorEventHandler.loginScreenViewed("CD Mobile Sign Up")
        getRefer()
    }

    override fun initUI() {}

    override fun setListener() {}

    override fun onResume() {
        super.onResume()
        EventHandler.setCurrentScreen("LoginPage", this)
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        // Drops the pending auto-slide runnable so it cannot run against the pager after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onBackPressed() {
        // Closes an open terms or privacy page first; the activity handles back itself only when
        // there is no back stack entry.
        if (supportFragmentManager.backStackEntryCount > 0){
            supportFragmentManager.popBackStack()
        }else{
            super.onBackPressed()
        }
    }

    private fun handleLoginScreen() {
        setStories()
        binding.btnAction.setOnClickListener {
            enterMobile()
        }
        binding.etPhone.setOnClickListener {
            enterMobile()
        }
        binding.constraintLayout8.setOnClickListener {
            enterMobile()
        }
        binding.tvTnc.setOnClickListener {
         openPrivacyPolicy("https://dairy.example/app/terms-conditions")
        }
        binding.tvPolicy.setOnClickListener {
            openPrivacyPolicy("https://dairy.example/app/privacy-policy")
        }
    }

    private fun openPrivacyPolicy(url: String){
        // The page is added over the layout in R.id.container and put on the back stack, so back
        // removes it. commitAllowingStateLoss lets the commit go through even after state has been
        // saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, PrivacyFragment.newInstance(url))
            .addToBackStack(PrivacyFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    private fun enterMobile() {
        startActivity(Intent(this,LoginMobileActivity::class.java).apply {
            putExtra("referCode", referCode)
            putExtra("homeUrl", homeUrl)
        })
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        // Finishing removes this screen, so back from the mobile screen does not return here.
        finish()
    }

    private fun getRefer(){
        try {
            referCode = intent.getStringExtra("referCode")!!
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun setStories(){
        // The adapter is attached before the indicator is bound and before the banners are loaded;
        // loading them calls notifyDataSetChanged so the pager picks up the new count.
        pager = findViewById(R.id.view_pager)
        dotsIndicator = findViewById(R.id.dots_indicator)
        adapter = PagerIndicatorAdapter(this)
        pager.adapter = adapter
        dotsIndicator?.setViewPager(pager)
        executeBannerData()
        adapter?.let {
            it.count
            startAutoSlider()
        }
    }

    private fun executeBannerData() {
        // Each drawable that fails to load is skipped, so the list holds at most five entries;
        // once it is non-empty, the adapter runs in drawable mode.
        bannersList = ArrayList()
        ContextCompat.getDrawable(this, R.drawable.welcome_banner_1)?.let {
            bannersList?.add(it)
        }

        ContextCompat.getDrawable(this, R.drawable.welcome_banner_2)?.let {
            bannersList?.add(it)
        }

        ContextCompat.getDrawable(this, R.drawable.welcome_banner_3)?.let {
            bannersList?.add(it)
        }

        ContextCompat.getDrawable(this, R.drawable.welcome_banner_5)?.let {
            bannersList?.add(it)
        }

        ContextCompat.getDrawable(this, R.drawable.welcome_banner_6)?.let {
            bannersList?.add(it)
        }

        adapter?.setBannerList(bannersList)
    }

    private fun startAutoSlider() {
        handler.postDelayed(object : Runnable {
            override fun run() {
                // With five banners at positions 0 to 4, pages 0 to 3 step forward and page 4
                // wraps to 0; for example, 3 becomes 4 and on the next tick 4 becomes 0.
                if (pager.currentItem < 4) {
                    pager.currentItem += 1
                } else {
                    pager.currentItem = 0
                }
                // Reposting from inside run keeps the slide going every 5000 ms until the
                // callbacks are removed.
                handler.postDelayed(this, 5000)
            }
        }, 5000)
    }

}

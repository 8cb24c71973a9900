/*
 * Shows an app update prompt built from the UpdateModel passed in the "model" intent extra, and
 * sends the user to the Play Store listing to update. The forced flag read in onCreate decides
 * what onBackPressed does, and the "later" button reuses that path. A forced prompt can only be
 * left by going to the home screen, while an optional one records when it was dismissed and then
 * closes.
 */
package app.velronia.`in`.countrydelight.new_home.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.databinding.ActivityCheckUpdateBinding
import app.velronia.`in`.countrydelight.new_home.data.models.UpdateModel
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import java.util.Date

class CheckUpdateActivity : AppCompatActivity() {
    private var isForced = false
    private lateinit var binding: ActivityCheckUpdateBinding
    private var updateModel: UpdateModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCheckUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        MoengageEventHandler.appUpdateEvent(this, "App update screen")
        UserExperiorEventHandler.appUpdateEvent("App update screen")

        val intent = intent
        @Suppress("DEPRECATION")
        updateModel = intent.getSerializableExtra("model") as UpdateModel?
        isForced = updateModel?.forced ?: isForced

        // Title and message are replaced only as a pair, so the layout's defaults stay if either
        // one is missing.
        if (!updateModel?.title.isNullOrEmpty() && !updateModel?.message.isNullOrEmpty()){
            binding.checkUpdateTvTitle.text = updateModel?.title
            binding.checkUpdateTvMsg.text = updateModel?.message
        }
        if(!updateModel?.lottie.isNullOrEmpty()) {
            Utils.setLottieAnimationFromUrl(binding.lottieAnimUrl, updateModel?.lottie)
        }
        updateModel?.cta?.let { binding.btnUpdate.text = it }

        binding.btnUpdateLater.setOnClickListener { onBackPressed() }
        binding.btnUpdate.setOnClickListener {
            val appPackageName = applicationContext.packageName
            // The market: link fails with ActivityNotFoundException when no app handles it, so the
            // web listing opens instead.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
            } catch (anfe: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            }
        }
    }

    override fun onBackPressed() {
        // The activity is not finished here, so it stays in the back stack.
        if (isForced) {
            val startMain = Intent(Intent.ACTION_MAIN)
            startMain.addCategory(Intent.CATEGORY_HOME)
            startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(startMain)
        }else{
            CountryDelightApplication.getAppInstance().appSettings.removeDeepLink()
            val now = Date(System.currentTimeMillis())
            // Stores the dismissal time in epoch milliseconds.
            CountryDelightApplication.getAppInstance().appSettings.setCheckUpdateTimePref(now.time)
            super.onBackPressed()
        }
    }
}

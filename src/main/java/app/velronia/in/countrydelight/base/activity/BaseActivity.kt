/*
 * Provides shared behaviour for screens: an injected AppSettings, two activity-scoped view models,
 * toast and progress helpers, a low-balance dialog and an app-update check. Subclasses supply
 * initUI and setListener. checkAppUpdate fetches update info through homeViewModel, observes the
 * result, records the update state in appSettings and may call showUpdate. showUpdate opens
 * CheckUpdateActivity based on how long ago checkUpdateTimePref was set.
 */
package app.velronia.`in`.countrydelight.base.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.velronia.`in`.countrydelight.AppSettings
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.mini_app.viewmodel.HomeViewModel
import app.velronia.`in`.countrydelight.new_home.data.models.UpdateModel
import app.velronia.`in`.countrydelight.new_home.ui.activity.CheckUpdateActivity
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
abstract class BaseActivity : Hilt_BaseActivity() {

    @Inject
    lateinit var appSettings: AppSettings
    /**
     * Kept private, so publishEvent is the only route through which subclasses record events.
     */
    private val eventViewModel: EventViewModel by viewModels()

    val homeViewModel: HomeViewModel by viewModels()

    abstract fun initUI()

    abstract fun setListener()

    fun showToast(message: String) {
        // Posting through runOnUiThread lets this be called from background threads.
        runOnUiThread { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
    }

    fun showProgress() {
        CustomProgressDialog.show(this)
    }

    fun dismissProgress() {
        CustomProgressDialog.dismiss()
    }

    fun progressDialog(isShow: Boolean?) {
        // Both null and false dismiss the progress dialog.
        if (isShow == true) showProgress() else dismissProgress()
    }

    fun applyBlur(view: View, radius: Float) {
            // RenderEffect exists only from API 31, so callers must check the platform level
            // first; the same radius blurs both axes and MIRROR reflects edge pixels.
            val renderEffect = RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.MIRROR)
            view.setRenderEffect(renderEffect)
    }

    fun showLowWalletBalanceDialog() {
        // A full-screen dialog that the user can close only through the done button, since it is
        // made non-cancelable below.
        val dialog = Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        val view = layoutInflater.inflate(R.layout.dialog_new_low_wallet_balance, null)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val backgroundView: View = view.findViewById(R.id.blurView)

        // The title wording depends on the CD-money flag read from the application-wide settings.
        if (CountryDelightApplication.getAppInstance().appSettings.getIsShowCDMoneyText())
            tvTitle.text =  getString(R.string.text_low_cd_money_balance)
        else
            tvTitle.text =  getString(R.string.text_low_wallet_balance)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This range matches API 31 alone, where the window's blur-behind with radius 100 is used.
        // On every other level the layout's blurView is shown instead and the window is stretched
        // to fill the screen.
        if(Build.VERSION.SDK_INT in Build.VERSION_CODES.S .. Build.VERSION_CODES.S){
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
            dialog.window?.attributes?.blurBehindRadius = 100
        }
        else{
            backgroundView.visibility=View.VISIBLE
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }

        val btnDone: TextView = view.findViewById(R.id.btn_done)
        btnDone.setOnClickListener {
            // Stores today's date before closing, so the date is kept whenever the dialog is
            // acknowledged.
            appSettings.saveDateForLowWalletBalance(DateTimeUtils.getCurrentDate())
            dialog.dismiss()
        }
        dialog.setCancelable(false)
        dialog.setContentView(view)
        dialog.show()
    }

    fun checkAppUpdate() {
        // The request is started before the observer is attached; using this activity as lifecycle
        // owner stops delivery once it is destroyed.
        homeViewModel.getAppUpdateInfo_2()
        homeViewModel.appUpdateInfo.observe(this) {
            when (it) {
                is Result.Loading -> {
                    progressDialog(true)
                }

                is Result.Success -> {

                    // On success, update_required is stored whatever its value. When it is true,
                    // the whole response is kept in appSettings, and only update_type "force"
                    // opens the update screen.
                    appSettings?.let { appSettings ->
                        it.data?.data?.let { update ->
                            appSettings.updateRequired = update.update_required
                            if (update.update_required) {
                                it.data?.let {
                                    appSettings.appUpdateDetails = it
                                }
                                if (update.update_type == "force") {
                                    showUpdate(UpdateModel(true, 0L, update.force_title, update.force_body, update.force_cta_text, update.app_update_lottie))
                                }
                            } else {
                                //remove deep link when no update is required
                                appSettings.removeDeepLink()
                                //remove update details from shared pref
                                val updatePref =
                                    CountryDelightApplication.getAppInstance()
                                        .getSharedPreferences("update_details", MODE_PRIVATE)
                                // Clears every entry in the "update_details" preferences file.
                                updatePref?.edit()?.clear()?.apply()

                            }
                        }
                    }
                    // Progress is dismissed even when the response carries no data.
                    dismissProgress()
                }
                is Result.Error -> {
                    dismissProgress()
                }
            }
        }
    }

    fun publishEvent(event: Event) {
        eventViewModel.insertEvent(event = event)
    }

    fun showUpdate(updateModel: UpdateModel) {
        val currentDate = Date(System.currentTimeMillis())
        // A stored time of 0 means no earlier check was recorded, so the screen opens at once.
        if (appSettings.checkUpdateTimePref==0L){

            val intent = Intent(this, CheckUpdateActivity::class.java)
            intent.putExtra("model", updateModel)
            startActivity(intent)
        }else{
            val diff = currentDate.time - appSettings.checkUpdateTimePref
            // Integer division truncates to whole hours. For example, a diff of 43,000,000 ms
            // gives 11 and does not pass the check, while 45,000,000 ms gives 12 and does.
            val totalHrs =  diff / (60 * 60 * 1000)

            // A forced model skips the wait; checkAppUpdate always builds its model with forced
            // true.
            if (totalHrs > 11 || updateModel.forced!!){
                val intent = Intent(this, CheckUpdateActivity::class.java)
                intent.putExtra("model", updateModel)
                startActivity(intent)
            }
        }

    }


}

/*
 * Lets the user pick a city and a locality. onCreate reads the launch extras and starts
 * getRegions, which loads the city list and, when it is non-empty, shows it in a RegionFragment
 * inside the container. When a locality is picked, the fragment calls onLocalitySelected, which
 * passes the choice to selectLocality. selectLocality saves the choice in app settings, then
 * either returns it to the caller and finishes, or opens LoginsActivity. The launchedForResult
 * flag, read once in onCreate, decides which of these happens. A failed or empty load hides the
 * progress bar and shows tv_error instead.
 */
package app.velronia.`in`.countrydelight.address.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.address.data.models.RegionModel
import app.velronia.`in`.countrydelight.address.ui.fragment.LocalityFragment
import app.velronia.`in`.countrydelight.address.ui.fragment.RegionFragment
import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import app.velronia.`in`.countrydelight.new_login.ui.activity.LoginsActivity
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.userexperior.UserExperior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(AppCompatActivity::class)
class ChooseCityActivity : Hilt_ChooseCityActivity(), View.OnClickListener,
    LocalityFragment.OnLocalitySelectionListener {
    var container: FrameLayout? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Stays false unless the launching intent sets the "launchedForResult" extra to true.
     */
    private var launchedForResult = false
    /**
     * Used only for analytics. It may be null, in which case UserExperiorEventHandler receives an
     * empty string.
     */
    var fromScreen: String? = null

    @Inject
    lateinit var userRestService: UserRestService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because container, progressBar and tv_error are all looked
        // up in it.
        setContentView(R.layout.activity_choose_city)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        if (intent != null) {
            launchedForResult = intent.getBooleanExtra("launchedForResult", false)
            fromScreen = intent.getStringExtra("fromScreen")
        }
        supportActionBar?.elevation = 0.0f
        container = findViewById(R.id.container)
        // container is assigned first because the success path places the fragment into
        // container's id. If container is null, the progress bar is still hidden but no list
        // appears.
        getRegions()
        UserExperiorEventHandler.city_SelectionScreenViewed("City Selection")
        MoengageEventHandler.city_SelectionScreenViewed(this, "City Selection")
    }

    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString("screen_name", "SelectLocalityPage")
        bundle.putString("screen_class", null)
        firebaseAnalytics?.logEvent("screen_view", bundle)
    }

    fun getRegions() {
        // The result is collected on the IO dispatcher, and every view change switches to Main,
        // since views may only be touched on the main thread. lifecycleScope cancels the
        // collection when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            toResponse { userRestService.getCities() }.collect { res ->
                when(res) {
                    is Result.Success -> {
                        withContext(Dispatchers.Main) {
                            val data = res.data
                            // Any exception raised while building or committing the fragment falls
                            // back to the same error text as an empty list.
                            try {
                                findViewById<View>(R.id.progressBar).visibility = View.GONE
                                // A null list and an empty list are handled the same way, as no
                                // cities found.
                                if (data != null && data.isNotEmpty()) {
                                    container?.let { view ->
                                        supportFragmentManager.beginTransaction()
                                                .replace(view.id, RegionFragment.newInstance(data))
                                                .commit()
                                    }
                                } else {
                                    // city not found
                                    findViewById<View>(R.id.tv_error).visibility = View.VISIBLE
                                }
                            } catch (e: Exception) {
                                // city not found
                                findViewById<View>(R.id.tv_error).visibility = View.VISIBLE
                            }
                        }
                    }

                    is Result.Loading -> {}
                    is Result.Error -> {
                        // The failure is logged while still on the IO dispatcher, and the UI
                        // switches to Main only afterwards.
                        CDEventHandler.logServerIssue("ChooseCityActivity",
                            "getCities",
                            "No message shown to the user.",
                            "None",
                            res.error.errorMessage,
                            res.error.statusCode,
                            res.error.errorInfo)
                        withContext(Dispatchers.Main) {
                            findViewById<View>(R.id.progressBar).visibility = View.GONE
                            // city not found
                            findViewById<View>(R.id.tv_error).visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    private fun selectLocality(selectedCityId: Int, selectedLocalityId: Int, selectedCityName: String?, selectedLocalityName: String?) {
        if (launchedForResult) {
            // Both branches save the selection before leaving, so the choice is stored whether the
            // app returns a result or goes on to login.
            CountryDelightApplication.getAppInstance().appSettings
                    .saveSelectedLocation(selectedCityId, selectedLocalityId, selectedCityName, selectedLocalityName)
            val intent = Intent()
            intent.putExtra("localityId", selectedLocalityId)
            intent.putExtra("cityId", selectedCityId)
            intent.putExtra("localityName", selectedLocalityName)
            intent.putExtra("cityName", selectedCityName)
            // The result is set before finish, so the caller receives the four extras in its
            // result callback.
            setResult(Activity.RESULT_OK, intent)
            try {
                // An exception from analytics is caught, so finish still runs and the selection
                // still goes back to the caller.
                UserExperiorEventHandler.onSelectCity(selectedCityName
                        ?: "", selectedLocalityName ?: "", fromScreen ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            finish()
        } else {
            CountryDelightApplication.getAppInstance().appSettings
                    .saveSelectedLocation(selectedCityId, selectedLocalityId, selectedCityName, selectedLocalityName)
            // This branch does not call finish, so pressing back from login returns to this
            // screen.
            val intent = Intent(this, LoginsActivity::class.java)
            intent.putExtra("new_user", true)
            startActivity(intent)
        }
    }

    /**
     * Required by View.OnClickListener but does nothing.
     */
    override fun onClick(v: View) {}
    override fun onLocalitySelected(locality: RegionModel.Locality, city: RegionModel.City) {
        // This runs before the event below. In result mode finish only schedules closing, so the
        // UserExperior event is still logged afterwards.
        selectLocality(city.id, locality.id, city.name, locality.name)
        try {
            val attributes = HashMap<String, Any?>()
            attributes["selectedCityName"] = city.name
            attributes["selectedLocalityName"] = locality.name
            attributes["previousScreen"] = fromScreen
            // The event carries the current date from DateTimeUtils. A failure in logging it is
            // caught, so it cannot undo the selection already made.
            attributes["date"] = DateTimeUtils.getCurrentDate()
            UserExperior.logEvent("CD Select Locality", attributes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

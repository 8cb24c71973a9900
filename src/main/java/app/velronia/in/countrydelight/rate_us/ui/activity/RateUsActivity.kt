/*
 * Runs a screen where the user gives a quality and a service star rating plus optional text
 * feedback, submits them, and may then be sent to the Play in-app review. A submit click checks
 * both ratings, saves the five-star and submit times in app settings, disables the button and
 * hands a request map to the view model. Results come back through the LiveData observed in
 * onCreate. On success, both ratings are compared with the RatingInfo read from the intent, and
 * the activity either launches the review flow or finishes. On error, it re-enables the button,
 * shows a toast and logs the server issue.
 */
package app.velronia.`in`.countrydelight.rate_us.ui.activity

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.ActivityRateUsBinding
import app.velronia.`in`.countrydelight.new_home.data.models.RatingInfo
import app.velronia.`in`.countrydelight.rate_us.viewmodel.RateUsViewModel
import app.velronia.`in`.countrydelight.AppSettings
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.ResponseBody
import java.util.Date
import androidx.appcompat.app.AppCompatActivity

@AndroidEntryPoint(AppCompatActivity::class)
class RateUsActivity : Hilt_RateUsActivity() {

    private lateinit var binding: ActivityRateUsBinding
    var mAppSettings: AppSettings? = null
    var mPd: ProgressDialog? = null
    var ratingInfo: RatingInfo? = null
    var type: String? = ""

    private val viewModel: RateUsViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRateUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        mAppSettings = CountryDelightApplication.getAppInstance().getAppSettings()

        val bundle = intent.extras
        // The !! throws if the activity is started with no extras at all.
        type = bundle!!.getString("type")

        binding.rateUsBtnSubmit.setOnClickListener {
            // RatingBar values are floats and toInt truncates, so 3.5 stars counts as 3 and 0.5
            // counts as 0, which is treated as no rating.
            val QualityRating = binding.rateUsRbQaulity.rating.toInt()
            val ServiceRating = binding.rateUsRbService.rating.toInt()
            // Both ratings are required; nothing in this class hides the warning again once it is
            // shown.
            if (QualityRating == 0 || ServiceRating == 0) {
                binding.rateUsTvWar.visibility = View.VISIBLE
            } else {
                val feedBack = binding.rateUsEtFeedback.text.toString()
                addRating(QualityRating, ServiceRating, feedBack)
            }
        }
        // A missing or wrongly typed extra leaves ratingInfo null, so checkAndOpenPlayStoreReview
        // will just finish.
        try {
            if (intent.hasExtra("KEY_RATING_INFO")) {
                ratingInfo =
                    intent.getSerializableExtra("KEY_RATING_INFO") as RatingInfo
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.imgBack.setOnClickListener {
            mAppSettings?.isBackPressed = true
            onBackPressed()
        }

        // Observed once here with the activity as lifecycle owner, so each later submission's
        // Loading, Success or Error states arrive in the same observer.
        observeSubmitRatingData(viewModel.submitRatingData)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * One Date supplies both timestamps, so the five-star time and the feedback submit time are
     * equal. Both are saved before the server replies, so they are kept even if the request fails.
     */
    private fun addRating(q_RatingNo: Int, s_RatingNo: Int, feedback: String) {
        val mDate = Date(System.currentTimeMillis())
        // Only 5 on both bars counts as five stars; 5 and 4 does not.
        if (q_RatingNo == 5 && s_RatingNo == 5) {
            CountryDelightApplication.getAppInstance().getAppSettings().setIsFiveStarGiven(true)
            mAppSettings!!.timeWhenFiveStarGiven = mDate.time
        }
        submitRatingNew(q_RatingNo, s_RatingNo, feedback)
        CountryDelightApplication.getAppInstance().getAppSettings()
            .setFeedBackSubmitTimePref(mDate.time)
    }

    override fun onDestroy() {
        if (mPd != null && mPd!!.isShowing)
            mPd!!.dismiss()
        super.onDestroy()
    }


    private fun observeSubmitRatingData(apiResponse: LiveData<Result<ResponseBody>>) {
        apiResponse.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    // Ratings are read again from the bars rather than carried over from
                    // addRating, so they reflect any change made while the request ran.
                    val QualityRating = binding.rateUsRbQaulity.rating.toInt()
                    val ServiceRating = binding.rateUsRbService.rating.toInt()
                    binding.rateUsBtnSubmit.isEnabled = true
                    checkAndOpenPlayStoreReview(QualityRating, ServiceRating)
                }
                is Result.Error -> {
                    CustomProgressDialog.dismiss()
                    binding.rateUsBtnSubmit.isEnabled = true
                    Toast.makeText(
                        this,
                        getString(R.string.problem_occured_please_try_later),
                        Toast.LENGTH_LONG
                    ).show()
                    CDEventHandler.logServerIssue(
                        "RateUsActivity", "submitRatingNew",
                        getString(R.string.problem_occured_please_try_later), "Toast Notification",
                        result.error.errorMessage, result.error.statusCode,
                        result.error.errorInfo
                    )
                }
                is Result.Loading -> {
                    CustomProgressDialog.show(this)
                }
            }
        }
    }

    private fun submitRatingNew(q_RatingNo: Int, s_RatingNo: Int, feedback: String) {
        // Stays disabled until the Success or Error branch re-enables it, which blocks a second
        // submit while the request is in flight.
        binding.rateUsBtnSubmit.isEnabled = false
        val requestMap = hashMapOf<String, Any>().apply {
            put("quality_rating", q_RatingNo)
            put("service_rating", s_RatingNo)
            put("feedback", feedback)
        }
        viewModel.submitRatingData(requestMap)
    }

    private fun checkAndOpenPlayStoreReview(QualityRating: Int, ServiceRating: Int) {
        if (ratingInfo != null && ratingInfo!!.redirectToStore) {
            // The review is offered only when redirectToStore is set and both ratings reach
            // minThreshold, which defaults to 4 when null. For example, with no threshold, ratings
            // 4 and 5 launch the review, while 4 and 3 just finish.
            if (QualityRating >= (ratingInfo!!.minThreshold ?: 4) &&
                ServiceRating >= (ratingInfo!!.minThreshold ?: 4)
            ) {
                inAppReview()
            } else
                finish()
        } else
            finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The flag is set after super, so it is still written even though super starts finishing
        // the activity.
        mAppSettings?.isBackPressed = true
    }


    /**
     * The activity finishes when the review flow completes or when requesting ReviewInfo fails, so
     * every path closes the screen.
     */
    private fun inAppReview() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task: Task<ReviewInfo> ->
            if (task.isSuccessful) {
                val flow = manager.launchReviewFlow(this, task.result)
                flow.addOnCompleteListener { finish() }
            } else {
                finish()
            }
        }
    }
}

/*
 * Runs a multi-step rating and review flow inside one container, swapping fragments when the
 * activity-scoped view model raises one-shot click flags as LiveData. onCreate reads a serialized
 * review model from the intent and posts it to the view model, then shows the landing fragment on
 * first creation; if the extra is missing or unreadable, the error is reported through SlackUtils
 * and the activity finishes. A landing choice stores option1 or option2 as the selected option and
 * moves on to feedback or to star rating. Star rating leads to submission, and submission empties
 * the back stack before showing the conclusion.
 */
package app.velronia.`in`.countrydelight.modules.rating_and_review.view.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.databinding.ActivityRatingAndReviewBinding
import app.velronia.`in`.countrydelight.modules.rating_and_review.models.ReviewAPIModel
import app.velronia.`in`.countrydelight.modules.rating_and_review.view.fragments.FragmentReviewConclusion
import app.velronia.`in`.countrydelight.modules.rating_and_review.view.fragments.FragmentReviewFeedback
import app.velronia.`in`.countrydelight.modules.rating_and_review.view.fragments.FragmentReviewLanding
import app.velronia.`in`.countrydelight.modules.rating_and_review.view.fragments.FragmentReviewRating
import app.velronia.`in`.countrydelight.modules.rating_and_review.view.fragments.FragmentReviewSubmission
import app.velronia.`in`.countrydelight.modules.rating_and_review.viewmodels.RatingAndReviewViewModel
import app.velronia.`in`.countrydelight.utils.replaceFragment
import app.velronia.`in`.countrydelight.utils.showFragment
import app.velronia.`in`.countrydelight.utils.SlackUtils

class RatingAndReviewActivity : AppCompatActivity() {

    /**
     * Scoped to this activity through ViewModelProvider(this), so it survives configuration
     * changes.
     */
    private lateinit var viewModel: RatingAndReviewViewModel
    private lateinit var binding: ActivityRatingAndReviewBinding

    private val TAG = RatingAndReviewActivity::class.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rating_and_review)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(RatingAndReviewViewModel::class.java)
        binding.viewModel = viewModel

        // Keeps the activity open when the user touches outside its window.
        this.setFinishOnTouchOutside(false)
        // Observers are registered before the review model is posted, so every click handler is in
        // place before any fragment is shown.
        observeLiveData()
        UserExperiorEventHandler.ratingAndReviewScreenViewed()
        try {
            // Without this extra the flow has no options to show, so the else branch reports the
            // extras and closes the screen.
            if (intent.hasExtra("key_rating_response")) {
                val reviewAPIResponseModel: ReviewAPIModel =
                    intent.getSerializableExtra("key_rating_response") as ReviewAPIModel
                // postValue hands the value to the main thread later rather than setting it now,
                // and the landing handlers read it back with !!.
                viewModel.reviewAPIResponseModel.postValue(reviewAPIResponseModel)
                // After recreation the fragment manager restores the current fragment itself, so
                // adding the landing fragment again would stack a second copy.
                if (savedInstanceState == null) {
                    showFragment(this, binding.container.id, FragmentReviewLanding.newInstance())
                }
            } else {
                SlackUtils.sendMessage(
                    SlackUtils.SlackMessageTypes.ERROR,
                    "No Intent Data found",
                    null,
                    null,
                    intent.extras.toString()
                )
                finish()
            }
        } catch (e: Exception) {
            SlackUtils.sendMessage(
                SlackUtils.SlackMessageTypes.ERROR,
                "Error Parsing Intent Data",
                null,
                e,
                intent.extras.toString()
            )
            finish()
        }

    }

    private fun observeLiveData() {
        // Each observer acts only on true; a false value is ignored.
        viewModel.closeView.observe(this, {
            if (it) {
                UserExperiorEventHandler.ratingScreenDismissed()
                // Dismissing through closeView still submits a response, with false, before
                // finishing.
                viewModel.submitReviewResponse(false)
                finish()
            }
        })
        // The negative landing choice is logged as a dismissal, but the flow continues to the
        // feedback screen with option1 selected.
        viewModel.landingNegativeClick.observe(this, {
            if (it) {
                UserExperiorEventHandler.ratingScreenDismissed()
                viewModel.selectedOption.postValue(viewModel.reviewAPIResponseModel.value!!.option1)
                replaceFragment(
                    this,
                    binding.container.id,
                    FragmentReviewFeedback.newInstance()
                )
            }
        })
        // The positive choice logs no dismissal event and records option2 before showing the star
        // rating.
        viewModel.landingPositiveClick.observe(this, {
            if (it) {
                viewModel.selectedOption.postValue(viewModel.reviewAPIResponseModel.value!!.option2)
                replaceFragment(
                    this,
                    binding.container.id,
                    FragmentReviewRating.newInstance()
                )
            }
        })
        viewModel.reviewStarRatingClick.observe(this, {
            if (it) {
                replaceFragment(
                    this,
                    binding.container.id,
                    FragmentReviewSubmission.newInstance()
                )
            }
        })
        viewModel.reviewSubmissionClick.observe(this, {
            if (it) {
                val fm: FragmentManager = supportFragmentManager
                // The range is fixed at the count read here, and each popBackStack call removes
                // one entry. This discards the earlier steps before the conclusion replaces the
                // container.
                if (fm.backStackEntryCount > 0) {
                    for (i in 0 until fm.backStackEntryCount) {
                        fm.popBackStack()
                    }
                }
                replaceFragment(
                    this,
                    binding.container.id,
                    FragmentReviewConclusion.newInstance()
                )
            }
        })
    }

}

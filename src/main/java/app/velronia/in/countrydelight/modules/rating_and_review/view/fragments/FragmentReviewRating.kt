/*
 * Shows the star-rating step of a review and keeps the chosen star in the activity-scoped
 * RatingAndReviewViewModel. onCreateView binds the option and disables confirm. onViewCreated
 * clears earlier choices, logs a screen-view event and wires the rating bar and submit button,
 * which posts true to reviewStarRatingClick.
 */
package app.velronia.`in`.countrydelight.modules.rating_and_review.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.databinding.FragmentReviewRatingBinding
import app.velronia.`in`.countrydelight.modules.rating_and_review.viewmodels.RatingAndReviewViewModel

class FragmentReviewRating : Fragment() {
    private lateinit var binding: FragmentReviewRatingBinding
    private val TAG = FragmentReviewRating::class.simpleName

    private val viewModel by activityViewModels<RatingAndReviewViewModel>()


    companion object {
        @JvmStatic
        fun newInstance(): FragmentReviewRating {
            return FragmentReviewRating()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_review_rating,
                container,
                false
        )
        binding.viewModel = viewModel
        viewModel.enableConfirmButton.set(false)
        binding.ratingModel = viewModel.selectedOption.value
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            observeLiveData()
        } catch (e: Exception) {

        }
        initViews()
    }

    private fun initViews() {
        UserExperiorEventHandler.ratingScreenViewed()
        // These values live in the shared view model, so they are reset on each view creation to
        // drop an earlier choice.
        viewModel.selectedStar.set(null)
        viewModel.selectedStarRatingValue.set(null)
        viewModel.reviewStarRatingClick.postValue(false)
        binding.btnPositive.setOnClickListener {
            // Confirm is enabled even when the bar is dragged back to zero, which clears
            // selectedStar, so this check catches that case.
            if (viewModel.selectedStar.get() == null) {
                Toast.makeText(
                        context,
                        "Please select a star rating before submit",
                        Toast.LENGTH_SHORT
                ).show()
            } else {
                UserExperiorEventHandler.ratingSubmitted(viewModel.selectedStarRatingValue.get())

                viewModel.reviewStarRatingClick.postValue(true)
            }
        }
        binding.emojiRatingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            viewModel.enableConfirmButton.set(true)
            // Every change is appended, zero ratings included.
            viewModel.selectedStarHistory.add(rating.toInt())
            if (rating.toInt() < 1) {
                viewModel.selectedStar.set(null)
                viewModel.selectedStarRatingValue.set(null)
                return@setOnRatingBarChangeListener
            }
            // Maps stars to a category by position: 3.0 picks review_category[2], and 2.5
            // truncates to index 1. The list needs as many entries as the bar has stars.
            viewModel.selectedStar.set(viewModel.selectedOption.value!!.review_category[rating.toInt() - 1])
            viewModel.selectedStarRatingValue.set(rating)
        }
    }

    private fun observeLiveData() {

    }
}

/*
 * Shows the follow-up screen of a rating flow, where the user picks feedback tiles and submits the
 * review through the activity-scoped RatingAndReviewViewModel. onCreateView attaches the tile
 * adapter, clears the feedback text and sets the confirm button's starting state from the selected
 * option. onViewCreated then observes selectedOption and loads its next_review_category into the
 * tiles when the star rating is under 5. Each tile tap toggles that tile in place, mirrors the
 * change in viewModel.selectedReviewCategoryList and redraws the list. The positive button hands
 * submission to the view model.
 */
package app.velronia.`in`.countrydelight.modules.rating_and_review.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.databinding.FragmentReviewSubmissionBinding
import app.velronia.`in`.countrydelight.modules.rating_and_review.models.InnerOption
import app.velronia.`in`.countrydelight.modules.rating_and_review.view.adapters.FeedbackTilesStateAdapter
import app.velronia.`in`.countrydelight.modules.rating_and_review.viewmodels.RatingAndReviewViewModel

class FragmentReviewSubmission : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): FragmentReviewSubmission = FragmentReviewSubmission()
    }

    private lateinit var binding: FragmentReviewSubmissionBinding
    private val TAG: String? = FragmentReviewSubmission::class.simpleName
    private val viewModel: RatingAndReviewViewModel by activityViewModels()
    /**
     * Property initializers run in declaration order, and tileClickListener is declared below this
     * one. The lazy delegate delays building the adapter until onCreateView first uses it, when
     * the listener is already set.
     */
    private val feedbackTilesStateAdapter by lazy {
        FeedbackTilesStateAdapter(
            tileClickListener
        )
    }

    /**
     * The same list object is always passed to the adapter. Tile selection flags are changed on
     * its elements directly.
     */
    var feedbackTilesList: MutableList<InnerOption.ReviewCategory> = mutableListOf()
    private val tileClickListener: FeedbackTilesStateAdapter.OnFeedbackTileClickListener =
        object : FeedbackTilesStateAdapter.OnFeedbackTileClickListener {
            override fun onTileClick(selectedTile: InnerOption.ReviewCategory) {
                // Tiles are matched by id rather than by reference, and the list's own element is
                // what gets added to or removed from the view model's list.
                for (tile in feedbackTilesList) {
                    if (tile.id == selectedTile.id) {
                        tile.isSelected = !tile.isSelected
                        // Example: an unselected tile with id 3 becomes selected and is added. A
                        // second tap makes it unselected and removes it again.
                        if (tile.isSelected) {
                            //Hint : add model to selected List
                            viewModel.selectedReviewCategoryList.add(tile)
                        } else {
                            //Hint :remove model from old selected List
                            viewModel.selectedReviewCategoryList.remove(tile)
                        }
                    }
                }
                // The whole list is handed back so the adapter redraws with the new selection
                // states.
                feedbackTilesStateAdapter.setFeedbackTiles(feedbackTilesList)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_review_submission, container, false)
        binding.recyclerViewFeedbackOptions.adapter = feedbackTilesStateAdapter
        viewModel.feedback.set("")
        // If feedback_required is true, the button starts disabled, and if false it starts
        // enabled. selectedOption must already hold a value, or the !! throws.
        viewModel.enableConfirmButton.set(!(viewModel.selectedOption.value!!.feedback_required))
        binding.viewModel = viewModel
        binding.optionModel = viewModel.selectedOption.value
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
        //Hint : For UserExperior Events
        UserExperiorEventHandler.reviewScreenViewed()
        binding.btnPositive.setOnClickListener { viewModel.submitReviewResponse() }
    }

    private fun observeLiveData() {
        viewModel.selectedOption.observe(viewLifecycleOwner) {
            if (it != null) {
                // The rating is converted to a float and truncated, so 4.5 becomes 4 and tiles
                // load, while 5.0 becomes 5 and no tiles load.
                if (viewModel.selectedStarRatingValue.get()!!.toFloat().toInt() < 5) {
                    try {
                        // Only a non-empty category list replaces the tiles. An empty list leaves
                        // whatever tiles were shown before.
                        if (it.next_review_category.isNotEmpty()) {
                            loadTiles(
                                viewModel.selectedOption.value!!.next_review_category
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    private fun loadTiles(feedbackTiles: List<InnerOption.ReviewCategory>) {
        // The contents are replaced in place rather than swapping in a new list, so the click
        // listener keeps iterating the same object the adapter holds.
        feedbackTilesList.clear()
        feedbackTilesList.addAll(feedbackTiles)
        feedbackTilesStateAdapter.setFeedbackTiles(feedbackTilesList)
    }


}

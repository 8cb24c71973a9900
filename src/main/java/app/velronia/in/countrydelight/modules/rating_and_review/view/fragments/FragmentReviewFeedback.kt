/*
 * Shows the feedback step of a review as a list of category tiles, taken from the selected option
 * in the activity-scoped RatingAndReviewViewModel. onCreateView attaches the adapter, clears
 * earlier feedback text and sets the confirm button's starting state. onViewCreated then observes
 * the option to load tiles and wires submit. Tile clicks flip a tile's flag, mirror it into the
 * view model's selected category list and re-send all tiles to the adapter.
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
import app.velronia.`in`.countrydelight.databinding.FragmentReviewFeedbackBinding
import app.velronia.`in`.countrydelight.modules.rating_and_review.models.InnerOption
import app.velronia.`in`.countrydelight.modules.rating_and_review.view.adapters.FeedbackTilesStateAdapter
import app.velronia.`in`.countrydelight.modules.rating_and_review.viewmodels.RatingAndReviewViewModel

class FragmentReviewFeedback : Fragment() {
    private lateinit var binding: FragmentReviewFeedbackBinding
    private val TAG = FragmentReviewFeedback::class.simpleName

    private val viewModel by activityViewModels<RatingAndReviewViewModel>()

    /**
     * Lazy so the adapter is built on first use in onCreateView; an eager initializer would run
     * before tileClickListener below is assigned.
     */
    private val feedbackTilesStateAdapter: FeedbackTilesStateAdapter by lazy {
        FeedbackTilesStateAdapter(tileClickListener)
    }

    /**
     * loadTiles replaces this list's contents rather than the reference, so the click listener
     * searches the tiles currently shown.
     */
    var feedbackTilesList = mutableListOf<InnerOption.ReviewCategory>()

    private val tileClickListener = object : FeedbackTilesStateAdapter.OnFeedbackTileClickListener {
        override fun onTileClick(selectedTile: InnerOption.ReviewCategory) {
            // Matches by id, so every tile with the clicked id toggles: the first click selects it
            // and adds it to the view model list, and a second click removes it.
            feedbackTilesList.forEach {
                if (it.id == selectedTile.id) {
                    it.isSelected = !it.isSelected
                    if (it.isSelected) {
                        viewModel.selectedReviewCategoryList.add(it)
                    } else {
                        viewModel.selectedReviewCategoryList.remove(it)
                    }
                }
            }
            feedbackTilesStateAdapter.setFeedbackTiles(feedbackTilesList)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): FragmentReviewFeedback {
            return FragmentReviewFeedback()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_review_feedback,
                container,
                false
        )
        binding.recyclerViewFeedbackOptions.adapter = feedbackTilesStateAdapter

        // The view model belongs to the activity and outlives this fragment, so text from an
        // earlier visit is cleared.
        viewModel.feedback.set("")
        // enable confirm button if feedback is not required
        viewModel.enableConfirmButton.set(!viewModel.selectedOption.value!!.feedback_required)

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
        binding.btnPositive.setOnClickListener {
            viewModel.submitReviewResponse()
        }
    }

    private fun observeLiveData() {
        // Tied to the view lifecycle; LiveData delivers the current option on start, which loads
        // the first tiles.
        viewModel.selectedOption.observe(viewLifecycleOwner) {
            try {
                // An option with null or empty categories leaves the current tiles in place.
                if (it?.review_category.isNullOrEmpty().not())
                    loadTiles(viewModel.selectedOption.value!!.review_category)
            } catch (e: Exception) {

            }
        }
    }

    private fun loadTiles(feedbackTiles: List<InnerOption.ReviewCategory>) {
        // Replaces in place: loading three categories after five leaves exactly those three.
        feedbackTilesList.clear()
        feedbackTilesList.addAll(feedbackTiles)
        feedbackTilesStateAdapter.setFeedbackTiles(feedbackTilesList)
    }
}

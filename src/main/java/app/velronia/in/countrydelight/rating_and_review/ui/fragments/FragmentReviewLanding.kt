/*
 * Shows a rating bottom sheet built from a ReviewAPIModel passed in the fragment arguments, with
 * one emoji item per review_category entry and one chip per next_review_category entry. onCreate
 * reads the model, and onCreateView builds the emoji list and the chips and wires the submit and
 * conclusion buttons. Emoji taps (onItemClick) and chip changes write the rating and the chosen
 * categories into the activity-scoped view model, and both recompute whether submit is enabled.
 * Submitting stores the feedback text and calls submitReviewResponse. The response observer then
 * swaps in the conclusion layout, whose button either starts the Play in-app review or finishes
 * the host activity.
 */
package app.velronia.`in`.countrydelight.rating_and_review.ui.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentReviewLandingBinding
import app.velronia.`in`.countrydelight.modules.refer_and_earn.utils.KeyboardUtils
import app.velronia.`in`.countrydelight.rating_and_review.data.models.InnerOption
import app.velronia.`in`.countrydelight.rating_and_review.data.models.RatingEmoji
import app.velronia.`in`.countrydelight.rating_and_review.data.models.ReviewAPIModel
import app.velronia.`in`.countrydelight.rating_and_review.ui.adapters.EmojiRatingAdapter
import app.velronia.`in`.countrydelight.rating_and_review.viewmodels.RatingAndReviewViewModel
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import com.google.android.gms.tasks.Task
import com.google.android.material.R.id
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_FragmentReviewLanding as the base class, and the annotation argument names
 * the real superclass it extends.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class FragmentReviewLanding : Hilt_FragmentReviewLanding(), EmojiRatingAdapter.EmojiClickListener {

    /**
     * Scoped to the host activity, so the rating, feedback, selected categories and submit result
     * live there and outlast this fragment's view.
     */
    private val viewModel: RatingAndReviewViewModel by activityViewModels()
    /**
     * Created on first use in onCreateView, and given this fragment as listener so emoji taps
     * reach onItemClick.
     */
    private val emojiRatingAdapter: EmojiRatingAdapter by lazy { EmojiRatingAdapter(this) }
    private var binding: FragmentReviewLandingBinding? = null
    private var ratingModel: ReviewAPIModel? = null
    /**
     * Copy of next_review_category with one chip each; whether it is empty decides if a low rating
     * can be submitted without a chip.
     */
    private val feedbackTilesList: MutableList<InnerOption.ReviewCategory> = mutableListOf()
    /**
     * One item per review_category entry with a 0-based index; after onItemClick at most one item
     * has isSelected set.
     */
    private val emojisList: ArrayList<RatingEmoji> = ArrayList()
    /**
     * 1-based rating, where 0 means no emoji has been tapped yet; tapping index 2 stores 3.
     */
    private var selectedRating: Int = 0
    private var dialog: BottomSheetDialog? = null
    /**
     * Kept so the previous watcher can be removed before a new one is added; otherwise watchers
     * would pile up on editText.
     */
    private var feedbackWatcher: TextWatcher? = null

    companion object {
        val TAG: String = FragmentReviewLanding::class.java.simpleName

        /**
         * Bundle key shared by newInstance when writing and onCreate when reading.
         */
        private const val dataShare = "data_model"

        @JvmStatic
        fun newInstance(model: ReviewAPIModel): FragmentReviewLanding =
            FragmentReviewLanding().apply {
                // The model travels in the arguments bundle, so ReviewAPIModel must be
                // Serializable and is restored when the system recreates the fragment.
                arguments = Bundle().apply {
                    putSerializable(dataShare, model)
                }
            }
    }

    /**
     * Read back through theme in onCreateDialog.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no entry under the key, ratingModel stays null.
        arguments?.let {
            ratingModel = arguments?.getSerializable(dataShare) as ReviewAPIModel?
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet container exists only once the dialog is shown, so sizing is done in the show
        // listener.
        dialog?.setOnShowListener { dialogInterface: DialogInterface ->
            try {
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)

                    //SHOW EXPANDED STATE STARTLING ON OPEN
                    val layoutParams = bottomSheet.layoutParams
                    // Wrap-content height plus STATE_EXPANDED opens the sheet fully instead of at
                    // its peek height.
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                    bottomSheet.layoutParams = layoutParams
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED

                }
            } catch (e: Exception) {
                // Failures are only printed, and the sheet keeps its default behaviour.
                e.printStackTrace()
            }
        }
        return dialog as BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReviewLandingBinding.inflate(inflater, container, false)

        // selectedRating is 0 on a fresh fragment, so submit starts disabled until an emoji is
        // tapped.
        if (selectedRating == 0) {
            binding?.buttonSubmit?.isEnabled = false
        }

        // Both analytics events fire each time the view is created.
        UserExperiorEventHandler.ratingAndReviewScreenViewed()
        MoengageEventHandler.ratingsAndReviewsScreenViewed(requireContext(), "Ratings And Reviews")

        binding?.let { binding ->
            binding.model = ratingModel
            binding.viewModel1 = viewModel
            binding.recyclerViewRatingIcons.adapter = emojiRatingAdapter

            // Each emoji takes its list position as index and the category text as label.
            ratingModel?.option?.review_category?.forEachIndexed { index, _ ->
                val emoji = RatingEmoji(index, false, ratingModel?.option?.review_category!![index].text)
                emojisList.add(emoji)
            }

            emojiRatingAdapter.setList(emojisList)
            // A null list counts as 0, so no chips are added.
            val nextReviewList = ratingModel?.option?.next_review_category?.size ?: 0
            if (nextReviewList > 0)
                feedbackTilesList.addAll(ratingModel?.option?.next_review_category!!)

            setChipData(feedbackTilesList)

            binding.buttonSubmit.setOnClickListener {
                // Trimmed text is stored, so input of only spaces ends up as an empty string too.
                if (TextUtils.isEmpty(binding.editText?.text)) viewModel.feedback.set("") else viewModel.feedback.set(
                    binding.editText?.text.toString().trim()
                )
                viewModel.submitReviewResponse()
            }

            // Fires when a submit response is posted: the form is hidden, the conclusion shown,
            // and pending bindings are run at once so the conclusion data appears immediately.
            viewModel.submitReviewResponseAPIModel.observe(viewLifecycleOwner) {
                UserExperiorEventHandler.ratingScreenDismissed()
                binding.reviewConclusionLyt.visibility = VISIBLE
                binding.feedbackMainLyt.visibility = GONE
                binding.viewModel1 = viewModel
                binding.executePendingBindings()

                // The animation is loaded only when conclusion_animation is non-empty.
                if (viewModel.submitReviewResponseAPIModel.value!!.conclusion_animation.isNotEmpty()) {
                    val lottieImageView = binding.reviewConclusionView.lottieimageView
                    Utils.setLottieAnimationFromUrl(
                        lottieImageView,
                        viewModel.submitReviewResponseAPIModel.value!!.conclusion_animation
                    )
                }
            }

            // The button sits in the conclusion layout, which is shown only after the observer
            // above has seen a response, so value is read with !!.
            binding.reviewConclusionView.btnPositive.setOnClickListener {
                if (viewModel.submitReviewResponseAPIModel.value!!.is_required_playstore_review) {
                    // Notifies the view model, then starts the Play review, whose callbacks finish
                    // the activity.
                    viewModel.getPlayStoreReview()
                    // The review flow runs asynchronously and finishes the activity once it
                    // completes.
                    inAppReview()
                    UserExperiorEventHandler.reviewSubmitted(viewModel.feedback.get().orEmpty())
                } else {
                    // Without a Play review the sheet is dismissed and the host activity ends.
                    dismiss()
                    activity?.finish()
                }
            }
        }



        // Hides the rating row and title while the keyboard is open to make room for the text
        // field, and restores them when it closes.
        KeyboardUtils.addKeyboardToggleListener(activity) { isOpened ->
            if (isOpened) {
                binding?.recyclerViewRatingIcons?.visibility = GONE
                binding?.textViewRatingText?.visibility = GONE
            } else {
                binding?.recyclerViewRatingIcons?.visibility = VISIBLE
                binding?.textViewRatingText?.visibility = VISIBLE
            }
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception from setting up the observer is printed and swallowed.
        try {
            observeLiveData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeLiveData() {
        // The owner is the activity, not the view, so this observation lasts as long as the
        // activity; non-null values are only logged.
        viewModel.reviewAPIResponseModel.observe(requireActivity()) {
            it?.run {
                Log.i(TAG, "observeLiveData: $it")
            }
        }
    }

    /**
     * Clears every flag and sets only the item matching position, giving single selection;
     * position 1 gives rating 2, stored as 2.0f, and every tap, including repeats, is appended to
     * selectedStarHistory.
     */
    override fun onItemClick(position: Int) {
        emojisList.forEach {
            it.isSelected = false
            if (it.index == position) {
                it.isSelected = true
                selectedRating = it.index + 1
                viewModel.selectedStarRatingValue.set(selectedRating.toFloat())
                viewModel.selectedStarHistory.add(selectedRating)
            }
        }
        // The whole list is handed back so the adapter redraws the changed selection.
        emojiRatingAdapter.setList(emojisList)
        binding?.chipGroup?.visibility = VISIBLE
        binding?.buttonSubmit?.visibility = VISIBLE

        // Ratings above max_disappoint_score take the positive path: with max 3, rating 4 lands
        // here and rating 3 goes to the else branch.
        if (selectedRating > ratingModel?.option!!.max_disappoint_score) {
            // The title view is made visible only for a non-empty title, but its text is set
            // either way.
            if (ratingModel?.option!!.option_title != null && !ratingModel?.option!!.option_title.isNullOrEmpty()) {
                binding?.textViewRatingText?.visibility = VISIBLE
            }

            binding?.textViewRatingText?.text = ratingModel!!.option!!.option_title
            checkChipGroupSelectionAndSetUI()
        } else {
            // At or below the threshold, submit needs a checked chip when chips exist; with no
            // chips it is enabled directly.
            if (feedbackTilesList.size > 0) {
                if (ratingModel?.option!!.next_option_title != null && !ratingModel?.option!!.next_option_title.isNullOrEmpty()) {
                    binding?.textViewRatingText?.visibility = VISIBLE
                }
                binding?.textViewRatingText?.text = ratingModel!!.option!!.next_option_title
                // Already checked chips apply the feedback-required rule; none checked keeps
                // submit disabled.
                if (binding?.chipGroup?.checkedChipIds?.size!! > 0) checkChipGroupSelectionAndSetUI() else manageSubmitButtonState(
                    false
                )
            } else {
                manageSubmitButtonState(true)
            }
        }
    }

    /**
     * Chips are added once per onCreateView, and each one carries its category in the tag.
     */
    private fun setChipData(feedbackTilesList: List<InnerOption.ReviewCategory>) {
        for (category in feedbackTilesList) {
            val chip = Chip(context)
            chip.text = category.text
            chip.tag = category
            chip.isClickable = true
            chip.isCheckable = true
            chip.isFocusable = true
            chip.isCheckedIconVisible = false

            chip.setChipDrawable(
                ChipDrawable.createFromAttributes(requireContext(), null, 0, R.style.CustomChipChoice))

            // Keeps selectedReviewCategoryList in step with the checked chips, recolours the chip,
            // then recomputes the submit state.
            chip.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
                if (isChecked) {
                    chip.chipBackgroundColor =
                        requireContext().resources.getColorStateList(R.color.light_teal)
                    viewModel.selectedReviewCategoryList.add(category)
                } else {
                    chip.chipBackgroundColor =
                        requireContext().resources.getColorStateList(R.color.pale_aqua)
                    viewModel.selectedReviewCategoryList.remove(category)
                }

                // If any selected category has feedbackRequired, the trimmed text must exceed five
                // characters: "good!" (5) keeps submit disabled and "great!!" (7) enables it.
                if (binding?.chipGroup?.checkedChipIds?.size!! > 0) {
                    var required = false
                    for (category1 in viewModel.selectedReviewCategoryList) {
                        if (category1.feedbackRequired) required = true
                    }
                    if (required) {
                        binding?.tvReviewTxt?.visibility = VISIBLE
                        if (binding?.editText?.text.toString().trim().length > 5) {
                            manageSubmitButtonState(true)
                        } else {
                            manageSubmitButtonState(false)
                        }
                        // Each time a chip change lands here with a required category, the
                        // previous text listener is replaced.
                        feedbackWatcher?.let { binding?.editText?.removeTextChangedListener(it) }
                        feedbackWatcher = binding?.editText?.doAfterTextChanged {
                            // Feedback text must be longer than five characters
                            if (it.toString().trim().length > 5) {
                                manageSubmitButtonState(true)
                            } else {
                                manageSubmitButtonState(false)
                            }
                        }
                    } else {
                        // No selected category needs feedback, so the text is cleared, the prompt
                        // hidden and submit enabled.
                        feedbackWatcher?.let { binding?.editText?.removeTextChangedListener(it) }
                        feedbackWatcher = null
                        binding?.editText?.setText("")
                        binding?.tvReviewTxt?.visibility = GONE
                        manageSubmitButtonState(true)
                    }
                } else {
                    // With no chip checked the feedback is reset and only the emoji rating decides
                    // the submit state.
                    feedbackWatcher?.let { binding?.editText?.removeTextChangedListener(it) }
                    feedbackWatcher = null
                    binding?.editText?.setText("")
                    binding?.tvReviewTxt?.visibility = GONE
                    var selectedPosition = 0
                    for (it in emojisList) {
                        if (it.isSelected) {
                            selectedPosition = it.index + 1
                        }
                    }
                    // Here the comparison is "greater than max_disappoint_score", and no selected
                    // emoji counts as 0.
                    if (selectedPosition > ratingModel?.option!!.max_disappoint_score) manageSubmitButtonState(
                        true
                    ) else manageSubmitButtonState(false)
                }
            }
            binding?.chipGroup?.addView(chip)
        }
    }

    /**
     * Applies the same rule as the chip listener without touching the watcher; onItemClick uses it
     * for ratings above the threshold and for low ratings that already have chips checked.
     */
    private fun checkChipGroupSelectionAndSetUI() {
        var required = false
        for (category in viewModel.selectedReviewCategoryList) {
            if (category.feedbackRequired) required = true
        }
        if (required) {
            // Same rule: more than five trimmed characters.
            if (binding?.editText?.text?.toString()?.trim()?.length!! > 5) {
                manageSubmitButtonState(true)
            } else {
                manageSubmitButtonState(false)
            }
        } else {
            manageSubmitButtonState(true)
        }
    }

    /**
     * Changes enabled state, clickability and background together, green when enabled and grey
     * when disabled.
     */
    fun manageSubmitButtonState(enable: Boolean) {
        if (enable) {
            binding?.buttonSubmit!!.isEnabled = true
            binding?.buttonSubmit!!.isClickable = true
            binding?.buttonSubmit!!.setBackgroundResource(R.drawable.bg_rectangle_green_auto_renew)

        } else {
            binding?.buttonSubmit!!.isEnabled = false
            binding?.buttonSubmit!!.isClickable = false
            binding?.buttonSubmit!!.setBackgroundResource(R.drawable.shape_rectangle_corners_eight_solid_fog_grey)
        }
    }

    /**
     * Requests a ReviewInfo from Play, launches the review flow, and finishes the activity when
     * the flow completes or when the request fails; with no context the manager is null and
     * nothing runs.
     */
    private fun inAppReview() {
        val manager: ReviewManager? = context?.let { ReviewManagerFactory.create(it) }
        val request = manager?.requestReviewFlow()
        request?.addOnCompleteListener { task: Task<ReviewInfo?> ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                val flow = activity?.let { manager?.launchReviewFlow(it, reviewInfo!!) }
                flow?.addOnCompleteListener {
                    // The flow has finished; continue regardless of the result.
                    Log.i("tagr", "in app review called")
                    requireActivity().finish()
                }
            } else {
                activity?.finish()
            }
        }
    }

    /**
     * Tearing down the view finishes the host activity, so closing the sheet by any route ends the
     * screen.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.finish()
    }
}

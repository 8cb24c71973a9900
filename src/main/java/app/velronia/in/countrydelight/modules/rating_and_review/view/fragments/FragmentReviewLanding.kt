/*
 * Shows a bottom sheet that collects a rating and optional feedback. The user taps one emoji tile,
 * built from review_category, which stores a 1-based rating in the activity-scoped view model. The
 * user may then check chips, built from next_review_category, which are mirrored in
 * selectedReviewCategoryList. The submit button's state is recomputed from the rating against
 * max_disappoint_score, the checked chips' feedbackRequired flags and whether the trimmed text is
 * longer than five characters. When submitReviewResponseAPIModel emits, the form is swapped for a
 * conclusion view. Its positive button either starts the Play in-app review flow or closes the
 * sheet and its activity.
 */
package app.velronia.`in`.countrydelight.modules.rating_and_review.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.MoengageEventHandler
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.databinding.FragmentReviewLandingBinding
import app.velronia.`in`.countrydelight.modules.rating_and_review.models.InnerOption
import app.velronia.`in`.countrydelight.modules.rating_and_review.models.RatingEmoji
import app.velronia.`in`.countrydelight.modules.rating_and_review.models.ReviewAPIModel
import app.velronia.`in`.countrydelight.modules.rating_and_review.view.adapters.EmojiRatingAdapter
import app.velronia.`in`.countrydelight.modules.rating_and_review.viewmodels.RatingAndReviewViewModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.utils.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Receives emoji taps through EmojiClickListener.onItemClick, so the adapter built below reports
 * back to this fragment.
 */
class FragmentReviewLanding : BottomSheetDialogFragment(),EmojiRatingAdapter.EmojiClickListener {


    /**
     * Scoped to the host activity, so the rating, category selection and feedback set here are
     * held by the same model instance the activity and its other fragments get.
     */
    private val viewModel: RatingAndReviewViewModel by activityViewModels()
    private val emojiRatingAdapter by lazy { EmojiRatingAdapter(this) }
    /**
     * Nullable so that UI updates can be skipped through ?. when no view exists;
     * manageSubmitButtonState uses !! instead and so must only run while the view is alive.
     */
    private var binding:FragmentReviewLandingBinding?=null
    private var ratingModel: ReviewAPIModel? = null
    /**
     * Filled once in onCreateView from next_review_category; its size decides in onItemClick
     * whether a low rating needs a checked chip before submitting.
     */
    private val feedbackTilesList = arrayListOf<InnerOption.ReviewCategory>()
    /**
     * One entry per review_category position, where the entry's index is that position and the
     * rating it stands for is index + 1.
     */
    private val emojisList = arrayListOf<RatingEmoji>()
    /**
     * Zero means no emoji has been picked yet, which is what keeps submit disabled when the view
     * is first built.
     */
    private var selectedRating: Int = 0
    private var dialog: BottomSheetDialog? = null
    /**
     * Kept so the previous watcher can be removed before a new one is attached; otherwise every
     * chip toggle would stack another listener on the text field.
     */
    private var feedbackTextWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the model that newInstance stored under dataShare; ratingModel stays null when
            // no arguments were given.
            ratingModel = it.getSerializable(dataShare) as ReviewAPIModel?
        }
    }
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), theme)
        // On show, the sheet container is given WRAP_CONTENT height and forced to STATE_EXPANDED
        // so the whole form is visible without dragging; any exception here is only printed.
        dialog?.setOnShowListener {
            try {
                val bottomSheetDialog = it as BottomSheetDialog
                bottomSheetDialog.findViewById<View?>(R.id.design_bottom_sheet)?.let {

                    BottomSheetBehavior.from(it).run {
                        it.layoutParams.run {
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                            // Assigning layoutParams back to the view, rather than only changing
                            // the field, makes the view request a new layout with the changed
                            // height.
                            it.layoutParams = this
                        }
                        this.state = BottomSheetBehavior.STATE_EXPANDED


                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return dialog as BottomSheetDialog
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding=FragmentReviewLandingBinding.inflate(inflater,container,false)
        binding?.let {
            if (selectedRating==0){
                binding?.buttonSubmit?.isEnabled = false
            }
            UserExperiorEventHandler.ratingAndReviewScreenViewed()
            MoengageEventHandler.ratingsAndReviewsScreenViewed(requireContext(),"Ratings And Reviews")
            binding?.model = ratingModel
            binding?.viewModel1 = viewModel
            binding?.recyclerViewRatingIcons?.adapter = emojiRatingAdapter
            // The emoji label comes from each category's text; no item starts selected.
            ratingModel?.option?.review_category?.forEachIndexed { index,_ ->
                emojisList.add(RatingEmoji(index,false,ratingModel?.option?.review_category!![index].text))
            }
            emojiRatingAdapter.setList(emojisList)
            // A null list counts as size 0, so no chips are added in that case.
            if((ratingModel?.option?.next_review_category?.size ?:0) >0){
                ratingModel?.option?.next_review_category?.let { feedbackTilesList.addAll(it) }
            }

            setChipData(feedbackTilesList)

            binding?.buttonSubmit?.setOnClickListener {
                // An empty field is stored as an empty string; otherwise the trimmed text is
                // stored before submitting.
                if (TextUtils.isEmpty(binding?.editText?.text)){
                    viewModel.feedback.set("")
                }else{
                    viewModel.feedback.set(binding?.editText?.text.toString().trim())
                }

                viewModel.submitReviewResponse()

            }

            // Tied to the view lifecycle; each emission hides the form, shows the conclusion
            // layout, and loads the animation URL only when conclusion_animation is non-empty.
            viewModel.submitReviewResponseAPIModel.observe(viewLifecycleOwner) {
                UserExperiorEventHandler.ratingScreenDismissed()
                binding?.reviewConclusionLyt?.visibility = View.VISIBLE
                binding?.feedbackMainLyt?.visibility = View.GONE
                binding?.viewModel1 = viewModel
                binding?.executePendingBindings()
                if (viewModel.submitReviewResponseAPIModel.value!!.conclusion_animation.isNotEmpty())
                    binding?.reviewConclusionView?.lottieimageView?.setAnimationFromUrl(viewModel.submitReviewResponseAPIModel.value!!.conclusion_animation)
            }

            binding?.reviewConclusionView?.btnPositive?.setOnClickListener {
                // When the response asks for a Play Store review, the in-app review flow is
                // started and the activity is finished once that flow completes.
                if (viewModel.submitReviewResponseAPIModel.value!!.is_required_playstore_review()) {
                    // Asks the view model for the Play Store review step, then starts the in-app
                    // flow, which finishes the activity itself; a null feedback value is reported
                    // as an empty string.
                    viewModel.getPlayStoreReview()
                    inAppReview()
                    UserExperiorEventHandler.reviewSubmitted(viewModel.feedback.get().orEmpty())
                }else
                {
                    this@FragmentReviewLanding.dismiss()
                    activity?.finish()
                }
            }

        }
        // While the keyboard is up, the emoji row and rating text are hidden to leave room for the
        // feedback field; they return when it closes.
        KeyboardUtils.addKeyboardToggleListener(activity) { isShown ->
            if (isShown) {
                binding?.recyclerViewRatingIcons?.visibility = View.GONE
                binding?.textViewRatingText?.visibility = View.GONE
            } else {
                binding?.recyclerViewRatingIcons?.visibility = View.VISIBLE
                binding?.textViewRatingText?.visibility = View.VISIBLE
            }
        }

        return binding?.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            observeLiveData()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    private fun observeLiveData() {
        // Uses the activity as lifecycle owner, so this logging observer stays registered beyond
        // this view and only logs non-null values.
        viewModel.reviewAPIResponseModel.observe(requireActivity()) {
            it?.let {
                Log.i(TAG, "observeLiveData: $it")
            }
        }
    }
    override fun onItemClick(index: Int) {
        // Example: tapping index 2 clears every flag, marks item 2, sets selectedRating to 3,
        // stores 3.0 in selectedStarRatingValue and appends 3 to selectedStarHistory; repeated
        // taps keep appending.
        emojisList.forEach { it.isSelected = false }
        emojisList.forEach {
            if (it.index == index) {
                it.isSelected = true
                selectedRating = it.index + 1
                viewModel.selectedStarRatingValue.set(selectedRating.toFloat())
                viewModel.selectedStarHistory.add(selectedRating)
            }
        }
        emojiRatingAdapter.setList(emojisList)
        binding?.chipGroup?.visibility = View.VISIBLE
        binding?.buttonSubmit?.visibility = View.VISIBLE
        // With max_disappoint_score 2, a rating of 3 takes this branch, where chips are optional
        // unless a checked one requires feedback. A rating of 2 goes to the else branch; requires
        // ratingModel and its option to be non-null.
        if (selectedRating > ratingModel?.option!!.max_disappoint_score) {
            if (!ratingModel?.option!!.option_title.isNullOrEmpty()) {
                binding?.textViewRatingText?.visibility = View.VISIBLE
            }
            binding?.textViewRatingText?.setText(ratingModel?.option!!.option_title)

            checkChipGroupSelectionAndSetUI()

        } else {
            // For a low rating with chips available, at least one checked chip is needed; with no
            // chips at all, the rating alone enables submit.
            if (feedbackTilesList.size > 0) {
                if (!ratingModel?.option!!.next_option_title.isNullOrEmpty()) {
                    binding?.textViewRatingText?.visibility = View.VISIBLE
                }
                binding?.textViewRatingText?.setText(ratingModel?.option!!.next_option_title)
                // Counts checked chips from the ChipGroup itself rather than from the view model
                // list.
                if (binding?.chipGroup?.checkedChipIds?.size!! > 0) {
                    checkChipGroupSelectionAndSetUI()
                }else {
                    manageSubmitButtonState(false)
                }
            } else {
                manageSubmitButtonState(true)
            }
        }
    }
    private fun setChipData(categoryList: List<InnerOption.ReviewCategory>) {
        // Each category becomes a checkable chip tagged with that category; its check listener
        // keeps selectedReviewCategoryList in step and recomputes the submit state.
        categoryList.forEach {

            val chip = Chip(context)
            chip.text = it.text
            chip.tag = it
            chip.isClickable = true
            chip.isCheckable = true
            chip.isFocusable = true
            // The check icon is hidden, so selection is shown only by the background colour set in
            // the listener below.
            chip.isCheckedIconVisible = false
            val chipDrawable =  ChipDrawable.createFromAttributes(requireContext(), null, 0,
                R.style.CustomChipChoice);
            chip.setChipDrawable(chipDrawable)

            chip.setOnCheckedChangeListener { buttonView,
                                              isChecked ->
                if (isChecked) {

                    chip.setChipBackgroundColor(requireContext().resources.getColorStateList(R.color.color_order_type_tag_fnv))
                    viewModel.selectedReviewCategoryList.add(it)
                } else {
                    chip.setChipBackgroundColor(requireContext().resources.getColorStateList(R.color.editautorenew_bg))

                    // Unchecking removes the first matching category, so the list mirrors the
                    // checked chips.
                    viewModel.selectedReviewCategoryList.remove(it)
                }

                // With any chip checked, a selected category that requires feedback makes the
                // trimmed text longer than five characters a condition. For example, "  good  "
                // trims to 4 and disables submit, while "great!" is 6 and enables it.
                if (this.binding?.chipGroup?.checkedChipIds?.size!! > 0) {
                    var isNeedeFeedback = false
                    viewModel.selectedReviewCategoryList.forEach {
                        if (it.feedbackRequired){
                            isNeedeFeedback = true
                        }
                    }
                    if (isNeedeFeedback){
                        binding?.tvReviewTxt?.visibility = View.VISIBLE
                        if (binding?.editText?.text.toString().trim().length >5) manageSubmitButtonState(true) else manageSubmitButtonState(false)
                        // Re-evaluates the submit button while the feedback text is edited
                        feedbackTextWatcher?.let { binding?.editText?.removeTextChangedListener(it) }
                        feedbackTextWatcher = object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                            override fun afterTextChanged(s: Editable?) {
                                if (s.toString().trim().length >5) manageSubmitButtonState(true) else manageSubmitButtonState(false)
                            }
                        }
                        binding?.editText?.addTextChangedListener(feedbackTextWatcher)
                    }
                    else{
                        // No selected category needs feedback, so any typed text is discarded and
                        // submit is enabled.
                        binding?.editText?.setText("")
                        binding?.tvReviewTxt?.visibility = View.GONE
                        manageSubmitButtonState(true)
                    }
                } else {
                    binding?.editText?.setText("")
                    binding?.tvReviewTxt?.visibility = View.GONE
                    // No chip is checked any more, so the rating is re-derived from the selected
                    // emoji. With max_disappoint_score 2, a rating of 3 keeps submit enabled,
                    // while a rating of 2 (or no selection, giving 0) disables it.
                    var rating = 0
                    emojisList.forEach {
                        if (it.isSelected) {
                            rating = it.index + 1
                        }
                    }
                    if (rating > ratingModel?.option!!.max_disappoint_score) {
                        manageSubmitButtonState(true)
                    } else {
                        manageSubmitButtonState(false)
                    }
                }
            }
            binding?.chipGroup?.addView(chip)
        }
    }

    /**
     * Applies the same feedback-length rule as the chip listener, without changing the text
     * field's visibility or its watcher.
     */
    private fun checkChipGroupSelectionAndSetUI() {

        var isNeedeFeedback = false
        viewModel.selectedReviewCategoryList.forEach {
            if (it.feedbackRequired){
                isNeedeFeedback = true
            }
        }

        if (isNeedeFeedback){
            if (binding?.editText?.text?.toString()?.trim()?.length!! >5) manageSubmitButtonState(true) else manageSubmitButtonState(false)
        }
        else{
            manageSubmitButtonState(true)
        }
    }


    /**
     * Besides the enabled flag, clickability and background drawable are switched together so the
     * button's look always matches its state.
     */
    fun manageSubmitButtonState(isEnable:Boolean){
        if (isEnable){

            binding!!.buttonSubmit.isEnabled = true
            binding!!.buttonSubmit.isClickable = true
            binding!!.buttonSubmit.setBackgroundResource(R.drawable.bg_rectangle_green_auto_renew)
        }else{
            binding!!.buttonSubmit.isEnabled = false
            binding!!.buttonSubmit.isClickable = false
            binding!!.buttonSubmit.setBackgroundResource(R.drawable.bg_clicked_faq)
        }
    }

    private fun inAppReview(){
        // If context is null no manager is created, and if activity is null no flow is launched;
        // in both cases nothing here finishes the activity.
        var reviewManager = context?.let { ReviewManagerFactory.create(it) }
        var request = reviewManager?.requestReviewFlow()

        request?.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = request.result
                val flow = activity?.let { reviewManager?.launchReviewFlow(it, reviewInfo) }
                flow?.addOnCompleteListener { _ ->
                    Log.i("tagr","in app review called")
                    // The flow has finished; whatever the result, the activity is closed.
                    requireActivity().finish()
                }
            } else {
                // When the ReviewInfo request fails, the activity is closed without showing the
                // review flow.
                activity?.finish()
            }
        }
    }
    /**
     * Destroying the view also finishes the host activity, so closing the sheet in any way ends
     * the screen.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.finish()
    }

    companion object {
        val TAG: String = FragmentReviewLanding::class.java.simpleName
        /**
         * Key shared by newInstance and onCreate for the serialized ReviewAPIModel.
         */
        private const val dataShare="data_model"
        @JvmStatic
        fun newInstance(model: ReviewAPIModel) =
            FragmentReviewLanding().apply {
                // The model travels as a Serializable in the fragment arguments, so it is
                // available again when onCreate reads it.
                arguments = Bundle().apply {
                    putSerializable(dataShare,model)
                }
            }
    }
}

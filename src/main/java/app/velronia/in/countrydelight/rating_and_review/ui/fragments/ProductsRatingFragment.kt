/*
 * Shows a product rating form backed by an activity-scoped RatingAndReviewViewModel, which the
 * fragment seeds from its arguments and then drives through LiveData observers. newInstance packs
 * the request map and toolbar flag into the arguments. onCreate copies them into the view model,
 * sets the initial button state and registers a back-press handler. onCreateView binds the layout,
 * resets per-view state and requests the form. Back presses, the view model's back event and
 * dismissal of the success sheet all report through FragmentProductRatingCallback; with no
 * listener set, only the fragment's own back-stack pops happen.
 */
package app.velronia.`in`.countrydelight.rating_and_review.ui.fragments

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentProductsRatingBinding
import app.velronia.`in`.countrydelight.rating_and_review.data.models.RateProductModel
import app.velronia.`in`.countrydelight.rating_and_review.viewmodels.RatingAndReviewViewModel
import app.velronia.`in`.countrydelight.AppSettings
import com.moengage.core.internal.utils.CoreUtils
import java.io.Serializable
import java.util.HashMap

/**
 * Argument keys written by newInstance and read in onCreate; both sides must use the same
 * constant.
 */
private const val ARG_PARAM1 = "requestMap"
private const val ARG_PARAM2 = "showToolbar"

class ProductsRatingFragment : Fragment() {
    private lateinit var binding: FragmentProductsRatingBinding

    /**
     * Stays null until setListener is called; every call on it is null-safe, so events are dropped
     * until then.
     */
    internal var mListener: FragmentProductRatingCallback? = null

    /**
     * Scoped to the activity, so values left from an earlier visit to this screen survive;
     * onCreate and onCreateView overwrite the ones this screen relies on.
     */
    private val viewModel: RatingAndReviewViewModel by activityViewModels()

    private lateinit var backPressedCallback: OnBackPressedCallback

    companion object {
        @JvmStatic
        fun newInstance(requestMap: HashMap<String, Any> = hashMapOf(), showToolbar : Boolean = false) =
            ProductsRatingFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, requestMap)
                    putBoolean(ARG_PARAM2, showToolbar)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The typed getSerializable overload only exists from API 33 on
            val serializable: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_PARAM1, HashMap::class.java)
            } else {
                it.getSerializable(ARG_PARAM1) as? HashMap<*, *>
            }
            @Suppress("UNCHECKED_CAST")
            viewModel.formRequestMap = serializable as HashMap<String, Any>? ?:hashMapOf()
            viewModel.toolbarVisibility.value = it.getBoolean(ARG_PARAM2,false)
        }
        viewModel.submitEnable.set(false)
        viewModel.backButtonVisibility.set(View.GONE)
        viewModel.backButtonIcon.set(R.drawable.ic_close_screen)
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Passes true only when the loaded model has show_back_button set to false; a null
                // model, or a null or true flag, passes false.
                mListener?.onBackClicked(viewModel.rateProductModel?.show_back_button == false)
            }
        }

        activity?.onBackPressedDispatcher?.addCallback(this,backPressedCallback)
        val appSettings = AppSettings()
        appSettings.setProductFeedbackViewedOneTime(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_products_rating,container,false)
        binding.lifecycleOwner = this
        binding.vm = viewModel
        viewModel.alreadySubmitted.set(true)
        // LiveData replays its last value to a new observer, so a leftover true from a previous
        // visit would pop the back stack and fire onBackClicked as soon as observers() runs.
        viewModel.onClickBack.value = null
        // A fresh model is set before the form is fetched, so nothing from a previous form carries
        // over.
        viewModel.rateProductModel = RateProductModel()

        viewModel.getFeedBackForm()
        observers()
        // Removed with each view in onDestroyView, so a view made again (back from the back stack)
        // takes back presses again.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

        return binding.root
    }

    private fun observers() {
        viewModel.onClickBack.observe(viewLifecycleOwner) {
            if (it == true) {
                childFragmentManager.popBackStack()
                mListener?.onBackClicked(false)
            }
        }
        viewModel.showMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                CoreUtils.showToast(requireContext(), it)
                // Resetting to an empty string makes this observer fire again, but the empty check
                // skips it, and a new view will not replay the old toast.
                viewModel.showMessage.value = ""
            }
        }
        viewModel.showProgressBar.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if(it) View.VISIBLE else View.GONE
        }
        viewModel.removeEdittextFocus.observe(viewLifecycleOwner) {
            if (it) {
                // Only an EditText loses focus; any other focused view is left alone.
                if (requireActivity().currentFocus is EditText) {
                    val view = requireActivity().currentFocus as EditText
                    val outRect = Rect()
                    view.getGlobalVisibleRect(outRect)
                    view.clearFocus()
                }
            }
        }
        viewModel.productFeedbackSuccessData?.observe(viewLifecycleOwner) {
            if (it!=null) {
                // The bottom sheet reads its text and animation source under these keys; the
                // animation source comes from the description field, and missing values become
                // empty strings.
                val map = hashMapOf<String,Any>().apply {
                    put("title",it.title?:"")
                    put("btn_text",it.button_txt?:"")
                    put("anim_url",it.description?:"")
                }
                val frag = ProductFeedbackSuccessBottomSheet.newInstance(map).apply {
                    setListener(object :ProductFeedbackSuccessBottomSheet.FragmentSuccessCallback{
                        override fun onSuccessDismiss() {
                            // When the toolbar is shown, the activity back stack is left as it is;
                            // otherwise its top entry is popped.
                            if (viewModel.toolbarVisibility.value!=true) {
                                requireActivity().supportFragmentManager.popBackStack()
                            }
                            // Clearing the value stops a later view from showing the sheet again;
                            // postValue applies it on the main thread afterwards.
                            viewModel.productFeedbackSuccessData?.postValue(null)
                            mListener?.onBackClicked(true)
                        }
                    })
                }
                frag.show(childFragmentManager,"success")
            }
        }
    }

    fun setListener(listener: FragmentProductRatingCallback) {
        mListener = listener
    }

    interface FragmentProductRatingCallback {
        /**
         * Receives true after the success sheet is dismissed, false after the view model's back
         * event, and the show_back_button check on a back press.
         */
        fun onBackClicked(closeApp:Boolean)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the callback from the dispatcher along with the view, so back presses no longer
        // reach it.
        backPressedCallback.remove()
    }
}

/*
 * Shows the diet plan landing screen from the questionnaire response held by the activity-scoped
 * view model, with actions to close, open the terms in a web view sheet, or move on to the camera
 * permission step. onCreateView inflates the binding first, then wires the listeners and the
 * observer, which all rely on it. The observer binds the response data into the layout and loads a
 * remote Lottie animation, falling back to a bundled one when loading fails.
 */
package app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentAiDietPlanLandingBinding
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.activities.AiDietPlanActivity
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.modules.webviews.view.CommonWebviewFragment

class AiDietPlanLandingFragment : BaseFragment() {

	private lateinit var binding: FragmentAiDietPlanLandingBinding
	/**
	 * Shared with the host activity through activityViewModels, so the questionnaire response is
	 * loaded outside this fragment and only read here.
	 */
	private val viewModel : AiDietPlanViewModel by activityViewModels()
	/**
	 * Kept so that a repeated tap dismisses the earlier sheet before a new one is shown.
	 */
	private var webViewBottomSheetFragment: CommonWebviewFragment? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentAiDietPlanLandingBinding.inflate(inflater, container, false)
		initUI()
		setListener()
		setObserver()
		return binding.root
	}

	override fun initUI() {}

	override fun setListener() {
		binding.ivCancel.setOnClickListener { activity?.onBackPressed() }
		binding.tvFaq.setOnClickListener {
			val data = HashMap<String, Any>()
			data["Click"] = true
			CDEventHandler.commonEvent(requireActivity(), "DietPlanTnC", data)
			// The terms sheet opens only after the response and its data have arrived; before
			// that, a tap only logs the event.
			if (viewModel.aiDietPlanQuestionnairesResponseModel.value != null && viewModel.aiDietPlanQuestionnairesResponseModel.value!!.data != null) {
				val isShownBefore = viewModel.aiDietPlanQuestionnairesResponseModel.value!!.data!!.termsAndConditionUrl
				// A null terms URL leaves the tap with no visible effect.
				if (isShownBefore != null) {
					webViewBottomSheetFragment?.dismiss()
					webViewBottomSheetFragment = CommonWebviewFragment.newInstance(isShownBefore)
					webViewBottomSheetFragment?.show(
						childFragmentManager,
						CommonWebviewFragment::class.java.simpleName
					)
				}
			}
		}
		binding.tvProceedButton.setOnClickListener {
			// Casts the host to AiDietPlanActivity; a granted permission goes to the activity's
			// check-and-request method, otherwise the permission bottom sheet is shown.
			if ((activity as AiDietPlanActivity).isCameraPermissionGranted()) {
				(activity as AiDietPlanActivity).checkAndRequestCameraPermission()
			} else {
				val cameraFrag = CameraPermissionBottomSheetFragment()
				cameraFrag.show(childFragmentManager, CameraPermissionBottomSheetFragment::class.java.simpleName)
			}
		}
	}

	private fun setObserver() {
		// Tied to viewLifecycleOwner so updates stop once this fragment's view is destroyed.
		viewModel.aiDietPlanQuestionnairesResponseModel.observe(viewLifecycleOwner) {
			it?.let {
				binding.model = it.data
				Utils.setLottieAnimationFromUrl(
					moLottieAnimationView = binding.lavScan,
					mStrUrl = it.data?.lottie,
					errorListener = {
						// Fall back to the bundled animation when the remote one fails to load
						binding.lavScan.setAnimation(R.raw.face_scanner)
					}
				)
				// Playback starts right after the load request, whichever animation ends up set.
				binding.lavScan.playAnimation()
			}
		}
	}
}

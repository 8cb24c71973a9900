package app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.common.views.CDBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.databinding.FragmentCameraPermissionBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.activities.AiDietPlanActivity
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel

/**
 * Explains why the diet plan needs the camera before the system asks for it. Allow closes the
 * sheet and asks the host AiDietPlanActivity for the permission (the camera opens once granted);
 * Skip and the cross only close the sheet.
 */
class CameraPermissionBottomSheetFragment : CDBottomSheetDialogFragment() {

    private lateinit var binding: FragmentCameraPermissionBottomSheetBinding
    private val viewModel: AiDietPlanViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCameraPermissionBottomSheetBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel.aiDietPlanQuestionnairesResponseModel.value?.data
        binding.tvAllow.setOnClickListener {
            dismiss()
            (activity as? AiDietPlanActivity)?.checkAndRequestCameraPermission()
        }
        binding.tvSkip.setOnClickListener { dismiss() }
        binding.imgCancel.setOnClickListener { dismiss() }
        return binding.root
    }
}

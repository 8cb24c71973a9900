/*
 * Shows a bottom sheet bound to the questionnaire data held in the activity-scoped
 * AiDietPlanViewModel, with a close icon and a link to this app's page in the system settings. The
 * result launcher is created as a field, so it is registered before the fragment starts. When the
 * user comes back from settings, the host activity's camera-permission flag decides what happens
 * next. If the permission is granted, the landing screen is rebuilt with a reset recommendation;
 * otherwise the sheet just closes. On show, the dialog forces its sheet to be fully expanded.
 */
package app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.fragments

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.databinding.FragmentSettingsBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.activities.AiDietPlanActivity
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SettingsBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: FragmentSettingsBottomSheetBinding
    private val viewModel by activityViewModels<AiDietPlanViewModel>()

    // Returning from the app settings screen: restart the flow if camera access was granted
    private val settingsResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The unchecked cast requires the host to be AiDietPlanActivity; any other host throws
        // ClassCastException here.
        if ((activity as AiDietPlanActivity).isCameraPermissionGranted) {
            // Pops the entry tagged with the landing fragment's simple class name and everything
            // above it, so the fresh landing fragment does not sit on top of a stale copy.
            activity?.supportFragmentManager?.popBackStack(
                AiDietPlanLandingFragment::class.java.simpleName,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            // The flag is set before the questionnaire fetch is started on the same shared view
            // model.
            viewModel.resetRecommendation = "true"
            viewModel.getAiRecommendationQuestionnaires()
            (activity as AiDietPlanActivity).replaceMyFragment(AiDietPlanLandingFragment())
        } else {
            // The permission is still missing, so the sheet closes and the current screen stays as
            // it was.
            dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme applies the style returned by getTheme() to this dialog.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener {
            try {
                val bottomSheetDialog = it as BottomSheetDialog
                // The sheet container is found by the Material library's id; if it is not found,
                // the dialog keeps its default state.
                val sheet =
                    bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                sheet?.let {
                    val behavior = BottomSheetBehavior.from(sheet!!)
                    // Expanding opens the sheet at full height instead of its collapsed peek
                    // height.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initUI and setListener both use binding, so they must run after inflation.
        binding = FragmentSettingsBottomSheetBinding.inflate(inflater, container, false)
        initUI()
        setListener()
        return binding.root
    }

    override fun initUI() {
        // Binds only when a response with non-null data is already loaded; otherwise the layout
        // model stays unset.
        viewModel.aiDietPlanQuestionnairesResponseModel.value?.let {
            if (it.data != null) {
                binding.model = it.data
            }
        }
    }

    override fun setListener() {
        binding.imgCancel.setOnClickListener {
            dismiss()
        }
        binding.tvSetting.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The package URI built from the host's package name makes the settings screen open
            // this app's details page.
            val uri = Uri.fromParts("package", activity?.packageName, null)
            intent.data = uri
            // Launching through settingsResultLauncher, rather than starting the activity
            // directly, is what triggers the callback above on return.
            settingsResultLauncher.launch(intent)
        }
    }
}

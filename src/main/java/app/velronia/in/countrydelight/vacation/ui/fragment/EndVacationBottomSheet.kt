package app.velronia.`in`.countrydelight.vacation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.HomeResponseDataModel.VacationBottomDrawerData
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.vacation.viewmodel.VacationViewModel

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EndVacationBottomSheet : BottomSheetDialogFragment() {
    private val vacationViewModel: VacationViewModel by activityViewModels()

    /**
     * The listener lives only in this field, not in arguments. After the fragment is recreated it
     * is null and onEndVacation is not called.
     */
    private var endVacationListener: EndVacationListener? = null
    private var endVacationBottomDrawerData: VacationBottomDrawerData? = null

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    interface EndVacationListener {
        fun onEndVacation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // This key must match the one written in newInstance.
            endVacationBottomDrawerData = it.getParcelable("endVacationBottomDrawerData")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val eventData = HashMap<String, Any>()
        CDEventHandler.commonEvent(
            requireContext(),
            "Vacation_bottomsheet_viewed",
            eventData
        )

        // The flag is cleared when the view is created, not only on button taps. A sheet dismissed
        // by swipe or back still counts as shown for this session.
        CountryDelightApplication.getAppInstance().appSettings.shouldShowEndVacationBottomSheetInCurrentSession =
            false

        // The view model is scoped to the activity. The outcome of deleteVacation arrives here,
        // and only Success logs the click, notifies the listener and closes the sheet. Any other
        // result leaves the sheet open.
        vacationViewModel.removeVacationLiveData.observe(this) { result ->
            if (result is Result.Success) {
                CountryDelightApplication.getAppInstance().appSettings.shouldShowEndVacationBottomSheetInCurrentSession =
                    false
                val eventData = HashMap<String, Any>()
                eventData["button"] = "End Vacation"
                CDEventHandler.commonEvent(
                    requireContext(),
                    "Vacation_bottomsheet_clicked",
                    eventData
                )
                endVacationListener?.onEndVacation()
                dismiss()
            }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                // Get the drawer data safely
                val drawerData = endVacationBottomDrawerData
                
                // Only proceed if we have valid data
                if (drawerData != null) {
                    BottomSheetView(
                        onDismiss = {
                            CountryDelightApplication.getAppInstance().appSettings.shouldShowEndVacationBottomSheetInCurrentSession =
                                false
                            val eventData = HashMap<String, Any>()
                            eventData["button"] = "Close"
                            CDEventHandler.commonEvent(
                                requireContext(),
                                "Vacation_bottomsheet_clicked",
                                eventData
                            )
                            dismiss()
                        },
                        onEndVacation = {
                            this@EndVacationBottomSheet.endVacation()
                        },
                        drawerData = drawerData
                    )
                }
            }
        }
    }

    fun endVacation() {
        // The id is trimmed, then parsed. Non-numeric text throws NumberFormatException, and
        // missing data or a missing id sends 0.
        vacationViewModel.deleteVacation(endVacationBottomDrawerData?.vacationId?.trim()?.toInt() ?: 0)
    }

    fun setOnEndVacationListener(endVacationListener: EndVacationListener) {
        this.endVacationListener = endVacationListener
    }

    companion object {
        /**
         * Passing the data through arguments lets it survive fragment recreation. Construct the
         * sheet through this method.
         */
        fun newInstance(endVacationBottomDrawerData: VacationBottomDrawerData): EndVacationBottomSheet {
            val fragment = EndVacationBottomSheet()
            val args = Bundle()
            args.putParcelable("endVacationBottomDrawerData", endVacationBottomDrawerData)
            fragment.arguments = args
            return fragment
        }
    }
}

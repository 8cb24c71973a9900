/*
 * Shows a bottom sheet that asks the user to end vacation mode, drawn with Compose from a
 * VacationBottomDrawerData passed in the fragment arguments. newInstance puts the data into a
 * Bundle, and onCreate reads it back under the same key. onCreateView logs a viewed event, clears
 * a session flag and observes the activity-scoped VacationViewModel's remove result. The button
 * calls endVacation, which asks the view model to delete the vacation. Only a Success result then
 * logs a click, notifies the listener and dismisses. The close icon logs its own click and
 * dismisses without deleting anything.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment.Companion.Center
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.HomeResponseDataModel

class EndVacationBottomSheet : BottomSheetDialogFragment() {
    /**
     * This view model is scoped to the host activity, so removeVacationLiveData here is the same
     * instance other fragments of that activity see.
     */
    private val vacationViewModel: VacationViewModel by activityViewModels()

    /**
     * This is a plain field, not stored in the arguments. If the system recreates the fragment, it
     * stays null until setOnEndVacationListener is called again, and onEndVacation is then
     * skipped.
     */
    private var endVacationListener: EndVacationListener? = null
    private var endVacationBottomDrawerData: VacationBottomDrawerData? = null

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    interface EndVacationListener {
        fun onEndVacation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key must match the one used in newInstance. If there are no arguments or no such
        // entry, the data stays null and the Compose content draws nothing.
        arguments?.let {
            endVacationBottomDrawerData = it.getParcelable("endVacationBottomDrawerData")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The event is logged each time onCreateView runs, including when the view is recreated.
        val eventData = HashMap<String, Any>()
        CDEventHandler.commonEvent(
            requireContext(),
            "Vacation_bottomsheet_viewed",
            eventData
        )

        // The flag is cleared as soon as the view is built, so the sheet counts as shown for this
        // session whatever the user does next.
        CountryDelightApplication.getAppInstance().appSettings.shouldShowEndVacationBottomSheetInCurrentSession =
            false

        // The observer is tied to the fragment's lifecycle rather than the view's. Any result
        // other than Success is ignored, which leaves the sheet open.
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
                // The listener is told before dismiss, while the fragment is still attached.
                endVacationListener?.onEndVacation()
                dismiss()
            }
        }

        // A ComposeView hosts the Compose UI inside this classic View-based fragment.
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
                        endVacation = {
                            this@EndVacationBottomSheet.endVacation()
                        },
                        data = drawerData
                    )
                }
            }
        }
    }

    /**
     * This method returns nothing directly. The outcome arrives through the removeVacationLiveData
     * observer registered in onCreateView.
     */
    fun endVacation() {
        // The id is trimmed, then parsed. Non-numeric text, missing data or a missing id
        // sends 0.
        vacationViewModel.deleteVacation(endVacationBottomDrawerData?.vacationId?.trim()?.toIntOrNull() ?: 0)
    }

    /**
     * Only one listener is held. A later call replaces the earlier one.
     */
    fun setOnEndVacationListener(endVacationListener: EndVacationListener) {
        this.endVacationListener = endVacationListener
    }

    companion object {
        /**
         * Going through the arguments Bundle lets the data survive the fragment being recreated,
         * unlike values passed by constructor.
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

/**
 * Draws a close icon, an illustration, a header, a sub-header and an action button. Any null text
 * falls back to a string resource, so null data still renders a complete sheet.
 */
@Composable
fun BottomSheetView(
    onDismiss: () -> Unit,
    endVacation: () -> Unit,
    data: HomeResponseDataModel.VacationBottomDrawerData?,
) {
    // rememberSaveable has no keys here, so each value is taken from data only on the first
    // composition and is restored after configuration changes. A different data passed later would
    // not update the text.
    val headerText = rememberSaveable {
        mutableStateOf(data?.headerText)
    }
    val subHeaderText = rememberSaveable {
        mutableStateOf(data?.subHeaderText)
    }
    val buttonText = rememberSaveable {
        mutableStateOf(data?.buttonText)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = CenterHorizontally
    ) {
        // Tapping the cross triggers onDismiss. In the fragment, that logs a "Close" click and
        // dismisses the sheet.
        Image(
            painter = painterResource(R.drawable.ic_cross_white),
            contentDescription = "", modifier = Modifier.clickable {
                onDismiss()
            }
        )
        // The 24dp top padding is applied before the white background, so the gap around the cross
        // icon stays outside the white panel.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .background(White),
            horizontalAlignment = CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_vacation),
                contentDescription = "",
                modifier = Modifier.padding(
                    top = 24.dp
                )
            )
            Text(
                text = headerText.value ?: stringResource(R.string.you_are_on_vacation_mode),
                color = colorResource(R.color.dark),
                fontSize = 16.sp, modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 24.dp
                ),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontFamily = FontFamily(
                        Font(R.font.poppins_semibold),
                    )

                ),
            )
            Text(
                text = subHeaderText.value
                    ?: stringResource(R.string.end_vacation_bottom_sheet_sub_title),
                color = colorResource(R.color.dark),
                fontSize = 12.sp, modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 8.dp
                ),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontFamily = FontFamily(
                        Font(R.font.poppins_regular),
                    )

                ),
            )
            Text(
                text = buttonText.value ?: stringResource(R.string.end_vacation_text),
                fontSize = 14.sp, modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 42.dp,
                        bottom = 24.dp
                    ).background(
                        color = colorResource(R.color.shamrock),
                        shape = RoundedCornerShape(8.dp),
                    )
                    .clickable {
                        endVacation()
                    }
                    .wrapContentSize(Center)
                    .padding(
                        vertical = 12.dp
                    ),
                textAlign = TextAlign.Center,
                color = White,
                style = TextStyle(
                    fontFamily = FontFamily(
                        Font(R.font.poppins_semibold),
                    )
                )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun BottomSheetViewPreview() {
    // Null data makes all three texts show their string resource fallbacks. The empty lambdas keep
    // taps inert in the preview.
    BottomSheetView(
        data = null,
        onDismiss = {

        },
        endVacation = {})
}

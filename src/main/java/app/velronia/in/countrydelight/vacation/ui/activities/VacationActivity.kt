/*
 * Shows the vacation list screen in Compose and sends each add or edit action to
 * AddEditVacationActivity through a result launcher. When that child returns RESULT_OK, the
 * launcher reloads vacations from the view model and records whether the child reported an edit.
 * On back, that flag is returned to whoever opened this screen. The "screenType" extra is read in
 * onCreate and forwarded to every child launch.
 */
package app.velronia.`in`.countrydelight.vacation.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.Customer_appTheme
import app.velronia.`in`.countrydelight.vacation.data.models.VacationMeta
import app.velronia.`in`.countrydelight.vacation.viewmodel.CDVacationViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.ComponentActivity

@AndroidEntryPoint(ComponentActivity::class)
class VacationActivity : Hilt_VacationActivity() {
    private val viewModel: CDVacationViewModel by viewModels()
    /**
     * Holds the caller's "screenType" extra unchanged for child launches. It is null when the
     * caller sent none.
     */
    private var isFrom: String? = ""

    /**
     * Once any child reports an edit this stays true for the rest of the activity's life, because
     * nothing here resets it.
     */
    private val isEditedState = mutableStateOf(false)
    /**
     * Registered as a field initializer so the launcher exists before the activity is started, as
     * the Activity Result API requires.
     */
    private val vacationEditResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // Reloads on every OK result, whether or not the child reported an edit.
            viewModel.getVacation()
            result.data?.let {
                if (it.getBooleanExtra("isEdited", false)) {
                    isEditedState.value = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFrom = intent.getStringExtra("screenType")
        setContent {
            Customer_appTheme(false) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = Color(0xFFF1F7F6)
                ) {

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        val vacationList by viewModel.vacationList.collectAsState(initial = emptyList())
                        // Seeded from the first collected value, which starts as the empty initial
                        // list. The LaunchedEffect below then keeps it in step with each new list,
                        // so the top bar's add/edit button is hidden while there are no vacations.
                        var showAddButton by remember { mutableStateOf(vacationList.isNotEmpty()) }
                        LaunchedEffect(vacationList) {
                            showAddButton = vacationList.isNotEmpty()
                        }
                        TopBar(canShowAddEditButton = showAddButton, onBackPressed = {
                            onBackPressed()
                        }) {
                            navigateToAddEditVacation()
                        }
                        MainView(
                            viewModel = viewModel,
                            {
                                navigateToAddEditVacation()
                            },
                            {
                                navigateToAddEditVacation(it)
                            }
                        )
                    }
                }
            }
        }
    }

    private fun checkIsVacationEdited(intent: Intent) {
        intent.putExtra("isEdited", isEditedState.value)
    }

    /**
     * A null vacationData means add mode: the add_vacation title, a "uid" of -1 and no dates. For
     * example, editing a VacationMeta with id 12 sends a uid of 12 plus its start and end dates.
     */
    private fun navigateToAddEditVacation(vacationData: VacationMeta? = null) {
        Intent(this, AddEditVacationActivity::class.java).apply {
            putExtra("page_title", getString(if (vacationData == null) R.string.add_vacation else R.string.edit_vacation))
            putExtra("uid", vacationData?.id ?: -1)
            putExtra("screenType", isFrom)
            vacationData?.let {
                putExtra("start_date", it.startDate)
                putExtra("end_date", it.endDate)
            }
            // Attached in both add and edit mode whenever the view model holds a value. The cast
            // selects the Parcelable overload of putExtra.
            viewModel.vipPausedData.value?.let {
                putExtra("vipPaused", it as Parcelable)
            }
        }.let {
            vacationEditResultLauncher.launch(it)
        }
    }

    override fun onBackPressed() {
        // The reply carries "isEdited" so the caller learns whether any edit happened during this
        // visit.
        val intent = Intent().apply {
            checkIsVacationEdited(this)
        }
        // The result is set before finish() so that it is delivered to the caller.
        setResult(RESULT_OK, intent)
        finish()
        super.onBackPressed()
    }
}

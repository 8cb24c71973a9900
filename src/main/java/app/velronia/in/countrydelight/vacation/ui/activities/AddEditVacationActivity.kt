/*
 * Lets a user add a new vacation, or edit or end an existing one, by picking a start date, an
 * optional end date and, when offered, a VIP pause option. onCreate reads the launching intent's
 * extras into fields and registers observers on the view model's add, update and remove LiveData.
 * It then sets Compose content whose date rows open platform date picker dialogs. Picked dates are
 * kept as "dd-MM-yyyy" strings in mPickedStartDate and mPickedEndDate and mirrored into Compose
 * state for display; save is enabled when they differ from the opening values. Save calls
 * addVacation or updateVacation depending on vacationId, and each observer finishes the activity
 * with RESULT_OK once its request succeeds.
 */
package app.velronia.`in`.countrydelight.vacation.ui.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.RadioGroup
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.Customer_appTheme
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.backgroundColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.button_cashback
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.dividerColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.grayColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.steelGrey
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.vacation.data.models.VacationMeta
import app.velronia.`in`.countrydelight.vacation.data.models.VacationResponseModel
import app.velronia.`in`.countrydelight.vacation.viewmodel.VacationViewModel
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.velronia.`in`.countrydelight.base.activity.BaseActivity

/**
 * Hilt entry point, so the viewModels() delegate below gets a Hilt-provided VacationViewModel. It
 * also acts as the click listener for the OK-only dialogs shown when a reply reports an error, and
 * their button closes the screen.
 */
@AndroidEntryPoint(BaseActivity::class)
class AddEditVacationActivity : Hilt_AddEditVacationActivity(), DialogInterface.OnClickListener {

    /**
     * Value of the "screenType" extra. Only "CHAT_BOT" has an effect: it makes
     * checkIsVacationEdited add an isEdited flag to the result intent.
     */
    private var isFrom: String? = ""
    /**
     * Value of the "page_title" extra shown in TopBar, which falls back to "Vacation" when it is
     * null.
     */
    private var pageTitle: String? = ""
    /**
     * Id from the "uid" extra. -1 means add mode; any other value means editing that vacation,
     * which switches the save label, shows End Vacation and makes save call updateVacation instead
     * of addVacation.
     */
    private var vacationId = -1
    /**
     * Start date from the "start_date" extra, used in onCreate to seed the picked start date in
     * edit mode; setDetailsToTv also assigns it.
     */
    private var startDate: String? = ""
    /**
     * End date from the "end_date" extra. In edit mode it seeds mPickedEndDate, the end-date row
     * and preEndDate; setDetailsToTv sets it to "(Optional)" when no end date is picked.
     */
    private var endDate: String? = ""
    /**
     * Layout inflater assigned in onCreate; showPickerConfirmationDialog inflates the end-date
     * choice layout with it, so that dialog depends on onCreate having run.
     */
    var inflater: LayoutInflater? = null
    private var mDatePicker: DatePicker? = null
    /**
     * Holds whichever date picker dialog, start or end, was opened last; each new picker replaces
     * it.
     */
    private var mDatePickerDialog: DatePickerDialog? = null
    /**
     * One progress dialog shared by all three observers. Each observer shows it on Loading with
     * cancel disabled and dismisses it on Success or Error.
     */
    private var mProgressDialog: ProgressDialog? = null
    /**
     * VIP pause settings from the "vipPaused" parcelable extra, or null when the extra is missing
     * or null. Its enableVipPause flag decides whether the pause checkbox shows and whether a
     * later start date can hide it.
     */
    private var vipPaused: VacationResponseModel.VipPaused? = null
    /**
     * Chosen start date as "dd-MM-yyyy". onCreate sets it to tomorrow in add mode, or to the
     * "start_date" extra in edit mode when that is not empty; otherwise it stays empty.
     */
    private var mPickedStartDate: String? = ""
    /**
     * Chosen end date as "dd-MM-yyyy". Both "(Optional)" and the empty string mean no end date,
     * and addVacation and updateVacation send null for either.
     */
    private var mPickedEndDate: String = "(Optional)"
    /**
     * Analytics tracker taken from the application object in onCreate; onResume dereferences it
     * with !!.
     */
    private var mTracker: Tracker? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Set true when an add or update reply arrives as Success, whether or not that reply carries
     * an error flag.
     */
    private var isVacationAddOrUpdate: Boolean = false

    /**
     * Activity-scoped view model that performs the add, update and delete requests and exposes
     * their results as LiveData, observed from onCreate.
     */
    private val viewModel: VacationViewModel by viewModels()

    /**
     * Tri-state VIP pause choice passed to addVacation. true or false follows the checkbox, and
     * null means the option is not offered. It is null either because enableVipPause was null at
     * start or because a start date after the membership end hid the option.
     */
    private var previousCheckedState: MutableState<Boolean?> = mutableStateOf(true)
    /**
     * Copies of the picked dates made by setDetailsToTv; the click handler on the summary text
     * reads them.
     */
    private var tempStartDate = ""
    private var tempEndDate = ""

    /**
     * Last value the user gave the checkbox. It is kept apart from previousCheckedState so the
     * choice comes back when the VIP option reappears after being hidden.
     */
    private var isCheckboxChecked = true
    private var enableButton: MutableState<Boolean> = mutableStateOf(true)
    /**
     * Current start and end display texts, captured by updateButton just before they are compared
     * with the baseline.
     */
    private var changedStartDate = ""
    private var changedEndDate = ""
    /**
     * Baseline display texts for edit mode. preStartDate is the start text as first shown, which
     * may be "Today", and preEndDate is the end-date extra or empty; in add mode both stay empty.
     */
    private var preStartDate = ""
    private var preEndDate = ""

    /**
     * Opens the start-date picker with the current pick preselected and choices limited to
     * tomorrow through two years from now. A pick updates mPickedStartDate. Through the three
     * callbacks it then refreshes the displayed text, shows or hides the VIP option and
     * re-evaluates the save button.
     */
    private fun showStartDatePicker(
        changeStartButtonText: () -> Unit,
        handleVipVisibility: (Int) -> Unit,
        updateButton: () -> Unit
    ) {

        // mMinDate also supplies today's date for the default selection; it is moved to tomorrow
        // only after the dialog is built.
        val mMinDate = Calendar.getInstance()
        val mMaxDate = Calendar.getInstance()
        mMaxDate.add(Calendar.YEAR, 2)
        val year: Int
        val month: Int
        val day: Int
        // An empty pick preselects today's date; otherwise the pick is split into day, month and
        // year.
        if (mPickedStartDate?.isEmpty() == true) {
            val c = mMinDate
            year = c.get(Calendar.YEAR)
            month = c.get(Calendar.MONTH)
            day = c.get(Calendar.DAY_OF_MONTH)
        } else {
            // Splits the "dd-MM-yyyy" text on "-". Parts "05", "03" and the year give day 5, month
            // index 2 (Calendar months start at 0) and that year.
            val s = mPickedStartDate?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                ?: arrayOf()
            day = s[0].toInt()
            month = s[1].toInt() - 1
            year = s[2].toInt()
        }

        //Show the Date picker dialog.
        mDatePickerDialog = DatePickerDialog(this, { view, year1, monthOfYear, dayOfMonth ->
            Locale.setDefault(Locale.ENGLISH)
            mDatePicker = view
            // DatePicker reports months from 0, so 1 is added, and then day and month are
            // zero-padded to two digits. Month index 2 and day 7 become "07-03-" followed by the
            // year.
            val tempMonth = monthOfYear + 1
            val newTempMonth = "" + (if ((tempMonth < 10)) "0$tempMonth" else tempMonth)
            val newTempDay = "" + (if ((dayOfMonth < 10)) "0$dayOfMonth" else dayOfMonth)
            mPickedStartDate = "$newTempDay-$newTempMonth-$year1"
            changeStartButtonText()
            // Refreshes tempStartDate, startDate and endDate from the new pick before the VIP
            // check and the save-button update run.
            setDetailsToTv()
            // Parsed form of the new start. If it is null, the VIP option is shown.
            val dateFromString = DateTimeUtils.getDateFromString(mPickedStartDate, "dd-MM-yyyy")

            val vip = vipPaused
            // The membership end date arrives as "yyyy-MM-dd", unlike the "dd-MM-yyyy" picks, so
            // it is parsed with its own pattern.
            val membershipEnDAte = if (vip != null) DateTimeUtils.getDateFromString(
                vip.membershipEndDate, "yyyy-MM-dd"
            ) else null;


            // The VIP pause option is hidden when the start date is after the membership end date
            if (vipPaused != null && vipPaused?.enableVipPause == true) {
                if (dateFromString != null) {
                    if (membershipEnDAte != null) {
                        // A compareDate result of 1 is taken to mean the start lies after the
                        // membership end; only then is the option hidden. Every other outcome,
                        // including an unparseable date, shows it.
                        if (DateTimeUtils.compareDate(
                                dateFromString, membershipEnDAte
                            ) == 1
                        ) handleVipVisibility(View.GONE)
                        else handleVipVisibility(View.VISIBLE)
                    } else handleVipVisibility(View.VISIBLE)
                } else handleVipVisibility(View.VISIBLE)
            }

            // Runs last so it compares the start text that changeStartButtonText has just set.
            updateButton()

        }, year, month, day) //Set the Date/Year/Month

        // The smallest selectable start is tomorrow, so today and earlier days are disabled.
        mMinDate.add(Calendar.DATE, 1)
        mDatePickerDialog?.datePicker?.minDate = mMinDate.time.time

        // The largest selectable start is two years from now, taken from the Calendar built at the
        // top.
        mDatePickerDialog?.datePicker?.maxDate = mMaxDate.timeInMillis
        mDatePickerDialog?.setTitle(R.string.start_date)
        mDatePickerDialog?.show()

    }


    /**
     * Body of the screen below the top bar: a card with the start and end date rows, then either
     * the VIP pause checkbox section or, when that is hidden, the VIP edit text, followed by the
     * date summary and buttons. It holds no state of its own; everything shown comes from the
     * parameters and previousCheckedState.
     */
    @Composable
    fun AddEditVacationScreen(
        startDateText: String?,
        endDateText: String?,
        onSaveClicked: () -> Unit,
        onDeleteClicked: () -> Unit,
        paused: VacationResponseModel.VipPaused?,
        vacationId: Int,
        onStartDateClicked: () -> Unit,
        onEndDateClicked: () -> Unit,
        showVipPause: Boolean,
        saveEnabled: Boolean
    ) {
        val context = LocalContext.current

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(0.dp)
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundColor),
                contentAlignment = Alignment.TopCenter
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        thickness = 1.dp,
                        color = dividerColor
                    )
                    // Start row with the default "Select Date" placeholder, shown when
                    // startDateText is null.
                    DateInput("Start Date", startDateText, onClick = onStartDateClicked)
                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        thickness = 1.dp,
                        color = dividerColor
                    )
                    // The end row passes the optional-in-brackets string as its placeholder, so a
                    // null end date reads as optional instead of "Select Date".
                    DateInput(
                        "End Date",
                        endDateText,
                        onClick =
                            onEndDateClicked,
                        context.resources.getString(R.string.optional_in_bracket)
                    )
                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        thickness = 1.dp,
                        color = dividerColor
                    )
                }
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With the checkbox hidden, the VIP edit text from the extra is shown in its
                // place; when there is no VipPaused at all, the line is empty.
                if (!showVipPause) {
                    Text(
                        text = paused?.editText ?: "",
                        modifier = Modifier
                            .padding(bottom = 4.dp)
                            .fillMaxWidth(),
                        color = colorResource(id = R.color.sirocco),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.poppins_medium)),
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Color.White,
                            RoundedCornerShape(40.dp)
                        )
                        .clip(RoundedCornerShape(12.dp)),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 0.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        if (showVipPause) {
                            Column(modifier = Modifier.background(Color.White)) {
                                // Drawn checked only when previousCheckedState is true; null
                                // (option not offered) and false both draw unchecked. Each toggle
                                // stores into both previousCheckedState and isCheckboxChecked, so
                                // hiding and reshowing the option restores it.
                                VipPauseSection(
                                    checked = previousCheckedState.value == true,
                                    onCheckedChange = {
                                        previousCheckedState.value = it;isCheckboxChecked = it
                                    },
                                    title = paused?.headerText ?: "",
                                    subtitle = paused?.subHeaderText ?: ""
                                )
                                Spacer(modifier = Modifier.height(5.dp))
                                Divider(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    thickness = 1.dp,
                                    color = dividerColor
                                )
                            }
                        }

                        // Summary line "start - end", with the optional string substituted when
                        // the end text is null; an end text of "(Optional)" is shown as it is.
                        VacationDetailsAndButtons(
                            vacationDetails = "$startDateText - ${endDateText ?: context.resources.getString(
                                R.string.optional_in_bracket
                            )}",
                            onSaveClicked = onSaveClicked,
                            onDeleteClicked = onDeleteClicked,
                            vacationId,
                            saveEnabled
                        )
                    }
                }
            }
        }
    }

    /**
     * One tappable row: label at weight 1, value at weight 3 aligned to the end, and an arrow
     * icon. Both the value and the icon run onClick; the label does not. A null value shows
     * placeholderText.
     */
    @Composable
    fun DateInput(
        label: String,
        value: String?,
        onClick: () -> Unit,
        placeholderText:String="Select Date"
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .padding(top = 2.dp),
                color = grayColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
            )
            Text(
                text = value
                    ?: placeholderText,
                modifier = Modifier
                    .weight(3f)
                    .clickable(onClick = onClick)
                    .align(Alignment.CenterVertically)
                    .padding(top = 2.dp),
                color = colorResource(id = R.color.black),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                textAlign = TextAlign.End
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_next_arrow),
                contentDescription = "Select Date",
                modifier = Modifier
                    .size(32.dp)
                    .clickable(onClick = onClick),
                tint = colorResource(id = R.color.cool_grey)
            )
        }
    }


    /**
     * Bottom of the card: the date summary, the save button and, in edit mode only, the End
     * Vacation button. saveEnabled gates only the save click; the button looks the same when
     * disabled.
     */
    @Composable
    fun VacationDetailsAndButtons(
        vacationDetails: String,
        onSaveClicked: () -> Unit,
        onDeleteClicked: () -> Unit,
        vacationId: Int,
        saveEnabled: Boolean
    ) {
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = vacationDetails,
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxWidth()
                    .clickable(
                        onClick = {
                            String.format(
                                context.resources.getString(
                                    R.string.vacation_detail
                                ),
                                tempStartDate,
                                tempEndDate
                            )
                        }
                    ),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                textAlign = TextAlign.Center
            )
            // The label is the save-changes string when editing (vacationId not -1) and "ADD
            // VACATION" otherwise.
            Text(
                text = if (vacationId != -1) stringResource(R.string.save_changes_all_caps).uppercase() else "Add Vacation".uppercase(),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(button_cashback, RoundedCornerShape(8.dp))
                    .padding(horizontal = 16.dp, vertical = 6.dp)
                    .padding(top = 4.dp)
                    .clickable(
                        enabled = saveEnabled,
                        onClick = {
                            onSaveClicked()

                        }
                    ),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.poppins_regular)),

                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            // End Vacation is offered only for an existing vacation, since it deletes by
            // vacationId.
            if (vacationId != -1) {
                Text(
                    text = "End Vacation".uppercase(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 6.dp)
                        .padding(top = 4.dp)
                        .clickable(
                            onClick = {
                                onDeleteClicked()

                            }
                        ),
                    color = button_cashback,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    textAlign = TextAlign.Center
                )
            }
        }
    }


    /**
     * Copies the picked dates into tempStartDate and tempEndDate and rewrites startDate and
     * endDate. It is called after each start or end pick and after the user chooses no end date.
     */
    private fun setDetailsToTv() {

        tempStartDate = mPickedStartDate ?: ""

        // Exceptions from formatting are caught and printed, so the picker callback that called
        // this still goes on to the VIP check and the save-button update.
        try {
            startDate =
                SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(mPickedStartDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        tempEndDate = mPickedEndDate
        // trim with it <= ' ' strips spaces and control characters. A blank end or the
        // "(Optional)" marker sets endDate to "(Optional)" instead of being formatted.
        if (tempEndDate.trim { it <= ' ' }.isNotEmpty()
            && tempEndDate.trim { it <= ' ' } != "(Optional)"
        ) {
            try {
                endDate =
                    SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(mPickedEndDate)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else endDate = "(Optional)"

    }

    /**
     * Header row with a back arrow that runs onBackClick, and the page title, which falls back to
     * "Vacation" when the "page_title" extra was null.
     */
    @Composable
    fun TopBar(title: String?, onBackClick: () -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_baseline_arrow_back_24),
                    contentDescription = "Back Button",
                    modifier = Modifier
                        .padding(4.dp)
                        .width(24.dp)
                        .height(24.dp)
                        .clickable(onClick = onBackClick),
                    tint = Color(0xFF798483)
                )
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    text = title ?: "Vacation",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(
                        androidx.compose.ui.text.font.Font(
                            R.font.poppins_semibold
                        )
                    ),
                )
            }

        }
    }


    /**
     * VIP pause block: a checkbox and bold title on one row, with a small subtitle below. It is
     * stateless: the caller owns the checked value and receives each change through
     * onCheckedChange.
     */
    @Composable
    fun VipPauseSection(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        title: String,
        subtitle: String
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(backgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Checkbox(
                    checked = checked,
                    onCheckedChange = onCheckedChange,
                    modifier = Modifier
                        .padding(end = 0.dp)
                        .size(24.dp),
                    colors = CheckboxDefaults.colors(
                        checkedColor = button_cashback,  // Checkbox color when checked
                    )
                )
                Text(
                    text = title,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 5.dp),
                    color = colorResource(id = R.color.dark),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.poppins_medium))
                )
            }
            // The 29dp start padding equals the 24dp checkbox plus the title's 5dp start padding,
            // so the subtitle lines up under the title text.
            Text(
                modifier = Modifier
                    .padding(start = 29.dp, end = 8.dp),
                text = subtitle,
                color = steelGrey,
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.poppins_regular)),
            )
        }
    }



    /**
     * Empty overrides of BaseActivity hooks; all setup happens in onCreate.
     */
    @SuppressLint("VisibleForTests")
    override fun initUI() {}

    override fun setListener() {}

    /**
     * Reads extras, wires observers, seeds the date fields and builds the Compose tree. Observers
     * are registered before setContent, so any request started from the UI already has a listener.
     * The seeded mPickedStartDate and display strings must exist before the remember blocks
     * capture them.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing "uid" extra yields -1 and therefore add mode.
        isFrom = intent.getStringExtra("screenType")
        pageTitle = intent.getStringExtra("page_title")
        vacationId = intent.getIntExtra("uid", -1)
        startDate = intent.getStringExtra("start_date")
        endDate = intent.getStringExtra("end_date")
        var startdate = ""
        // The progress dialog is created once and reused by every observer.
        mProgressDialog = ProgressDialog(this)
        mProgressDialog?.setMessage(getString(R.string.processing))

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        observeAddVacationData(viewModel.addVacationData)
        observeUpdateVacationData(viewModel.updateVacationData)
        observeRemoveVacationData()
        inflater = layoutInflater
        mTracker = (application as CountryDelightApplication).defaultTracker
        // The parcelable is read twice, and vipPaused is set only when it is non-null, so
        // otherwise it stays null.
        if (intent.hasExtra("vipPaused")) {
            if (intent.extras?.getParcelable<VacationResponseModel.VipPaused>("vipPaused") != null) vipPaused =
                intent.extras?.getParcelable("vipPaused")
        }
        // No enableVipPause value, including no VipPaused at all, means the option does not apply,
        // so the pause choice starts as null instead of true.
        if (vipPaused?.enableVipPause == null) previousCheckedState.value = null
        // Edit mode: the picked start comes from the extra. The shown start text becomes "Today"
        // when the extra matches today's "dd-MM-yyyy" form, ignoring case.
        if (vacationId != -1) {
            if (!startDate.isNullOrEmpty()) {
                mPickedStartDate = startDate
                val currentDate =
                    SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Calendar.getInstance().time)
                startdate = if (!startDate.equals(currentDate, true)) {
                    startDate ?: ""
                } else "Today"

            }
            // An empty or missing end extra leaves mPickedEndDate at "(Optional)".
            if (!endDate.isNullOrEmpty()) mPickedEndDate = endDate ?: ""
            // Baseline for the save button: the start display text (possibly "Today") and the end
            // extra. Later picks are compared against these.
            preStartDate = startdate
            preEndDate = endDate ?: ""
        } else {
            // Add mode: the picked start and its display text both default to tomorrow in
            // "dd-MM-yyyy" form, while preStartDate and preEndDate remain empty.
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val tomorrow = Calendar.getInstance()
            tomorrow.add(Calendar.DAY_OF_MONTH, 1)
            val date = sdf.format(tomorrow.time)
            startdate = date
            mPickedStartDate = sdf.format(tomorrow.time)
        }

        setContent {
            Customer_appTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = Color(0xFFF1F7F6)
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Compose state for the two date rows. endDateState may start null, which
                        // makes the end row show its optional placeholder.
                        val startDateState = remember {
                            mutableStateOf(startdate)
                        }
                        val endDateState = remember {
                            mutableStateOf(endDate)
                        }
                        // The VIP checkbox shows only when enableVipPause is true; later
                        // start-date picks can hide or reshow it.
                        val showVipPaused = remember {
                            mutableStateOf(vipPaused?.enableVipPause == true)
                        }
                        // Save starts enabled in add mode, and disabled in edit mode until a pick
                        // moves a date away from the baseline.
                        val saveEnabled = remember {
                            mutableStateOf(vacationId == -1)
                        }
                        TopBar(title = pageTitle, onBackClick = {
                            onBackPressed()
                        })
                        // Wires the screen. Save and End Vacation each send a tracker event and
                        // then call the view model. The two date rows open the start picker or the
                        // end-date choice dialog, with callbacks that write back into the Compose
                        // state above.
                        AddEditVacationScreen(
                            startDateText = startDateState.value,
                            endDateText = endDateState.value,
                            onSaveClicked = {
                                if (vacationId == -1) {

                                    // Save picks the request by vacationId: -1 adds a vacation,
                                    // and any other value updates the vacation with that id.
                                    mTracker?.send(
                                        HitBuilders.EventBuilder().setCategory("Vacation")
                                            .setAction("AddDone").setLabel("").build()
                                    )
                                    addVacation()
                                } else {

                                    mTracker?.send(
                                        HitBuilders.EventBuilder().setCategory("Vacation")
                                            .setAction("EditDone").setLabel("").build()
                                    )
                                    updateVacation()
                                }
                            },
                            onDeleteClicked = {

                                mTracker?.send(
                                    HitBuilders.EventBuilder().setCategory("Vacation")
                                        .setAction("EndClicked").setLabel("").build()
                                )
                                viewModel.deleteVacation(vacationId)


                            },
                            paused = vipPaused,
                            vacationId,
                            {
                                Locale.setDefault(Locale.ENGLISH)

                                mTracker?.send(
                                    HitBuilders.EventBuilder().setCategory("Vacation")
                                        .setAction("StartDateEdit").setLabel("").build()
                                )
                                // The callbacks update startDateState from mPickedStartDate,
                                // toggle the VIP section, and enable save only when either
                                // displayed date differs from its baseline.
                                showStartDatePicker(
                                    changeStartButtonText = {

                                        startDateState.value = mPickedStartDate ?: ""
                                    },
                                    handleVipVisibility = {
                                        if (it == View.VISIBLE) {
                                            // Showing the option restores the user's last checkbox
                                            // value. Hiding it sets the choice to null, so
                                            // addVacation sends null.
                                            previousCheckedState.value =
                                                isCheckboxChecked
                                            showVipPaused.value = true
                                        } else {
                                            previousCheckedState.value = null
                                            showVipPaused.value = false
                                        }
                                    },
                                    updateButton = {
                                        changedStartDate = startDateState.value
                                        changedEndDate = endDateState.value ?: ""
                                        saveEnabled.value =
                                            changedStartDate != preStartDate || changedEndDate != preEndDate
                                    }
                                )

                            },
                            {


                                Locale.setDefault(Locale.ENGLISH)

                                mTracker?.send(
                                    HitBuilders.EventBuilder().setCategory("Vacation")
                                        .setAction("EndDateEdit").setLabel("").build()
                                )
                                // startButtonText is read from startDateState when the row is
                                // tapped, so it may be a "dd-MM-yyyy" date or "Today";
                                // showEndDatePicker sets its lower bound from it. Choosing no end
                                // date enables save without the baseline comparison.
                                showPickerConfirmationDialog(
                                    enableButton = {
                                        saveEnabled.value = true
                                    },
                                    changeEndButtonText = {

                                        endDateState.value = it
                                    },
                                    startButtonText = startDateState.value,
                                    updateButton = {
                                        changedStartDate = startDateState.value
                                        changedEndDate = endDateState.value ?: ""
                                        saveEnabled.value =
                                            changedStartDate != preStartDate || changedEndDate != preEndDate
                                    }
                                )
                            },
                            showVipPause = showVipPaused.value,
                            saveEnabled = saveEnabled.value
                        )
                    }
                }
            }
        }
    }


    /**
     * First asks whether the vacation has an end date, in a dialog that cannot be cancelled with
     * the back key or an outside touch. OK with the optional radio button clears the end date, OK
     * with any other choice opens the end-date picker, and Cancel changes nothing.
     */
    private fun showPickerConfirmationDialog(
        enableButton: (Boolean) -> Unit,
        changeEndButtonText: (String) -> Unit,
        startButtonText: String,
        updateButton: () -> Unit
    ) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("End Date")
        builder.setCancelable(false)
        // Inflated through the inflater field set in onCreate; the radio group inside it decides
        // what OK does.
        val view = inflater?.inflate(
            R.layout.layout_end_date, null
        )
        val rgView = view?.findViewById<RadioGroup>(R.id.layout_end_date_rg)

        builder.setView(view)
            .setPositiveButton("Ok") { dialog, which ->
                if (rgView?.checkedRadioButtonId == R.id.layout_end_date_rb_optional) {
                    // No end date is shown as "(Optional)", while mPickedEndDate becomes empty;
                    // both forms count as no end date when saving.
                    changeEndButtonText("(Optional)")
                    mPickedEndDate = ""
                    enableButton(true)
                    setDetailsToTv()
                } else showEndDatePicker(
                    changeEndButtonText,
                    startButtonText,
                    updateButton
                )
            }
            .setNegativeButton("Cancel") { dialog, which ->
            }
        builder.create()
        builder.show()
    }

    /**
     * Opens the end-date picker preset to today, with a lower bound chosen from the start text and
     * an upper bound two years from now. A pick is zero-padded into mPickedEndDate and pushed to
     * the end row. setDetailsToTv then copies it, and updateButton checks it against the baseline.
     */
    private fun showEndDatePicker(
        changeEndButtonText: (String) -> Unit,
        startButtonText: String,
        updateButton: () -> Unit
    ) {
        // Process to get Current Date
        val c = Calendar.getInstance()
        // A start text that does not parse, such as "Today", leaves date at the current moment.
        val input = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        var date: Date? = Date()
        date = try {
            input.parse(startButtonText)
        } catch (e: ParseException) {
            e.printStackTrace()
            date
        }
        val currentTime = c.time
        // Get Current Date
        var mYear = c[Calendar.YEAR]
        var mMonth = c[Calendar.MONTH]
        var mDay = c[Calendar.DAY_OF_MONTH]
        val mMaxDate = Calendar.getInstance()
        mMaxDate.add(Calendar.YEAR, 2)
        //Show the Date picker dialog.
        mDatePickerDialog = DatePickerDialog(this, { view, year1, monthOfYear, dayOfMonth ->
            mDatePicker = view
            val tempMonth = monthOfYear + 1
            val newTempMonth = if ((tempMonth < 10)) "0$tempMonth" else tempMonth.toString() + ""
            val newTempDay = if ((dayOfMonth < 10)) "0$dayOfMonth" else dayOfMonth.toString() + ""
            // Same padding as in the start picker: month index 0 and day 9 become "09-01-" plus
            // the year.
            mPickedEndDate = "$newTempDay-$newTempMonth-$year1"

            changeEndButtonText(mPickedEndDate)
            setDetailsToTv()
            updateButton()
        }, mYear, mMonth, mDay) //Set the Date/Year/Month
        c.add(Calendar.DATE, 2)


        // There are three cases for the earliest end date. For a "Today" or "Tomorrow" start text,
        // compared ignoring case, it is tomorrow. For a parsed start earlier than now, which
        // includes today's date since it parses as midnight, it is today. Otherwise it is the
        // start date itself, so an end on the start day is allowed.
        if (!startButtonText.equals("Tomorrow", true)
            && !startButtonText.equals("Today", true)
        ) {
            if (currentTime.after(date)) {
                val mMinDate = Calendar.getInstance()
                // Indexed-set syntax for Calendar.set(year, month, day), giving today's date while
                // keeping the current time of day.
                mMinDate[mYear, mMonth] = mDay
                mDatePickerDialog?.datePicker?.minDate = mMinDate.timeInMillis
                mDatePickerDialog?.datePicker?.maxDate = mMaxDate.timeInMillis
            } else {
                // Reads the start text by the fixed positions of "dd-MM-yyyy": characters 0-1 are
                // the day, 3-4 the month and 6 onward the year.
                val sDay = startButtonText.substring(0, 2).toInt()
                val sMonth = startButtonText.substring(3, 5).toInt()
                val sYear = startButtonText.substring(6).toInt()
                val mMinDate = Calendar.getInstance()
                mMinDate.set(sYear, sMonth - 1, sDay)
                mDatePickerDialog?.datePicker?.minDate = mMinDate.timeInMillis
                mDatePickerDialog?.datePicker?.maxDate = mMaxDate.timeInMillis
            }
        } else {
            val mMinDate = Calendar.getInstance()
            // Adding one to the day relies on Calendar's lenient handling, so day 31 plus one
            // rolls into the first day of the next month.
            mMinDate.set(mYear, mMonth, mDay + 1)
            mDatePickerDialog?.datePicker?.minDate = mMinDate.timeInMillis
            mDatePickerDialog?.datePicker?.maxDate = mMaxDate.timeInMillis
        }
        mDatePickerDialog?.setTitle(R.string.end_date)
        mDatePickerDialog?.show()
    }

    /**
     * Sends an edit of vacationId with the picked start and, unless no end date was chosen, the
     * picked end. The result arrives through observeUpdateVacationData.
     */
    private fun updateVacation() {
        // The match ignores case, so the "(Optional)" marker counts here just like the empty
        // string.
        val vacationMeta: VacationMeta = if (mPickedEndDate.equals(
                "(optional)", true
            )
            || mPickedEndDate == ""
        ) {
            VacationMeta(
                null,
                null,
                null,
                mPickedStartDate,
                null,
                0,
                null,
                null,
            )
        } else {
            VacationMeta(
                null,
                null,
                null,
                mPickedStartDate,
                mPickedEndDate,
                0,
                null,
                null,
            )
        }
        // pauseVip is set true only when VipPaused exists and its enableVipPause is false;
        // otherwise the constructor's value stays.
        if (vipPaused != null && vipPaused?.enableVipPause == false) vacationMeta.pauseVip = true

        viewModel.updateVacation(vacationId, vacationMeta)
    }

    /**
     * Builds the new vacation from the picked dates and the tri-state VIP choice, records
     * analytics, then asks the view model to add it. The reply arrives through
     * observeAddVacationData. The analytics run while the request is built, before any server
     * reply.
     */
    private fun addVacation() {
        val vacationMeta: VacationMeta = if (mPickedEndDate.equals(
                "(optional)", true
            )
            || mPickedEndDate == ""
        ) {
            // With no end date, analytics get an empty end string, which makes both trackers leave
            // out the end attribute.
            trackAddVacationMoEngage(mPickedStartDate ?: "", "")
            VacationMeta(
                null,
                null,
                null,
                mPickedStartDate,
                null,
                0,
                previousCheckedState.value,
                null,
            )
        } else {
            trackAddVacationMoEngage(mPickedStartDate ?: "", mPickedEndDate)
            VacationMeta(
                null,
                null,
                null,
                mPickedStartDate,
                mPickedEndDate,
                0,
                previousCheckedState.value,
                null,
            )
        }

        viewModel.addVacation(vacationMeta)
    }

    /**
     * Logs the add to Firebase first, then to MoEngage with the start date, the optional end date
     * and the primary contact number from app settings. Any exception in the MoEngage part is
     * caught and printed, so saving goes on.
     */
    private fun trackAddVacationMoEngage(startDate: String, pickedEndDate: String) {
        trackFirebase(startDate, pickedEndDate)
        try {
            val properties = Properties()
            properties.addAttribute(
                "Start Date",
                DateTimeUtils.getDateFromString1(startDate, "dd-MM-yyyy")
            )
            if (pickedEndDate.isNotEmpty()) properties.addAttribute(
                "End Date",
                DateTimeUtils.getDateFromString1(pickedEndDate, "dd-MM-yyyy")
            )
            properties.addAttribute(
                "Mobile Number",
                CountryDelightApplication.getAppInstance().appSettings.getPrimaryContactNumber()
            )
            MoEHelper.getInstance(this).trackEvent("Add vacation Success", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Logs "Vacation_added" with Start_Date and, only when non-empty, End_Date as raw "dd-MM-yyyy"
     * strings. Exceptions are caught and printed.
     */
    private fun trackFirebase(startDate: String, pickedEndDate: String) {
        try {
            val bundle = Bundle()
            bundle.putString("Start_Date", startDate)
            if (pickedEndDate.isNotEmpty()) {
                bundle.putString("End_Date", pickedEndDate)
            }
            firebaseAnalytics?.logEvent("Vacation_added", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loading shows the non-cancelable progress dialog. Success sets forceUpdate and
     * forceRefreshNavigation in app settings even when the reply reports an error. If the reply's
     * error is "true", an OK-only dialog appears whose button (onClick) closes the screen;
     * otherwise the end-vacation bottom sheet flag is cleared and the activity finishes with
     * RESULT_OK.
     */
    private fun observeAddVacationData(apiResponse: LiveData<Result<VacationMeta>>) {
        apiResponse.observe(this@AddEditVacationActivity, Observer { result ->
            when (result) {
                is Result.Success -> {
                    isVacationAddOrUpdate = true
                    mProgressDialog?.dismiss()

                    val appSettings = CountryDelightApplication.getAppInstance().appSettings
                    appSettings.forceUpdate = true
                    CountryDelightApplication.getAppInstance().appSettings.forceRefreshNavigation =
                        true
                    // The error flag is a string, and only exactly "true" counts as failure.
                    if (result.data?.error == "true") {
                        CDDialog.showOkOnly(
                            this@AddEditVacationActivity,
                            "Error",
                            result.data?.message,
                            "Ok",
                            this@AddEditVacationActivity,
                            false,
                            false,
                            null
                        )
                    } else {
                        CountryDelightApplication.getAppInstance().appSettings
                            .shouldShowEndVacationBottomSheetInCurrentSession = false

                        val intent = Intent()
                        checkIsVacationEdited(intent)

                        setResult(
                            RESULT_OK,
                            intent
                        )
                        finish()
                    }
                }
                is Result.Error -> {
                    mProgressDialog?.dismiss()
                    // Error path: the same add-failure string is shown as a toast and passed to
                    // logServerIssue, along with the error's message, status code and info.
                    Toast.makeText(
                        this@AddEditVacationActivity,
                        R.string.unable_add_vacation,
                        Toast.LENGTH_LONG
                    )
                        .show()
                    val alertMessage = getString(R.string.unable_add_vacation)
                    CDEventHandler.logServerIssue(
                        "VacationEditActivity",
                        "addVacation",
                        alertMessage,
                        "Toast Notification",
                        result.error.errorMessage,
                        result.error.statusCode,
                        result.error.errorInfo
                    )
                }
                is Result.Loading -> {
                    mProgressDialog?.show()
                    mProgressDialog?.setCancelable(false)

                }
            }
        })
    }

    /**
     * Same flow as the add observer, with two differences: the error dialog's title comes from the
     * reply, defaulting to "Alert", and the force-refresh flags are set only on the non-error
     * path.
     */
    private fun observeUpdateVacationData(apiResponse: LiveData<Result<VacationMeta>>) {
        apiResponse.observe(this@AddEditVacationActivity, Observer { result ->
            when (result) {
                is Result.Success -> {
                    mProgressDialog?.dismiss()
                    isVacationAddOrUpdate = true
                    if (result.data?.error == "true") {
                        CDDialog.showOkOnly(
                            this@AddEditVacationActivity,
                            result.data?.title ?: "Alert",
                            result.data?.message,
                            "Ok",
                            this@AddEditVacationActivity,
                            false,
                            false,
                            null
                        )
                    } else {
                        CountryDelightApplication.getAppInstance().appSettings
                            .shouldShowEndVacationBottomSheetInCurrentSession = false
                        val appSettings = CountryDelightApplication.getAppInstance().appSettings
                        appSettings.forceRefreshNavigation = true
                        CountryDelightApplication.getAppInstance().appSettings.forceUpdate = true
                        val intent = Intent()
                        checkIsVacationEdited(intent)
                        setResult(
                            RESULT_OK,
                            intent
                        )
                        finish()
                    }
                }
                is Result.Error -> {
                    mProgressDialog?.dismiss()
                    // Error path: the update-failure string is shown as a toast and passed to
                    // logServerIssue, together with the error's details.
                    Toast.makeText(
                        this@AddEditVacationActivity,
                        R.string.unable_update_vacation,
                        Toast.LENGTH_LONG
                    )
                        .show()
                    val alertMessage = getString(R.string.unable_update_vacation)
                    CDEventHandler.logServerIssue(
                        "VacationEditActivity",
                        "updateVacation",
                        alertMessage,
                        "Toast Notification",
                        result.error.errorMessage,
                        result.error.statusCode,
                        result.error.errorInfo
                    )
                }
                is Result.Loading -> {
                    mProgressDialog?.show()
                    mProgressDialog?.setCancelable(false)

                }
            }
        })
    }

    /**
     * Observes the delete result. Success sets the refresh flags and finishes with RESULT_OK
     * without checking any error field in the reply; Error shows a toast and logs the server
     * issue.
     */
    private fun observeRemoveVacationData() {
        viewModel.removeVacationLiveData.observe(this@AddEditVacationActivity) {
            when (it) {
                is Result.Loading -> {
                    mProgressDialog?.show()
                    mProgressDialog?.setCancelable(false)

                }
                is Result.Success -> {
                    mProgressDialog?.dismiss()
                    CountryDelightApplication.getAppInstance().appSettings.forceRefreshNavigation =
                        true
                    CountryDelightApplication.getAppInstance().appSettings.forceUpdate = true
                    val intent = Intent()
                    checkIsVacationEdited(intent)
                    setResult(
                        RESULT_OK,
                        intent
                    )
                    finish()
                }
                is Result.Error -> {
                    mProgressDialog?.dismiss()
                    Toast.makeText(
                        this@AddEditVacationActivity,
                        R.string.vacation_cannot,
                        Toast.LENGTH_LONG
                    )
                        .show()
                    val alertMessage = getString(R.string.vacation_cannot)
                    CDEventHandler.logServerIssue(
                        "VacationEditActivity",
                        "removeVacation",
                        alertMessage,
                        "Toast Notification",
                        it.error.errorMessage,
                        it.error.statusCode,
                        it.error.errorInfo
                    )
                }
                // The view model posts null to clear the last result; nothing to show then
                null -> {}
            }
        }
    }

    /**
     * Button handler for the OK-only dialogs from the add and update observers. Whichever button
     * was pressed, the screen finishes with RESULT_OK.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val intent = Intent()
        checkIsVacationEdited(intent)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Adds isEdited=true to the result only when the screen was opened with screenType "CHAT_BOT";
     * other callers get a bare intent.
     */
    private fun checkIsVacationEdited(intent: Intent) {
        if (isFrom == "CHAT_BOT") intent.putExtra("isEdited", true)
    }

    /**
     * Records a screen view in Firebase and in the analytics tracker on every resume. The !!
     * assertions depend on onCreate having assigned both fields, and onCreate runs before
     * onResume.
     */
    @SuppressLint("VisibleForTests")
    public override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AddOrEditVacationPage")
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_CLASS,
            "VacationEditActivity"
        )
        firebaseAnalytics!!.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, bundle
        )
        mTracker!!.setScreenName("AddOrEditVacationPage")
        mTracker!!.send(HitBuilders.ScreenViewBuilder().build())
    }
}

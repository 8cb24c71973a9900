/*
 * Compose building blocks for the vacation screen. TopBar draws a white header with a back arrow
 * and title on the left and, when canShowAddEditButton is true, an add action on the right.
 * MainView asks CDVacationViewModel to fetch once, then watches its vacationList and draws either
 * an add prompt (empty list) or one tappable row per vacation. Neither composable holds state of
 * its own: the list comes from the view model and every tap goes out through the callbacks the
 * host passes in.
 */
package app.velronia.`in`.countrydelight.vacation.ui.activities

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.vacation.data.models.VacationMeta
import app.velronia.`in`.countrydelight.vacation.viewmodel.CDVacationViewModel

/**
 * Title bar of the vacation list: back arrow and title; the add action shows only when
 * canShowAddEditButton is set.
 */
@Composable
fun TopBar(canShowAddEditButton: Boolean, onBackPressed: () -> Unit, onAddClick: () -> Unit) {
    // SpaceBetween pushes the back-and-title group to the start and the add action to the end;
    // when the action is hidden, the group simply sits at the start.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The inner row makes the icon, spacer and title one item, so SpaceBetween does not spread
        // them apart.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Only the 24dp icon is clickable, so a tap on the title does not go back.
            Icon(
                painter = painterResource(id = R.drawable.ic_baseline_arrow_back_24),
                contentDescription = "Back Button",
                modifier = Modifier.size(24.dp).clickable(onClick = onBackPressed),
                tint = Color(0xFF798483)
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(text = "Vacation", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
        // When false, nothing is emitted for the end slot, so the row holds just the left group.
        if (canShowAddEditButton) {
            Text(
                text = stringResource(R.string.add_vacation),
                modifier = Modifier.clickable(onClick = onAddClick),
                fontSize = 14.sp,
                color = Color(0xFF00A19A)
            )
        }
    }
}

/**
 * The customer's vacations, fetched when the list first shows; tapping one edits it. With none,
 * an add action is offered instead.
 */
@Composable
fun MainView(viewModel: CDVacationViewModel, onAddClick: () -> Unit, onEditClick: (VacationMeta) -> Unit) {
    // Keyed on Unit, the fetch runs once when MainView enters composition, not on each
    // recomposition; it runs again only if MainView leaves composition and returns.
    LaunchedEffect(Unit) { viewModel.getVacation() }
    // collectAsState with no initial value reads the flow's current value, so the screen
    // recomposes each time the view model publishes a new list.
    val vacations by viewModel.vacationList.collectAsState()
    // The empty branch covers both "no vacations" and "not loaded yet", so the add prompt can show
    // briefly before the first answer arrives.
    if (vacations.isEmpty()) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                text = stringResource(R.string.add_vacation),
                modifier = Modifier.clickable(onClick = onAddClick),
                fontSize = 14.sp,
                color = Color(0xFF00A19A)
            )
        }
        // Returning early means the LazyColumn below is not emitted in this composition; it
        // appears once a later recomposition finds a non-empty list.
        return
    }
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // A null start or end date is shown as an empty string in vacation_detail rather than
        // failing. clickable comes before padding, so the padded area also takes the tap.
        items(vacations) { vacation ->
            Text(
                text = stringResource(R.string.vacation_detail, vacation.startDate ?: "", vacation.endDate ?: ""),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onEditClick(vacation) }
                    .padding(16.dp),
                fontSize = 14.sp
            )
        }
    }
}

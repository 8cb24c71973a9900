/*
 * Builds the rapid-delivery search screen in Compose from three parts: a query field, a paged
 * result list and a plain list. The query field sends cleaned-up text to the search view model and
 * logs instant-search events. The paged list shows only results that match an entry in a passed
 * subscription list. Both lists draw rows through SubsListItem and pass the click and quantity
 * callbacks through unchanged. They also take a LazyListState and NestedScrollConnection from the
 * caller, so the caller owns scroll position and nested scrolling.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSubsModel
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.CardBackground
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.CustomerNameTextColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.button_cashback
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.textColor
import app.velronia.`in`.countrydelight.rapid_delivery.utils.removeSpecialCharacter
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidSearchViewModel

/**
 * Draws paged search results, but only those whose product id matches an entry in subs. An index
 * with no match adds an empty slot. SubsListItem still gets rapidSearchList.itemCount as its total
 * and the paging index as its position. So those numbers describe the paged list, not the rows
 * actually shown.
 */
@Composable
fun SearchItemView(
    onPlpItemClick: (RapidSubsModel) -> Unit,
    onSpinWheelClick: (RapidSubsModel) -> Unit,
    subs: List<RapidSubsModel>,
    rapidSearchList: LazyPagingItems<RapidSubsModel>,
    listState: LazyListState,
    nestedScrollConnection: NestedScrollConnection,
    increaseQuantity: (Long) -> Unit,
    decreaseQuantity: (Long) -> Unit
) {
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .clipToBounds()
            .nestedScroll(nestedScrollConnection),
        state = listState
    ) {

        // One slot is made per paged item. Reading rapidSearchList[index] inside the slot is how
        // Paging Compose learns which positions are in view, so scrolling toward the end starts
        // loading the next page.
        items(rapidSearchList.itemCount) { index ->
            // Only search results that match a known subscription by product id are shown
            val model = subs.find { i -> i.product.product_id.toInt().toLong() == (rapidSearchList[index] as RapidSubsModel).product.product_id }
            // find returns the first subscription whose id matches. The subscription id goes
            // through toInt() and then toLong() so it can be compared as a Long with the paged
            // item's id.
            if(model!=null)
            SubsListItem(
                model,
                increaseQuantity,
                decreaseQuantity,
                rapidSearchList.itemCount,
                index,
                listState, onPlpItemClick = onPlpItemClick,
                onSpinWheelClick = onSpinWheelClick
            )
        }

        // The footer appears only while the next page is being appended. An initial refresh, a
        // prepend, or a failed load adds no footer here.
        if (rapidSearchList.loadState.append is LoadState.Loading) {
            item {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Text(
                        text = stringResource(id = R.string.loading_placeholder),
                        style = TextStyle(
                            fontSize = dimensionResource(
                                id = R.dimen.dimen_14_sp
                            ).value.sp,
                            fontWeight = FontWeight(400),
                            color = CardBackground,
                        )
                    )
                }
            }
        }
    }
}

/**
 * Draws every element of data as a row, with no paging and no filtering. A trailing spacer lets
 * the last row scroll clear of whatever overlaps the bottom of the screen.
 */
@Composable
fun SearchSubsList(
    onPlpItemClick: (RapidSubsModel) -> Unit,
    onSpinWheelClick: (RapidSubsModel) -> Unit,
    data: List<RapidSubsModel>,
    listState: LazyListState,
    nestedScrollConnection: NestedScrollConnection,
    increaseQuantity: (Long) -> Unit,
    decreaseQuantity: (Long) -> Unit
) {

    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .nestedScroll(nestedScrollConnection),
        state = listState
    ) {

        // The item count is one more than data.size, and the extra last index is the spacer. For
        // example, three elements give slots 0 to 2 as rows and slot 3 as the 100dp spacer. An
        // empty list gives only the spacer.
        items(data.size + 1) { index ->
            if (index == data.size) {
                Spacer(modifier = Modifier.height(100.dp))
            } else {

                SubsListItem(
                    data[index],
                    increaseQuantity,
                    decreaseQuantity,
                    data.size,
                    index,
                    listState, onPlpItemClick = onPlpItemClick,
                    onSpinWheelClick = onSpinWheelClick
                )
            }
        }
    }
}

/**
 * A search box whose text lives in caller-owned state. The caller keeps focusRequester to move
 * focus into the field.
 */
@Composable
fun SearchTextField(
    state: MutableState<TextFieldValue>,
    mainViewModel: RapidSearchViewModel,
    eventViewModel: EventViewModel,
    focusRequester: FocusRequester
) {

    // The pressed Search key sends the cleaned text even when it is empty, unlike typing, which
    // only sends non-empty text. Pressing Search does not log an instant-search event.
    TextField(value = state.value,
        textStyle = TextStyle(fontSize = 12.sp, color = textColor),
        onValueChange = { value ->
            state.value = value
            if (removeSpecialCharacter(value.text).isNotEmpty()) {
                // The query is sent only when the cleaned text is non-empty. Deleting every
                // character therefore leaves the view model holding the last non-empty query.
                mainViewModel.onSearchQueryChanged(removeSpecialCharacter(value.text))
            }
            if (removeSpecialCharacter(state.value.text).length > 2) {
                // state.value was just set to value, so this checks the same text as above. An
                // instant-search event is logged only past two cleaned characters: "mi" is not
                // logged, "mil" is.
                eventViewModel.instantSearchStarted(removeSpecialCharacter(state.value.text))
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester),
        label = {

            Text(
                text = stringResource(id = R.string.search_your_products),
                style = TextStyle(
                    fontSize = dimensionResource(
                        id = R.dimen.dimen_12_sp
                    ).value.sp,
                    fontWeight = FontWeight(400),
                    color = CustomerNameTextColor,
                ),
            )
        },
        trailingIcon = {
            if (state.value != TextFieldValue("")) {
                // The clear button logs the current cleaned text if it has more than two
                // characters, then empties the field. Setting state directly skips onValueChange,
                // so the view model gets no query for the empty field.
                IconButton(onClick = { if (removeSpecialCharacter(state.value.text).length > 2) eventViewModel.instantSearchStarted(
                    removeSpecialCharacter(state.value.text)
                )
                    state.value = TextFieldValue("") }) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(15.dp)
                            .size(24.dp)
                    )
                }
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {
            mainViewModel.onSearchQueryChanged(removeSpecialCharacter(state.value.text))
        }),
        singleLine = true,
        shape = RoundedCornerShape(10.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = button_cashback
        )
    )
}

/*
 * Builds the autopay screen as a column: an upper part that fills the remaining height with the
 * top bar and content, and the sticky button pinned below it.
 */
package app.velronia.`in`.countrydelight.autopay.ui.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun AutopayScreenContentMain(autopay: FragmentAutopay) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Weight 1f gives this column all the height the button column leaves, so the button stays
        // at the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            autopay.TopBar()
            // These are called during composition, so the calls repeat on every recomposition of
            // this column.
            autopay.loadData(autopay.viewModel)
            autopay.observePaymentState(autopay.stateManagerViewModel)
        }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            autopay.stickyButton()
        }
    }
}

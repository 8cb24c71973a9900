package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel

import coil.compose.AsyncImage

import kotlinx.coroutines.launch

/**
 * This composable shows the auto-renew offer and its two choices. It holds no visibility state;
 * closing is left to onClosingBottomSheet.
 */
@Composable
fun ContentForMoneyBackBottomSheet(
    renew: GetMembershipPlansModel.MoneyBackGuaranteeWithAutoRenew?,
    onKeepingAutoRenew: () -> Unit,
    onTurningAutoRenewOff: () -> Unit,
    onClosingBottomSheet: () -> Unit
) {
    // Each value is copied from renew once and kept across recreation. These remember calls take
    // no inputs, so a later, different renew does not change what is shown.
    var imageState by rememberSaveable { mutableStateOf(renew?.image) }
    var iconImageState by rememberSaveable { mutableStateOf(renew?.iconImage) }
    var savingsTitleState by rememberSaveable { mutableStateOf(renew?.savingsTitle) }
    var savingsSubtitleState by rememberSaveable { mutableStateOf(renew?.savingsSubtitle) }
    var textState by rememberSaveable { mutableStateOf(renew?.text) }
    var ctaOnTextState by rememberSaveable { mutableStateOf(renew?.ctaOnText) }
    var ctaOffTextState by rememberSaveable { mutableStateOf(renew?.ctaOffText) }

    // The close icon sits outside the white area. The sheet container is transparent, so the icon
    // appears over the scrim above the white panel.
    Column (
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_cross_icon),
            contentDescription = "",

            modifier = Modifier
                .clickable {
                    onClosingBottomSheet()
                }
        )

        // The order of these modifiers matters. The first 24dp top padding leaves a transparent
        // gap under the close icon. The second adds space inside the white background.
        Column (
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .background(Color.White)
                .padding(top = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Coil falls back to the bundled drawable when the icon URL is null or fails to load.
            AsyncImage(
                model = iconImageState,
                contentDescription = "",
                modifier = Modifier
                    .width(58.dp)
                    .height(58.dp),
                placeholder = painterResource(id = R.drawable.vip_icon_coffee),
                error = painterResource(id = R.drawable.vip_icon_coffee)
            )

            // Each label has a hardcoded fallback, so the sheet still reads sensibly when renew or
            // its fields are null.
            Text(
                text = savingsTitleState ?: "Save more than VIP plan price",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 24.dp),
                style = TextStyle(fontFamily = FontFamily(Font(R.font.poppins_semibold))),
                fontSize = 18.sp,
                color = colorResource(id = R.color.dark),
                textAlign = TextAlign.Center
            )

            Text(
                text = savingsSubtitleState ?: "with VIP autorenew",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                style = TextStyle(fontFamily = FontFamily(Font(R.font.poppins_medium))),
                fontSize = 14.sp,
                color = colorResource(id = R.color.dark),
                textAlign = TextAlign.Center
            )

            // An image takes precedence over text. The text block shows only when there is no
            // image.
            if (imageState != null) {
                AsyncImage(
                    model = imageState,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 16.dp, end = 16.dp, top = 36.dp)
                        .border(
                            width = 1.dp,
                            color = colorResource(id = R.color.white_rock),
                            shape = RoundedCornerShape(8.dp)
                        ),
                    contentScale = ContentScale.FillWidth,
                )
            } else {
                // An empty string counts the same as null, so no empty block with 36dp of top
                // padding is shown.
                if (textState.isNullOrEmpty().not()) {
                    Text(
                        text = textState ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, top = 36.dp),
                        style = TextStyle(fontFamily = FontFamily(Font(R.font.poppins_regular))),
                        fontSize = 13.sp,
                        color = colorResource(id = R.color.dark),
                        textAlign = TextAlign.Center
                    )
                }
            }

            // Both buttons use weight(1f), so they split the row equally. Long labels are cut to
            // one line with an ellipsis.
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 24.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = ctaOffTextState ?: "TURN OFF",
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .weight(1f)
                        .border(
                            width = 1.dp,
                            color = colorResource(id = R.color.pale_grey),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 16.dp)
                        .clickable {
                            onTurningAutoRenewOff()
                        },
                    style = TextStyle(fontFamily = FontFamily(Font(R.font.poppins_semibold))),
                    fontSize = 12.sp,
                    color = colorResource(id = R.color.orange_color),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                Text(
                    text = ctaOnTextState ?: "KEEP AUTORENEW ON",
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .weight(1f)
                        .border(
                            width = 1.dp,
                            color = colorResource(id = R.color.pale_grey),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 16.dp)
                        .clickable {
                            onKeepingAutoRenew()
                        },
                    style = TextStyle(fontFamily = FontFamily(Font(R.font.poppins_semibold))),
                    fontSize = 12.sp,
                    color = colorResource(id = R.color.shamrock),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

    }
}

/**
 * This composable wraps the content in a modal sheet. The sheet is shown once and removed when it
 * is dismissed or closed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoneyBackGuaranteeWithAutoRenewBottomSheetView(
    renew: GetMembershipPlansModel.MoneyBackGuaranteeWithAutoRenew?,
    onKeepingAutoRenew: () -> Unit,
    onTurningAutoRenewOff: () -> Unit,
    onClosingBottomSheet: () -> Unit
) {
    // The sheet opens fully, with no half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // This flag is remembered but not saved, so the sheet shows again after recreation.
    var showBottomSheet by remember { mutableStateOf(true) }

    if (showBottomSheet) {
        // A swipe or scrim tap has already hidden the sheet. This path therefore only clears the
        // flag and notifies the caller.
        ModalBottomSheet(
            onDismissRequest = {
                showBottomSheet = false
                onClosingBottomSheet()
            },
            modifier = Modifier
                .fillMaxSize(),
            sheetState = sheetState,
            containerColor = Color.Transparent,
            tonalElevation = 0.dp,
        ) {
            ContentForMoneyBackBottomSheet(
                renew = renew,
                onKeepingAutoRenew = onKeepingAutoRenew,
                onTurningAutoRenewOff = onTurningAutoRenewOff,
                onClosingBottomSheet = {
                    // Hide the sheet with its animation before removing it
                    scope.launch {
                        // hide() suspends until the animation finishes. If the coroutine is
                        // cancelled during it, the flag and callback below do not run.
                        sheetState.hide()
                        showBottomSheet = false
                        // The caller is notified only after the sheet has left composition.
                        onClosingBottomSheet()
                    }
                }
            )
        }
    }

}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun MoneyBackGuaranteeWithAutoRenewBottomSheetPreview() {
    // With a null renew, the preview shows the fallback labels, the fallback icon and no image or
    // text block.
    MoneyBackGuaranteeWithAutoRenewBottomSheetView(
        renew = null,
        onKeepingAutoRenew = {},
        onTurningAutoRenewOff = {},
        onClosingBottomSheet = {}
    )
}

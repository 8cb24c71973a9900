package app.velronia.`in`.countrydelight.vacation.ui.fragment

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

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.HomeResponseDataModel

/**
 * Every text falls back to a string resource when data or its field is null, so the sheet still
 * renders without a server payload.
 */
@Composable
fun BottomSheetView(
    onDismiss: () -> Unit,
    endVacation: () -> Unit,
    data: HomeResponseDataModel.VacationBottomDrawerData?,
) {
    // rememberSaveable has no keys, so these values are read from data only on first composition
    // and survive configuration changes. A different data passed in later is ignored until this
    // composable leaves composition.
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
        // The close icon sits outside the white column, so it is drawn above the white card rather
        // than on it.
        Image(
            painter = painterResource(R.drawable.ic_cross_white),
            contentDescription = "", modifier = Modifier.clickable {
                onDismiss()
            }
        )
        // The white background is applied after the 24dp top padding, so the gap below the close
        // icon stays transparent.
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
            // Modifier order matters here. The outer padding comes first, so the green background
            // and click area exclude the 16dp sides, 42dp top and 24dp bottom. The text is then
            // centred inside that area, and the inner 12dp vertical padding sets the button
            // height.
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
    // Passing null data previews the string resource fallbacks.
    BottomSheetView(
        data = null,
        onDismiss = {

        },
        endVacation = {})
}

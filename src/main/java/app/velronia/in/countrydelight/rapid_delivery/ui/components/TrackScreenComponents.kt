package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import android.app.Activity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.greenColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.textColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.textLightColor

/**
 * The top bar of the rapid order screens: back (finishes activity), the title, and under it the
 * order id and date when an order is loaded (orderId -1 and an empty date while none is).
 * showHelp is taken as the screens pass it; the help entry itself is on the screens.
 */
@Composable
fun TopBarFullWithMenu(title: String, activity: Activity, orderId: Long, date: String, showHelp: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_baseline_arrow_back_24),
            contentDescription = "Back Button",
            modifier = Modifier
                .padding(4.dp)
                .size(24.dp)
                .clickable { activity.finish() },
            tint = textColor
        )
        Column(modifier = Modifier.padding(start = 8.dp)) {
            Text(text = title, color = textColor, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            if (orderId != -1L || date.isNotEmpty()) {
                Text(
                    text = listOf(if (orderId != -1L) "#$orderId" else "", date).filter { it.isNotEmpty() }.joinToString(" | "),
                    color = textLightColor,
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * A centred spinner while the order loads.
 */
@Composable
fun ProgressView() {
    Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = greenColor)
    }
}

/**
 * The order's delivery OTP, one box a digit.
 */
@Composable
fun OtpTextView(otpT: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        otpT.forEach { digit ->
            Box(
                modifier = Modifier
                    .background(Color(0xFFF2F2F2))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(text = digit.toString(), color = textColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

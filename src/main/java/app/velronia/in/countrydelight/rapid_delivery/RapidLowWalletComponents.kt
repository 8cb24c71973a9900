/*
 * Draws the body of the low-balance prompt from a LowWalletBalance and sends the user to the
 * wallet to top up. lowWalletBottomAlert only lays out content: showing and hiding the sheet stays
 * with the caller, and the sheetState it receives is not read here. goToRecharge starts the wallet
 * through the caller's launcher, so the caller's result callback learns when the user comes back.
 */
package app.velronia.`in`.countrydelight.rapid_delivery

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.rapid_delivery.model.LowWalletBalance
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.darkColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.steelGrey
import coil.compose.AsyncImage

/**
 * Content of the low-wallet-balance sheet: image, title, description and reason as the server sends
 * them, and a recharge button. A line whose amount is 0 is left out, like the product flow's sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun lowWalletBottomAlert(
    sheetState: SheetState,
    data: LowWalletBalance,
    onClickRecharge: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null image leaves out both the image and its spacer.
        data.image?.let {
            AsyncImage(model = it, contentDescription = null, modifier = Modifier.size(120.dp))
            Spacer(modifier = Modifier.height(12.dp))
        }
        // The comparison is exact, so only 0.0 hides the title, while an amount such as 0.01 still
        // shows it. The title must also be non-null.
        if (data.titleAmount != 0.0) {
            data.title?.let {
                Text(text = it, color = darkColor, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
            }
        }
        // The spacer sits inside let, so an absent description leaves no gap.
        data.description?.let {
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = it, color = steelGrey, fontSize = 12.sp, textAlign = TextAlign.Center)
        }
        // The reason follows the same rule as the title: it is hidden at exactly 0.0 or when null,
        // and its spacer goes with it.
        if (data.reasonAmount != 0.0) {
            data.reason?.let {
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = it, color = steelGrey, fontSize = 12.sp, textAlign = TextAlign.Center)
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Button(
            onClick = onClickRecharge,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(containerColor = darkColor)
        ) {
            // A null ctaText falls back to the fixed label.
            Text(text = data.ctaText ?: "Recharge", color = Color.White, fontSize = 14.sp)
        }
    }
}

/**
 * Opens the wallet to recharge the given amount; the result comes back through resultLauncher.
 */
fun goToRecharge(resultLauncher: ActivityResultLauncher<Intent>, amount: Double, context: Context) {
    val intent = Intent(context, WalletActivity::class.java)
    // The amount is sent as text. 250.0 becomes "250.0", and 1.0E7 stays in exponent form because
    // Double.toString switches to it from 10^7 upward.
    intent.putExtra("recharge_amount", amount.toString())
    // The launcher must already be registered by the caller for this launch to work.
    resultLauncher.launch(intent)
}

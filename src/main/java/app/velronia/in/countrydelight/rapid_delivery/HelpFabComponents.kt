package app.velronia.`in`.countrydelight.rapid_delivery

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.chatbot.ui.activities.ChatbotLandingActivity
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel

// The help tooltip beside the AI bot button: the help section's AI title, with its sub title
// under it, on a white rounded card. alpha and translationX come from the caller's slide-in.
@Composable
fun TooltipWithDrawableBackground(
    modifier: Modifier,
    alpha: Float,
    translationX: Float,
    help: DeliveryDataModel.Deliveries.HelpSection?
) {
    Column(
        modifier
            .graphicsLayer {
                this.alpha = alpha
                this.translationX = translationX
            }
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Text(text = help?.ai_title.orEmpty(), fontSize = 12.sp, fontWeight = FontWeight.SemiBold, color = Color.Black)
        if (!help?.ai_sub_title.isNullOrEmpty()) {
            Text(text = help?.ai_sub_title.orEmpty(), fontSize = 10.sp, color = Color.DarkGray)
        }
    }
}

// The AI bot button, always shown: a tap opens the chat bot's chat screen, with the AI bot when the
// help section asks for it.
@Composable
fun LottieAnimationFAB(help: DeliveryDataModel.Deliveries.HelpSection?) {
    val context = LocalContext.current
    Image(
        painter = painterResource(R.drawable.ic_cd_boat),
        contentDescription = help?.ai_title,
        modifier = Modifier
            .size(56.dp)
            .clickable {
                val intent = Intent(context, ChatbotLandingActivity::class.java)
                intent.putExtra("KEY_SHOW_AI_CHATBOT", help?.show_ai_bot)
                intent.putExtra("open_chat_screen", true)
                context.startActivity(intent)
            }
    )
}

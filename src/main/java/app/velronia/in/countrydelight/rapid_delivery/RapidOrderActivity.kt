/*
 * Shows the user's rapid-delivery order history behind an access-token gate. onCreate first
 * records a page-view event and an analytics call, then composes themed content. The order list is
 * drawn only once a token exists: either one was already stored, or refreshToken has reported
 * back. The floating animation is composed on every pass, whatever the token state.
 */
package app.velronia.`in`.countrydelight.rapid_delivery

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.rapid_delivery.analytics.RapidAnalytics
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.Customer_appTheme
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.backgroundColor
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidOrdersViewModel
import app.velronia.`in`.countrydelight.utils.anim_utils.AnimationUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class RapidOrderActivity : Hilt_RapidOrderActivity() {
    /**
     * Both view models come from viewModels(), so they are scoped to this activity and survive
     * configuration changes.
     */
    private val viewModel : RapidOrdersViewModel by viewModels()
    private val eventViewModel: EventViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This event is inserted on every onCreate, so a recreated activity (for example after
        // rotation) records another view event.
        eventViewModel.insertEvent(
// Track view event
            Event(
                event = EventType.VIEW.type,
                entityType = EntityType.PAGE.type,
                referralPageType = ReferralPage.HOME_SCREEN.type,
                referralPageTypeValue = ReferralPage.HOME_SCREEN.typeValue,
                targetEntityType = TargetEntity.ORDER_HISTORY.type,
                targetEntityId = TargetEntity.ORDER_HISTORY.id,
                eventTimestamp = System.currentTimeMillis().toString()
            )
        )
        RapidAnalytics.rapidMyOrderView(this)
        setContent {
            Customer_appTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = backgroundColor) {
                    // The token is checked when this content first composes. If it is null or
                    // empty, refreshToken runs once and the list below waits for its callback.
                    var tokenReady by remember {
                        mutableStateOf(!CountryDelightApplication.getAppInstance().appSettings.accessTokenValue.isNullOrEmpty())
                    }
                    // The effect is keyed on Unit, so recomposition does not restart it. Once the
                    // callback sets tokenReady, this branch leaves composition and the effect goes
                    // with it.
                    if (!tokenReady) {
                        LaunchedEffect(Unit) {
                            viewModel.refreshToken { tokenReady = true }
                        }
                    }
                    if (tokenReady) {
                        RapidOrderView(viewModel)
                    }

                    // This sits outside the tokenReady check, so it is drawn even while the token
                    // refresh is pending.
                    AnimationUtils.FloatingLottieWithTooltipFromScreenEdge(viewModel)
                }
            }
        }
    }
}

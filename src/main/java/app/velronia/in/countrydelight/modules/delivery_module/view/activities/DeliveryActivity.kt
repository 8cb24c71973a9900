package app.velronia.`in`.countrydelight.modules.delivery_module.view.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.velronia.`in`.countrydelight.databinding.ActivityDeliveryLayoutBinding
import app.velronia.`in`.countrydelight.modules.delivery_module.view.fragments.NewDeliveredFragment
import app.velronia.`in`.countrydelight.modules.delivery_module.viewmodels.DeliveredViewModel
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The deliveries of one day ("date", dd-MM-yyyy). "isRapidTrue" (default true) also asks whether
 * the day has instant orders; "isFromPage" names the screen it was opened from. The day's
 * deliveries are shown by NewDeliveredFragment, which shares this activity's view model.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class DeliveryActivity : Hilt_DeliveryActivity() {

    private val viewModel: DeliveredViewModel by viewModels()
    private lateinit var binding: ActivityDeliveryLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliveryLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.getStringExtra("date")?.let {
            viewModel.date = DateTimeUtils.getCalendarFromString(it).time
        }
        intent.getStringExtra("isFromPage")?.let { viewModel.isFrom.set(it) }
        if (intent.getBooleanExtra("isRapidTrue", true)) {
            viewModel.getRapid()
        }

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.mainView.id, NewDeliveredFragment())
                .commit()
        }
    }
}

package app.velronia.`in`.countrydelight.experiment.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.velronia.`in`.countrydelight.experiment.ui.fragment.TrialVipConsumedFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts TrialVipConsumedFragment, the plans a member can buy once the trial VIP is used up.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class BuyVipPlanActivity : Hilt_BuyVipPlanActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, TrialVipConsumedFragment())
                .commit()
        }
    }
}

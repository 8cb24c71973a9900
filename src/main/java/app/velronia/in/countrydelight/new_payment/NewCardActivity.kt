package app.velronia.`in`.countrydelight.new_payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.velronia.`in`.countrydelight.modules.payment.view.fragments.AddCardFragment

/**
 * Card entry opened by PaymentMethodActivity for a new card. It shows the add-card sheet
 * (AddCardFragment) and returns the entered card under "model" with RESULT_OK. Closing the sheet
 * without saving ends the screen with RESULT_CANCELED.
 */
class NewCardActivity : AppCompatActivity(), AddCardFragment.AddCardFragmentListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                // The sheet calls onPayClickFromFragment right after dismissing itself, so a saved
                // card has already finished the screen when the sheet goes away.
                if (f is AddCardFragment && !isFinishing && !isChangingConfigurations) finish()
            }
        }, false)
        if (savedInstanceState == null) {
            AddCardFragment.newInstance("", 0.0).show(supportFragmentManager, "AddCard")
        }
    }

    override fun onPayClickFromFragment(model: NewCardModel) {
        setResult(Activity.RESULT_OK, Intent().putExtra("model", model))
        finish()
    }
}

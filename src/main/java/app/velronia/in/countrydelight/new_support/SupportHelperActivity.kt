/*
 * Hosts the FAQ flow in a single container. GettingStartedFragment is shown first, a chosen topic
 * swaps in QuestionFragment on the back stack, and an answer's action code opens the matching app
 * screen. The two fragments reach this activity through the listener interfaces it implements,
 * passing a GettingStartedModel and then an Int screen code from SupportActions.
 */
package app.velronia.`in`.countrydelight.new_support

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.TransactionHistoryActivity
import app.velronia.`in`.countrydelight.VacationsListActivity
import app.velronia.`in`.countrydelight.new_bill.NewBillActivity
import app.velronia.`in`.countrydelight.new_contact_support.faqs.GettingStartedFragment
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.GettingStartedModel
import app.velronia.`in`.countrydelight.new_contact_support.faqs.QuestionFragment
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_support.utils.SupportComponentsConstants.SupportActions
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.offers.PromotionCodeActivity
import app.velronia.`in`.countrydelight.products.subscriptions.SingleDayActivity
import app.velronia.`in`.countrydelight.utils.Constants
import java.util.Calendar

class SupportHelperActivity : AppCompatActivity(), GettingStartedFragment.OnGettingStartedFragmentInteractionListener,
    QuestionFragment.OnQuestionFragmentInteractionListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.support_helper_activity)
        // On recreation the fragment manager restores the existing fragment, so the fragment is
        // added only on a fresh start; adding it again would leave a second copy. commitNow
        // applies the change before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(com.cd.compressor.R.id.container, GettingStartedFragment.newInstance())
                .commitNow()
        }
    }

    override fun onFragmentInteraction(model : GettingStartedModel) {
        // Added to the back stack so Back returns to the topic list. commitAllowingStateLoss lets
        // the swap go through even after state was saved, at the risk of losing it on restore.
        supportFragmentManager.beginTransaction()
            .replace(com.cd.compressor.R.id.container, QuestionFragment.newInstance(model))
            .addToBackStack("Question").commitAllowingStateLoss()
    }

    override fun onQuestionFragmentInteraction(screen: Int) {
        // Codes not listed here do nothing.
        when (screen) {
            SupportActions.SINGLE_DAY_SCREEN->{
                // Opens SingleDayActivity for tomorrow, passed as a Date extra. Calendar rolls
                // over months, so on a month's last day it passes the first of the next month.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DATE, 1)
                val tomorrow = calendar.time
                val intent2 = Intent(this, SingleDayActivity::class.java)
                intent2.putExtra("date", tomorrow)
                startActivity(intent2)
            }
            SupportActions.PRODUCTS_SCREEN-> {
                run {
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.putExtra("FROM", "Support")
                    startActivity(intent)
                }
            }
            SupportActions.VACATION_SCREEN-> startActivity(Intent(this, VacationsListActivity::class.java))
            SupportActions.WALLET_SCREEN->{
                val walletIntent = Intent(this@SupportHelperActivity, WalletActivity::class.java)
                // This is the only screen here started for a result, under
                // WALLET_SCREEN_REQUEST_CODE.
                startActivityForResult(walletIntent, Constants.RequestCodes.WALLET_SCREEN_REQUEST_CODE)
            }
            SupportActions.TRANSACTION_SCREEN-> startActivity(Intent(this, TransactionHistoryActivity::class.java))
            SupportActions.NEW_BILL_SCREEN->{
                val billIntent = Intent(this@SupportHelperActivity, NewBillActivity::class.java)
                startActivity(billIntent)
            }

            SupportActions.OFFER_SCREEN-> startActivity(Intent(this@SupportHelperActivity, PromotionCodeActivity::class.java))
        }
    }

}

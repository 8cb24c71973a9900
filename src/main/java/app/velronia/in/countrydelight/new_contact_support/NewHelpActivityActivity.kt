/*
 * Runs the help section: a screen that shows support fragments one at a time in container_help,
 * starting with FaqFragment, and receives the callbacks of the fragments it hosts. Most fragment
 * callbacks swap the next fragment into the container and push the change onto the back stack, so
 * Back or the toolbar up arrow returns to the previous help screen. Other callbacks open separate
 * app screens, or the dialer with a support number. Phone numbers come from a one-time read of the
 * "Customer Support" database node; the children are mapped to ContactCallModel and passed to
 * setupCall, which picks one by city id.
 */
package app.velronia.`in`.countrydelight.new_contact_support

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.TransactionHistoryActivity
import app.velronia.`in`.countrydelight.VacationsListActivity
import app.velronia.`in`.countrydelight.new_bill.NewBillActivity
import app.velronia.`in`.countrydelight.new_contact_support.faqs.ContactCallModel
import app.velronia.`in`.countrydelight.new_contact_support.faqs.ContactSubFragment
import app.velronia.`in`.countrydelight.new_contact_support.faqs.ContactUsFragment
import app.velronia.`in`.countrydelight.new_contact_support.faqs.GettingStartedFragment
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.GettingStartedModel
import app.velronia.`in`.countrydelight.new_contact_support.faqs.QuestionFragment
import app.velronia.`in`.countrydelight.new_contact_support.order.DayWiseOrderModel
import app.velronia.`in`.countrydelight.new_contact_support.order.OrderHelpFragment
import app.velronia.`in`.countrydelight.new_contact_support.order.UserInputFragment
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_support.SupportMainActivity
import app.velronia.`in`.countrydelight.new_support.utils.SupportComponentsConstants.SupportActions
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.offers.PromotionCodeActivity
import app.velronia.`in`.countrydelight.products.subscriptions.SingleDayActivity
import app.velronia.`in`.countrydelight.utils.Constants

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import java.util.ArrayList
import java.util.Calendar


class NewHelpActivityActivity : AppCompatActivity(), FaqFragment.OnFragmentInteractionListener,
    GettingStartedFragment.OnGettingStartedFragmentInteractionListener,
    QuestionFragment.OnQuestionFragmentInteractionListener,
    ContactUsFragment.OnContactUsInteractionListener, OrderHelpFragment.OnOrderHelpFragmentInteractionListener,
    UserInputFragment.OnFragmentInteractionListener {
    /**
     * Filled in onCreate from the "valid_date" extra, so it is null when the launching intent has
     * none; it is only forwarded to the chat screen.
     */
    var mSubscriptionDate: String? = null
    private val TAG = "NewHelpActivityActivity"


    /**
     * commitAllowingStateLoss lets the swap run even after the activity has saved its state, but
     * such a change can be lost if the activity is later recreated.
     */
    override fun onOrderHelpClick() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container_help, UserInputFragment.newInstance())
            .addToBackStack("UserInput")
            .commitAllowingStateLoss()
    }
    override fun onSupportClick(isToday: Boolean) {
    }

    /**
     * The selected day's order and the isToday flag go to OrderHelpFragment through its factory
     * method.
     */
    override fun onSupportOrderClick(dayWiseOrderModel: DayWiseOrderModel, isToday: Boolean) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container_help, OrderHelpFragment.newInstance(dayWiseOrderModel, isToday))
            .addToBackStack("OrderHelp")
            .commitAllowingStateLoss()
    }

    /**
     * Maps a SupportActions screen constant to an activity; any other value is ignored.
     */
    override fun onQuestionFragmentInteraction(screen: Int) {
        when (screen) {
            SupportActions.SINGLE_DAY_SCREEN -> {
                // Adds one day to now, so the single-day screen gets tomorrow; on the 31st of a
                // month, add(DATE, 1) rolls over to the 1st of the next month.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DATE, 1)
                startActivity(
                    Intent(this, SingleDayActivity::class.java).putExtra("date", calendar.time)
                )
            }
            SupportActions.PRODUCTS_SCREEN -> {
                startActivity(Intent(this, HomeActivity::class.java).putExtra("FROM", "Support"))
            }
            SupportActions.VACATION_SCREEN -> startActivity(Intent(this, VacationsListActivity::class.java))
            // Wallet is the only destination here started for a result, keyed by
            // WALLET_SCREEN_REQUEST_CODE.
            SupportActions.WALLET_SCREEN -> startActivityForResult(Intent(this, WalletActivity::class.java),Constants.RequestCodes.WALLET_SCREEN_REQUEST_CODE)
            SupportActions.TRANSACTION_SCREEN -> startActivity(Intent(this, TransactionHistoryActivity::class.java))
            SupportActions.NEW_BILL_SCREEN -> startActivity(Intent(this, NewBillActivity::class.java))
            SupportActions.OFFER_SCREEN -> startActivity(Intent(this, PromotionCodeActivity::class.java))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts like Back: it first pops the fragment back stack and finishes the
        // activity only when that stack is empty.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onFragmentInteraction(model: GettingStartedModel) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container_help, QuestionFragment.newInstance(model))
            .addToBackStack("Question")
            .commitAllowingStateLoss()
    }

    /**
     * Position 0 opens GettingStartedFragment and position 1 opens ContactUsFragment; any other
     * position does nothing. Both back stack entries share the name "Getting Started".
     */
    override fun onFaqItemClick(pos: Int) {
        when(pos){
            0->supportFragmentManager
                .beginTransaction()
                .replace(R.id.container_help, GettingStartedFragment.newInstance())
                .addToBackStack("Getting Started")
                .commitAllowingStateLoss()
            1->supportFragmentManager
                .beginTransaction()
                .replace(R.id.container_help, ContactUsFragment.newInstance())
                .addToBackStack("Getting Started")
                .commitAllowingStateLoss()

        }
    }

    /**
     * Opens the same ContactSubFragment as onEmailUsClick.
     */
    override fun onEmailContactInteraction() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container_help, ContactSubFragment.newInstance(true))
            .addToBackStack("Email")
            .commitAllowingStateLoss()
    }

    /**
     * Unlike onCallUsClick, this shows no progress dialog while the read is pending.
     */
    override fun onCallContactInteraction() {
        val databaseReference =
            FirebaseDatabase.getInstance().getReference("Customer Support")


        // onDataChange runs once with the current value and the listener is then removed, so each
        // tap leads to a single setupCall.
        databaseReference.addListenerForSingleValueEvent(object : ValueEventListener {
            // On a failed read, the failure is only logged, so no number is dialed and the user
            // gets no message.
            override fun onCancelled(p0: DatabaseError) {
                Log.w("Getting Started", "Failed to read value.", p0.toException())
            }

            override fun onDataChange(p0: DataSnapshot) {

                val arrayList = ArrayList<ContactCallModel>()
                p0.children.forEach {
                    // The !! means any child that maps to null ends the loop with a
                    // NullPointerException before setupCall is reached.
                    arrayList.add(it.getValue(ContactCallModel::class.java)!!)
                }
                setupCall(arrayList)
            }

        })
    }

    override fun onEmailUsClick() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container_help, ContactSubFragment.newInstance(true))
            .addToBackStack("Email")
            .commitAllowingStateLoss()
    }

    override fun onCallUsClick() {

        // The dialog stays up until the database read either succeeds or is cancelled; both
        // callbacks dismiss it.
        val progress = ProgressDialog.show(
            this,"",
            "Loading..."
        )
        val databaseReference =
            FirebaseDatabase.getInstance().getReference("Customer Support")


        databaseReference.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError) {
                Log.w("Getting Started", "Failed to read value.", p0.toException())
                progress.dismiss()
            }

            override fun onDataChange(p0: DataSnapshot) {
                // Dismissed before the list is built, so a mapping failure below cannot leave the
                // dialog showing.
                progress.dismiss()
                val arrayList = ArrayList<ContactCallModel>()
                p0.children.forEach {
                    arrayList.add(it.getValue(ContactCallModel::class.java)!!)
                }
                setupCall(arrayList)
            }

        })
    }

    override fun onChatUsClick() {
        val intent = Intent(this, SupportMainActivity::class.java)
        // Passes on the date received in onCreate, which may be null.
        intent.putExtra("valid_date", mSubscriptionDate)
        startActivity(intent)
    }

    // Dials the support number of the user's city, or the first entry if no city is known
    fun setupCall(models: ArrayList<ContactCallModel>) {
        // A temporary city id of -2 or 0 counts as unset, so the stored city id is used instead.
        // Example: temp id 0 and city id 5 lead to the entry whose id is 5.
        var temp_id: Int = CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId()
        if (temp_id == -2 || temp_id == 0)
            temp_id = CountryDelightApplication.getAppInstance().getAppSettings().getCityId()
        // If both ids are unset, the else branch dials models[0], which throws
        // IndexOutOfBoundsException on an empty list.
        if (temp_id != -2 && temp_id != 0) {
            for (model in models) {
                // Every entry with a matching id opens the dialer, so duplicate ids open it more
                // than once, and no match means nothing is dialed.
                if (temp_id==model.id) {
                    callOnThis(model.number)
                }
            }
        } else
            callOnThis(models[0].number)
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call; a
     * null number becomes the text "tel:null".
     */
    private fun callOnThis(number: String?) {
        try {
            val intent = Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:$number"))
            startActivity(intent)
        }catch (e:Exception){
            Toast.makeText(this,"Can't place call",Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the FAQ fragment is placed, because the transaction
        // targets container_help inside it.
        setContentView(R.layout.activity_new_help_activity)
        mSubscriptionDate = intent.getStringExtra("valid_date")
        Log.d(TAG, "support for date : $mSubscriptionDate")
        setupToolbar()
        // The FAQ fragment is not added to the back stack, so Back from it finishes the activity.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container_help, FaqFragment.newInstance())
            .commitAllowingStateLoss()
    }

    private fun setupToolbar() {
        // Each !! throws if the activity's theme provides no action bar; a zero elevation removes
        // the bar's shadow.
        supportActionBar!!.elevation = 0f
        supportActionBar!!.title = "Help"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }
}

/*
 * Edits or deletes an autopay setting that arrives in the launching Intent as an
 * AutoPayResponseModel under "model". The recharge amount and wallet threshold fields are filled
 * from that model, with their allowed ranges as labels. Watchers then enable Save only when both
 * fields are filled and differ from the stored values. Saving checks both values against the
 * model's limits and sends them with the model's id through changeAutoPay. The remove menu item
 * uses the same call with both amounts null. Each call shows a progress dialog; a reply whose
 * error flag is false logs an event and closes the screen, and anything else shows an alert.
 */
package app.velronia.`in`.countrydelight.new_profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.velronia.`in`.countrydelight.AutopayEventHandler
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.GeneralResponseModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditAutoPayActivity : AppCompatActivity() {

    /**
     * Set only from the Intent extra; every later use dereferences it with !!, so the screen
     * depends on that extra being present.
     */
    private var autoPayResponseModel: AutoPayResponseModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_auto_pay)
        AutopayEventHandler.onAutopayProfileView(this)
        val model = intent.getSerializableExtra("model") as AutoPayResponseModel?
        if (model != null) {
            autoPayResponseModel = model
        }
        // setUpUi runs before setUpWatcher, so filling the fields from the model does not fire the
        // watchers; the Save button's state changes only once the user edits a field.
        setUpUi()
        setUpWatcher()
        findViewById<Button>(R.id.btn_save).setOnClickListener { saveData() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_auto_pay, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_remove) {
            removeAutoPay()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun removeAutoPay() {
        val id = autoPayResponseModel!!.id
        // Removal goes through the same changeAutoPay endpoint as an edit, sending the id with
        // both amounts set to null.
        val body = hashMapOf<String, String?>()
        body["wallet_amount"] = null
        body["recharge_amount"] = null
        body["id"] = id
        CustomProgressDialog.show(this)
        ApiClient.getClient().create(ApiInterface::class.java).changeAutoPay(
            CountryDelightApplication.getAppInstance().appSettings.tokenValue, body
        ).enqueue(object : Callback<GeneralResponseModel?> {
            override fun onResponse(
                call: Call<GeneralResponseModel?>,
                response: Response<GeneralResponseModel?>
            ) {
                CustomProgressDialog.dismiss()
                handleResponse(response)
            }

            override fun onFailure(call: Call<GeneralResponseModel?>, t: Throwable) {
                showError()
                CustomProgressDialog.dismiss()
            }

        })
    }

    private fun setUpWatcher() {
        // Each watcher passes its own new text and reads the other field's current text, so both
        // values are checked together whichever field changed.
        findViewById<EditText>(R.id.et_amount).afterTextChanged {
            checkAndSetButton(findViewById<EditText>(R.id.et_balance).text.toString(), it)
        }
        findViewById<EditText>(R.id.et_balance).afterTextChanged {
            checkAndSetButton(it, findViewById<EditText>(R.id.et_amount).text.toString())
        }
    }

    private fun checkAndSetButton(balance: String, amount: String) {
        try {
            if (balance.isEmpty()) {
                findViewById<Button>(R.id.btn_save).isEnabled = false
                return
            }
            if (amount.isEmpty()) {
                findViewById<Button>(R.id.btn_save).isEnabled = false
                return
            }
            val bAmount = balance.toDouble()
            val aAmount = amount.toDouble()
            // The stored values are compared as numbers, so a typed "500" and a stored "500.0"
            // count as equal.
            val mBAmount = autoPayResponseModel!!.wallet_amount.toDouble()
            val mAAmount = autoPayResponseModel!!.recharge_amount.toDouble()
            findViewById<Button>(R.id.btn_save).isEnabled = !(bAmount == mBAmount && aAmount == mAAmount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setUpUi() {
        try {
            // The recharge amount is trimmed of surrounding whitespace before display, while the
            // wallet amount is set exactly as stored.
            findViewById<EditText>(R.id.et_amount).setText(
                (autoPayResponseModel!!.recharge_amount as CharSequence).trim().toString()
            )
            findViewById<EditText>(R.id.et_balance).setText(autoPayResponseModel!!.wallet_amount)
            val minAValue = autoPayResponseModel!!.min_wallet_amount
            val maxAValue = autoPayResponseModel!!.max_wallet_amount
            val minBValue = autoPayResponseModel!!.min_recharge_amount
            val maxBValue = autoPayResponseModel!!.max_recharge_amount
            // Despite the A and B names, textA carries the wallet range and labels the balance
            // field, and textB carries the recharge range and labels the amount field.
            val textA = "When wallet goes below (₹$minAValue - ₹$maxAValue )"
            val textB = "Amount to be deducted (₹$minBValue - ₹$maxBValue )"
            findViewById<TextView>(R.id.tv_amount).text = textB
            findViewById<TextView>(R.id.tv_balance).text = textA
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks run in this order: empty amount, empty balance, amount a number, recharge range,
     * balance a number, wallet range. The first failure puts an error on its field and stops.
     */
    private fun saveData() {
        val aValue = findViewById<EditText>(R.id.et_amount).text.toString()
        val bVlaue = findViewById<EditText>(R.id.et_balance).text.toString()
        if (aValue.isEmpty()) {
            findViewById<EditText>(R.id.et_amount).error = "Please enter the amount"
            return
        }
        if (bVlaue.isEmpty()) {
            findViewById<EditText>(R.id.et_balance).error = "Please enter the balance"
            return
        }
        val aAmount = aValue.toDoubleOrNull()
        if (aAmount == null) {
            findViewById<EditText>(R.id.et_amount).error = "Please enter a valid amount"
            return
        }
        // Example: with recharge limits of 100 and 1000, entering 50 shows "must be greater than
        // or equal to ₹100". If a stored limit cannot be parsed, the exception is caught, this
        // range check is skipped and validation moves on to the balance.
        try {
            if (aAmount < autoPayResponseModel!!.min_recharge_amount.toDouble()) {
                findViewById<EditText>(R.id.et_amount).error =
                    "Recharge amount must be greater than or equal to ₹${autoPayResponseModel!!.min_recharge_amount}"
                return
            } else if (aAmount > autoPayResponseModel!!.max_recharge_amount.toDouble()) {
                findViewById<EditText>(R.id.et_amount).error =
                    "Recharge amount must be less than or equal to ₹${autoPayResponseModel!!.max_recharge_amount}"
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val bAMount = bVlaue.toDoubleOrNull()
        if (bAMount == null) {
            findViewById<EditText>(R.id.et_balance).error = "Please enter a valid balance"
            return
        }
        try {
            if (bAMount < autoPayResponseModel!!.min_wallet_amount.toDouble()) {
                findViewById<EditText>(R.id.et_balance).error =
                    "Balance value must be greater than or equal to ₹${autoPayResponseModel!!.min_wallet_amount}"
                return
            } else if (bAMount > autoPayResponseModel!!.max_wallet_amount.toDouble()) {
                findViewById<EditText>(R.id.et_balance).error =
                    "Balance value must be less than or equal to ₹${autoPayResponseModel!!.max_wallet_amount}"
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val id = autoPayResponseModel!!.id
        val body = hashMapOf<String, String?>()
        // The raw field text is sent rather than the parsed doubles, so the values go to the
        // server exactly as typed.
        body["wallet_amount"] = bVlaue
        body["recharge_amount"] = aValue
        body["id"] = id
        CustomProgressDialog.show(this)
        ApiClient.getClient().create(ApiInterface::class.java).changeAutoPay(
            CountryDelightApplication.getAppInstance().appSettings.tokenValue, body
        ).enqueue(object : Callback<GeneralResponseModel?> {
            override fun onResponse(
                call: Call<GeneralResponseModel?>,
                response: Response<GeneralResponseModel?>
            ) {
                CustomProgressDialog.dismiss()
                // The submitted strings are passed along so the edit event records the same values
                // that were sent.
                handleEditResponse(response, bVlaue, aValue)
            }

            override fun onFailure(call: Call<GeneralResponseModel?>, t: Throwable) {
                showError()
                CustomProgressDialog.dismiss()
            }

        })
    }

    private fun handleResponse(response: Response<GeneralResponseModel?>) {
        try {
            // Retrofit gives a null body for an unsuccessful HTTP response, so !! throws there,
            // and the catch below shows the generic alert.
            val data = response.body()!!
            if (data.error) {
                if (data.message.isNullOrEmpty()) {
                    showError()
                } else {
                    showError(data.message)
                }
            } else {
                // Only a body whose error flag is false counts as success: the delete event is
                // logged and the activity finishes.
                AutopayEventHandler.onAutopayProfileDelete(this)
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showError()
        }
    }

    private fun handleEditResponse(
        response: Response<GeneralResponseModel?>,
        bVlaue: String,
        aValue: String
    ) {
        try {
            val data = response.body()!!
            if (data.error) {
                if (data.message.isNullOrEmpty()) {
                    showError()
                } else {
                    showError(data.message)
                }
            } else {
                AutopayEventHandler.onAutopayProfileEdit(this, bVlaue, aValue)
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showError()
        }
    }

    /**
     * The default message covers network failures and server errors that carry no message; the Ok
     * button only closes the dialog.
     */
    private fun showError(message: String? = "Something went wrong please try again later") {
        AlertDialog.Builder(this).apply {
            setMessage(message)
            setPositiveButton("Ok", null)
        }.create()
            .show()
    }
}

/** Calls [afterTextChanged] with the new text each time this field changes. */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    // Of the three callbacks, only afterTextChanged forwards anything, and it passes the full text
    // after each change.
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }
    })
}

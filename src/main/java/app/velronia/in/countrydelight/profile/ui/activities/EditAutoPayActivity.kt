/*
 * Shows an auto-pay setup passed in through the launching intent and lets the user remove it, with
 * a path that opens the payment screen and then a recharge confirmation. Removal starts from the
 * options menu or from optionsAction. When the model's cancellationReasonCheck is true, a bottom
 * sheet first collects a reason; otherwise a confirmation dialog asks. Both paths end in
 * removeAutoPay, which hands a map to AutoPayViewModel. The LiveData observers registered in
 * onCreate show a progress dialog while loading, finish the activity on success and show an alert
 * on error.
 */
package app.velronia.`in`.countrydelight.profile.ui.activities

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.autopay.viewmodels.AutoPayViewModel
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.payment.data.models.RechargeConfirmationModel
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.payment.ui.activities.RechargeConfirmationActivity
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.profile.data.models.AutoPayResponseModel
import app.velronia.`in`.countrydelight.profile.data.models.ReasonsModel
import app.velronia.`in`.countrydelight.new_profile.ReasonsModel as NewProfileReasonsModel
import app.velronia.`in`.countrydelight.new_profile.ReasonClickListener
import app.velronia.`in`.countrydelight.new_profile.AutoPayBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.utils.AutopayEventHandler
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDDialogType
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_EditAutoPayActivity base class that this class extends, which is what
 * lets the viewModels() delegate below receive injected dependencies.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class EditAutoPayActivity : Hilt_EditAutoPayActivity() {

    /**
     * Stays null when the "model" extra is absent. removeAutoPay then sends a null id, and the
     * removal flows fall back to the confirmation dialog.
     */
    private var autoPayResponseModel: AutoPayResponseModel? = null

    /**
     * Set only by the bottom-sheet callback, so the confirmation-dialog path sends it as null.
     */
    private var reasonId: String? = null

    /**
     * Refers to the CDDialog object itself rather than an instance, so onCreate's dismissDialog
     * call acts on that shared object.
     */
    private val dialog = CDDialog


    /**
     * Sent as "reasons" and stays empty unless a reason was picked in the bottom sheet.
     */
    private var reason: String = ""
    private val autoPayViewModel: AutoPayViewModel by viewModels()
    /**
     * Registered as a property initializer so registration happens before the activity reaches
     * STARTED, which registerForActivityResult requires. Only RESULT_OK is forwarded; a cancelled
     * payment screen does nothing here.
     */
    private val startForResult =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val resultCode = result.resultCode
            val data = result.data

            if (resultCode == Activity.RESULT_OK) {
                showWalletRechargeSuccess(data)
            }
        }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_autopay_interstitial)

        // Runs on every onCreate, including recreation after a configuration change.
        AutopayEventHandler.onAutopayProfileView(this)

        // Uses the deprecated single-argument getSerializableExtra; the model is null when the
        // extra is missing.
        val model = intent.getSerializableExtra("model") as AutoPayResponseModel?
        model?.let {
            autoPayResponseModel = it
        }

        setUpUi()
        setUpWatcher()
        dialog.dismissDialog()
        // Both observers use this activity as LifecycleOwner, so results arrive only while it is
        // started and the observers are removed on destroy.
        observeChangeAutoPay()
        observeSaveAutoPay()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_auto_pay, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_remove) {
            // Compared with true because the model or the flag may be null; either case takes the
            // confirmation-dialog branch.
            if (autoPayResponseModel?.cancellationReasonCheck == true) {
                val list: List<ReasonsModel>? = autoPayResponseModel?.reasons
                // With a null reasons list no fragment is created, so nothing is shown and
                // removeAutoPay is not called.
                val fragment = list?.let {
                    // Copies each reason field by field (id, reason, except_input, isChecked) into
                    // the new_profile model type that the bottom sheet takes.
                    AutoPayBottomSheetDialogFragment.newInstance(it.map { r -> NewProfileReasonsModel(r.id, r.reason, r.except_input, r.isChecked) })
                }
                fragment?.setListener(object : ReasonClickListener {
                    // Stores the chosen id and reason text before removeAutoPay, because
                    // removeAutoPay reads them from these fields.
                    override fun onReasonClick(id: String, model: String, reason: String) {
                        reasonId = id
                        this@EditAutoPayActivity.reason = reason
                        removeAutoPay()
                    }
                })
                fragment?.show(supportFragmentManager, "reasons")
            } else {
                // The confirm button is wired to removeAutoPayListener, which performs the
                // removal.
                dialog.showDialog(
                    this@EditAutoPayActivity,
                    getString(R.string.text_confirmation),
                    getString(R.string.are_you_sure_want_to_remove_auto_pay),
                    getString(R.string.text_confirm),
                    null,
                    removeAutoPayListener,
                    null,
                    null,
                    false,
                    null,
                    true,
                    false,
                    null,
                    CDDialogType.V1
                )
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Suppresses the warning for the deprecated getSerializableExtra used below API 33.
     */
    @Suppress("DEPRECATION")
    private fun showWalletRechargeSuccess(data: Intent?) {
        // Fallback with empty fields, kept whenever the extra cannot be read.
        var model = RechargeConfirmationModel("", "", "", "")
        try {
            // API 33 (TIRAMISU) and above use the typed overload, which returns null instead of
            // requiring a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data?.getSerializableExtra(
                    "data",
                    RechargeConfirmationModel::class.java
                )?.let {
                    model = it
                }
            } else {
                // If data or the extra is null, casting null to the non-null type throws. The
                // catch below swallows it and the fallback model is kept.
                model = data?.getSerializableExtra("data") as RechargeConfirmationModel
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val intent = Intent(this, RechargeConfirmationActivity::class.java)
        intent.putExtra("status", "Recharge successful!!")
        intent.putExtra("description", "We look forward to serving you soon.")
        intent.putExtra("data", model)
        intent.putExtra("fromWallet", true)
        var autoPay = false
        try {
            // Defaults to false; the balance is forwarded only when the result marked the payment
            // as autopay.
            autoPay = data?.getBooleanExtra("autopay", false) ?: false
            if (autoPay) {
                val balance = data?.getStringExtra("balance")
                intent.putExtra("autopay", true)
                intent.putExtra("balance", balance)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Started without finishing, so this screen stays on the back stack.
        startActivity(intent)
    }

    /**
     * Has the public (View) signature that an android:onClick attribute requires.
     */
    fun toolbarBack(view: View) {
        onBackPressed()
    }

    /**
     * Repeats the removal branch in onOptionsItemSelected, so a change to one must be made in
     * both.
     */
    fun optionsAction(view: View) {
        if (autoPayResponseModel?.cancellationReasonCheck == true) {
            val list: List<ReasonsModel>? = autoPayResponseModel?.reasons
            val fragment = list?.let { AutoPayBottomSheetDialogFragment.newInstance(it.map { r -> NewProfileReasonsModel(r.id, r.reason, r.except_input, r.isChecked) }) }
            fragment?.setListener(object : ReasonClickListener {
                override fun onReasonClick(id: String, model: String, reason: String) {
                    reasonId = id
                    this@EditAutoPayActivity.reason = reason
                    removeAutoPay()
                }
            })
            fragment?.show(supportFragmentManager, "reasons")
        } else {
            dialog.showDialog(
                this@EditAutoPayActivity,
                getString(R.string.text_confirmation),
                getString(R.string.are_you_sure_want_to_remove_auto_pay),
                getString(R.string.text_confirm),
                null,
                removeAutoPayListener,
                null,
                null,
                false,
                null,
                true,
                false,
                null,
                CDDialogType.V1
            )
        }
    }

    private fun setUpUi() {
    }

    private fun setUpWatcher() {
    }

    /**
     * Ignores the dialog and button arguments and always calls removeAutoPay.
     */
    private val removeAutoPayListener =
        DialogInterface.OnClickListener { dialogInterface: DialogInterface?, i: Int -> removeAutoPay() }

    /**
     * Sends null amounts, the autopay id, reasonId and reason; the false flag is passed through to
     * changeAutoPay unchanged.
     */
    private fun removeAutoPay() {
        val id = autoPayResponseModel?.id
        val hashMap = HashMap<String, String?>()
        hashMap["wallet_amount"] = null
        hashMap["recharge_amount"] = null
        hashMap["id"] = id
        hashMap["reasonId"] = reasonId
        hashMap["reasons"] = reason
        // The cast from HashMap<String, String?> succeeds at runtime because generics are erased,
        // and the null values stay in the map.
        autoPayViewModel.changeAutoPay(hashMap as HashMap<String, Any>, false)
    }


    private fun checkAndSetButton(balance: String, amount: String) {
        try {
            val prefilledWallet =  balance.toDouble()
            val prefilledRecharge =  amount.toDouble()
            val tempWallet =  autoPayResponseModel?.wallet_amount?.toDouble()
            val tempRecharge =  autoPayResponseModel?.recharge_amount?.toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For example, "150.00" becomes "150", while "150.5" is returned unchanged.
     */
    private fun removeDecimal(data: String): String {
        var data = data
        try {
            data = data.replace(".00", "")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return data
    }

    // An amount that cannot be parsed counts as greater
    private fun isAmountGreater(tAmount: Double, amount: String): Boolean {
        // The comparison is strict: with tAmount 100.0, "150" gives true and "100" gives false.
        val parsedAmount: Double
        try {
            parsedAmount = amount.toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }
        return parsedAmount > tAmount
    }

    /**
     * Launched through startForResult, so a RESULT_OK from the payment screen leads to
     * showWalletRechargeSuccess.
     */
    private fun takeToPayment(
        walletAmount: String,
        rechargeAmount: String,
        autopayId: String
    ) {
        val packActivity = PaymentDetailActivity::class.java
        val intent = Intent(this, packActivity)
            .apply {
                putExtra("autoPay", true)
                putExtra("balance", walletAmount)
                putExtra("autoId", autopayId)
                putExtra("activity", "wallet")
                putExtra("recharge_amount", rechargeAmount)
                putExtra("payment_source", 2)
            }
        startForResult.launch(intent)
    }

    /**
     * Logs the autopay delete event before closing, so it fires only after the server reports
     * success.
     */
    private fun handleResponse(response: GeneralResponseModel) {
        AutopayEventHandler.onAutopayProfileDelete(this@EditAutoPayActivity)
        finish()
    }

    private fun handleEditResponse(response: GeneralResponseModel) {
        finish()
    }

    /**
     * The default argument is evaluated at each call, so passing no argument yields the localized
     * generic message. The local dialog shadows the CDDialog field.
     */
    private fun showError(msg: String? = getString(R.string.something_went_wrong)) {
        val builder = AlertDialog.Builder(this@EditAutoPayActivity)
        builder.setMessage(msg)
        builder.setPositiveButton(getString(R.string.str_ok), null)
        val dialog = builder.create()
        dialog.show()
    }

    private fun observeChangeAutoPay() {
        // On Success the progress dialog is dismissed before handleResponse finishes the activity.
        // On Error the issue is logged, the alert is shown, and only then is the progress
        // dismissed.
        autoPayViewModel.changeAutoPayResponse.observe(this) { result ->
            when (result) {
                is Result.Loading -> {
                    CustomProgressDialog.show(this)
                }
                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    handleResponse(result.data)
                }
                is Result.Error -> {
                    CDEventHandler.logServerIssue(
                        "EditAutoPayActivity",
                        "removeAutoPay",
                        "Something went wrong please try again later",
                        "PopUp",
                        result.error.errorMessage
                    )
                    val err = result.error.errorMessage
                    // Null or empty server messages fall back to the default text.
                    if (err.isNullOrEmpty()){
                        showError()
                    } else showError(result.error.errorMessage)
                    CustomProgressDialog.dismiss()
                }
            }
        }
    }

    private fun observeSaveAutoPay() {
        // Follows the same pattern as observeChangeAutoPay, but success calls handleEditResponse,
        // which closes the screen without logging an event.
        autoPayViewModel.saveAutoPayResponse.observe(this) { result ->
            when (result) {
                is Result.Loading -> {
                    CustomProgressDialog.show(this)
                }
                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    handleEditResponse(result.data)
                }
                is Result.Error -> {
                    CDEventHandler.logServerIssue(
                        "EditAutoPayActivity",
                        "saveData",
                        "Something went wrong please try again later",
                        "PopUp",
                        result.error.errorMessage
                    )
                    val err = result.error.errorMessage
                    if (err.isNullOrEmpty()){
                        showError()
                    } else showError(result.error.errorMessage)
                    CustomProgressDialog.dismiss()
                }
            }
        }
    }
}

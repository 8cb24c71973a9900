/*
 * Lists the user's offers and lets them apply a promotion code or avail a listed offer. Every
 * network call goes through OffersViewModel, and the LiveData observers registered in onCreate
 * handle the replies. onCreate either builds one offer from intent extras or asks the view model
 * for the list. The get-offers observer then replaces mOffersList, and showOffersList removes
 * repeated offerIds before binding a new OffersListAdapter. The Apply button sends the typed code;
 * a successful apply or avail reloads the list, and results are reported to MoEngage through
 * Analytics.trackMoe.
 */
package app.velronia.`in`.countrydelight.offers

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.ActivityPromotionCodeBinding
import app.velronia.`in`.countrydelight.offers.data.model.AvailOfferRequestModel
import app.velronia.`in`.countrydelight.offers.data.model.AvailOfferResponseModel
import app.velronia.`in`.countrydelight.offers.data.model.BaseResponseModel
import app.velronia.`in`.countrydelight.offers.data.model.CheckOfferModel
import app.velronia.`in`.countrydelight.offers.data.model.OffersModel
import app.velronia.`in`.countrydelight.offers.ui.adapter.OffersListAdapter
import app.velronia.`in`.countrydelight.offers.viewmodels.OffersViewModel
import app.velronia.`in`.countrydelight.utils.Analytics
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.moengage.core.Properties
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint(AppCompatActivity::class)
class PromotionCodeActivity : Hilt_PromotionCodeActivity(), OffersListAdapter.OfferClickListener {

    // view binding
    private lateinit var binding: ActivityPromotionCodeBinding

    // firebase analytics
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    // variables for offer
    var offerId = 0
    /**
     * Backs the adapter: the get-offers observer replaces it, intent extras or parsed JSON append
     * to it, and checkForSameOfferId prunes it in place.
     */
    internal var mOffersList: MutableList<OffersModel> = ArrayList()

    /**
     * Scoped to this activity by the viewModels delegate, so the LiveData it holds outlive a
     * configuration change and new observers receive the latest value again.
     */
    private val offerViewModel: OffersViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Reports the screen name each time the activity becomes visible; this relies on onCreate
        // having set mFirebaseAnalytics, which runs before onResume.
        mFirebaseAnalytics.setCurrentScreen(this, "OfferListPage", null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.elevation = 0f
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        binding = ActivityPromotionCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run after setContentView, because the listener is attached to a view reached
        // through binding.
        handleUI()

        setupToolbar()

        // observe api responses
        observeGetOfferData(offerViewModel.getOfferData)
        // Observers are attached before any request is made, so the Loading state of the first
        // getOffers call already shows the progress dialog.
        observeAvailOfferData(offerViewModel.availOfferData)
        observeAddPromotionData()

        // check for an offer passed in the intent extras
        intent.extras?.let { extras ->
            extras.getString("offerId")?.let { _ ->
                // if intent extras has offers details, show only that offer
                val model = OffersModel()
                model.subject = extras.getString("subject")
                model.body = extras.getString("tvMsg")
                model.validTill = extras.getString("validTill")
                // Going through toString accepts an Int or a String extra; for example "12" and 12
                // both give 12, while a missing key gives "null", and toInt then throws.
                model.productId = extras["productId"].toString().toInt()
                model.offerId = extras["offerId"].toString().toInt()
                model.imageUrl = extras.getString("image")
                // Status "Requested" makes trackOfferMoEngage report this offer as not eligible.
                model.status = "Requested"

                mOffersList.add(model)
                showOffersList()

                // Returning here skips getOffers, so the screen shows only the offer passed in.
                return
            }
        }

        // get offers from api
        getOffers()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // Home triggers onBackPressed, but the item is still passed to the superclass and its
        // result is returned.
        return super.onOptionsItemSelected(item)
    }

    // handling ui listeners & interactions
    private fun handleUI() {
        binding.btnApply.setOnClickListener {
            handleDoneClick()
        }
    }


    private fun observeAddPromotionData() {
        // The Loading branch does nothing for this call, so no progress dialog is shown, although
        // Success and Error still dismiss one.
        offerViewModel.addPromotionData.observe(this) {
            when (it) {
                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    // The code is read from the field when the response arrives, so tracking
                    // records whatever the field holds at that moment.
                    handleResponse(
                        data = it.data,
                        code = binding.etCode.text.toString()
                    )
                }
                is Result.Error -> {
                    val response = it as Result.Error
                    CDEventHandler.logServerIssue(
                        "PromotionCodeActivity",
                        "addPromotion",
                        "Something went wrong, Please try again later",
                        "PopUp",
                        response.error.errorMessage,
                        response.error.statusCode,
                        response.error.errorInfo
                    )

                    CustomProgressDialog.dismiss()
                    // An empty message makes handleError fall back to the generic "something went
                    // wrong" string.
                    handleError("")
                }
                is Result.Loading -> {

                }
            }
        }
    }

    private fun handleDoneClick() {
        binding.etCode.text?.let {
            // Only a zero-length field is skipped; whitespace-only text is still sent as a code.
            if (it.isNotEmpty()) offerViewModel.addPromotionData(it.toString())
        }
    }

    private fun handleError(msg: String) {
        // For example, handleError("") shows the something_went_wrong text under the "adding promo
        // failed" title.
        val res = if (msg.isEmpty()) getString(R.string.something_went_wrong) else msg
        val builder = AlertDialog.Builder(this)
        builder.setMessage(res)
        builder.setTitle(getString(R.string.adding_promo_failed))
        builder.setPositiveButton(getString(R.string.str_ok), null)
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun handleResponse(data: BaseResponseModel?, code: String) {
        if (data == null)
            return
        try {
            data.apply {
                // error is compared with true, so both false and null take the success branch.
                if (error == true) {
                    binding.tvLabel.isVisible = true
                    binding.tvLabel.text = message
                    binding.tvLabel.setTextColor(Color.RED)
                } else {
                    showSuccess()
                    trackPromoSuccessMoEngage(code)
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while updating views or showing the dialog ends in the generic
            // failure dialog.
            handleError("")
        }
    }

    private fun showSuccess() {
        val builder = AlertDialog.Builder(this)
        builder.apply {
            setMessage(getString(R.string.offer_sucessfuly_applied))
            setTitle(getString(R.string.str_yay))
            setPositiveButton(getString(R.string.ok))
            { _, _ ->
                getOffers()
                binding.etCode.setText("")
            }
        }
        val alertDialog = builder.create()
        alertDialog.show()

    }

    // showing offers available for this user
    private fun showSuccessDialog(results: String) {
        // Must run before the loop below appends, because it compares the incoming offers against
        // the list as it was.
        checkForNewOffer(results)

        try {
            val jsonObject = JSONObject(results)
            // If "offers" is missing or not an array, the exception is caught and printed; offers
            // parsed before the failure stay in the list.
            val jsonArray = jsonObject["offers"] as JSONArray
            for (i in 0 until jsonArray.length()) {
                val u = jsonArray[i] as JSONObject
                val mOffer = Gson().fromJson(u.toString(), OffersModel::class.java)
                mOffersList.add(mOffer)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Duplicates are removed first, and the list is then reversed so the displayed order is
        // the opposite of the stored order.
        checkForSameOfferId()
        mOffersList.reverse()

        binding.rvOffers.isVisible = true
        binding.offersTvError.isVisible = false

        val adapter = OffersListAdapter(this, mOffersList, this)
        binding.rvOffers.adapter = adapter
    }

    private fun checkForNewOffer(results: String?) {
        // sameOfferCount counts each incoming offer once for every matching entry already in the
        // list. Example: incoming ids 5 and 7 with 5 already listed gives a count of 1 against a
        // size of 2, so the congratulations text is shown.
        var newOffersSize = 0
        var sameOfferCount = 0
        try {
            val jsonObject1 = JSONObject(results)
            val jsonArray1 = jsonObject1["offers"] as JSONArray
            newOffersSize = jsonArray1.length()

            for (i in 0 until jsonArray1.length()) {
                val u = jsonArray1[i] as JSONObject
                val mOffer = Gson().fromJson(u.toString(), OffersModel::class.java)

                for (offersModel in mOffersList) {
                    val offersId: Int = offersModel.offerId
                    if (mOffer.offerId == offersId) {
                        sameOfferCount++
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.tvLabel.isVisible = true
        // If parsing fails before newOffersSize is set, both counters stay 0 and the "already
        // running" message is shown.
        if (sameOfferCount == newOffersSize) {
            binding.tvLabel.text = getString(R.string.offer_already_running)
            binding.tvLabel.setTextColor(Color.RED)
        } else {
            binding.tvLabel.text = getString(R.string.congrats_offer_applied_successfully)
            binding.tvLabel.setTextColor(Color.parseColor("#a4c639"))

        }
    }

    // observe get offers api response
    private fun observeGetOfferData(apiResponse: LiveData<Result<CheckOfferModel>>) {
        apiResponse.observe(this) {
            when (it) {
                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    // Only a non-null body is handled here; the null case is checked separately
                    // below.
                    it.data?.let { data ->
                        if (data.isError) {
                            showErrorLayout(data.msg ?: "")
                        } else {
                            // Replaces the list reference instead of mutating it, so any adapter
                            // built earlier keeps the old list until showOffersList builds a new
                            // one.
                            mOffersList = data.offersList.toMutableList()
                            showOffersList()
                        }
                    }
                    if (it.data == null) {
                        Toast.makeText(this, getString(R.string.internet_error), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                is Result.Error -> {
                    // Errors are only logged; the list or error layout on screen stays as it was.
                    val response = it as Result.Error
                    CustomProgressDialog.dismiss()
                    CDEventHandler.logServerIssue(
                        "PromotionCodeActivity",
                        "getOffers",
                        "No message shown to the user.",
                        "None",
                        response.error.errorMessage,
                        response.error.statusCode,
                        response.error.errorInfo
                    )

                }
                is Result.Loading -> {
                    // The progress dialog is shown on Loading and dismissed by both the Success
                    // and Error branches.
                    CustomProgressDialog.show(this)
                }
            }
        }
    }

    private fun getOffers() {
        offerViewModel.getOfferData()
    }

    private fun showErrorLayout(msg: String) {
        binding.rvOffers.isVisible = false
        binding.offersTvError.isVisible = true
        binding.offersTvError.text = msg
    }

    private fun showOffersList() {
        if (mOffersList.size > 0) {
            // Tracking runs before duplicate removal, so repeated offers are reported to MoEngage
            // as well.
            trackOfferMoEngage(mOffersList)
            checkForSameOfferId()
            binding.rvOffers.isVisible = true
            binding.offersTvError.isVisible = false
            val adapter = OffersListAdapter(this, mOffersList, this)
            binding.rvOffers.adapter = adapter
        } else {
            val msg = getString(R.string.no_offers_msg)
            showErrorLayout(msg)
        }
    }

    // remove same offers based on offerId
    private fun checkForSameOfferId() {
        // Collects every later entry whose offerId matches an earlier one, then removes the
        // collected entries. Example: ids [3, 5, 3] collect the third entry and leave [3, 5]. An
        // empty list gives the range 0 until -1, which does not loop.
        val tempList: MutableList<OffersModel> = ArrayList()
        val size = mOffersList.size
        for (i in 0 until size - 1) {
            var j = i + 1
            while (j < size) {
                if (mOffersList[i].offerId == mOffersList[j].offerId) {
                    tempList.add(mOffersList[j])
                }
                j++
            }
        }
        for (offers in tempList) {
            mOffersList.remove(offers)
        }
    }

    // ///////////////////////////////////Avail Offer//////////////////////////////////////////////////////////
    private fun showInternetErrorDialoge() {
        // Try again reuses the offerId field rather than an id passed in.
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle("Offer")
        builder.setMessage(getString(R.string.internet_error))
        builder.setCancelable(false)
        builder.setPositiveButton(
            getString(R.string.try_again)
        ) { _, _ ->
            try {
                availOfferNew(offerId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        builder.setNegativeButton(getString(R.string.cancel)) { _, _ -> }
        builder.show()
    }

    private fun showOfferApplyError(msg: String) {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.offer))
        builder.setMessage(msg)
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.ok), null)
        builder.show()
    }

    override fun onAvailClick(model: OffersModel?) {
        // The non-null assertion throws if the adapter passes a null model.
        availOfferNew(model!!.offerId)
    }

    private fun observeAvailOfferData(apiResponse: LiveData<Result<AvailOfferResponseModel>>) {
        apiResponse.observe(this) {
            when (it) {
                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    it.data?.let { data ->
                        data.error?.let { errorStatus ->
                            if (errorStatus) {
                                val msg = data.message
                                    ?: resources.getString(R.string.something_went_wrong)
                                showOfferApplyError(msg)
                            } else {
                                // Reloads the list so the availed offer's new status is shown.
                                getOffers()
                            }
                        }
                    }
                    if (it.data == null) {
                        Toast.makeText(this, getString(R.string.internet_error), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                is Result.Error -> {
                    val response = it as Result.Error
                    CustomProgressDialog.dismiss()
                    // Logged only; nothing is shown to the user.
                    CDEventHandler.logServerIssue(
                        "OfferFragment",
                        "availOfferNew",
                        "No message shown to the user.",
                        "None",
                        response.error.errorMessage,
                        response.error.statusCode,
                        response.error.errorInfo
                    )
                }
                is Result.Loading -> {
                    CustomProgressDialog.show(this)
                }
            }
        }
    }

    private fun availOfferNew(id: Int) {
        // Checked before the request, so when offline the view model is never called and no
        // progress dialog appears.
        if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(
                this,
                resources.getString(R.string.toast_no_internet_connectivity_message),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        val model = AvailOfferRequestModel(id)
        offerViewModel.availOfferData(model)
    }

    private fun setupToolbar() {
    }

    private fun trackOfferMoEngage(mOffersList: List<OffersModel>) {
        try {
            // offersTitle and isEligible are parallel arrays, so index i in both describes the
            // same offer.
            val offersTitle = JSONArray()
            val isEligible = JSONArray()
            for (offers in mOffersList) {
                offersTitle.put(offers.subject)
                // "Pending" or "Requested" in any case gives false; any other status, including
                // null, gives true.
                if (offers.status.equals("Requested", ignoreCase = true)
                    || offers.status.equals("Pending", ignoreCase = true)
                )
                    isEligible.put(false)
                else
                    isEligible.put(true)
            }
            // The same three values go to MoEngage both as Properties and as a plain map handed to
            // Analytics.trackMoe.
            val properties1 = Properties()
            properties1.addAttribute("Offers", offersTitle)
            properties1.addAttribute("Active Offers Status", isEligible)
            properties1.addAttribute(
                "Mobile Number",
                CountryDelightApplication.getAppInstance().getAppSettings().primaryContactNumber
            )
            val moEngageProperties: MutableMap<String, Any> = HashMap()
            moEngageProperties["Offers"] = offersTitle
            moEngageProperties["Active Offers Status"] = isEligible
            moEngageProperties["Mobile Number"] =
                CountryDelightApplication.getAppInstance().getAppSettings().primaryContactNumber
            Analytics.trackMoe(this, "Offers - Offer Active Status", properties1, moEngageProperties)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called only from the success branch of handleResponse, so Apply Status is always true.
     */
    private fun trackPromoSuccessMoEngage(code: String) {
        try {
            val properties1 = Properties()
            properties1.addAttribute("Apply Status", true)
            properties1.addAttribute("Promo Code", code)
            properties1.addAttribute(
                "Mobile Number",
                CountryDelightApplication.getAppInstance().getAppSettings().primaryContactNumber
            )
            val moEngageProperties: MutableMap<String, Any> = HashMap()
            moEngageProperties["Apply Status"] = true
            moEngageProperties["Promo Code"] = code
            moEngageProperties["Mobile Number"] =
                CountryDelightApplication.getAppInstance().getAppSettings().primaryContactNumber
            Analytics.trackMoe(this, "Offers - Add Promo Success", properties1, moEngageProperties)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}

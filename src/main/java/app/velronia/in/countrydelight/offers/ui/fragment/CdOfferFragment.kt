/*
 * Shows the user's offers, lets them claim a listed offer and apply a typed promo code, with each
 * action driven through OffersViewModel and its LiveData. onCreateView registers three observers
 * (offer list, claim result, promo result) before firing the first list request. Each observer
 * shows the shared progress dialog on Loading and dismisses it on Success or Error. A successful
 * claim, or the OK button after a successful promo code, calls getOffers again, so the list is
 * refetched and rebuilt. mOffersList is replaced on every successful fetch and has repeated offer
 * ids removed before it reaches the adapter.
 */
package app.velronia.`in`.countrydelight.offers.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.FragmentCdOfferBinding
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

import com.moengage.core.Properties

import dagger.hilt.android.AndroidEntryPoint

import org.json.JSONArray

/**
 * A simple [Fragment] subclass.
 * Use the [CdOfferFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint(Fragment::class)
class CdOfferFragment : Hilt_CdOfferFragment(), OffersListAdapter.OfferClickListener {
    /**
     * Assigned in onCreateView, so the click handlers and LiveData callbacks that read it must not
     * run before the view is created.
     */
    private lateinit var binbding: FragmentCdOfferBinding
    var offerId = 0
    /**
     * Replaced wholesale from each successful fetch and then deduplicated in place; the adapter is
     * handed this same list instance.
     */
    internal var mOffersList: MutableList<OffersModel> = ArrayList()
    /**
     * The viewModels() delegate scopes the ViewModel to this fragment and creates it on first
     * access, which happens in onCreateView.
     */
    private val offerViewModel: OffersViewModel by viewModels()


    companion object {
        @JvmStatic
        fun newInstance() = CdOfferFragment()
    }

    /**
     * Builds two index-aligned JSON arrays, subjects and an active flag. For example, statuses
     * ["Requested", "Live"] give flags [false, true]. These are sent with the primary contact
     * number as one MoEngage event.
     */
    private fun trackOfferMoEngage(mOffersList: List<OffersModel>) {
        try {
            val properties = Properties()
            val offers = JSONArray()
            val activeStatus = JSONArray()

            for (offer in mOffersList) {
                offers.put(offer.subject)
                // Comparison ignores case, so "pending" and "PENDING" both count as inactive.
                if (offer.status.equals("Requested", true) || offer.status.equals(
                        "Pending",
                        true
                    )
                ) {
                    activeStatus.put(false)
                } else {
                    activeStatus.put(true)
                }
            }

            // The same three attributes are supplied twice to Analytics.trackMoe, once as MoEngage
            // Properties and once as a plain map.
            properties.addAttribute("Offers", offers)
            properties.addAttribute("Active Offers Status", activeStatus)
            properties.addAttribute(
                "Mobile Number",
                CountryDelightApplication.getAppInstance()
                    .appSettings.primaryContactNumber
            )

            val attributesList: HashMap<String, Any> = HashMap()
            attributesList.put("Offers", offers)
            attributesList.put("Active Offers Status", activeStatus)
            attributesList.put(
                "Mobile Number",
                CountryDelightApplication.getAppInstance()
                    .appSettings.primaryContactNumber
            )
            Analytics.trackMoe(
                requireContext(),
                "Offers - Offer Active Status",
                properties,
                attributesList
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observers are attached before getOffers() sends the first request, so its Loading state
        // and its result both reach a callback.
        observeGetOfferData(offerViewModel.getOfferData)
        observeAvailOfferData(offerViewModel.availOfferData)
        observeAddPromotionData()
        binbding = FragmentCdOfferBinding.inflate(inflater, container, false)
        getOffers()
        binbding.btnApply.setOnClickListener {

            handleDoneClick()
        }
        return binbding.root
    }

    /**
     * Clears any earlier inline message, then sends the code only when the field is non-empty.
     * Empty input does nothing and shows no error.
     */
    private fun handleDoneClick() {

        val s = binbding.etCode.text
        binbding.tvLabel.text = ""
        if (s != null && s.isNotEmpty()) {
            offerViewModel.addPromotionData(s.toString())
        }
    }

    /**
     * An explicit error == true shows the server message inline in red. A null or false flag
     * counts as success. A null data argument does nothing, and an exception while updating the
     * view falls back to the generic failure dialog.
     */
    private fun handleResponse(data: BaseResponseModel?, code: String) {
        data?.apply {
            try {
                if (data.error != null && data.error == true) {
                    binbding.tvLabel.visibility = View.VISIBLE
                    binbding.tvLabel.text = data.message
                    binbding.tvLabel.setTextColor(Color.RED)
                } else {
                    showSuccess()
                }
            } catch (e: Exception) {
                handleError("")
            }
        }
    }

    /**
     * Pressing OK refetches the list, so a newly applied offer appears, and clears the code field.
     */
    private fun showSuccess() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.offer_sucessfuly_applied))
        builder.setTitle(getString(R.string.str_yay))
        builder.setPositiveButton(
            getString(R.string.str_ok)
        ) { _, _ ->

            getOffers()
            binbding.etCode.setText("")
        }
        builder.create().show()
    }

    /**
     * An empty msg is replaced with the generic "something went wrong" text. Every current caller
     * passes "".
     */
    private fun handleError(msg: String) {
        var message: String? = ""
        message = if (msg.isEmpty()) {
            getString(R.string.something_went_wrong)
        } else {
            msg
        }
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(message)
        builder.setTitle(getString(R.string.adding_promo_failed))
        builder.setPositiveButton(
            getString(R.string.str_ok)
        ) { dialog, which -> }
        builder.create().show()
    }

    /**
     * A Success with data whose isError is set shows the server message in place of the list.
     * Otherwise the list is replaced and redrawn. A Success without data only shows a connectivity
     * toast. An Error is logged and nothing is shown to the user.
     */
    private fun observeGetOfferData(apiResponse: LiveData<Result<CheckOfferModel>>) {
        apiResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    response.data?.let { response ->
                        if (response.isError) {
                            showErrorLayout(response.msg ?: "")
                        } else {
                            mOffersList = response.offersList.toMutableList()
                            showOffersList()
                        }
                    }
                    if (response.data == null) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.internet_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }

                is Result.Error -> {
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
                    CustomProgressDialog.show(requireContext())
                }
            }
        }
    }

    /**
     * Only triggers the ViewModel request; the outcome arrives through the observer registered in
     * observeGetOfferData.
     */
    private fun getOffers() {
        offerViewModel.getOfferData()
    }

    /**
     * Hides the RecyclerView and shows msg in its place; showOffersList reverses both
     * visibilities.
     */
    private fun showErrorLayout(msg: String) {
        binbding.rvOffers.visibility = View.GONE
        binbding.offersTvError.visibility = View.VISIBLE
        binbding.offersTvError.text = msg
    }

    /**
     * Tracking runs before deduplication, so the analytics arrays can still hold repeated offers.
     * A new adapter is built on every refresh. An empty list shows the "no offers" message.
     */
    private fun showOffersList() {
        if (mOffersList.size > 0) {
            /**MoEngage track for Offers page**/
            trackOfferMoEngage(mOffersList)
            checkForSameOfferId()
            binbding.rvOffers.visibility = View.VISIBLE
            binbding.offersTvError.visibility = View.GONE
            val adapter = OffersListAdapter(requireContext(), mOffersList, this)
            binbding.rvOffers.adapter = adapter
        } else {
            showErrorLayout(getString(R.string.no_offers_msg))
        }
    }

    /**
     * Compares every pair i < j and queues the later item when the offer ids match. For ids [5, 7,
     * 5], index 2 is queued, and removal leaves [5, 7]. Removing after both loops keeps the
     * indices stable while they are scanned.
     */
    private fun checkForSameOfferId() {
        val mOffersToRemove: MutableList<OffersModel> =
            java.util.ArrayList()
        //If List contain duplicate value
        for (i in 0 until mOffersList.size - 1) {
            for (j in i + 1 until mOffersList.size) {
                if (mOffersList[i].offerId == mOffersList[j].offerId) {
                    mOffersToRemove.add(mOffersList[j])
                }
            }
        }
        for (offerObj in mOffersToRemove) {
            mOffersList.remove(offerObj)
        }
    }

    /**
     * A null model from the adapter is ignored.
     */
    override fun onAvailClick(model: OffersModel?) {
        model?.let {
            availOfferNew(model.offerId)
        }
    }

    /**
     * The error flag decides the outcome. True opens a blocking dialog with the server message, or
     * the generic text if there is none. False refetches the list. Null does nothing. A missing
     * body shows the connectivity toast, and an Error is only logged.
     */
    private fun observeAvailOfferData(apiResponse: LiveData<Result<AvailOfferResponseModel>>) {
        apiResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    response.data?.let {
                        it.error?.let { error ->
                            if (error) {
                                showOfferApplyError(
                                    it.message
                                        ?: resources.getString(R.string.something_went_wrong)
                                )
                            } else {
                                getOffers()
                            }
                        }
                    }
                    if (response.data == null) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.internet_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }

                is Result.Error -> {
                    CustomProgressDialog.dismiss()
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
                    CustomProgressDialog.show(requireContext())
                }
            }
        }
    }

    /**
     * Checks connectivity first. When offline the user sees a toast and no request or progress
     * dialog is started.
     */
    private fun availOfferNew(id: Int) {
        if (!Utils.isNetworkAvailable(requireContext())) {
            Toast.makeText(
                requireContext(),
                resources.getString(R.string.toast_no_internet_connectivity_message),
                Toast.LENGTH_SHORT
            ).show()
            return
        } else {
            val availOfferRequestModel = AvailOfferRequestModel(id)
            offerViewModel.availOfferData(availOfferRequestModel)
        }
    }

    /**
     * On Success, the current text of the code field is passed along with the body. On Error, the
     * failure is logged as a pop-up case, the spinner is dismissed and the generic failure dialog
     * is shown. Loading attaches the spinner to the activity rather than the fragment context.
     */
    private fun observeAddPromotionData() {
        offerViewModel.addPromotionData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    response.data?.apply {
                        handleResponse(response.data, binbding.etCode.text.toString())

                    }
                }
                is Result.Error -> {
                    CDEventHandler.logServerIssue(
                        "CdOfferFragment",
                        "handleCall",
                        getString(R.string.something_went_wrong),
                        "PopUp",
                        response.error.errorMessage,
                        response.error.statusCode,
                        response.error.errorInfo
                    )
                    CustomProgressDialog.dismiss()
                    handleError("")
                }

                is Result.Loading -> {
                    CustomProgressDialog.show(requireActivity())
                }
            }
        }
    }

    /**
     * Uses the platform AlertDialog and cannot be cancelled, so only the OK button closes it.
     */
    private fun showOfferApplyError(msg: String) {
        val dialog = android.app.AlertDialog.Builder(context)
        dialog.setTitle(getString(R.string.offer))
        dialog.setMessage(msg)
        dialog.setCancelable(false)
        dialog.setPositiveButton(getString(R.string.ok), null)
        dialog.show()
    }
}

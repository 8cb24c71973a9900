/*
 * Lists third-party offers fetched from the server and handles taps on them. onCreateView records
 * a screen-open event and calls getOffers. A successful, non-error response with at least one
 * offer is bound to the RecyclerView through ThirdPartiesOffersAdapter, which sends taps back
 * through the three listener methods. These open a detail screen with the offer as a Serializable
 * extra, open the offer's link in a viewing app, or share its text.
 */
package app.velronia.`in`.countrydelight.offers.offer_v1

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.EventHandler
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog

import java.io.Serializable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OffersFragment : Fragment(), ThirdPartiesOffersAdapter.OfferClickListener {

    private lateinit var rvList: RecyclerView
    private lateinit var tvLabel: TextView

    companion object {
        @JvmStatic
        fun newInstance() = OffersFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_offers, container, false)
        rvList = root.findViewById(R.id.rv_list)
        tvLabel = root.findViewById(R.id.tv_label)
        EventHandler.onNewOfferScreen(requireContext())
        getOffers()
        return root
    }


    private fun getOffers() {
        CustomProgressDialog.show(context)
        ApiClient.getClient().create(ApiInterface::class.java).getThirdPartiesOffers(
            CountryDelightApplication.getAppInstance().appSettings.tokenValue
        ).enqueue(object : Callback<ThirdPartiesResponseModel> {
            override fun onResponse(
                call: Call<ThirdPartiesResponseModel>,
                response: Response<ThirdPartiesResponseModel>
            ) {
                // The response is handled before the progress dialog is dismissed; both callbacks
                // dismiss it.
                handleThirdParties(response)
                CustomProgressDialog.dismiss()
            }

            override fun onFailure(call: Call<ThirdPartiesResponseModel>, t: Throwable) {
                CustomProgressDialog.dismiss()
                showError()
            }

        })
    }

    private fun showError() {

    }

    /**
     * A successful response is assumed to have a body, and a null one throws into the catch. An
     * empty offers list leaves the RecyclerView without an adapter. Any exception is printed and
     * routed to showError.
     */
    private fun handleThirdParties(response: Response<ThirdPartiesResponseModel>) {
        try {
            if (response.isSuccessful && !response.body()!!.error) {
                if (response.body()!!.offers.isNotEmpty()) {
                    renderList(response.body()!!.offers)
                }
            } else {
                showError()
            }


        } catch (e: Exception) {
            e.printStackTrace()
            showError()
        }
    }

    private fun renderList(offers: List<ThirdPartiesModel>) {
        val adapter = ThirdPartiesOffersAdapter(offers, this)
        rvList.adapter = adapter
    }

    override fun onOfferClick(model: ThirdPartiesModel) {
        // The cast throws ClassCastException unless ThirdPartiesModel is Serializable, which is
        // needed for it to travel as the "model" extra.
        startActivity(
            Intent(
                context,
                ThirdPartyOfferDetailActivity::class.java
            ).putExtra("model", model as Serializable)
        )
    }

    /**
     * The event is logged before the link opens. A link with no app to handle it makes
     * startActivity throw ActivityNotFoundException, which is caught and printed.
     */
    override fun onDetailsClick(model: ThirdPartiesModel) {
        EventHandler.offerDetailClick(requireContext(), model)
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(model.link)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends shareable_text as a plain-text ACTION_SEND after logging the share event; this
     * startActivity call is not inside a try block.
     */
    override fun onShareClick(model: ThirdPartiesModel) {
        EventHandler.offerShareClick(requireContext(), model)
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(Intent.EXTRA_TEXT, model.shareable_text)
        sharingIntent.type = "text/plain"
        startActivity(sharingIntent)
    }
}

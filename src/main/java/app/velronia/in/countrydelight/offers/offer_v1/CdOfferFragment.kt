/*
 * Shows the user's offers from the server and lets them either enter a promo code or avail an
 * offer from the list. onCreateView binds the views, loads the offers through getOffers and wires
 * the done button to handleDoneClick, which posts the code through handleCall and handleResponse.
 * A loaded list is stored in mOffersList, logged as an analytics event, cleared of repeated offer
 * ids by checkForSameOfferId and bound to the RecyclerView. An empty list or a server error shows
 * tvError instead. Availing an offer runs AvailOfferTask and records the id in offerId so the
 * retry dialog can send it again; on success the list is reloaded.
 */
package app.velronia.`in`.countrydelight.offers.offer_v1

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.offers.AvailOfferListener
import app.velronia.`in`.countrydelight.offers.AvailOfferTask
import app.velronia.`in`.countrydelight.offers.CheckOfferModel
import app.velronia.`in`.countrydelight.offers.OffersListAdapter
import app.velronia.`in`.countrydelight.offers.OffersModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog

import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implementing OffersListAdapter.OfferClickListener lets the adapter built in showOffersList send
 * avail taps to onAvailClick.
 */
class CdOfferFragment : Fragment(), OffersListAdapter.OfferClickListener {

    private lateinit var etCode: EditText
    private lateinit var rvOffer:RecyclerView
    private lateinit var tvError:TextView
    private lateinit var tvLabel:TextView
    /**
     * Each successful getOffers response replaces this whole list, and checkForSameOfferId then
     * prunes it in place.
     */
    internal var mOffersList: MutableList<OffersModel> = mutableListOf<OffersModel>()
    /**
     * Holds the id of the most recent availOffer request, which the Try again button in
     * showInternetErrorDialoge reads back.
     */
    var offerId: Int = 0

    companion object {
        @JvmStatic
        fun newInstance() = CdOfferFragment()
    }


    /**
     * Builds two arrays in step, so the same index means the same offer: the subjects, and a flag
     * that is true unless the status is Requested or Pending, with case ignored. For example,
     * statuses [Active, pending] give flags [true, false]. Any exception, including requireContext
     * failing when the fragment is detached, is printed and the event is dropped.
     */
    private fun trackOfferMoEngage(mOffersList: MutableList<OffersModel>) {
        try {
            val moEngageData = Properties()
            val jsonArray = JSONArray()
            val offerStatus=JSONArray()

            for (item in mOffersList) {
                jsonArray.put(item.subject)
                offerStatus.put(!item.status.equals("Requested", ignoreCase = true) &&
                        !item.status.equals("Pending", ignoreCase = true))
            }
            moEngageData.addAttribute("Offers",jsonArray)
            moEngageData.addAttribute("Active Offers Status",offerStatus)
            moEngageData.addAttribute("Mobile Number", CountryDelightApplication.getAppInstance().appSettings.primaryContactNumber)
            MoEHelper.getInstance(requireContext()).trackEvent("Offers - Offer Active Status", moEngageData)
        } catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Records a successful promo apply with the entered code and the stored contact number; any
     * exception is printed and the event is dropped.
     */
    private fun trackPromoSuccessMoEngage(code: String) {
        try {
            val moEngageData = Properties()
            moEngageData.addAttribute("Apply Status",true)
            moEngageData.addAttribute("Promo Code", code)
            moEngageData.addAttribute("Mobile Number", CountryDelightApplication.getAppInstance().appSettings.primaryContactNumber)
            MoEHelper.getInstance(requireContext()).trackEvent("Offers - Add Promo Success", moEngageData)

        } catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_cd_offer, container, false)
        etCode = root.findViewById(R.id.et_code)
        rvOffer = root.findViewById(R.id.rv_offers)
        tvLabel = root.findViewById(R.id.tv_label)
        tvError = root.findViewById(R.id.offers_tvError)
        // Loading here means the list is fetched again each time the view is recreated.
        getOffers()
        root.findViewById<Button>(R.id.btn_done).setOnClickListener {
            handleDoneClick()
        }
        return root
    }

    private fun handleDoneClick() {
        val text = etCode.text
        // Clearing the label first removes the message from an earlier failed attempt before the
        // new request starts.
        tvLabel.text = ""
        // A null text counts as length 0, so an empty field sends no request.
        if (text?.length ?: 0 > 0) {
            val call = ApiClient.getClient().create(ApiInterface::class.java).addPromotion(
                CountryDelightApplication.getAppInstance().appSettings.tokenValue, text.toString()
            )
            handleCall(call, text.toString())
        }
    }

    /**
     * Shows the progress dialog before the request is queued, and both callbacks dismiss it. The
     * code is passed along only so that success tracking can record it. A network failure shows
     * the generic failure dialog.
     */
    private fun handleCall(call: Call<ResponseBody>, code: String) {
        CustomProgressDialog.show(context)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                CustomProgressDialog.dismiss()
                handleResponse(response, code)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                CustomProgressDialog.dismiss()
                handleError("")
            }

        })
    }

    /**
     * Expects a JSON body with a boolean "error" and a string "message". If error is true, the
     * message shows in red in tvLabel; if it is false, the success dialog opens and the code is
     * tracked. A null body, text that is not JSON, or a missing or wrongly typed key throws and
     * falls through to the generic failure dialog.
     */
    private fun handleResponse(response: Response<ResponseBody>, code: String) {
        try {
            val json = JSONObject(response.body()!!.string())
            if (json.get("error") as Boolean) {
                val msg = json.get("message") as String
                tvLabel.visibility = View.VISIBLE
                tvLabel.text = msg
                tvLabel.setTextColor(Color.RED)
            } else {
                showSuccess()
                trackPromoSuccessMoEngage(code)
            }
        } catch (e: Exception) {
            handleError("")
        }


    }

    private fun showSuccess() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage("Offer Successfully Applied")
        builder.setTitle("Yay!")
        // The list is reloaded and the field cleared only when Ok is tapped, so the refreshed
        // offers appear after the dialog closes.
        builder.setPositiveButton("Ok", DialogInterface.OnClickListener { dialog, which ->
            getOffers()
            etCode.setText("")
        })
        builder.create().show()

    }

    private fun handleError(msg: String) {
        var msg = msg
        // Both callers in this class pass an empty string, so the default text is what appears.
        if (msg.isEmpty()) msg = "Something went wrong, please try again later"
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(msg)
        builder.setTitle("Adding promo failed")
        builder.setPositiveButton("Ok", null)
        builder.create().show()
    }

    /**
     * A successful response with isError set shows the server's msg in place of the list;
     * otherwise it stores and shows the list. An unsuccessful HTTP status shows a toast. A network
     * failure only dismisses the progress dialog, so the screen keeps its previous state.
     */
    private fun getOffers() {
        CustomProgressDialog.show(context)
        ApiClient.getClient().create(ApiInterface::class.java)
            .getOffers(CountryDelightApplication.getAppInstance().appSettings.tokenValue)
            .enqueue(object : Callback<CheckOfferModel> {
                override fun onResponse(
                    call: Call<CheckOfferModel>,
                    response: Response<CheckOfferModel>
                ) {
                    CustomProgressDialog.dismiss()
                    if (response.isSuccessful) {
                        // Assumes a successful response always has a body; a null body throws
                        // here.
                        val offersModel: CheckOfferModel = response.body()!!
                        if (offersModel.isError) {
                            showErrorLayout(offersModel.msg)
                        } else {
                            mOffersList = offersModel.offersList
                            showOffersList()

                        }


                    } else {
                        Toast.makeText(
                            context,
                            "Something went wrong. Please try again later!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFailure(call: Call<CheckOfferModel>, t: Throwable) {
                    CustomProgressDialog.dismiss()
                }
            })
    }

    private fun showErrorLayout(msg:String) {
        rvOffer.visibility= View.GONE
        tvError.visibility= View.VISIBLE
        tvError.text=msg
    }

    private fun showOffersList() {
        if (mOffersList.size>0){
            // Tracking runs before duplicates are removed, so the event includes repeated offers.
            // The adapter is built after pruning, so it sees the pruned list.
            trackOfferMoEngage(mOffersList)
            checkForSameOfferId()
            rvOffer.visibility= View.VISIBLE
            tvError.visibility= View.GONE
            val offersListAdapter=OffersListAdapter(context,mOffersList,this)
            rvOffer.adapter=offersListAdapter
        }else{
            showErrorLayout("Sorry, no offer is available at the moment")
        }

    }

    /**
     * Compares every pair i < j and collects the later entry whenever the offer ids match, so the
     * first occurrence is kept. For example, ids [5, 7, 5] match at (0, 2), the entry at index 2
     * is collected, and the list becomes [5, 7]. With zero or one entries the outer range is
     * empty. array is the same list object as mOffersList, and removal waits until the scan ends
     * so the indices do not shift during the loops.
     */
    private fun checkForSameOfferId() {
        val deleteIndexList: MutableList<OffersModel> = mutableListOf<OffersModel>()
        val array = mOffersList
        val arrayLength = array.size
        for (i in 0 until arrayLength - 1) {
            for (j in i + 1 until arrayLength) {
                if (array[i].offerId.equals(array[j].offerId)) {
                    // Later entry with an already seen offer id
                    deleteIndexList.add(array[j])
                }
            }
        }

        //Delete same offer from save data
        for (offersModel in deleteIndexList) {
            mOffersList.remove(offersModel)
        }
    }

    /**
     * The progress dialog opens when the task starts and closes when it ends. Only a 200 code with
     * a non-empty body is parsed; anything else opens the retry dialog. If error is true the
     * server message is shown, otherwise the offers are reloaded. JSON parse failures are only
     * printed.
     */
    @SuppressLint("StaticFieldLeak")
    fun availOffer(id: Int) {
        val availOfferTask: AvailOfferTask =
            AvailOfferTask(object : AvailOfferListener {
                override fun onStarted() {
                    CustomProgressDialog.show(context)
                }

                override fun onEnded(response: String, responseCode: Int) {
                    CustomProgressDialog.dismiss()
                    Log.d("Avail offer", "response- $response")
                    if (responseCode == 200 && response.isNotEmpty()) {
                        try {
                            val obj = JSONObject(response)
                            if (obj.getBoolean("error")) {
                                //Show message
                                val msg = obj.getString("message")
                                showOfferApplyError(msg)
                            } else {
                                getOffers()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        showInternetErrorDialoge()
                    }
                }
            })
        // Stored before the task runs so that a retry from the error dialog sends the same id.
        offerId = id
        val offerId1: Int? = id
        availOfferTask.execute(offerId1)
    }

    private fun showInternetErrorDialoge() {
        val dialog = android.app.AlertDialog.Builder(context)
        dialog.setTitle("Offer")
        dialog.setMessage("Something went wrong. Please try again later!")
        // The dialog cannot be cancelled, so the user must choose Try again, which sends the
        // stored offerId through availOffer again, or Cancel, which only closes it.
        dialog.setCancelable(false)
        dialog.setPositiveButton(
            "Try again"
        ) { dialogInterface, i ->
            try {
                // Retries with the offerId property, which holds the id of the last avail request.
                availOffer(offerId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dialog.setNegativeButton(
            "Cancel"
        ) { dialogInterface, i -> }
        dialog.show()
    }

    private fun showOfferApplyError(msg: String) {
        val dialog = android.app.AlertDialog.Builder(context)
        dialog.setTitle("Offer")
        dialog.setMessage(msg)
        dialog.setCancelable(false)
        dialog.setPositiveButton("OK", null)
        dialog.show()
    }

    override fun onAvailClick(model: OffersModel?) {
        // A null model throws here, before any request is made.
        availOffer(model!!.offerId)
    }

}

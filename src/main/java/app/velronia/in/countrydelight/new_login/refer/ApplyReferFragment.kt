/*
 * Shows a bottom sheet where a referral code is entered and sent to the server, then shows either
 * a success state or an inline error. `newInstance` stores an optional code in the arguments, and
 * `onCreate` reads it back. `onViewCreated` applies that code at once, or waits for the user to
 * type one and press submit. `applyCode` clears earlier error styling, gets a unique id, then
 * sends the request. `handleApplyReferral` reads the reply and calls `showApplySuccess` or
 * `showErrorDialog`. After success, the OK button tells the host through the listener set in
 * `onAttach`, then closes the sheet.
 */
package app.velronia.`in`.countrydelight.new_login.refer

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.EventHandler
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_login.data.model.ApplyReferralResponseModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.UniqueIdListener
import app.velronia.`in`.countrydelight.utils.UniqueIdTask
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.afterTextChanged
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

/**
 * A simple [Fragment] subclass.
 * Use the [ApplyReferFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ApplyReferFragment : BottomSheetDialogFragment() {

    /**
     * An empty string means no code was passed in, so nothing is applied automatically.
     */
    private var referCode = ""
    /**
     * Stays null when the host context does not implement the interface; OK then only dismisses
     * the sheet.
     */
    private var listener: ApplyReferralFragmentListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            referCode = it.getString("referCode","")
        }
    }


    /**
     * Builds the dialog with the style returned by `getTheme`.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(),theme)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_apply_refer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The `savedInstanceState == null` check applies a passed-in code only on first creation,
        // so recreating the view does not resend it.
        if(referCode.isNotEmpty() && savedInstanceState == null){
            EventHandler.fromLink(referCode,requireContext())
            view?.findViewById<EditText>(R.id.et_refer)!!.setText(referCode)
            view?.findViewById<Button>(R.id.btn_submit)!!.isEnabled = true
            applyCode(referCode)
        }

        // Submit is enabled only from three characters on: "AB" leaves it disabled, "ABC" enables
        // it.
        view?.findViewById<EditText>(R.id.et_refer)!!.afterTextChanged {
           view?.findViewById<Button>(R.id.btn_submit)!!.isEnabled = it.length >= 3
        }

        view?.findViewById<Button>(R.id.btn_submit)!!.setOnClickListener {
            applyCode(view?.findViewById<EditText>(R.id.et_refer)!!.text.toString())
        }

        // OK is shown only after a successful apply; it notifies the host before closing.
        view?.findViewById<Button>(R.id.btn_ok)!!.setOnClickListener {
            listener?.onReferApplied()
            dismiss()
        }

    }


    /**
     * Sends one referral code to the server and routes the reply to `handleApplyReferral`, or
     * shows the default error on network failure.
     */
    private fun applyCode(code: String) {
        // Hides any error left from an earlier attempt before retrying.
        view?.findViewById<TextView>(R.id.tv_error)!!.visibility = View.GONE

        try {
            // Undoes the red text and tint set by `showErrorDialog`; the tint needs API 21 or
            // later.
            view?.findViewById<EditText>(R.id.et_refer)!!.setTextColor(resources.getColor(R.color.pColor))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view?.findViewById<EditText>(R.id.et_refer)!!.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.tColor))
            }
            // An empty code stops here with no request sent. Because the check sits inside the
            // try, a styling exception above would skip it.
            if (code.isEmpty()) {
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        Utils.hideKeyboard(view?.findViewById(R.id.et_refer))

        // The unique id is sent as the second argument of `applyReferral`, next to the stored
        // token, with the code under the "Refcode" key.
        UniqueIdTask(requireContext(), object : UniqueIdListener {
            override fun gotUniqueId(id: String) {
                val map = HashMap<String, String>()

                map["Refcode"] = code
                // The progress dialog opens just before the request, and each callback closes it.
                CustomProgressDialog.show(requireContext())
                val apiService: ApiInterface = ApiClient.getClient().create(ApiInterface::class.java)
                apiService.applyReferral(CountryDelightApplication.getAppInstance().appSettings.tokenValue, id, map).enqueue(object : Callback<ApplyReferralResponseModel> {
                    override fun onFailure(call: Call<ApplyReferralResponseModel>, t: Throwable) {
                        // `context?.let` skips the failure event if the fragment is no longer
                        // attached.
                        context?.let { EventHandler.applyReferFailed(code, "Something went wrong, Please try again (in on failure)", it) }
                        CustomProgressDialog.dismiss()
                        showErrorDialog()
                    }

                    override fun onResponse(call: Call<ApplyReferralResponseModel>, response: Response<ApplyReferralResponseModel>) {
                        CustomProgressDialog.dismiss()
                       handleApplyReferral(response, code)
                    }
                })
            }
        }).execute()
    }

    /**
     * Any null response, body, status or message throws inside the try and falls through to the
     * generic error.
     */
    internal fun handleApplyReferral(response: Response<ApplyReferralResponseModel>?, code: String){
        try {
            val responseObject = response!!.body()!!
            // Matching ignores case, so "SUCCESS" and "Success" both count as success; any other
            // status is an error.
            val status = responseObject.status!!.lowercase(Locale.ROOT)
            when (status) {
                "success" -> {
                    showApplySuccess(responseObject, code)
                }
                else -> {
                    showErrorDialog(responseObject.message!!)
                    // The logged reason is the server message with the HTTP code appended
                    // directly, e.g. "Invalid code" and 200 give "Invalid code200".
                    EventHandler.applyReferFailed(code, "${responseObject.message!!}${response.code()}",requireContext())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showErrorDialog()
        }
    }

    /**
     * Turns the sheet into its success state: new label, server message as sub-label, input and
     * submit hidden, OK shown.
     */
    private fun showApplySuccess(
        responseObject: ApplyReferralResponseModel?,
        code: String
    ) {
        EventHandler.addReferral(requireContext(),code)
        view?.findViewById<TextView>(R.id.tv_label)!!.text = "Referral Successful"
        view?.findViewById<EditText>(R.id.et_refer)!!.visibility = View.GONE
        view?.findViewById<TextView>(R.id.tv_sub_label)!!.apply {
            this.text = responseObject!!.message
        }

        view?.findViewById<Button>(R.id.btn_submit)!!.visibility = View.GONE
        view?.findViewById<Button>(R.id.btn_ok)!!.visibility = View.VISIBLE
        // Stores in app settings that the promo action has been taken.
        CountryDelightApplication.getAppInstance().appSettings.isPromoActionTaken = true
    }

    /**
     * The default message is used when there is no server message, such as on network failure or a
     * bad response.
     */
    private fun showErrorDialog(errorMsg:String = "Something went wrong, Please try again later") {
        try {
            view?.findViewById<EditText>(R.id.et_refer)!!.setTextColor(Color.parseColor("#ff0000"))
            view?.findViewById<TextView>(R.id.tv_error)!!.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.tv_error)!!.text =  errorMsg
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view?.findViewById<EditText>(R.id.et_refer)!!.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF0000"))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ApplyReferralFragmentListener) {
            listener = context
        }
    }

    /**
     * Implemented by the hosting context to learn when the user confirms a successful referral.
     */
    interface ApplyReferralFragmentListener {
        fun onReferApplied()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param referCode Referral code to pre-fill and apply.
         * @return A new instance of fragment ApplyReferFragment.
         */
        @JvmStatic
        fun newInstance(referCode: String) =
            ApplyReferFragment().apply {
                // The "referCode" key must match the key that `onCreate` reads.
                arguments = Bundle().apply {
                    putString("referCode", referCode)
                }
            }
    }
}

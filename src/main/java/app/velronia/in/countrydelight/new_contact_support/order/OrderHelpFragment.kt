/*
 * Shows one day's order (date, product names, quantities) and below it a list of help items read
 * from the "support" node of Firebase Realtime Database. newInstance stores the order and a today
 * flag as arguments, and onCreate reads them back; this must happen before onCreateView, because
 * orderModel is lateinit. onCreateView fills the text views and calls handleFbData. handleFbData
 * shows a progress dialog and registers a listener, and each data change rebuilds the list.
 * onDestroyView detaches that listener, and adapter action clicks reach the host through
 * OnOrderHelpFragmentInteractionListener.
 */
package app.velronia.`in`.countrydelight.new_contact_support.order

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_contact_support.faqs.GettingStartedAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.GettingStartedModel
import app.velronia.`in`.countrydelight.new_contact_support.models.Support
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

/**
 * A simple [Fragment] subclass.
 * Use the [OrderHelpFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class OrderHelpFragment : Fragment(), GettingStartedAdapter.ClickListener{
    private lateinit var orderModel: DayWiseOrderModel
    /**
     * Picks the support entry that populateList shows: index 0 when true, index 1 otherwise.
     */
    private var isToday: Boolean = false
    private var listener: OnOrderHelpFragmentInteractionListener? = null
    /**
     * Reference and listener are kept so onDestroyView can detach the listener; otherwise later
     * database updates would still call populateList with the discarded view.
     */
    private var supportRef: DatabaseReference? = null
    private var supportListener: ValueEventListener? = null
    private var loadingDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            orderModel = it.getSerializable("param1") as DayWiseOrderModel
            isToday = it.getBoolean("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_order_help, container, false)
        // Names and quantities form two parallel columns, each item followed by a blank line so
        // row i lines up in both TextViews; orders A×2 and B×1 give "A\n\nB\n\n" and "2\n\n1\n\n".
        var names = ""
        var quantity = ""
        orderModel.orders.forEach {
            names = names + it.productName + "\n\n"
            quantity = quantity + it.productQuantity + "\n\n"
        }

        view.findViewById<TextView>(R.id.order_date).setText( orderModel.date)
        view.findViewById<TextView>(R.id.order_product_names).setText( names)
        view.findViewById<TextView>(R.id.order_product_qty).setText( quantity)

        // The view passed here is captured by the callbacks, and populateList finds the
        // RecyclerView on it.
        handleFbData(view)

        return view
    }

    override fun onDestroyView() {
        supportListener?.let { supportRef?.removeEventListener(it) }
        supportListener = null
        supportRef = null
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }

    private fun handleFbData(view: View) {
        // The callbacks dismiss this local dialog, while loadingDialog lets onDestroyView dismiss
        // it if the view is destroyed before any data arrives.
        val progressDialog =
            ProgressDialog.show(context, "", "Loading...");
        loadingDialog = progressDialog
        val database = FirebaseDatabase.getInstance()
        val myRef = database.getReference("support")
        // Read from the database
        supportRef = myRef
        // addValueEventListener fires once with the current data and again on every change under
        // "support", so the adapter is replaced each time.
        supportListener = myRef.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val supportItems = ArrayList<Support>()
                // Children are added in snapshot order, which fixes the indexes populateList
                // selects from.
                for (postSnapshot in dataSnapshot.children) {
                    val supportItem = postSnapshot.getValue(Support::class.java)!!
                    supportItems.add(supportItem)
                }
                progressDialog.dismiss()
                populateList(view, supportItems)
            }

            // On failure only the dialog is closed; no adapter is set.
            override fun onCancelled(error: DatabaseError) {
                // Failed to read value
                Log.w("Getting Started", "Failed to read value.", error.toException())
                progressDialog.dismiss()
            }
        })

    }

    /**
     * The two branches differ only in the entry index; the value 5 goes to the adapter unchanged.
     */
    fun populateList(view: View, supportItems: ArrayList<Support>){
        if (isToday){
            view.findViewById<RecyclerView>(R.id.rv).adapter= GettingStartedAdapter(supportItems.get(0).values,5,this)
        }else{
            view.findViewById<RecyclerView>(R.id.rv).adapter= GettingStartedAdapter(supportItems.get(1).values,5,this)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that lacks the interface throws, so listener is set from onAttach
        // until onDetach.
        if (context is OnOrderHelpFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onClick(model: GettingStartedModel) {
    }

    /**
     * Every action value is forwarded the same way, to the host's onOrderHelpClick.
     */
    override fun onActionClick(action: Int) {
        listener!!.onOrderHelpClick()
    }

    override fun onMailClick(subject: String) {
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    interface OnOrderHelpFragmentInteractionListener {

        fun onOrderHelpClick()
    }

    companion object {
        @JvmStatic
        fun newInstance(  param1: DayWiseOrderModel,isTodayOrder: Boolean ) =
                OrderHelpFragment().apply {
                    // The keys "param1" and "param2" must match the ones onCreate reads.
                    arguments = Bundle().apply {
                        putSerializable("param1", param1)
                        putBoolean("param2", isTodayOrder)
                    }
                }
    }
}

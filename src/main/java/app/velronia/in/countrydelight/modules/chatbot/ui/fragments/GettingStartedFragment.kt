/*
 * Loads FAQ entries from the Firebase Realtime Database "FAQ" node, shows them in a
 * GettingStartedAdapter list and passes taps on an entry to the host activity. onCreateView builds
 * the adapter over an empty list, shows a progress dialog and registers a value listener on the
 * node. Each data change rebuilds the whole list from the node's children, hands it to the adapter
 * and dismisses the dialog. onDestroyView removes that listener and dismisses the dialog, so no
 * updates reach the adapter after the view is gone. onAttach requires the host to implement
 * OnGettingStartedFragmentInteractionListener.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.GettingStartedModel
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.GettingStartedAdapter
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class GettingStartedFragment : Fragment(), GettingStartedAdapter.ClickListener {

    private lateinit var gettingStartedAdapter: GettingStartedAdapter
    private var listener: OnGettingStartedFragmentInteractionListener? = null
    /**
     * This is only the adapter's starting list. Later snapshots reach the adapter through setList
     * and are not added here.
     */
    val data = ArrayList<GettingStartedModel>()
    /**
     * The reference and listener are both kept so onDestroyView can detach exactly the listener it
     * registered.
     */
    private var faqReference: DatabaseReference? = null
    private var faqListener: ValueEventListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_getting_started, container, false)
        gettingStartedAdapter = GettingStartedAdapter(data, 0, this)
        view.findViewById<RecyclerView>(R.id.rv_questions).adapter = gettingStartedAdapter
        CustomProgressDialog.show(requireActivity())
        val firebaseDatabase: FirebaseDatabase = FirebaseDatabase.getInstance()
        val reference: DatabaseReference = firebaseDatabase.getReference("FAQ")
        faqReference = reference
        // addValueEventListener returns the listener it was given. The listener first fires with
        // the node's current value and then again on every later change.
        faqListener = reference.addValueEventListener(object :ValueEventListener{
            override fun onDataChange(snapshots: DataSnapshot) {
                // this method is called when database
                // data changes and we are getting
                // more data from firebase database.
                // after getting data we are saving
                // that data in our array list
                val list = ArrayList<GettingStartedModel>()
                // A fresh list is built on every change, so entries removed from the node also
                // disappear from the screen.
                for(snapshot in snapshots.children){
                   list.add(snapshot.getValue(GettingStartedModel::class.java)!!)
                }
                setupList(list)
                CustomProgressDialog.dismiss()
            }

            // On cancellation only the dialog is dismissed, and whatever list is already shown
            // stays as it is.
            override fun onCancelled(error: DatabaseError) {
                CustomProgressDialog.dismiss()
            }
        })
        return view
    }

    private fun setupList(values: ArrayList<GettingStartedModel>){
        // now we are passing that
        // array list to our array adapter class.
        gettingStartedAdapter.setList(values)
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         * @return A new instance of fragment GettingStartedFragment.
         */
        @JvmStatic
        fun newInstance() = GettingStartedFragment()
    }

    interface OnGettingStartedFragmentInteractionListener {
        fun onFragmentInteraction(model: GettingStartedModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnGettingStartedFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        // The listener has to go before the view does, or later database changes would call
        // setList on a stale adapter.
        faqListener?.let { faqReference?.removeEventListener(it) }
        faqListener = null
        faqReference = null
        CustomProgressDialog.dismiss()
        super.onDestroyView()
    }

    override fun onMailClick(subject: String) {

    }

    /**
     * Taps on an entry go to the host, and nothing happens after onDetach has cleared the
     * listener.
     */
    override fun onClick(model: GettingStartedModel) {
        listener?.onFragmentInteraction(model)
    }

    override fun onActionClick(action: Int) {
    }
}

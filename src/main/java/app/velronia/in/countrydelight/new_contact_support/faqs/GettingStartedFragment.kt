/*
 * Loads the entries under the "FAQ" node of Firebase Realtime Database, lists them in a
 * RecyclerView and hands a tapped entry to the host activity. onCreateView shows a loading dialog
 * and registers a value listener, and each callback rebuilds the list through setupList and closes
 * the dialog. onDestroyView unregisters that listener and closes the dialog. onAttach and onDetach
 * hold the host that onClick reports to.
 */
package app.velronia.`in`.countrydelight.new_contact_support.faqs

import app.velronia.`in`.countrydelight.modules.chatbot.data.models.GettingStartedModel
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class GettingStartedFragment : Fragment(), GettingStartedAdapter.ClickListener {

    private var listener: OnGettingStartedFragmentInteractionListener? = null
    private var faqReference: DatabaseReference? = null
    private var faqListener: ValueEventListener? = null
    private var progressBar: ProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //Generate list of questions
        val progressBar = ProgressDialog.show(context, "", "Loading...")
        // The dialog is kept in a field so onDestroyView can close it if the view goes away before
        // any data or error arrives.
        this.progressBar = progressBar
        val database = FirebaseDatabase.getInstance()
        val myRef = database.getReference("FAQ")
        // The reference is kept because removing the listener later needs the same node it was
        // added to.
        faqReference = myRef
        // This listener stays registered until the view is destroyed, so each later change under
        // "FAQ" rebuilds the whole list.
        faqListener = myRef.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val questions = ArrayList<GettingStartedModel>()
                // Each direct child of "FAQ" becomes one list item, in snapshot order. For
                // example, three children give a three-item list.
                for (snapshot in dataSnapshot.children) {
                    val model: GettingStartedModel = snapshot.getValue(GettingStartedModel::class.java)!!
                    questions.add(model)
                }
                // The list is handed over before the dialog closes, so the data is already on
                // screen once loading ends.
                setupList(questions)
                progressBar.dismiss()
            }

            override fun onCancelled(error: DatabaseError) {
                // Failed to read value
                Log.w("Getting Started", "Failed to read value.", error.toException())
                // On a failed read the list stays unfilled, but the dialog still closes so the
                // screen is not left blocked.
                progressBar.dismiss()
            }
        })
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_getting_started, container, false)
    }

    fun setupList(questions: ArrayList<GettingStartedModel>){
        val view = view
        // This needs the fragment's view. view is null before onCreateView returns, and the
        // listener is removed in onDestroyView, so the data arrives between those points.
        val rvQuestions: RecyclerView = view!!.findViewById(R.id.rv_questions)
        // A new adapter is built on every update and replaces the previous one, with this fragment
        // receiving its click callbacks.
        val gettingStartedAdapter = GettingStartedAdapter(questions, 0, this)
        rvQuestions.adapter = gettingStartedAdapter
    }

    override fun onDestroyView() {
        // The listener is removed before the fields are cleared, because the reference is needed
        // to unregister it. After this, no more data callbacks reach setupList.
        faqListener?.let { faqReference?.removeEventListener(it) }
        faqListener = null
        faqReference = null
        // Closes the dialog if it is still showing, so it does not outlive the fragment's view.
        progressBar?.dismiss()
        progressBar = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface makes attaching throw, which guarantees
        // onClick has somewhere to send the tapped entry.
        if (context is OnGettingStartedFragmentInteractionListener) {
            listener = context
        } else { throw RuntimeException("$context must implement OnFragmentInteractionListener") }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onActionClick(action: Int) {

    }

    override fun onClick(model: GettingStartedModel) {
        // The tapped entry is passed straight to the host activity, which decides what to show for
        // it.
        listener!!.onFragmentInteraction(model)
    }

    interface OnGettingStartedFragmentInteractionListener {
        fun onFragmentInteraction(model: GettingStartedModel)
    }

    override fun onMailClick(subject: String) {

    }

    companion object {
        @JvmStatic
        fun newInstance(): GettingStartedFragment {
            return GettingStartedFragment()
        }
    }
}

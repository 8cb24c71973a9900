/*
 * Shows the contact-us screen and forwards its call and email taps to the host activity, which
 * must implement OnContactUsInteractionListener. onAttach captures the host as the listener,
 * onCreateView wires both actions to it, and onDetach drops the reference.
 */
package app.velronia.`in`.countrydelight.new_contact_support.faqs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentContactUsBinding

class ContactUsFragment : Fragment() {

    private var listener: OnContactUsInteractionListener? = null
    private lateinit var binding: FragmentContactUsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false)

        // onAttach runs before onCreateView, so the listener is already set when these click
        // handlers are wired.
        binding.tvActionCall.setOnClickListener { listener!!.onCallContactInteraction() }
        binding.tvActionEmail.setOnClickListener { listener!!.onEmailContactInteraction() }

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement the interface throws at once, so the
        // fragment only ever runs inside a host that can take its callbacks.
        if (context is OnContactUsInteractionListener) {
            listener = context
        } else { throw RuntimeException("$context must implement OnFragmentInteractionListener") }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference means the fragment no longer holds the activity after it
        // detaches.
        listener = null
    }

    interface OnContactUsInteractionListener {
        fun onCallContactInteraction()
        fun onEmailContactInteraction()
    }


    companion object {
        @JvmStatic
        fun newInstance(): ContactUsFragment {
            return ContactUsFragment()
        }
    }
}

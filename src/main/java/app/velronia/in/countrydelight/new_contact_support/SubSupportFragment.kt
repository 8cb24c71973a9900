package app.velronia.`in`.countrydelight.new_contact_support

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_contact_support.models.Support
import app.velronia.`in`.countrydelight.new_contact_support.models.Value

/**
 * A simple [Fragment] subclass.
 * Use the [SubSupportFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SubSupportFragment : Fragment() {
    private var param1: Support? = null
    private var listener: OnFragmentInteractionListener? = null
    private val ARG_PARAM1 = "SUPPORT"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Arguments are only set by newInstance. A missing "SUPPORT" entry gives null, and the
            // cast then throws.
            param1 = it.getSerializable(ARG_PARAM1) as Support
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_sub_support, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener makes the fragment fail at attach time, not
        // later on a click.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to a detached activity.
        listener = null
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    interface OnFragmentInteractionListener {
        fun onSupportItemClick(value: Value)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment SubSupportFragment.
         */
        @JvmStatic
        fun newInstance(param1: Support) =
            SubSupportFragment().apply {
                // The Support travels as a Serializable argument, so it is restored with the
                // fragment after recreation.
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                }
            }
    }
}

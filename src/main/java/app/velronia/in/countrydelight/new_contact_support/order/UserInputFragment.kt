/*
 * Shows an input layout and, when Done is pressed, switches to a confirmation layout by making
 * done_layout visible and input_layout invisible. onAttach throws unless the host context
 * implements OnFragmentInteractionListener. The listener is stored until onDetach clears it.
 * newInstance passes no arguments.
 */
package app.velronia.`in`.countrydelight.new_contact_support.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.velronia.`in`.countrydelight.R

/**
 * A simple [Fragment] subclass.
 * Use the [UserInputFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class UserInputFragment : Fragment() {
    private var listener: OnFragmentInteractionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_user_input, container, false)
        view.findViewById<Button>(R.id.done).setOnClickListener {

            view.findViewById<ConstraintLayout>(R.id.done_layout).visibility = View.VISIBLE
            // INVISIBLE keeps the input layout's space in the layout, unlike GONE; nothing in this
            // code switches back.
            view.findViewById<ConstraintLayout>(R.id.input_layout).visibility =
                View.INVISIBLE

        }

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    interface OnFragmentInteractionListener

    companion object {
        @JvmStatic
        fun newInstance() =
            UserInputFragment()
    }
}

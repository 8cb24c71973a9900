package app.velronia.`in`.countrydelight.new_home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.velronia.`in`.countrydelight.R

/**
 * Key under which newInstance stores the message and onCreate reads it back.
 */
private const val ARG_PARAM1 = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [ErrorFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ErrorFragment : Fragment() {
    private var error: String? = null
    private var errorListener: ErrorListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, for example when the fragment is built by its bare constructor, error
        // stays null and the text view shows nothing.
        arguments?.let {
            error = it.getString(ARG_PARAM1)
        }
    }

    /**
     * The listener is a plain field and is not kept in arguments. After the fragment is recreated
     * it is null until set again, and retry clicks do nothing.
     */
    fun setErrorListener(listener: ErrorListener) {
        errorListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_error, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_error).apply {
            text = error
        }
        requireView().findViewById<TextView>(R.id.btn_error).apply {
            setOnClickListener {
                errorListener?.onRetry()
            }
        }
    }

    interface ErrorListener {
        fun onRetry()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment ErrorFragment.
         */
        @JvmStatic
        fun newInstance(param1: String? = "Something went wrong please try again later") =
            ErrorFragment().apply {
                // Keeping the message in arguments rather than a field lets it survive fragment
                // recreation.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}

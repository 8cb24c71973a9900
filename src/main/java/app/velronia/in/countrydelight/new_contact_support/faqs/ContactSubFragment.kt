package app.velronia.`in`.countrydelight.new_contact_support.faqs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.velronia.`in`.countrydelight.databinding.FragmentContactSubBinding

/**
 * Argument key string; writers and readers of the argument must share this value.
 */
private const val ARG_PARAM2 = "param2"

/**
 * The "write to us" page shown by NewHelpActivityActivity and WriteToUsActivity, made through
 * [newInstance].
 */
class ContactSubFragment : Fragment() {
    private var param2: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param2 = it.getBoolean(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentContactSubBinding.inflate(inflater, container, false).root
    }

    companion object {
        @JvmStatic
        fun newInstance(param2: Boolean) =
            ContactSubFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM2, param2)
                }
            }
    }
}

/*
 * Shows one GettingStartedModel's title and its questions as a list, and passes action clicks from
 * that list to the hosting activity. newInstance stores the model as a Serializable argument.
 * onCreate reads it back, and onCreateView binds the title and builds a GettingStartedAdapter over
 * the questions with this fragment as its click listener. The host must implement
 * OnQuestionFragmentInteractionListener, which onAttach checks and onDetach clears.
 */
package app.velronia.`in`.countrydelight.new_contact_support.faqs

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentQuestionBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.GettingStartedModel
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.GettingStartedAdapter

// the fragment initialization parameters
private const val ARG_PARAM1 = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [QuestionFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class QuestionFragment : Fragment(), GettingStartedAdapter.ClickListener {
    /**
     * Null until onCreate reads the argument. It stays null when there are no arguments or the
     * stored value is not a GettingStartedModel, because the older path uses a safe cast.
     */
    private var model: GettingStartedModel? = null
    private var listener: OnQuestionFragmentInteractionListener? = null
    private lateinit var binding: FragmentQuestionBinding

    /**
     * The listener is set in onAttach and cleared in onDetach, so this forwarding depends on the
     * click arriving while the fragment is attached.
     */
    override fun onActionClick(action: Int) {
        listener!!.onQuestionFragmentInteraction(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The typed getSerializable overload exists only from Android 13 (TIRAMISU), so older
            // versions fall back to the untyped call plus a safe cast.
            model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    ARG_PARAM1,
                    GettingStartedModel::class.java
                )
            } else {
                @Suppress("DEPRECATION") it.getSerializable(ARG_PARAM1) as? GettingStartedModel
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_question, container, false)
        binding.action = model?.title
        // If the model or its question list is null, the adapter is set to null and the list shows
        // nothing.
        binding.rvAnswers.adapter =
            model?.questions?.let { GettingStartedAdapter(it, 1, this) }
        return binding.root
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param model Parameter 1.
         * @return A new instance of fragment QuestionFragment.
         */
        @JvmStatic
        fun newInstance(model: GettingStartedModel) =
            QuestionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, model)
                }
            }
    }

    override fun onClick(model: GettingStartedModel) {

    }

    override fun onMailClick(subject: String) {

    }

    interface OnQuestionFragmentInteractionListener {
        fun onQuestionFragmentInteraction(screen: Int)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnQuestionFragmentInteractionListener) {
            listener = context
        } else {
            // Failing at attach time means a host without the interface is reported at once, not
            // at the first click.
            throw RuntimeException("$context must implement OnQuestionFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

}

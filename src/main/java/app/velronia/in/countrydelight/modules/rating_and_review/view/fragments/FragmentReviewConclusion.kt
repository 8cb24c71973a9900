/*
 * Shows the closing screen of the rating-and-review flow, driven by the submit-review response
 * held in a view model shared with the host activity. onCreateView data-binds the layout to that
 * view model, and once the view exists initViews sets the redirect button's visibility from the
 * response and takes over back presses. Tapping the button logs the feedback text and passes the
 * response's action code to sendTo, which starts the matching screen and then finishes the host
 * activity. The response must already be set when the view is created, because initViews reads it
 * at once.
 */
package app.velronia.`in`.countrydelight.modules.rating_and_review.view.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.ReferAndEarnActivity
import app.velronia.`in`.countrydelight.TransactionHistoryActivity
import app.velronia.`in`.countrydelight.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.VacationsListActivity
import app.velronia.`in`.countrydelight.databinding.FragmentReviewConclusionBinding
import app.velronia.`in`.countrydelight.rating_and_review.viewmodels.RatingAndReviewViewModel
import app.velronia.`in`.countrydelight.new_bill.NewBillActivity
import app.velronia.`in`.countrydelight.new_day_subs.DaySubsActivity
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_home.product_option.NewEditSubsActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.offers.PromotionCodeActivity
import app.velronia.`in`.countrydelight.stories.ui.activity.StoryActivity
import app.velronia.`in`.countrydelight.utils.UserLoginLogoutUtils
import app.velronia.`in`.countrydelight.utils.launchActivity
import app.velronia.`in`.countrydelight.utils.launchMembershipActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FragmentReviewConclusion : Fragment() {
    private lateinit var binding: FragmentReviewConclusionBinding
    /**
     * activityViewModels scopes the view model to the host activity, so this fragment reads the
     * same response and feedback that earlier steps of the flow filled in.
     */
    private val viewModel: RatingAndReviewViewModel by activityViewModels()
    private val TAG = FragmentReviewConclusion::class.simpleName
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_review_conclusion, container, false
        )
        // Gives the inflated layout the shared view model to bind against.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // A null or empty redirect_button_text hides the button, so such a response offers no way
        // into sendTo; any non-empty text shows it.
        if (viewModel.submitReviewResponseAPIModel.value!!.redirect_button_text.isNullOrEmpty()) {
            binding.btnPositive.visibility = View.GONE
        } else {
            binding.btnPositive.visibility = View.VISIBLE
        }
        // Bound to viewLifecycleOwner, so the callback is dropped with the view; being enabled, it
        // replaces the default back handling and closes the whole host activity.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            })
        binding.btnPositive.setOnClickListener {
            // Calling toString on a null feedback value yields the text "null" rather than
            // throwing.
            UserExperiorEventHandler.reviewSubmitted(viewModel.feedback.get().toString())
            // The action code is read at click time, not when the view was set up.
            sendTo(viewModel.submitReviewResponseAPIModel.value!!.action)
        }
    }

    // Redirects according to the action code of the submit-review response, then closes the screen
    private fun sendTo(action: Int) {
        when (action) {
            0 -> {
                // Adding one day lets Calendar roll over month and year ends, so the last day of a
                // month gives the first of the next.
                val calendar: Calendar = Calendar.getInstance()
                calendar.add(Calendar.DATE, 1)
                val date_for_expected: Date = calendar.time
                val intent = Intent(
                    requireActivity(), DaySubsActivity::class.java
                )
                // The same date goes out in two forms: day, full month name and year for display,
                // and a dashed numeric day-month-year form; the month name follows the default
                // locale.
                val date = SimpleDateFormat("dd MMMM yyyy").format(date_for_expected)
                val api_date = SimpleDateFormat("dd-MM-yyyy").format(date_for_expected)
                intent.putExtra("subscription_date", date)
                intent.putExtra("valid_date", api_date)
                (requireActivity() as AppCompatActivity).launchActivity(intent)
            }
            1 -> {
                val intent = Intent(requireActivity(), HomeActivity::class.java)
                intent.putExtra("FROM", "Support")
                (requireActivity() as AppCompatActivity).launchActivity(intent)
            }
            2 -> {
                val intent = Intent(requireActivity(), VacationsListActivity::class.java)
                (requireActivity() as AppCompatActivity).launchActivity(intent)
            }
            3 -> {
                val walletIntent = Intent(requireActivity(), WalletActivity::class.java)
                (requireActivity() as AppCompatActivity).launchActivity(walletIntent)
            }
            4 -> {
                val intent = Intent(requireActivity(), TransactionHistoryActivity::class.java)
                (requireActivity() as AppCompatActivity).launchActivity(intent)
            }
            5 -> {
                val intent = Intent(requireActivity(), NewBillActivity::class.java)
                (requireActivity() as AppCompatActivity).launchActivity(intent)
            }
            6 -> {
                val intent = Intent(requireActivity(), PromotionCodeActivity::class.java)
                (requireActivity() as AppCompatActivity).launchActivity(intent)
            }
            7 -> {
                val intent = Intent(requireActivity(), NewEditSubsActivity::class.java)
                (requireActivity() as AppCompatActivity).launchActivity(intent)
            }
            8 -> {
                val intentReferEarn = Intent(requireActivity(), ReferAndEarnActivity::class.java)
                // The origin extra joins the class simple name with a fixed suffix, giving
                // "FragmentReviewConclusion:ScreenRedirectAPIEvent".
                intentReferEarn.putExtra("origin", "$TAG:ScreenRedirectAPIEvent")
                (requireActivity() as AppCompatActivity).launchActivity(intentReferEarn)
            }
            9 -> {
                //it is implicit intent
                val sendIntent: Intent = Intent().apply {
                    this.action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        viewModel.feedback.get().toString()
                    )
                    type = "text/plain"
                }
                startActivity(sendIntent)
            }
            11 -> {
                val myIntent = Intent(requireActivity(), StoryActivity::class.java)
                (requireActivity() as AppCompatActivity).launchActivity(myIntent)
            }
            // After logout the finish call below still runs.
            12 -> UserLoginLogoutUtils.logoutUser(requireContext())
            // The market scheme targets an installed store app; if no activity handles it,
            // ActivityNotFoundException is caught and the web page for the same package id opens
            // instead.
            13 -> try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + requireActivity().packageName)
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + requireActivity().packageName)
                    )
                )
            }
            14 -> requireActivity().launchMembershipActivity(requireActivity())
        }
        // Runs after every branch, including codes with no case such as 10, so any action code
        // ends this screen after whatever it started.
        requireActivity().finish()
    }

    companion object {
        @JvmStatic
        fun newInstance(): FragmentReviewConclusion {
            // No arguments are set; all data comes from the activity-scoped view model.
            val fragment = FragmentReviewConclusion()
            return fragment
        }
    }
}

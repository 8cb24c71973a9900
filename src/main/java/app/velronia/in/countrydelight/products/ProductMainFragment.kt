/*
 * Shows two tabs in a TabLayout, swapping a child fragment into R.id.container: position 0 shows
 * the category list, any other position shows the subscription list. The navigationString from the
 * arguments goes to every new category list this fragment creates. The child clears only its own
 * copy after redirecting, so selecting tab 0 again hands over the original id and can trigger the
 * same redirection once more.
 */
package app.velronia.`in`.countrydelight.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.velronia.`in`.countrydelight.EventHandler
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.subs_tab.MySubscriptionFragment
import com.google.android.material.tabs.TabLayout

private const val ARG_PARAM1 = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [ProductMainFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ProductMainFragment : Fragment() {
    /**
     * Category id passed on to each ProductCategoryListFragment created here.
     */
    private var navigationString = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            navigationString = it.getString(ARG_PARAM1) ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
          val v = inflater.inflate(R.layout.fragment_product_main, container, false)
        // Shows the category list first without any tab event; commitAllowingStateLoss lets the
        // swap happen even after state is saved, at the risk of it being lost on restore.
        childFragmentManager.beginTransaction().replace(R.id.container,
            ProductCategoryListFragment.newInstance(navigationString)
        ).commitAllowingStateLoss()
        EventHandler.planClick(requireContext())
            handleTabClicks(v)
                return v
        }

    private fun handleTabClicks(v : View) {
        val tabLayout : TabLayout = v.findViewById(R.id.tabs)
        tabLayout.onTab {
            // Position 0 is the categories tab, and every other position opens subscriptions.
            if (it == 0) {
                childFragmentManager.beginTransaction().replace(R.id.container,
                    ProductCategoryListFragment.newInstance(navigationString)
                ).commitAllowingStateLoss()

            } else {
                EventHandler.mySubsClick(requireContext())
                childFragmentManager.beginTransaction().replace(R.id.container,
                    MySubscriptionFragment.newInstance()
                ).commitAllowingStateLoss()
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(navigationString : String = "") =
            ProductMainFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, navigationString)
                }
            }
    }
}

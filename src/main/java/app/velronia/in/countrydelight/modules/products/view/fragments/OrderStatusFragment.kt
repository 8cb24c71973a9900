package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.databinding.FragmentOrderStatusBinding
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import kotlinx.coroutines.launch

/**
 * The order status screen that ProductsActivity opens with OrderStatusFragment() once an order is
 * placed or cancelled: it shows the title the order screen set and the server's answer, then
 * closes and redirects after the server's redirection timer (onDelayAfterSubscription).
 */
class OrderStatusFragment : Fragment() {
    val viewModel: ProductViewModel by activityViewModels()
    lateinit var binding: FragmentOrderStatusBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancelTitle.text = viewModel.toolbarModel.value?.title
        binding.tvCancelDescription.text = viewModel.postSubscriptionLiveData.value?.message
        viewLifecycleOwner.lifecycleScope.launch {
            onDelayAfterSubscription(REDIRECTION_TIMER, if (viewModel.askRating == true) ASK_RATING_DELAY else 0L)
        }
    }

    companion object {
        /** Milliseconds the status stays up, and the extra wait when the order asks for a rating. */
        const val REDIRECTION_TIMER = 3000
        const val ASK_RATING_DELAY = 2000L
    }
}

package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.databinding.FragmentFirstOrderSuccessBinding
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel

/**
 * The screen ProductsActivity shows once an order or subscription placed from the product page or
 * the custom subscription succeeds: the title the order screen set, the server's answer and its
 * button, which closes the screen.
 */
class FirstOrderSuccessFragment : Fragment() {
    private val viewModel: ProductViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFirstOrderSuccessBinding.inflate(inflater, container, false)
        val answer = viewModel.postSubscriptionLiveData.value
        binding.tvTitle.text = viewModel.toolbarModel.value?.title
        binding.tvMessage.text = answer?.message
        answer?.buttonText?.takeIf { it.isNotEmpty() }?.let { binding.btnDone.text = it }
        binding.btnDone.setOnClickListener { requireActivity().finish() }
        return binding.root
    }
}

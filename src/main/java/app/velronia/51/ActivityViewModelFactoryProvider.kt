package app.velronia.`51`

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * This is the activity's default factory. requireActivity throws while the fragment is detached.
 */
internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

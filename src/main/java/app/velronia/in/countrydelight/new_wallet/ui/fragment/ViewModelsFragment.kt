/*
 * Returns the same wrapped fragment on every call, so it can serve as an owner producer.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ViewModelsFragment(
    private val  fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}

/*
 * Shows a confirmation layout, then three seconds after the view is created reports RESULT_OK with
 * a "result" extra set to true and finishes the host activity.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.velronia.`in`.countrydelight.databinding.FragmentRechargeConfimationBinding

class RechargeConfirmationFragment : Fragment() {
    private lateinit var binding: FragmentRechargeConfimationBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRechargeConfimationBinding.inflate(inflater, container, false)
        // activity is read when the callback runs, so if the fragment is detached by then, no
        // result is set and nothing is finished.
        Handler(Looper.getMainLooper()).postDelayed({
            val returnIntent = Intent()
            returnIntent.putExtra("result", true)
            (activity)?.setResult(RESULT_OK, returnIntent)
            (activity)?.finish()
        }, 3000)

        return binding.root
    }

}

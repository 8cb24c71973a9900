package app.velronia.`in`.countrydelight.address.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.velronia.`in`.countrydelight.address.ui.fragment.PermissionDialogFragment
import app.velronia.`in`.countrydelight.databinding.ActivityAddressBufferBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The address flow opened from a screen that needs a serviceable address (chat bot, product
 * details, single-day order, review). Callers start it, mostly for a result, with the extra
 * "screenType" (a SourceScreen name); it hosts PermissionDialogFragment with that source screen,
 * which asks for the location permission and goes on to the location and address screens in the
 * same container (R.id.container).
 */
@AndroidEntryPoint(AppCompatActivity::class)
class AddressActivityBuffer : Hilt_AddressActivityBuffer() {
    private lateinit var binding: ActivityAddressBufferBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressBufferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After a re-creation the fragment manager restores the current step itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.container.id,
                    PermissionDialogFragment.newInstance(
                        sourceScreen = intent.getStringExtra("screenType")
                    )
                )
                .commit()
        }
    }
}

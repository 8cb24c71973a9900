package app.velronia.`in`.countrydelight.address.ui.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.velronia.`in`.countrydelight.address.ui.fragment.PermissionDialogFragment
import app.velronia.`in`.countrydelight.databinding.ActivityAddressPermissionBinding

import dagger.hilt.android.AndroidEntryPoint

/**
 * The address step of sign-up, opened after the OTP when the customer still has to give an
 * address. It hosts PermissionDialogFragment, which asks for the location permission and goes on
 * to the location and address screens in the same container; the login's referral code and home
 * URL travel along so the last address screen can hand them to HomeLoadingActivity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class AddressPermissionActivity : Hilt_AddressPermissionActivity() {
    private lateinit var binding: ActivityAddressPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After a re-creation the fragment manager restores the current step itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.container.id,
                    PermissionDialogFragment.newInstance(
                        intent.getStringExtra("homeUrl") ?: "",
                        intent.getStringExtra("referCode") ?: "",
                        SOURCE_SCREEN_LOGIN
                    )
                )
                .commit()
        }
    }

    private companion object {
        /** The name of SourceScreen.LOGIN, which the address screens read back with enumValueOf. */
        const val SOURCE_SCREEN_LOGIN = "LOGIN"
    }
}

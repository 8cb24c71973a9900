package app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.activities

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.fragments.AiDietPlanLandingFragment
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.fragments.CameraFragment
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the diet plan flow: the landing screen first, then whatever fragment the flow hands to
 * replaceMyFragment. The fragments share AiDietPlanViewModel through this activity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class AiDietPlanActivity : Hilt_AiDietPlanActivity() {

    private val viewModel: AiDietPlanViewModel by viewModels()

    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) replaceMyFragment(CameraFragment())
        }

    @get:JvmName("cameraPermissionGranted")
    val isCameraPermissionGranted: Boolean
        get() = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ai_diet_plan)
        if (savedInstanceState == null) {
            // A restart of the flow (keyResetRecommendation "true") asks the server for a fresh
            // recommendation.
            intent.getStringExtra("keyResetRecommendation")?.let { viewModel.resetRecommendation = it }
            viewModel.getAiRecommendationQuestionnaires()
            replaceMyFragment(AiDietPlanLandingFragment())
        }
        // The face photo is uploaded first, then the hairline photo: each address is kept in turn.
        viewModel.fileUploadResponseLiveData.observe(this) { result ->
            val url = (result as? Result.Success)?.data?.let { it.data?.url ?: it.url } ?: return@observe
            if (viewModel.getFirstImageUploadedURL().isNullOrEmpty()) viewModel.setFirstImageUploadedURL(url)
            else viewModel.secondImageUploadedURL = url
        }
    }

    fun isCameraPermissionGranted(): Boolean = isCameraPermissionGranted

    /** Back on the landing screen, the first entry of the back stack, closes the flow instead of emptying the screen. */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 1) super.onBackPressed() else finish()
    }

    /** Opens the camera when the permission is there, else asks for it first. */
    fun checkAndRequestCameraPermission() {
        if (isCameraPermissionGranted) {
            replaceMyFragment(CameraFragment())
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /** Shows the fragment in the container, on the back stack under its simple class name. */
    fun replaceMyFragment(fragment: Fragment) {
        val tag = fragment::class.java.simpleName
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }
}

/*
 * Runs the rating and review screen: it reads a serialized ReviewAPIModel from the launching
 * intent, posts it to the activity's view model and shows a FragmentReviewLanding bottom sheet
 * built from the same model. The sheet is looked up by its tag first, so a sheet the fragment
 * manager already holds is reused instead of being shown again. If the extra is absent, or reading
 * it or showing the sheet throws, the activity finishes itself.
 */
package app.velronia.`in`.countrydelight.rating_and_review.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.ActivityRatingAndReviewBinding
import app.velronia.`in`.countrydelight.rating_and_review.data.models.ReviewAPIModel
import app.velronia.`in`.countrydelight.rating_and_review.ui.fragments.FragmentReviewLanding
import app.velronia.`in`.countrydelight.rating_and_review.viewmodels.RatingAndReviewViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class RatingAndReviewActivity : Hilt_RatingAndReviewActivity() {

    private lateinit var viewModel: RatingAndReviewViewModel
    private lateinit var binding: ActivityRatingAndReviewBinding
    /**
     * Holds whichever sheet is currently in use; it starts as an empty BottomSheetDialogFragment
     * until onCreate replaces it.
     */
    var bottonsheet: BottomSheetDialogFragment = BottomSheetDialogFragment();



    /**
     * Show bottom sheet dialog User Rating
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rating_and_review)
        setContentView(binding.root)

        // ViewModelProvider(this) scopes the view model to this activity, so it survives
        // configuration changes.
        viewModel = ViewModelProvider(this)[RatingAndReviewViewModel::class.java]

        binding.viewModel = viewModel


        try {
            if (intent.hasExtra("key_rating_response")) {
                // The cast throws if the extra is not a ReviewAPIModel; the catch below then
                // closes the activity.
                val list = intent.getSerializableExtra("key_rating_response") as ReviewAPIModel
                // postValue hands the value to observers later, on the main thread, not at once.
                viewModel.reviewAPIResponseModel.postValue(list)


                ////Do bottom sheet from here


                val shownSheet = supportFragmentManager.findFragmentByTag(FragmentReviewLanding.TAG) as? BottomSheetDialogFragment
                // When the activity is recreated, the fragment manager may already hold the sheet
                // under this tag, so it is reused rather than shown a second time.
                if (shownSheet != null) {
                    bottonsheet = shownSheet
                } else {
                    bottonsheet = FragmentReviewLanding.newInstance(list)
                    (bottonsheet as BottomSheetDialogFragment).show(supportFragmentManager, FragmentReviewLanding.TAG)
                }



            }else{
                // With no review data there is nothing to show, so the screen closes.
                finish()
            }
        }catch (e:Exception){
            finish()
        }



    }


}

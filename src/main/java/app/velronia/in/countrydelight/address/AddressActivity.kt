package app.velronia.`in`.countrydelight.address

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.velronia.`in`.countrydelight.databinding.AddressActivityBinding
import app.velronia.`in`.countrydelight.rating_and_review.ui.fragments.ProductsRatingFragment
import app.velronia.`in`.countrydelight.rating_and_review.viewmodels.RatingAndReviewViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the order's product rating (ProductsRatingFragment), started from the rapid tracking
 * page's feedback button and home's feedback drawer with the extras "from" and "model" (a HashMap
 * holding order_type and product_feedback_params). Once the rating is sent it ends with RESULT_OK
 * and "ratingProvided"; closed before that, it leaves the caller as it was.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class AddressActivity : Hilt_AddressActivity() {
    private val viewModel: RatingAndReviewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AddressActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.productFeedbackSuccessData?.observe(this) {
            if (it != null) setResult(RESULT_OK, Intent().putExtra("ratingProvided", true))
        }
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val model = intent.getSerializableExtra("model") as? HashMap<String, Any> ?: hashMapOf()
        val fragment = ProductsRatingFragment.newInstance(model)
        fragment.setListener(object : ProductsRatingFragment.FragmentProductRatingCallback {
            override fun onBackClicked(closeApp: Boolean) = finish()
        })
        supportFragmentManager.beginTransaction().replace(binding.container.id, fragment).commit()
    }
}

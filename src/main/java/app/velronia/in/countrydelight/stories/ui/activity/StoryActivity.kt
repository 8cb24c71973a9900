/*
 * Hosts a web-based story player for the media id passed in the launching intent, and turns the
 * player's callbacks into navigation. Links that the player reports go through handleAction, which
 * matches substrings in a fixed order. For most matches it starts another screen and finishes this
 * one. Leaving fullscreen finishes the activity. A finished interaction also finishes it one
 * second later, unless a quiz score event has set isQuiz by then; both the flag write and the
 * check run on the main looper.
 */
package app.velronia.`in`.countrydelight.stories.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.velronia.`in`.countrydelight.databinding.ActivityStoryBinding
import app.velronia.`in`.countrydelight.modules.bill.view.activities.BillActivity
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.ReferAndEarnActivity
import app.velronia.`in`.countrydelight.new_home.product_option.ProductRedirectActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.offers.offer_v1.OffersActivity
import app.velronia.`in`.countrydelight.utils.launchMembershipActivity
import java.util.Calendar

class StoryActivity : AppCompatActivity() {

    private lateinit var binding: ActivityStoryBinding
    /**
     * Set by the first quiz_score event and never cleared, so after that a finished interaction no
     * longer closes the activity.
     */
    private var isQuiz = false
    private val TAG = StoryActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val mediaId = intent.getStringExtra("media_id")

        // The media id is passed on as read, so it is null when the intent lacks the extra.
        binding.web.setToken(mediaId)

        // handleAction's Boolean is returned to the player: true for matched links, false for the
        // rest.
        binding.web.setGlobalUrlHandler {
            return@setGlobalUrlHandler this.handleAction(it)
        }

        binding.web.setFullscreenOffCallback {
            this.finish()
        }

        binding.web.tapEvent("finished_interaction") {
            // The one-second delay lets a quiz_score event that arrives just after the interaction
            // ends set isQuiz before this check runs.
            Handler(Looper.getMainLooper()).postDelayed({
                if (!this.isQuiz) {
                    this.binding.web.restartUnit()
                    this.finish()
                }
            }, 1000)
        }
        binding.web.tapEvent("quiz_score") {
            // Posting the write to the main looper keeps it on the same thread as the delayed
            // check that reads the flag.
            Handler(Looper.getMainLooper()).post {
                this.isQuiz = true
            }
        }
    }

    // Routes a link from the story to the matching screen; returns whether it was handled
    private fun handleAction(url: String?): Boolean {
        return when {
            // Branch order matters because the checks are case-sensitive substring tests, and the
            // first match wins; for example, a link containing both "wallet" and "bill" opens the
            // wallet.
            url!!.contains("wallet") -> {
                this.takeToWallet()
                true
            }
            url.contains("refer&earn") -> {
                this.takeToRefer()
                true
            }

            // Must precede "productDetail", which is its prefix. For example,
            // ".../productDetailWithOffer?productId=5&offerId=9" lands here and keeps offerId 9;
            // if the checks were swapped, the offer id would be dropped.
            url.contains("productDetailWithOffer") -> {
                this.takeToProductWithOffer(url)
                true
            }
            url.contains("productDetail") -> {
                this.takeToProduct(url)
                true
            }

            // Any link with an offerId query also contains "offer", which is one more reason both
            // product branches come first.
            url.contains("offer") -> {
                this.takeToOffer()
                true
            }
            url.contains("bill") -> {
                this.takeToBill()
                true
            }

            url.contains("products") -> {
                this.takeToPlan()
                true
            }
            url.contains("singleDay") -> {
                this.takeToSingleDay()
                true
            }
            url.contains("grocery") -> {
                this.takeToGrocery()
                true
            }
            // Unlike the other branches, this one leaves the story activity open beneath the
            // membership screen.
            url.contains("membership") -> {
                this.launchMembershipActivity(this)
                true
            }

            else -> false
        }
    }

    private fun takeToGrocery() {
    }

    private fun takeToSingleDay() {
        // One day ahead at the current time of day; for example, called on the 10th at 09:30, it
        // passes the 11th at 09:30 as a Date extra.
        val calendar = Calendar.getInstance().apply {
            add(Calendar.DATE, 1)
        }
        val startDate = calendar.time
        val intent = Intent(this, ProductsActivity::class.java)
            .putExtra("navigate", "productList")
            .putExtra("date", startDate)
        startActivity(intent)
        finish()
    }

    private fun takeToPlan() {
        val intent =
            Intent(this, HomeLoadingActivity::class.java).putExtra("FROM", "Support")
        startActivity(intent)
        this.finish()
    }

    private fun takeToBill() {
        val intent = Intent(this, BillActivity::class.java)
        startActivity(intent)
        this.finish()
    }

    /**
     * Parse or query failures fall back to the plan screen. For example, getQueryParameter throws
     * on a non-hierarchical URI such as a mailto: link.
     */
    private fun takeToProduct(url: String) {
        try {
            val parsed = Uri.parse(url)
            // A link without productId yields a null extra instead of an error.
            val productId = parsed.getQueryParameter("productId")
            val intent = Intent(this, ProductRedirectActivity::class.java).apply {
                putExtra("productId", productId)
            }
            startActivity(intent)
            this.finish()
        } catch (e: Exception) {
            this.takeToPlan()
        }
    }

    private fun takeToProductWithOffer(url: String) {
        try {
            val parsed = Uri.parse(url)
            val productId = parsed.getQueryParameter("productId")
            val offerId = parsed.getQueryParameter("offerId")
            val intent = Intent(this, ProductRedirectActivity::class.java).apply {
                putExtra("productId", productId)
                putExtra("offerId", offerId)

            }
            startActivity(intent)
            this.finish()
        } catch (e: Exception) {
            this.takeToPlan()
        }
    }

    private fun takeToOffer() {
        val intent =
            Intent(this, OffersActivity::class.java)
        startActivity(intent)
        this.finish()
    }

    private fun takeToRefer() {
        val intent =
            Intent(this, ReferAndEarnActivity::class.java)
        // Tags the launch source, for example "StoryActivity:UrlHandler-ScreenRedirectEvent".
        intent.putExtra("origin", "$TAG:UrlHandler-ScreenRedirectEvent")
        startActivity(intent)
        this.finish()
    }

    private fun takeToWallet() {
        val intent = Intent(this, WalletActivity::class.java)
        startActivity(intent)
        this.finish()
    }
}

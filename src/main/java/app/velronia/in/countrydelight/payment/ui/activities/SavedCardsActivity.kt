/*
 * Shows the saved payment methods passed in under "saved_card" and hands the user's choice back to
 * the caller as an activity result. Tapping the card layout returns RESULT_OK with isDelete false.
 * Tapping delete in the adapter opens DeleteCardFragment, and only its confirmation returns
 * RESULT_OK with isDelete true and the chosen method under "model".
 */
package app.velronia.`in`.countrydelight.payment.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.payment.ui.adapters.SavedCardsAdapter
import app.velronia.`in`.countrydelight.payment.ui.fragments.DeleteCardFragment

class SavedCardsActivity : AppCompatActivity(),SavedCardsAdapter.DeleteCardClickListener, DeleteCardFragment.DeleteCardFragmentListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saved_cards)

        val rvItems = findViewById<RecyclerView>(R.id.rv_items)
        val imgBack = findViewById<ImageView>(R.id.img_back)
        val clCard = findViewById<ConstraintLayout>(R.id.cl_card)
        // The caller must put an ArrayList of PaymentMethodModel under "saved_card"; if the extra
        // is missing, this cast to a non-null type throws.
        val savedCardList = intent.getSerializableExtra("saved_card") as java.util.ArrayList<PaymentMethodModel>
        imgBack.setOnClickListener {
            onBackPressed()
        }
        // Returns without a "model" extra, so the caller tells this result apart from a deletion
        // only by isDelete being false.
        clCard.setOnClickListener {
            val intent = Intent()
            intent.putExtra("isDelete", false)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }


        // Passing this activity wires the adapter's delete taps to onDeleteClick.
        rvItems.adapter = SavedCardsAdapter(savedCardList, this)
    }

    /**
     * Opens a confirmation dialog and sets no result yet; nothing is returned unless the fragment
     * calls back.
     */
    override fun onDeleteClick(method: PaymentMethodModel) {
        val fragment = DeleteCardFragment.newInstance(method)
        fragment.show(supportFragmentManager, "delete_card")
    }

    /**
     * Called by DeleteCardFragment once deletion is confirmed, and finishes with the confirmed
     * method attached.
     */
    override fun onDeleteCardClickFromFragment(cardModel: PaymentMethodModel) {
        val intent = Intent()
        intent.putExtra("isDelete", true)
        intent.putExtra("model",cardModel)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }
}

/*
 * Loads the image whose URL arrives in the "fullImageUrl" extra into img_full_preview at full size
 * with Glide, showing ic_waiting until the load finishes.
 */
package app.velronia.`in`.countrydelight.new_support

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.velronia.`in`.countrydelight.R
import com.bumptech.glide.Glide

class ImagePreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_preview)

        val fullImageUrl = intent.getStringExtra("fullImageUrl")
        val imageView = findViewById<View>(R.id.img_full_preview) as ImageView

        Glide.with(this).load(fullImageUrl).placeholder(R.drawable.ic_waiting).into(imageView)
    }
}

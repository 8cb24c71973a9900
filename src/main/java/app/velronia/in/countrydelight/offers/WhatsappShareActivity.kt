/*
 * Renders an on-screen layout to an image file and shares it with an invite message through
 * WhatsApp. A button tap calls saveBitmap, which first checks for write-storage permission. The
 * permission result either calls saveBitmap again or offers a text-only share from a snackbar.
 * saveBitmap draws constraintLayout3 into a bitmap and writes it to a new file in the app's
 * pictures directory. It passes that file to shareOnWhatsapp through the file field, where it
 * becomes a content URI. inviteMsg is filled from the launching intent in onCreate, before any
 * share can run.
 */
package app.velronia.`in`.countrydelight.offers

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class WhatsappShareActivity : AppCompatActivity() {
    var path: String = ""
    /**
     * Set by saveBitmap just before shareOnWhatsapp(true) reads it with !!. If file creation
     * fails, the share falls back to the text-only path, which never reads this field.
     */
    var file: File? = null
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    lateinit var currentPhotoPath:String
    var name: String? = null

    override fun onResume() {
        super.onResume()
        // Called only so the Files directory under external storage gets created; the returned
        // File is not kept.
        getOutputMediaFile()
        mFirebaseAnalytics.setCurrentScreen(this, "WhatsAppShareScreen_FB", null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_whatsapp_share)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        findViewById<Button>(R.id.button).setOnClickListener { saveBitmap() }
        // Uses fullname only when a profile exists and fullname is non-null; otherwise it takes
        // the primary contact number.
        name =
            if (CountryDelightApplication.getAppInstance().appSettings.hasProfileValue &&
                CountryDelightApplication.getAppInstance().appSettings.fullname != null
            )
                CountryDelightApplication.getAppInstance().appSettings.fullname
            else
                CountryDelightApplication.getAppInstance().appSettings.primaryContactNumber
        findViewById<ImageView>(R.id.imageView5).setOnClickListener {
            onBackPressed()
        }
        // Throws if the launching intent has no "msg" extra, so every caller must supply one.
        inviteMsg = intent.getStringExtra("msg")!!
    }

    private fun saveBitmap() {
        // Request code 104 must match the check in onRequestPermissionsResult. Without permission
        // nothing is drawn: the tap only raises the dialog, and a grant reruns this method.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            104
        ) else {
            val constraintLayout3 = findViewById<ConstraintLayout>(R.id.constraintLayout3)
            // Sized to the layout's current measurements; createBitmap throws when width or height
            // is zero, so the layout must already be laid out when the button is tapped.
            val bitmap = Bitmap.createBitmap(
                constraintLayout3!!.width,
                constraintLayout3.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            constraintLayout3.draw(canvas)
            try {
                file = createImageFile()
                path = file!!.path
                // use closes the stream even if compress throws.
                FileOutputStream(file).use { fOut ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
                }
                shareOnWhatsapp(true)
            } catch (e: Exception) {
                e.printStackTrace()
                shareOnWhatsapp(false)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 104) {
            // An empty grantResults, which happens when the request is interrupted, is treated the
            // same as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) saveBitmap() else {
                val snackbar =
                    Snackbar.make(findViewById<ConstraintLayout>(R.id.mainLayout), "Please give permission from settings to share this image", Snackbar.LENGTH_LONG)
                snackbar.setAction(
                    "Share Without Image"
                ) { shareOnWhatsapp(false) }
                snackbar.show()
            }
        }
    }

    internal var inviteMsg: String = ""
    private fun shareOnWhatsapp(imageShare: Boolean) {
        if (isWhatsappInstaled()) {
            if (imageShare) {
                // getUriForFile throws IllegalArgumentException if the file lies outside the paths
                // configured for this FileProvider authority.
                val photoURI: Uri = FileProvider.getUriForFile(
                    this,
                    applicationContext.packageName + ".provider",
                    file!!
                )
                val waIntent = Intent()
                waIntent.action = Intent.ACTION_SEND
                waIntent.putExtra(
                    Intent.EXTRA_TEXT, inviteMsg
                )
                waIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
                waIntent.type = "image/*"
                // Restricts the chooser to WhatsApp, so the install check above must pass before
                // startActivity.
                waIntent.setPackage("com.whatsapp")
                startActivity(waIntent)
            } else {
                val waIntent = Intent()
                waIntent.action = Intent.ACTION_SEND
                waIntent.putExtra(
                    Intent.EXTRA_TEXT, inviteMsg
                )
                waIntent.type = "text/plain"
                waIntent.setPackage("com.whatsapp")
                startActivity(waIntent)
            }
        } else {
            val snackbar = Snackbar.make(findViewById<ConstraintLayout>(R.id.mainLayout), "Please install WhatsApp to share this via Whatsapp", Snackbar.LENGTH_LONG)
            snackbar.show()
        }
    }

    /**
     * Returns null only when the directory is missing and mkdirs fails. Otherwise it returns a
     * File for CD.png, which is not itself created here.
     */
    private fun getOutputMediaFile(): File? {
        val mediaStorageDir = File(
            Environment.getExternalStorageDirectory().toString() + "/Android/data/"
                    + applicationContext.packageName
                    + "/Files"
        )
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null
            }
        }
        return File(mediaStorageDir.path + File.separator + "CD.png")
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file
        val storageDir: File = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // createTempFile inserts a random part between prefix and suffix, giving a name such as
        // cd_Share123456.jpg, so each share writes a new file that is not deleted here.
        val image = File.createTempFile(
            "cd_Share", ".jpg", storageDir /* directory */
        )

        currentPhotoPath = image.absolutePath
        return image
    }

    private fun isWhatsappInstaled(): Boolean {
        return try {
            // getApplicationInfo throws when the package is not found, and any exception here
            // counts as not installed.
            packageManager.getApplicationInfo("com.whatsapp", 0)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}

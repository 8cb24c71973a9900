// Stand-in for the camera's capture, which Robolectric has no device for: CameraX starts and binds as
// Robolectric lets it (no camera is found), and only ImageCapture.takePicture is replaced. It saves what is in
// front of the camera, `frame` (a blank grey frame unless a test puts a picture there), as a JPEG to the file
// the app asked for and reports it saved, as CameraX does. With it, PictureStore: Robolectric's MediaStore
// hands back a blank 100x100 picture for any address, where Android reads the picture the address names
// (ML Kit's InputImage.fromFilePath reads the photo through it). Tests that take photos run with
// @Config(shadows = [CameraStandIn::class, PictureStore::class], instrumentedPackages = ["androidx.camera.core"]).
package stubs.device

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import androidx.camera.core.ImageCapture
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.Executor

@Implements(ImageCapture::class)
class CameraStandIn {
    companion object {
        @JvmStatic var frame: Bitmap? = null
    }

    @Implementation
    fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
        val file = options.file!!
        val picture = frame ?: Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(file))) }
    }
}

@Implements(MediaStore.Images.Media::class)
class PictureStore {
    companion object {
        @JvmStatic
        @Implementation
        fun getBitmap(cr: ContentResolver, url: Uri): Bitmap? = cr.openInputStream(url)?.use { BitmapFactory.decodeStream(it) }
    }
}

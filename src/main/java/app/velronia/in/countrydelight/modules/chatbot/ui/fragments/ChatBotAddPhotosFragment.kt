/*
 * Lets the user fill a set number of photo slots from the gallery or camera and uploads each
 * picked image through the activity-scoped ChatbotViewModel. onCreateView reads the arguments,
 * rebuilds viewModel.fileList with one empty FileModel per slot and attaches the adapter. Tapping
 * a slot stores viewModel.filePosition, which the gallery and camera result callbacks later read
 * to know which slot to fill. Each picked image is compressed, stored on its slot, wrapped in a
 * new viewModel.fileModel and sent with viewModel.fileUpload(). The submit button's enabled state
 * and tint follow isFileUploadInProgress, and submitting notifies the listener given to
 * addItemClick before going back.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.FragmentChatBotAddPhotosBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.FileModel
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.ChatbotAddPhotosAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotUtils
import app.velronia.`in`.countrydelight.modules.chatbot.view.fragments.ChatBotSelectPhotoSourceBottomSheetFragment
import app.velronia.`in`.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.Utils
import com.moengage.core.internal.utils.CoreUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment

/**
 * Acts as the adapter's item listener for slot taps and as the bottom sheet's listener for
 * choosing gallery or camera.
 */
@AndroidEntryPoint(Fragment::class)
class ChatBotAddPhotosFragment : Hilt_ChatBotAddPhotosFragment(), OnItemClickListener,
    ChatBotSelectPhotoSourceBottomSheetFragment.SelectSourceListener {

    /**
     * Set only through addItemClick; the submit button calls it with position 0 and an empty
     * model, and does nothing if it was never set.
     */
    private var listener: OnItemClickListener? = null
    private var adapter: ChatbotAddPhotosAdapter? = null
    private val viewModel: ChatbotViewModel by activityViewModels()

    private lateinit var binding: FragmentChatBotAddPhotosBinding

    /**
     * Both colours are passed to Color.parseColor, so any override from the arguments must be a
     * string it accepts.
     */
    private var colorBeforeToggle: String? = "#CCCCCC"
    private var colorAfterToggle: String? = "#00B86C"
    /**
     * Number of slots; getArgs replaces it with the argument value, or null when the fragment has
     * no arguments, and onCreateView then falls back to 6.
     */
    private var imagesSize: Int? = 6

    /**
     * The callback gets a null uri when the user leaves the picker without choosing, and then
     * nothing changes.
     */
    private val documentLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let { handleSelectedImage(it) }
    }

    /**
     * Once the user grants the permission, the camera opens straight away, so the user does not
     * have to tap again.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                dispatchCamera()
            } else {
                CoreUtils.showToast(requireActivity(), "Permission Denied")
            }
        }

    /**
     * The camera writes into the file that dispatchCamera created, so the image is read from the
     * path saved in appSettings and not from the returned intent.
     */
    private val cameraResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    val cameraFilePath =
                        CountryDelightApplication.getAppInstance().appSettings.cameraFilePath
                    if (!cameraFilePath.isNullOrEmpty()) {
                        val compressedFilePath =
                            ChatBotUtils.compressImage(requireContext(), cameraFilePath)
                        // filePosition was set by onItemClick before the source sheet opened, so
                        // the photo lands in the slot that was tapped.
                        viewModel.fileList[viewModel.filePosition].data = File(compressedFilePath)
                        adapter?.notifyItemChanged(viewModel.filePosition)
                        // Uses the same fileType as the empty slots, with the current Unix
                        // timestamp as its id; fileUpload() then works on this model.
                        viewModel.fileModel = (
                            FileModel(
                                filePath = compressedFilePath,
                                fileType = 2,
                                id = DateTimeUtils.getCurrentUnixTimeStamp(),
                                data = File(compressedFilePath),
                                showProgress = true,
                            )
                        )
                        viewModel.fileUpload()
                    }
                } catch (e: Exception) {
                    // Failures are only printed, and the slot keeps its previous state.
                    e.printStackTrace()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentChatBotAddPhotosBinding.inflate(
            inflater,
            container,
            false
        )
        // getArgs must run after the binding is inflated, because it writes tvDescription, and
        // before the loop, because it sets imagesSize.
        getArgs()
        viewModel.conversationIconVisibility.set(false)
        // fileList belongs to the activity-scoped view model, so it is cleared first; otherwise
        // reopening this screen would append to the old slots. With image_picker_count 4, the list
        // ends up with exactly 4 empty slots.
        viewModel.fileList.clear()
        for (i in 0 until (imagesSize ?: 6)) {
            viewModel.fileList.add(FileModel(fileType = 2))
        }
        adapter = ChatbotAddPhotosAdapter(viewModel.fileList, this)
        binding.rvImages.adapter = adapter
        observeLiveData()

        binding.tvSubmit.setOnClickListener {
            listener?.onItemClick(0, "")
            activity?.onBackPressed()
        }
        return binding.root
    }

    private fun getArgs() {
        val bundle = this.arguments
        // getInt returns 6 when the key is missing, but a null bundle leaves imagesSize null.
        imagesSize = bundle?.getInt("image_picker_count", 6)
        if (bundle != null && bundle.containsKey("screen_title")) {
            viewModel.screenTitle.value = bundle.getString("screen_title")
        } else {
            viewModel.screenTitle.value = getString(R.string.add_photos)
        }

        if (bundle != null && bundle.containsKey("screen_description")) {
            binding.tvDescription.text = bundle.getString("screen_description")
        } else {
            // Without a description argument the text is built from the slot count, so a count of
            // 4 puts "4" into the string resource.
            binding.tvDescription.text =
                getString(
                    R.string.you_can_upload_maximum_photos_only_jpeg_png_gif_file_formats_are_supported,
                    imagesSize.toString()
                )
        }

        if (bundle != null && bundle.containsKey("button_text")) {
            binding.tvSubmit.text = bundle.getString("button_text")
        }

        if (bundle != null && bundle.containsKey("color_before_toggle")) {
            colorBeforeToggle = bundle.getString("color_before_toggle")
        }

        if (bundle != null && bundle.containsKey("color_after_toggle")) {
            colorAfterToggle = bundle.getString("color_after_toggle")
        }
    }

    fun addItemClick(clickListenerContext: OnItemClickListener) {
        listener = clickListenerContext
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeLiveData() {
        // While an upload runs, the button is disabled with the "before" tint and a progress
        // dialog is shown; when it ends, the button is enabled with the "after" tint.
        viewModel.isFileUploadInProgress.observe(viewLifecycleOwner) { flag ->
            if (flag) {
                CustomProgressDialog.show(requireActivity())
                binding.tvSubmit.isEnabled = false
                binding.tvSubmit.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(colorBeforeToggle))
            } else {
                binding.tvSubmit.isEnabled = true
                binding.tvSubmit.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(colorAfterToggle))
                CustomProgressDialog.dismiss()
            }
        }

        // Shortly after setup, start with the submit button disabled
        lifecycleScope.launch {
            // The 100 ms wait runs this after the view has started, when an observer holding a
            // stored value may already have enabled the button.
            delay(100)
            binding.tvSubmit.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(colorBeforeToggle))
            binding.tvSubmit.isEnabled = false
        }

        // A null value is skipped, and onDestroy posts null so that a later instance does not act
        // on an earlier response. Loading turns on the progress bar, Error hands off to the view
        // model and shows a toast, and Success hides the bar and hands off.
        viewModel.commonFileUploadResponseLiveData.observe(viewLifecycleOwner) { result ->
            result?.let {
                when (it) {
                    is Result.Loading -> viewModel.showProgressBar.postValue(true)
                    is Result.Error -> {
                        viewModel.handleFileUploadError(it)
                        CoreUtils.showToast(requireActivity(), it.error.errorMessage)
                    }
                    is Result.Success -> {
                        viewModel.showProgressBar.postValue(false)
                        viewModel.handleFileUploadSuccess(it)
                    }
                }
            }
        }
    }

    override fun onGalleryClick() {
        try {
            // Limits the picker to image MIME types; a device with no app to handle it gets a
            // toast and no crash.
            documentLauncher.launch("image/*")
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), "No app found to select images", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun handleSelectedImage(uri: Uri?) {
        if (uri != null) {
            try {
                // If the URI cannot be resolved to a file path, the selection is dropped without
                // any message.
                val picturePath = ChatBotUtils.getRealPathFromURINew(requireContext(), uri)
                if (!picturePath.isNullOrEmpty()) {
                    val compressedFilePath =
                        ChatBotUtils.compressImage(requireContext(), picturePath)
                    val compressedImageFile = File(compressedFilePath)
                    viewModel.fileList[viewModel.filePosition].data = compressedImageFile
                    adapter?.notifyItemChanged(viewModel.filePosition)
                    viewModel.fileModel = (
                        FileModel(
                            filePath = compressedImageFile.absolutePath,
                            fileType = 2,
                            id = DateTimeUtils.getCurrentUnixTimeStamp(),
                            data = compressedImageFile,
                            showProgress = true,
                        )
                    )
                    viewModel.fileUpload()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCameraClick() {
        // Asks for the camera permission only when it is missing; the grant callback then opens
        // the camera.
        if (Utils.arePermissionsGranted(
                requireActivity(),
                arrayOf(permission.CAMERA)
            )
        ) {
            dispatchCamera()
        } else {
            requestPermissionLauncher.launch(permission.CAMERA)
        }
    }

    private fun dispatchCamera() {
        try {
            val imageFile: File = ChatBotUtils.createImageFile(requireContext())
            // The path is saved before the camera launches so that cameraResultLauncher can
            // compress and upload that same file.
            CountryDelightApplication.getAppInstance().appSettings.cameraFilePath =
                imageFile.absolutePath
            // The authority must match a FileProvider declared for this package, or this throws
            // and the catch below shows the toast.
            val imageUri = FileProvider.getUriForFile(
                requireContext(),
                requireActivity().packageName + ".provider",
                imageFile
            )
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            takePictureIntent.putExtra(
                "android.intent.extra.screenOrientation",
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            )
            cameraResultLauncher.launch(takePictureIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                requireContext(),
                getString(R.string.can_not_open_camera),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onItemClick(
        position: Int,
        model: Any,
        view: View?,
        isConfirm: Boolean,
        isCancelled: Boolean,
    ) {
        // The position is recorded for both branches, so clearing a slot and filling it both act
        // on the tapped index.
        viewModel.filePosition = position
        if (isConfirm) {
            val bottomSheetFragment = ChatBotSelectPhotoSourceBottomSheetFragment()
            bottomSheetFragment.addItemClick(this)
            bottomSheetFragment.show(childFragmentManager, "TAG")
        }

        // Clearing resets the slot's file, url and path so the adapter shows it as empty again.
        if (isCancelled) {
            viewModel.fileList[viewModel.filePosition].data = null
            viewModel.fileList[viewModel.filePosition].url = ""
            viewModel.fileList[viewModel.filePosition].filePath = ""
            adapter?.notifyItemChanged(viewModel.filePosition)
            // The button is disabled only when no slot still has a non-empty url; with slots 0 and
            // 2 uploaded, clearing slot 0 leaves the button enabled.
            if (!viewModel.fileList.any { it.url?.isNotEmpty() == true }) {
                binding.tvSubmit.isEnabled = false
                binding.tvSubmit.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(colorBeforeToggle))
            }
        }
    }

    /**
     * The bottom sheet's dismissal needs no action here.
     */
    override fun onDismissed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared upload response so that the next screen using this view model does not
        // replay the last upload result.
        viewModel.commonFileUploadMutableLiveData.postValue(null)
    }
}

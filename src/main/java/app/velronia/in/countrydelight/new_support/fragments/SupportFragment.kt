/*
 * Renders one step of a support chat from the StartChatResponseModel in its arguments, and picks
 * the input to show (options, text, phone, OTP, voice note, images, product search or recent
 * orders) from ui_component. It shares state with the host activity through an activity-scoped
 * SupportActivityViewModel. User actions are reported to the host, which must implement
 * OnSupportOptionClickListener. The usual path is newInstance, onAttach, onCreate, onCreateView
 * and then onViewCreated, which dereferences the model with !!. Voice notes are recorded to a
 * cache file with MediaRecorder, capped by a 40 second timer, and replayed with MediaPlayer while
 * a countdown drives the progress bar.
 */
package app.velronia.`in`.countrydelight.new_support.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentSupportBinding
import app.velronia.`in`.countrydelight.new_support.SupportImagesAdapter
import app.velronia.`in`.countrydelight.new_support.SupportOptionAdapter
import app.velronia.`in`.countrydelight.new_support.adapters.RecentOrdersAdapter
import app.velronia.`in`.countrydelight.new_support.adapters.SelectedProductsSearchAdapter
import app.velronia.`in`.countrydelight.new_support.listeners.OnProductsSearchClickListener
import app.velronia.`in`.countrydelight.new_support.models.ImagesModel
import app.velronia.`in`.countrydelight.new_support.models.ProductModel
import app.velronia.`in`.countrydelight.new_support.models.RecentOrderModel
import app.velronia.`in`.countrydelight.new_support.models.StartChatResponseModel
import app.velronia.`in`.countrydelight.new_support.utils.SupportComponentsConstants.UIComponents
import app.velronia.`in`.countrydelight.new_support.viewmodel.SupportActivityViewModel
import app.velronia.`in`.countrydelight.utils.rightDrawable
import java.util.UUID
import kotlin.jvm.JvmStatic

private const val ARG_PARAM1 = "node"
private const val imgList = "images"

class SupportFragment : Fragment() {
    lateinit var binding: FragmentSupportBinding
    /**
     * Backing list handed to RecentOrdersAdapter; observeLiveData refills it in place, so the
     * adapter keeps the same reference.
     */
    private val recentOrders = ArrayList<RecentOrderModel>()
    private val TAG = SupportFragment::class.java.simpleName
    /**
     * Set in onCreate from the node argument and later dereferenced with !! throughout.
     */
    private var startChatResponseModel: StartChatResponseModel? = null
    private lateinit var productsAdapter: ArrayAdapter<String>
    /**
     * The host activity, set in onAttach and cleared in onDetach; callbacks dereference it with
     * !!.
     */
    private var listener: OnSupportOptionClickListener? = null
    /**
     * Scoped to the host activity, so flags posted here, such as scroll, submit state and the
     * search lists, are seen by the activity and by the other fragments of that activity.
     */
    val viewmodel: SupportActivityViewModel by activityViewModels()
    /**
     * Caps one recording at 40 seconds and counts the elapsed seconds into seconds.
     */
    lateinit var recordingTimer: CountDownTimer
    /**
     * Whole seconds recorded, one per recordingTimer tick; stopRecording checks it against the 2
     * second minimum, and startProgress uses it to size playback.
     */
    private var seconds: Int = 0
    private var isRecording = false
    private var submit: Button? = null
    private var add_more: Button? = null
    private var et_enter_text: EditText? = null
    /**
     * Playback countdown created by startProgress.
     */
    lateinit var cdt: CountDownTimer
    /**
     * Removal is forwarded to the host; the adapter's list itself changes only through
     * imagesListReceived.
     */
    var imgAdapter: SupportImagesAdapter =
        SupportImagesAdapter(ArrayList(), object : SupportImagesAdapter.OnSupportImagesClickListener {
            override fun onRemoveImageClick(imagesModel: ImagesModel) {
                listener!!.onRemoveImageItemListener(imagesModel)
                // Scroll to the bottom after an image is removed
                viewmodel.flagScrollToBottom.postValue(true)
            }
        })

    /**
     * Removing a selected name moves it from selectedProductsSearchList back to productsSearchList
     * and posts refreshSearchAdapters, whose observer rebuilds both adapters.
     */
    private val selectedProductsAdapter: SelectedProductsSearchAdapter by lazy {
        SelectedProductsSearchAdapter(ArrayList(), object : OnProductsSearchClickListener {
            override fun onAddSelectedProduct(productName: String?) {
                viewmodel.flagScrollToBottom.postValue(true)
            }

            override fun onRemoveSelectedProduct(productName: String?) {
                viewmodel.productsSearchList.add(productName)
                viewmodel.selectedProductsSearchList.remove(productName)
                viewmodel.refreshSearchAdapters.postValue(true)
                viewmodel.flagScrollToBottom.postValue(true)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the key that newInstance writes.
        if (arguments != null) {
            startChatResponseModel =
                requireArguments().getSerializable("node") as StartChatResponseModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d(TAG, "onCreateView")

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_support, container, false)
        // Set the lifecycle owner
        binding.lifecycleOwner = this
        // Runs on the shared view model each time the view is created, before the layout is bound
        // to it.
        viewmodel.resetVariables()
        // Bind the ViewModel
        binding.viewModel = viewmodel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        add_more = view.findViewById<Button>(R.id.add_more_image)
        submit = view.findViewById<Button>(R.id.btn_options)
        et_enter_text = view.findViewById<EditText>(R.id.et_enter_text)
        view.findViewById<RecyclerView>(R.id.rvMultiImages).adapter = imgAdapter
        // The prompt shown is the last entry of the model's text list; an empty list throws here.
        view.findViewById<TextView>(R.id.tv_options).text =
            startChatResponseModel!!.text[startChatResponseModel!!.text.lastIndex]

        // Each option callback passes the position to the host together with this step's model, so
        // the host knows which step the position belongs to.
        val adapter = SupportOptionAdapter(
            startChatResponseModel,
            object : SupportOptionAdapter.OnSupportItemClickListener {
                override fun onSupportItemClick(pos: Int) {
                    listener!!.onSupportClick(startChatResponseModel!!, pos)
                }

                override fun onCheckMultiItemListener(pos: Int) {
                    listener!!.onCheckMultiItemListener(startChatResponseModel!!, pos)
                }

                override fun onUncheckMultiItemListener(pos: Int) {
                    listener!!.onUncheckMultiItemListener(startChatResponseModel!!, pos)
                }

                override fun onChangeQuantityItemListener(id: Long, qty: Int) {
                    listener!!.onChangeQuantityItemListener(id, qty)
                }

                override fun onSingleProductItemClickListener(
                    productModel: ProductModel,
                    model: StartChatResponseModel
                ) {
                    listener!!.onSingleProductItemClickListener(productModel, model)
                }
            })

        view.findViewById<RecyclerView>(R.id.rv_options).adapter = adapter

        if (startChatResponseModel!!.ui_component == UIComponents.MULTIPLE_IMAGES) {
            view.findViewById<ConstraintLayout>(R.id.multi_image_view).visibility = View.VISIBLE
        } else {
            view.findViewById<ConstraintLayout>(R.id.multi_image_view).visibility = View.GONE
        }
        binding.recyclerViewRecentOrders.adapter =
            RecentOrdersAdapter(recentOrders, recentOrderClickListener)

        observeLiveData()

        // btnOptions start

        when (startChatResponseModel!!.ui_component) {
            // Decides only whether submit is visible; whether it is enabled is driven separately
            // through enableSubmit.
            UIComponents.STEPPERS, UIComponents.CHECKBOX_LAYOUT, UIComponents.EDITTEXT_LAYOUT, UIComponents.PHONE_NUMBER_LAYOUT, UIComponents.OTP_LAYOUT, UIComponents.VOICE_NOTE, UIComponents.TEXT_DESCRIPTION, UIComponents.MULTIPLE_IMAGES -> viewmodel.showSubmitButton.set(true)
            UIComponents.PRODUCT_SEARCH -> viewmodel.showSubmitButton.set(true)
            else -> viewmodel.showSubmitButton.set(false)
        }
        if (startChatResponseModel!!.ui_component == UIComponents.STEPPERS) {
            binding.btnOptions.isEnabled = true
        }
        // The submit, upload and search-refresh observers are registered only when ui_component is
        // at least 4; below that, posts to those LiveData have no observer in this fragment.
        if (startChatResponseModel!!.ui_component >= 4) {
            observeSubmitButtonLiveData()
        }



        // Sets the initial submit state and reveals the matching input; components not listed
        // leave the bound view model values as they are.
        when (startChatResponseModel!!.ui_component) {
            UIComponents.STEPPERS -> viewmodel.enableSubmit.postValue(true)
            UIComponents.MULTIPLE_IMAGES -> {
                // Submit starts disabled, and wrongItemListCount or wrongItemListCountWithImage
                // later enables it.
                viewmodel.enableSubmit.postValue(false)
            }

            UIComponents.EDITTEXT_LAYOUT, UIComponents.TEXT_DESCRIPTION -> {
                et_enter_text?.visibility = View.VISIBLE
            }

            UIComponents.PHONE_NUMBER_LAYOUT -> {
                viewmodel.showPhoneEditText.set(true)
            }

            UIComponents.OTP_LAYOUT -> {
                viewmodel.showOTPEditText.set(true)
            }

            UIComponents.VOICE_NOTE -> {
                viewmodel.showVoiceNote.set(true)
                viewmodel.enableSubmit.postValue(true)
            }

            UIComponents.PRODUCT_SEARCH -> {
                viewmodel.showProductsSearchLayout.set(true)
                setUpProductsSearchUI(startChatResponseModel!!)
            }

        }
        // For text, phone or OTP steps the entered value is used, and every other component uses
        // an empty string. That value is inserted at position 0 of menu, and then the whole model
        // goes to the host. A null menu skips the insert, but the model is still submitted.
        binding.btnOptions.setOnClickListener {
            val value = when (startChatResponseModel!!.ui_component) {
                UIComponents.EDITTEXT_LAYOUT, UIComponents.TEXT_DESCRIPTION -> {
                    binding.etEnterText.text.toString()
                }

                UIComponents.PHONE_NUMBER_LAYOUT -> {
                    viewmodel.phone.get().toString()
                }

                UIComponents.OTP_LAYOUT -> {
                    viewmodel.otp.get().toString()
                }

                else -> ""
            }
            this.startChatResponseModel!!.menu?.add(0, value)
            listener!!.onSubmitClickEvent(this.startChatResponseModel!!)
        }
        // btnOptions End


        view.findViewById<Button>(R.id.add_more_image).setOnClickListener {
            listener!!.onAddImageItemListener(startChatResponseModel!!)
        }

        checkAndPopulateRecentOrders()

        // Press-and-hold recording. Returning true on ACTION_DOWN keeps the touch stream coming so
        // ACTION_UP arrives. Releasing stops the recorder, which then keeps or drops the clip by
        // its length.
        binding.buttonRecordAudio.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    checkPermissionAndRecordAudio()
                    view.isPressed = true
                    (view as Button).rightDrawable(R.drawable.ic_mic_24_white)
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_UP -> {
                    isRecording = false
                    view.isPressed = false
                    (view as Button).rightDrawable(R.drawable.ic_mic_24)
                    stopRecording()
                }
            }
            return@setOnTouchListener false
        }

        binding.imageViewPlay.setOnClickListener {
            playAudio()
        }

        binding.imageViewCancel.setOnClickListener {
            cancelRecording()
        }
        viewmodel.flagScrollToBottom.postValue(true)
    }


    /**
     * Clears the available list before filling it from product_names, so a repeat call does not
     * duplicate names; product_names must be non-null. The suggestion adapter is built over that
     * same view model list.
     */
    private fun setUpProductsSearchUI(startChatResponseModel: StartChatResponseModel) {
        viewmodel.productsSearchList.clear()
        viewmodel.productsSearchList.addAll(startChatResponseModel.product_names!!)
        productsAdapter = ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_list_item_1,
            viewmodel.productsSearchList
        )
        val autoCompleteProductSearch: AutoCompleteTextView = binding.autoCompleteProductSearch
        autoCompleteProductSearch.setAdapter(productsAdapter)
        binding.recyclerViewProductsList.adapter = selectedProductsAdapter
        viewmodel.refreshSearchAdapters.postValue(true)
        viewmodel.flagScrollToBottom.postValue(true)

        // Picking a suggestion moves its name from available to selected: with available [A, B],
        // choosing A leaves available [B] and selected [A]. The posted refresh then clears the
        // text field and enables submit.
        binding.autoCompleteProductSearch.setOnItemClickListener { parent, view, position, id ->
            val selectedProduct = parent!!.getItemAtPosition(position).toString()
            viewmodel.selectedProductsSearchList.add(selectedProduct)
            viewmodel.productsSearchList.remove(selectedProduct)
            viewmodel.refreshSearchAdapters.postValue(true)
        }
    }


    /**
     * Progress is tick * 100 / total seconds, capped at 40 seconds. A 10 second clip gives
     * totalTime 10000, so each one-second tick adds 10, giving 10, 20 and so on.
     */
    private fun startProgress() {
        // Playback progress covers at most the 40 second recording limit
        val totalTime = minOf(40, seconds) * 1000L
        var tick = 0
        cdt = object : CountDownTimer(totalTime, 1000L) {
            // 1000 = 1 second interval
            override fun onFinish() {
                // stopRecording does nothing here unless a recorder is still held.
                stopRecording()
                stopPlaying()
            }

            override fun onTick(millisUntilFinished: Long) {
                tick++
                val progress = (tick * 100 / (totalTime / 1000)).toInt()
                binding.progressBarAudioLength.progress = progress
            }
        }.start()
    }

    /**
     * Swaps the record control for the playback controls; the recorded path stays in
     * viewmodel.fileName for playback.
     */
    private fun onRecordingComplete() {
        recorder?.release()
        recorder = null
        isRecording = false
        viewmodel.showVoiceNote.set(false)
        viewmodel.showRecordedAudio.set(true)
    }

    /**
     * Returns to the record control and zeroes seconds; viewmodel.fileName is not touched.
     */
    private fun cancelRecording() {
        seconds = 0
        recorder?.release()
        recorder = null
        isRecording = false
        viewmodel.showVoiceNote.set(true)
        viewmodel.showRecordedAudio.set(false)
    }

    /**
     * If isRecording is set, this stops instead of starting. Otherwise it records at once when
     * permission is held, or asks for it with request code 202.
     */
    private fun checkPermissionAndRecordAudio() {
        if (isRecording) {
            isRecording = false
            stopRecording()
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                startRecording()
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    202
                )
            }
        }
    }

    /**
     * A grant only logs, so the user must press again to record. A denial or an empty result shows
     * the permission dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 202) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, "Permission Granted")
            } else {
                showPermissionError()
            }
        }
    }

    private fun showPermissionError() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage("Record audio permission required")
        builder.setPositiveButton("Ok", null)
        val dialog = builder.create()
        dialog.show()
    }

    // Recording Audio
    private var recorder: MediaRecorder? = null
    private var player: MediaPlayer? = null

    /**
     * Releases the recorder and player and cancels both timers; the lateinit timers are checked
     * first because either may never have been created.
     */
    override fun onDestroyView() {
        recorder?.release()
        recorder = null
        isRecording = false
        if (::recordingTimer.isInitialized) recordingTimer.cancel()
        player?.release()
        player = null
        if (::cdt.isInitialized) cdt.cancel()
        super.onDestroyView()
    }

    /**
     * Each recording goes to a new UUID-named file in the external cache directory, and the path
     * is kept in the shared view model for playback. The !! throws if that directory is
     * unavailable.
     */
    private fun startRecording() {
        seconds = 0
        val fileNameId = UUID.randomUUID().toString()
        viewmodel.fileName =
            requireContext().externalCacheDir!!.absolutePath + "/" + fileNameId + ".mp3"
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(viewmodel.fileName)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            // On a prepare failure the recorder is released and the return leaves startRecording,
            // so the recorder field is never assigned and no timer starts.
            try {
                prepare()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(this@SupportFragment.javaClass.simpleName + ":startRecording()", "prepare() failed")
                release()
                return
            }
            start()
            startTimer()
        }
    }

    /**
     * Adds one to seconds per tick for up to 40 seconds; reaching the limit stops recording as if
     * the button had been released.
     */
    private fun startTimer() {
        seconds = 0
        recordingTimer = object : CountDownTimer(
            40000L,
            1000
        ) {
            /*
              1000 = 1 second interval
            */
            override fun onFinish() {
                isRecording = false
                stopRecording()
            }

            override fun onTick(millisUntilFinished: Long) {
                seconds++
            }
        }.start()
    }

    /**
     * Acts only while a recorder is held, so recordingTimer has already been started by then.
     * Inside apply, release targets the recorder and recorder = null clears the field. A 1 second
     * hold leaves seconds at 1, so cancelRecording runs and a toast asks for a longer hold. Two or
     * more seconds shows the playback controls.
     */
    fun stopRecording() {
        recorder?.apply {
            isRecording = false
            release()
            recorder = null
            recordingTimer.cancel()
            if (seconds >= 2) {
                onRecordingComplete()
            } else {
                cancelRecording()
                Toast.makeText(context, "Please hold for at least 2 seconds", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Does nothing without a file name, and stops any earlier playback first. A failure in
     * setDataSource, prepare or start releases the new player and returns from playAudio, so the
     * player field stays null.
     */
    private fun playAudio() {
        if (viewmodel.fileName.isNullOrEmpty()) {
            return
        }
        stopPlaying()
        player = MediaPlayer().apply {
            try {
                setDataSource(viewmodel.fileName)
                setOnCompletionListener {
                    stopPlaying()
                }
                prepare()
                start()
                startProgress()
            } catch (e: Exception) {
                e.printStackTrace()
                release()
                Toast.makeText(context, "Unable to play recording", Toast.LENGTH_SHORT).show()
                return
            }
        }
    }

    /**
     * cdt is set whenever player is non-null, because the player field is assigned only after
     * startProgress has run inside the apply block.
     */
    fun stopPlaying() {
        player?.apply {
            release()
            player = null
            cdt.cancel()
        }
    }

    /**
     * Moves focus to the input for this step; components without a text field are left alone.
     */
    fun setFocusToEditText() {
        when (startChatResponseModel!!.ui_component) {
            UIComponents.EDITTEXT_LAYOUT -> {
                et_enter_text!!.requestFocus()
            }

            UIComponents.TEXT_DESCRIPTION -> {
                et_enter_text!!.requestFocus()
            }
        }
        if (startChatResponseModel!!.ui_component == UIComponents.PHONE_NUMBER_LAYOUT) {
            binding.editTextPhoneNumber.requestFocus()
        }
        if (startChatResponseModel!!.ui_component == UIComponents.OTP_LAYOUT) {
            binding.editTextOTP.requestFocus()
        }
        if (startChatResponseModel!!.ui_component == UIComponents.PRODUCT_SEARCH) {
            binding.autoCompleteProductSearch.requestFocus()
        }

    }

    private fun checkAndPopulateRecentOrders() {
        // Posts the step's recent orders so the observer in observeLiveData decides whether the
        // section shows.
        viewmodel.recentOrders.postValue(startChatResponseModel!!.recent_orders)
    }

    private fun observeSubmitButtonLiveData() {

        viewmodel.enableSubmit.observe(viewLifecycleOwner) {
            binding.btnOptions.isEnabled = it
        }

        // submit and binding.btnOptions are looked up by the same id, so an upload in progress
        // disables the same button that enableSubmit controls.
        viewmodel.isImageUploadInProgress.observe(viewLifecycleOwner) {
            submit?.isEnabled = !it
        }

        // On each true value, null names are dropped from the selected list shown, the typed text
        // is cleared, and the suggestion adapter is rebuilt over the current available list. For
        // product search, submit is enabled exactly when at least one product is selected.
        viewmodel.refreshSearchAdapters.observe(viewLifecycleOwner) {
            if (it) {
                // Update selectedProductsAdapter with the updated selected products list
                selectedProductsAdapter.updateList(viewmodel.selectedProductsSearchList.filterNotNull())
                // Clear the AutoCompleteTextView after adding the selected product
                binding.autoCompleteProductSearch.text.clear()
                // Update productsAdapter with the updated productsList
                productsAdapter = ArrayAdapter<String>(
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    viewmodel.productsSearchList
                )
                binding.autoCompleteProductSearch.setAdapter(productsAdapter)

                if (startChatResponseModel!!.ui_component == UIComponents.PRODUCT_SEARCH) {
                    if (viewmodel.selectedProductsSearchList.size > 0)
                        viewmodel.enableSubmit.postValue(true)
                    else viewmodel.enableSubmit.postValue(false)
                }
            }
        }

    }

    private fun observeLiveData() {

        // Null or empty hides the section without clearing earlier items; otherwise the shared
        // backing list is refilled and the adapter redrawn.
        viewmodel.recentOrders.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.linearLayoutRecentOrders.visibility = View.GONE
            } else {
                recentOrders.clear()
                recentOrders.addAll(it)
                binding.linearLayoutRecentOrders.visibility = View.VISIBLE
                binding.recyclerViewRecentOrders.adapter?.notifyDataSetChanged()
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement OnSupportOptionClickListener, or attaching throws
        // RuntimeException.
        if (context is SupportFragment.OnSupportOptionClickListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        viewmodel.flagScrollToBottom.postValue(true)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Implemented by the host activity; every user action in this fragment reaches it through
     * these calls.
     */
    interface OnSupportOptionClickListener {
        fun onSupportClick(node: StartChatResponseModel, pos: Int)
        fun onSubmitClickEvent(node: StartChatResponseModel)
        fun onProductQuantity(node: StartChatResponseModel, pos: Int, qty: Int)
        fun onAddImageItemListener(node: StartChatResponseModel)
        fun onRemoveImageItemListener(node: ImagesModel)
        fun onCheckMultiItemListener(node: StartChatResponseModel, pos: Int)
        fun onUncheckMultiItemListener(node: StartChatResponseModel, pos: Int)
        fun onChangeQuantityItemListener(id: Long, quantityPair: Int)
        fun onSingleProductItemClickListener(productModel: ProductModel, model: StartChatResponseModel)
        fun onSubmitRecentOrderClick(startChatResponseModel: StartChatResponseModel)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: StartChatResponseModel) =
            SupportFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("node", param1)
                }
            }
    }

    fun imagesListReceived(itemImagesList: List<ImagesModel>) {
        Log.d(TAG, "imagesListReceived ${itemImagesList.size}")
        // More than 4 images hides the add button: 5 images hide it, while 4 keep it visible.
        if (itemImagesList.size > 4)
            add_more?.visibility = View.GONE
        else
            add_more?.visibility = View.VISIBLE
        // Update the adapter when new images are clicked
        imgAdapter.updateList(itemImagesList)
        viewmodel.flagScrollToBottom.postValue(true)
    }

    fun wrongItemListCount(count: Int) {
        // Enables submit only when the host reports at least one item.
        submit?.isEnabled = count > 0
        viewmodel.flagScrollToBottom.postValue(true)
    }

    fun wrongItemListCountWithImage() {
        // Counts the images in the image adapter; submit is enabled only with at least one.
        val count = imgAdapter.list.size
        submit?.isEnabled = count > 0
        viewmodel.flagScrollToBottom.postValue(true)
    }

    private val recentOrderClickListener =
        object : RecentOrdersAdapter.OnRecentItemClickListener {
            override fun onRecentOrderClickEvent(singleRecentOrder: RecentOrderModel) {
                // Replaces menu and index with this order's dates and index, each at position 0,
                // then submits straight to the host. menu must be non-null here.
                startChatResponseModel!!.menu!!.clear()
                startChatResponseModel!!.menu?.add(0, singleRecentOrder.dates)
                startChatResponseModel!!.index.clear()
                startChatResponseModel!!.index.add(0, singleRecentOrder.index)
                listener!!.onSubmitRecentOrderClick(startChatResponseModel!!)
            }
        }
}

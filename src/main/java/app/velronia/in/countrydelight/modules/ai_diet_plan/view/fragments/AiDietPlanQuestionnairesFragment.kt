package app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.FragmentAiDietPlanQuestionnairesBinding
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.data.AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires.Answer
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.activities.AiDietPlanActivity
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.adapters.AiDietPlanQuestionsAdapter
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel

/**
 * The questionnaire after the two photos: one page per question group of the questionnaire
 * response, counted by the view model's questionNumber (from 1). Proceed moves to the next group;
 * on the last one it sends the answers with the uploaded photo URLs for a recommendation. Back steps to the previous group, or leaves the screen from the first.
 * The first group is typed in (its text is the answer), the second and third are lists of options
 * (the option tapped is the answer); Proceed is enabled once every question of the page has an answer.
 */
class AiDietPlanQuestionnairesFragment : BaseFragment() {

    private lateinit var binding: FragmentAiDietPlanQuestionnairesBinding
    private val viewModel: AiDietPlanViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAiDietPlanQuestionnairesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        initUI()
        setListener()
        setObserver()
        return binding.root
    }

    override fun initUI() {
        updateProgress()
    }

    override fun setListener() {
        binding.ivBack.setOnClickListener {
            val number = viewModel.questionNumber.get() ?: 1
            if (number > 1) {
                viewModel.questionNumber.set(number - 1)
                updateProgress()
                showQuestions()
            } else {
                activity?.onBackPressed()
            }
        }
        binding.tvProceedButton.setOnClickListener {
            val number = viewModel.questionNumber.get() ?: 1
            if (number == 1) questionGroup(1)?.forEach { it.userInput = binding.includedQuestionOneLayout.etInput.text.toString().trim() }
            if (number < questionGroupCount()) {
                viewModel.questionNumber.set(number + 1)
                updateProgress()
                showQuestions()
            } else {
                submitAnswers()
            }
        }
    }

    private fun setObserver() {
        viewModel.aiDietPlanQuestionnairesResponseModel.observe(viewLifecycleOwner) {
            it?.data?.let { data ->
                binding.tvPageTitle.text = data.questionTitle
                binding.tvPageSubTitle.text = data.questionSubTitle
                data.finalCtaText?.let { cta -> binding.tvProceedButton.text = cta }
                updateProgress()
                showQuestions()
            }
        }
    }

    private fun questionGroupCount(): Int =
        viewModel.aiDietPlanQuestionnairesResponseModel.value?.data?.questionsAnswers?.size ?: 0

    private fun questionGroup(number: Int) =
        viewModel.aiDietPlanQuestionnairesResponseModel.value?.data?.questionsAnswers?.getOrNull(number - 1)

    /** Puts the current group's question and its options on the page shown for its number. */
    private fun showQuestions() {
        val number = viewModel.questionNumber.get() ?: 1
        val group = questionGroup(number) ?: return
        val question = group.first()
        when (number) {
            1 -> {
                binding.includedQuestionOneLayout.tvTitle.text = question.question
                binding.includedQuestionOneLayout.etInput.setText(question.userInput as? String)
            }
            2, 3 -> {
                val layout = if (number == 2) binding.includedQuestionTwoLayout else binding.includedQuestionThreeLayout
                layout.tvTitle.text = question.question
                layout.rvOptions.adapter = AiDietPlanQuestionsAdapter(question.answer ?: ArrayList(), object : OnItemClickListener {
                    override fun onItemClick(position: Int, model: Any, view: View?, isConfirm: Boolean, isCancelled: Boolean) {
                        question.userInput = (model as Answer).text
                        viewModel.enableProceedButton.set(group.all { !(it.userInput as? String).isNullOrBlank() })
                    }
                })
            }
        }
        viewModel.enableProceedButton.set(group.all { !(it.userInput as? String).isNullOrBlank() })
    }

    private fun updateProgress() {
        val count = questionGroupCount()
        val number = viewModel.questionNumber.get() ?: 1
        binding.progressBar.progress = if (count > 0) number * 100 / count else 0
    }

    private fun submitAnswers() {
        val groups = viewModel.aiDietPlanQuestionnairesResponseModel.value?.data?.questionsAnswers ?: return
        viewModel.requestModel.questionsAnswers = ArrayList(groups.flatten())
        viewModel.requestModel.faceImageUrl = viewModel.getFirstImageUploadedURL()
        viewModel.requestModel.hairImageUrl = viewModel.secondImageUploadedURL
        viewModel.getAiDietPlanRecommendation(viewModel.requestModel)
        (activity as? AiDietPlanActivity)?.replaceMyFragment(AiDietPlanProcessingFragment())
    }
}

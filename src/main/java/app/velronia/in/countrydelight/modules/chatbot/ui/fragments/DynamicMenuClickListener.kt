/*
 * Routes a tap on a landing-screen menu entry to its destination. The checks run in a fixed order:
 * the App Guide title, then the write-to-us index, then the WEB_VIEW action, then the chatbot v3
 * action, and anything else opens the plain chat screen. Every in-app route swaps fragments
 * through the host activity, so the host must be a ChatbotLandingActivity. Analytics fire only for
 * App Guide and the plain chat route, and only when the fragment's addMoEngage is 0.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import android.content.Intent
import android.view.View

import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotReplyModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.DateChatRequestModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.DynamicMenu
import app.velronia.`in`.countrydelight.modules.chatbot.ui.activities.ChatbotLandingActivity
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotConstants.SupportActions
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotConstants.SupportResponseIndices
import app.velronia.`in`.countrydelight.new_contact_support.faqs.ContactSubFragment
import app.velronia.`in`.countrydelight.new_support.SupportHelperActivity
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler

class DynamicMenuClickListener (
    private val landingFragment: ChatBotLandingFragment
): OnItemClickListener {

    override fun onItemClick(position: Int, model: Any, view: View?, isConfirm: Boolean, isCancelled: Boolean) {
        // A model that is not a DynamicMenu throws ClassCastException here; after this line the
        // model is smart-cast.
        model as DynamicMenu
        // The title is matched before the index or the action, so an App Guide entry never reaches
        // the other routes.
        if (model.title == "App Guide") {
            val intent= Intent(landingFragment.requireContext(),SupportHelperActivity::class.java)
            landingFragment.requireContext().startActivity(intent)
            if(landingFragment.addMoEngage==0){
                MoengageEventHandler.needHelpOptClicked(landingFragment.requireContext(),"Chatbot",landingFragment.moengageNeedHelpEventName,model.title.toString() )
            }
        } else if (model.index == SupportResponseIndices.WRITE_TO_US_OPTIONS) {
            (landingFragment.activity as ChatbotLandingActivity)
                .replaceMyFragment(ContactSubFragment.newInstance(true))
        } else {
            // This is reached only when the entry is neither App Guide nor the write-to-us option;
            // ctaParam names the page to load.
            if (model.action == SupportActions.WEB_VIEW) {
                (landingFragment.activity as ChatbotLandingActivity).replaceMyFragment(
                    FaqWebViewFragment.newInstance(model.ctaParam)
                )
            }
            else if (model.action != null && model.action == SupportActions.ACTION_CHATBOT_V3) {
                (landingFragment.activity as ChatbotLandingActivity).replaceMyFragment(
                    ChatbotNewFlowFragment.newInstance(
                        ChatbotReplyModel(
                            selectedSection = -1,
                            configuration_name = model.ctaParam,
                            selectedSections = arrayListOf()
                        ),
                        cdMessage = "",
                        action = model.action
                    )
                )
            } else {
                // The chosen option and its title are stored on the view model before the fragment
                // swap is requested.
                landingFragment.viewModel.dateChatRequestModel =
                    DateChatRequestModel(selectedOption = model.index, selectedText = model.title.toString())
                (landingFragment.activity as ChatbotLandingActivity).replaceMyFragment(
                    ChatBotFragment()
                )
                if(landingFragment.addMoEngage==0){
                    // This route uses a fixed event name, while the App Guide route uses the
                    // fragment's moengageNeedHelpEventName.
                    MoengageEventHandler.needHelpOptClicked(landingFragment.requireContext(),"Chatbot","Chatbot - Need Help",model.title.toString() )
                }
            }
        }
    }

}

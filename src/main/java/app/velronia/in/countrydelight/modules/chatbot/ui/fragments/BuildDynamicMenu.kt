/*
 * Merges server menu entries into the landing fragment's menu, keeps App Guide as the last entry,
 * and shows the result in the menu list on the main dispatcher.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import app.velronia.`in`.countrydelight.modules.chatbot.data.models.DynamicMenu
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SupportOrderDetailsModel
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.ChatbotMenuListAdapter

import kotlinx.coroutines.withContext

internal suspend fun ChatBotLandingFragment.buildDynamicMenu(dynamicList:List<SupportOrderDetailsModel.Menu>?,
                                                            menuList :ArrayList<DynamicMenu>){
    for (i in dynamicList?: arrayListOf()) {
        val dynamicMenu = DynamicMenu(
            index = i.index,
            action = i.action,
            title = i.title,
            ctaParam = i.cta_param,
            sub_title = i.subTitle
        )
        // Entries already in the fragment's menu, compared with equals, are skipped; a null list
        // adds nothing.
        if (!this.dynamicMenu.contains(dynamicMenu)) menuList.add(
            DynamicMenu(
                index = i.index,
                action = i.action,
                title = i.title,
                ctaParam = i.cta_param,
                sub_title = i.subTitle
            )
        )
    }
    val troubleshoot = DynamicMenu(index = 0, title = "App Guide",sub_title = "Troubleshooting")
    if (!this@buildDynamicMenu.dynamicMenu.contains(troubleshoot))
        menuList.add(troubleshoot)
    else{
        // Removing and then re-adding puts App Guide last. With a menu of [A, App Guide] and
        // incoming [A, B], menuList becomes [B, App Guide] and the menu becomes [A, B, App Guide].
        this@buildDynamicMenu.dynamicMenu.remove(troubleshoot)
        menuList.add(troubleshoot)
    }
    this.dynamicMenu.addAll(menuList)
    withContext(mainDispatcher) {
        // The adapter gets the fragment's whole menu, not just menuList, and it is set on the main
        // dispatcher because views must be changed there.
        binding.rvMenu.adapter = ChatbotMenuListAdapter(
            list = this@buildDynamicMenu.dynamicMenu,menuClickListener
        )
    }
}

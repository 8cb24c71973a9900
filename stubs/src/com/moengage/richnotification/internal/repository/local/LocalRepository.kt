// Stand-in for the MoEngage rich-notification module, which no registry here serves: only the members its vendored repository calls.
package com.moengage.richnotification.internal.repository.local

import com.moengage.pushbase.internal.model.TemplateCampaignEntity

interface LocalRepository {
    fun storeTemplateCampaign(templateCampaignEntity: TemplateCampaignEntity): Long
}

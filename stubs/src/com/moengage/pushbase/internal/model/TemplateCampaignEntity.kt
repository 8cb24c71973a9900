// Stand-in for the MoEngage push SDK, which no registry here serves: only the members the vendored MoEngage modules call.
package com.moengage.pushbase.internal.model

/** A rich-notification campaign as stored: its id and its payload as JSON text. */
class TemplateCampaignEntity(val campaignId: Long, val payload: String)

package com.moengage.pushamp.internal.model

/**
 * @suppress
 */
internal class CampaignData(val campaigns: List<CampaignState>)

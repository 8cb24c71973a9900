// Stand-in for the MoEngage push-amp module, which no registry here serves: only the members its vendored sources call.
package com.moengage.pushamp.internal.model

/** One fetched campaign: its push payload, read as a map. */
internal class CampaignState(payload: Map<String, Any>) : Map<String, Any> by payload

// Stand-in for the MoEngage geofence module, which no registry here serves: only the members its vendored sources call.
package com.moengage.geofence.internal.model

/** A stored fence: its geo id and the campaign that set it. */
class FenceIdentifier(val geoId: String, val campaignId: String)

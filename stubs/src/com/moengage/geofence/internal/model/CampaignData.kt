// Stand-in for the MoEngage geofence module, which no registry here serves: only the members its vendored sources call.
package com.moengage.geofence.internal.model

class CampaignData(val campaigns: List<GeoCampaign>)

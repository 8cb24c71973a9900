/*
 * Orders BottomDynamicNavBar items by ascending ordering_priority, so priorities 3 and 1 compare
 * positive and 1 sorts first; null or other element types fail the cast.
 */
package app.velronia.`in`.countrydelight.new_home

import app.velronia.`in`.countrydelight.modules.mini_app.model.MilkTestReportResponse

class DynamicBottomNavOrdering : Comparator<Any?> {
    public override fun compare(
        a: Any?,
        b: Any?,
    ): Int =
        compareValues(
            (a as MilkTestReportResponse.BottomDynamicNavBar).ordering_priority,
            (b as MilkTestReportResponse.BottomDynamicNavBar).ordering_priority,
        )
}

/*
 * Pairs an Int type with a payload typed Any, so reading the payload as a concrete type needs a
 * cast.
 */
package app.velronia.`in`.countrydelight.new_support.models

data class IssueModel(val type:Int,val data:Any)
{
}

/*
 * Immutable pair of an Int ipIndex and a String growthIpId, both fixed at construction.
 */
package app.event

class GrowthIpInfo(val ipIndex:Int,val growthIpId:String) {
}

/*
 * Mutable record of one watch: identifiers, product and store details, a person's name, phone and
 * identity number, and its binding state.
 */
package cn.dalvero.lyva.data.watch

/**
 * Every property is nullable, so each read needs a null check; dates and times stay plain strings
 * here.
 */
data class WatchInfoData(
         var watchId:String?,
         var createTime:String?,
         var updateTime:String?,
         var prefixName:String?,
         var color:String?,
         var brand:String?,
         var buyDate:String?,
         var btMac:String?,
         var productionDate:String?,
         var storeId:String?,
         var storeName:String?,
         var realName:String?,
         var cellphone:String?,
         var identityNo:String?,
         var iccId:String?,
         var gpsCode:String?,
         var bikeExpireDate:String?,
         var imageUrl:String?,
         var bindState:Boolean?
 )

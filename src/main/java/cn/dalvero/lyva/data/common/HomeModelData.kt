/*
 * Groups activity entries with optional consultant code, model names and sport data; only activity
 * lacks a default.
 */
package cn.dalvero.lyva.data.common

  data class HomeModelData constructor(
  var activity : ArrayList<HomeActivityData>,
  var consultantCode : String?="",
  var bikeModel: List<String>?=null,
  var sport: HomeSportData?= null
)

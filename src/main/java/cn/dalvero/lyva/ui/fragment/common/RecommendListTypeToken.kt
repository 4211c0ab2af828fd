/*
 * Subclass of Gson's TypeToken that keeps List<RecommendStoreData> available at runtime for
 * deserializing.
 */
package cn.dalvero.lyva.ui.fragment.common

import cn.dalvero.lyva.data.store.RecommendStoreData

import com.google.gson.reflect.TypeToken

class RecommendListTypeToken : TypeToken<List<RecommendStoreData>>()

package cn.dalvero.lyva.ui.activity.user

import cn.dalvero.lyva.data.addressData.LoadProvincesData
import com.google.gson.reflect.TypeToken

// 省份列表的 Gson 类型
class ProvinceListType: TypeToken<ArrayList<LoadProvincesData>>()

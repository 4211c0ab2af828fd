package cn.dalvero.lyva.data.addressData

import com.github.gzuliyujiang.wheelview.contract.TextProvider

/**
 * One province of the address data (assets), with its cities.
 */
data class LoadProvincesData(val name: String?, val districts: List<LoadCityData>?) : TextProvider {
    override fun provideText(): String = name.orEmpty()
}

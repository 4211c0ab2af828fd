package cn.dalvero.lyva.data.addressData

import com.github.gzuliyujiang.wheelview.contract.TextProvider

/**
 * One city of a province, with its counties.
 */
data class LoadCityData(val city: String?, val areas: List<LoadCountyData>?) : TextProvider {
    /**
     * A null name shows as an empty wheel entry.
     */
    override fun provideText(): String = city.orEmpty()
}

package cn.dalvero.lyva.data.addressData

import com.github.gzuliyujiang.wheelview.contract.TextProvider

/**
 * One province of the address data (assets), with its cities.
 */
data class LoadProvincesData(val province: String?, val citys: List<LoadCityData>?) : TextProvider {
    /**
     * A null name shows as an empty wheel entry.
     */
    override fun provideText(): String = province.orEmpty()
}

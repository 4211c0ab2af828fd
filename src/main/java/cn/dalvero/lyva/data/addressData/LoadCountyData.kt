package cn.dalvero.lyva.data.addressData

import com.github.gzuliyujiang.wheelview.contract.TextProvider

/**
 * One county of a city.
 */
data class LoadCountyData(val area: String?) : TextProvider {
    /**
     * A null name shows as an empty wheel entry.
     */
    override fun provideText(): String = area.orEmpty()
}

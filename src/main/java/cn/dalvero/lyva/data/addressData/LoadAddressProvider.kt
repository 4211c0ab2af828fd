package cn.dalvero.lyva.data.addressData

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider

/**
 * Province / city / county wheels over the address data; the county wheel only when asked for.
 */
class LoadAddressProvider(
    private val provinces: List<LoadProvincesData>,
    private val withCounty: Boolean = true
) : LinkageProvider {
    override fun thirdLevelVisible(): Boolean = withCounty

    override fun provideFirstData(): List<LoadProvincesData> = provinces

    override fun linkageSecondData(firstIndex: Int): List<LoadCityData> =
        provinces.getOrNull(firstIndex)?.citys.orEmpty()

    override fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<LoadCountyData> =
        linkageSecondData(firstIndex).getOrNull(secondIndex)?.areas.orEmpty()
}

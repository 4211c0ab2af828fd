package cn.dalvero.lyva.base.baseViewModel

import androidx.lifecycle.ViewModel

/**
 * ViewModel 基类：日志 TAG 取自类名。
 */
abstract class BaseViewModel : ViewModel() {
    /**
     * An anonymous subclass gives an empty simple name here.
     */
    fun getTAG(): String = javaClass.simpleName
}

package cn.dalvero.lyva.base.baseViewModel

/**
 * 与 Fragment 生命周期绑定的 ViewModel 基类。
 */
abstract class BaseFragmentLifecycleViewModel : BaseLifecycleViewModel()

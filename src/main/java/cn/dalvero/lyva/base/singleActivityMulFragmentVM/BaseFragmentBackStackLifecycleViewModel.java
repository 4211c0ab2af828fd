/*
 * Abstract view model subclass adding no members beyond its parent.
 */
package cn.dalvero.lyva.base.singleActivityMulFragmentVM;

import cn.dalvero.lyva.base.baseViewModel.BaseFragmentLifecycleViewModel;

public abstract class BaseFragmentBackStackLifecycleViewModel extends BaseFragmentLifecycleViewModel {
}

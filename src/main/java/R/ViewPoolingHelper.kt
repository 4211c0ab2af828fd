/*
 * Lazily attaches a PoolingTag to views and calls its dispose, either on a view plus every
 * descendant or on a group's direct children only. A separate tag key holds a Boolean pooling
 * flag.
 */
package R

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.R

private val poolingTagKey: Int = R.id.b

private val pooledFlagKey: Int = R.id.a

/**
 * 遍历该视图取得的各个视图并处置其池化标记
 */
public fun View.dispose() {
    this.allViews.forEach { it.poolingTag.dispose() }
}

/**
 * 遍历该视图组取得的各个视图并处置其池化标记
 */
public fun ViewGroup.disposeChildren() {
    this.children.forEach {
        it.poolingTag.dispose()
    }
}

/**
 * The tag is created on first access and stored, so later reads on the same view return that same
 * instance.
 */
private val View.poolingTag: PoolingTag
    get() {
        var tag = getTag(poolingTagKey) as PoolingTag?
        if (tag == null) {
            tag = PoolingTag()
            setTag(poolingTagKey, tag)
        }
        return tag
    }

// 以视图标签记录是否启用池化
public fun View.setPoolingEnabled(enabled: Boolean) {
    setTag(pooledFlagKey, enabled)
}

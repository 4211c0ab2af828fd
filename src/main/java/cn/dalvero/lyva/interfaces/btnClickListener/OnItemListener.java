/*
 * Item-click callback that receives the clicked item's view.
 */
package cn.dalvero.lyva.interfaces.btnClickListener;

import android.view.View;

public interface OnItemListener {
    void onClickListener(View itemView);
}

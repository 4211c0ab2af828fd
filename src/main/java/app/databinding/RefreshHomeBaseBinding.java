/*
 * Declares the abstract base for a refreshable home layout binding. A subclass passes the gear
 * view, layouts, avatar, refresh layout, an included header binding and eight text views by
 * position. The constructor stores each one as a public final field for callers to use directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.utils.widget.CircleGearView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshHomeBaseBinding extends ViewDataBinding {
  public final CircleGearView gearView;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView avatarView;

  public final LinearLayoutCompat actionRow;

  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding for an included layout rather than a view; its own views are reached through
   * its fields.
   */
  public final HeaderRowBinding headerInclude;

  /**
   * Eight same-typed text views start here, so their order in the constructor call alone decides
   * which field receives which view.
   */
  public final AppCompatTextView nicknameView;

  public final AppCompatTextView phoneView;

  public final AppCompatTextView balanceView;

  public final AppCompatTextView scoreView;

  public final AppCompatTextView levelView;

  public final AppCompatTextView inviteView;

  public final AppCompatTextView addressView;

  public final AppCompatTextView statusView;

  protected RefreshHomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleGearView gearView, ConstraintLayout contentLayout, AppCompatImageView avatarView,
      LinearLayoutCompat actionRow, SmartRefreshLayout refreshLayout, HeaderRowBinding headerInclude,
      AppCompatTextView nicknameView, AppCompatTextView phoneView, AppCompatTextView balanceView,
      AppCompatTextView scoreView, AppCompatTextView levelView, AppCompatTextView inviteView,
      AppCompatTextView addressView, AppCompatTextView statusView) {
    // _localFieldCount goes to ViewDataBinding to size its table of observed fields; every other
    // argument is only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.gearView = gearView;
    this.contentLayout = contentLayout;
    this.avatarView = avatarView;
    this.actionRow = actionRow;
    this.refreshLayout = refreshLayout;
    this.headerInclude = headerInclude;
    this.nicknameView = nicknameView;
    this.phoneView = phoneView;
    this.balanceView = balanceView;
    this.scoreView = scoreView;
    this.levelView = levelView;
    this.inviteView = inviteView;
    this.addressView = addressView;
    this.statusView = statusView;
  }
}

/*
 * Abstract data binding base for a layout that combines a media3 PlayerView, a NestedScrollView, a
 * SmartRefreshLayout, a list, several icons and many text views, plus one included
 * ItemPanelBinding. The constructor forwards the component, root and dirty field count to
 * ViewDataBinding and stores each view in a public final field, leaving the lookup of views to
 * subclasses. Callers read the fields directly, and each stays fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import cn.dalvero.lyva.utils.widget.CustomRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base data binding for the layout with a player, a list and detail texts.
 */
public abstract class VideoDetailBinding extends ViewDataBinding {

  public final AppCompatImageView imageView;

  /**
   * topLayout and bottomLayout share the type ConstraintLayout and are passed next to each other,
   * so only argument order tells them apart.
   */
  public final ConstraintLayout topLayout;

  public final ConstraintLayout bottomLayout;

  public final AppCompatImageView closeIcon;

  public final AppCompatImageView playIcon;

  public final AppCompatImageView shareIcon;

  public final AppCompatImageView moreIcon;

  public final AppCompatImageView likeIcon;

  public final AppCompatImageView backIcon;

  public final LinearLayoutCompat actionGroup;

  /**
   * Typed as the media3 PlayerView, so callers can attach a player to it without a cast.
   */
  public final PlayerView playerView;

  /**
   * Typed as the app's CustomRecyclerView rather than a plain RecyclerView, so its own members are
   * reachable from this field.
   */
  public final CustomRecyclerView recyclerList;

  public final NestedScrollView scrollContainer;

  public final SmartRefreshLayout refreshLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView authorText;

  public final AppCompatTextView ratingText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView durationText;

  public final AppCompatTextView tagText;

  public final AppCompatTextView descText;

  public final AppCompatTextView viewsText;

  public final AppCompatTextView likesText;

  public final AppCompatTextView commentText;

  public final AppCompatTextView shareText;

  public final ItemPanelBinding includeBar;

  /**
   * Parameters follow the field declaration order exactly. Seven are AppCompatImageView and
   * thirteen are AppCompatTextView, so a subclass that swaps two arguments of the same type still
   * compiles but binds each field to the other view. Check any new subclass call against this list
   * position by position.
   */
  protected VideoDetailBinding(Object bindingComponent, View view, int dirtyFields,
                               AppCompatImageView imageView, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
                               AppCompatImageView closeIcon, AppCompatImageView playIcon, AppCompatImageView shareIcon,
                               AppCompatImageView moreIcon, AppCompatImageView likeIcon, AppCompatImageView backIcon,
                               LinearLayoutCompat actionGroup, PlayerView playerView, CustomRecyclerView recyclerList,
                               NestedScrollView scrollContainer, SmartRefreshLayout refreshLayout, AppCompatTextView titleText,
                               AppCompatTextView subtitleText, AppCompatTextView timeText, AppCompatTextView authorText,
                               AppCompatTextView ratingText, AppCompatTextView dateText, AppCompatTextView durationText,
                               AppCompatTextView tagText, AppCompatTextView descText, AppCompatTextView viewsText,
                               AppCompatTextView likesText, AppCompatTextView commentText, AppCompatTextView shareText,
                               ItemPanelBinding includeBar) {
    super(bindingComponent, view, dirtyFields);
    this.imageView = imageView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.closeIcon = closeIcon;
    this.playIcon = playIcon;
    this.shareIcon = shareIcon;
    this.moreIcon = moreIcon;
    this.likeIcon = likeIcon;
    this.backIcon = backIcon;
    this.actionGroup = actionGroup;
    this.playerView = playerView;
    this.recyclerList = recyclerList;
    this.scrollContainer = scrollContainer;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.authorText = authorText;
    this.ratingText = ratingText;
    this.dateText = dateText;
    this.durationText = durationText;
    this.tagText = tagText;
    this.descText = descText;
    this.viewsText = viewsText;
    this.likesText = likesText;
    this.commentText = commentText;
    this.shareText = shareText;
    // includeBar is last both among the parameters and in assignment, and it is stored exactly as
    // passed, with no check. Whatever the subclass supplies, including null, is what callers read.
    this.includeBar = includeBar;
  }
}

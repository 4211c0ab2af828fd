/*
 * Binds a ConstraintLayout holding three image views, three text views and a RecyclerView, using
 * plain view lookups rather than data binding. bind looks up each child by ID in a fixed order and
 * stops at the first one not found, throwing an exception that names that ID. A binding is built
 * only if all seven views are present, and it has no update logic; callers just read its public
 * view fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalvero.lyva.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPanelBinding {
  private final ConstraintLayout rootView;
  
  public final AppCompatImageView firstImage;
  
  public final AppCompatTextView firstText;
  
  public final RecyclerView list;
  
  public final AppCompatImageView secondImage;
  
  public final AppCompatTextView secondText;
  
  public final AppCompatImageView thirdImage;
  
  public final AppCompatTextView thirdText;
  
  private ItemPanelBinding(ConstraintLayout rootView, AppCompatImageView firstImage, AppCompatImageView secondImage, RecyclerView list, AppCompatTextView firstText, AppCompatImageView thirdImage, AppCompatTextView secondText, AppCompatTextView thirdText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.list = list;
    this.firstText = firstText;
    this.thirdImage = thirdImage;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
  
  public static ItemPanelBinding bind(View rootView) {
    // id always holds the ID currently being looked up, so after an early exit from the nested
    // checks it names the first missing view. For example, if the C1 image is found but q2 is not,
    // the error reports q2's resource name.
    int id = R.id.C1;
    AppCompatImageView firstImage = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
    if (firstImage != null) {
      id = R.id.q2;
      AppCompatImageView secondImage = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
      if (secondImage != null) {
        id = R.id.X3;
        RecyclerView list = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
        if (list != null) {
          id = R.id.T4;
          AppCompatTextView firstText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
          if (firstText != null) {
            id = R.id.e8;
            AppCompatImageView thirdImage = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
            if (thirdImage != null) {
              id = R.id.f8;
              AppCompatTextView secondText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
              if (secondText != null) {
                id = R.id.g8;
                AppCompatTextView thirdText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                if (thirdText != null) {
                  // Casts rootView to ConstraintLayout, so a root of another type fails here with
                  // ClassCastException even when every child is present.
                  return new ItemPanelBinding((ConstraintLayout)rootView, firstImage, secondImage, list, firstText, thirdImage, secondText, thirdText);
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

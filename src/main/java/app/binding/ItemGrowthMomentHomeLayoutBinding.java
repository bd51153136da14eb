/*
 * Gives typed access to the twelve child views of the item_growth_moment_home_layout layout and to
 * its root ConstraintLayout, which is reachable through getRoot and through the public rootLayout
 * field. inflate builds the tree and hands the root to bind. bind looks the children up one by one
 * in declaration order, casts the root partway through, and builds the holder only after every
 * step succeeds. Any absent id ends the call with a NullPointerException naming that id, so a
 * returned holder never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ItemGrowthMomentHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Declared as plain View, like the three line views, so whatever view class the layout uses
   * under these ids binds without a cast failure.
   */
  @NonNull
  public final View gmHomeBottomDotImg;

  @NonNull
  public final View gmHomeItemContentBottomLineView;

  @NonNull
  public final RecyclerView gmHomeItemContentRecyclerView;

  @NonNull
  public final TextView gmHomeItemContentText;

  @NonNull
  public final TextView gmHomeItemDescpText;

  @NonNull
  public final ImageView gmHomeItemEmojiIconImg;

  /**
   * The same object as rootView, exposed publicly under its own name; bind fills both from casts
   * of the one root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View gmHomeItemTimeBottomLineView;

  @NonNull
  public final ImageView gmHomeItemTimeDotImg;

  @NonNull
  public final TextView gmHomeItemTimeText;

  @NonNull
  public final View gmHomeItemTimeTopLineView;

  @NonNull
  public final ConstraintLayout gmHomeItemTopContent;

  private ItemGrowthMomentHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull View gmHomeBottomDotImg,
      @NonNull View gmHomeItemContentBottomLineView,
      @NonNull RecyclerView gmHomeItemContentRecyclerView,
      @NonNull TextView gmHomeItemContentText, @NonNull TextView gmHomeItemDescpText,
      @NonNull ImageView gmHomeItemEmojiIconImg, @NonNull ConstraintLayout rootLayout,
      @NonNull View gmHomeItemTimeBottomLineView, @NonNull ImageView gmHomeItemTimeDotImg,
      @NonNull TextView gmHomeItemTimeText, @NonNull View gmHomeItemTimeTopLineView,
      @NonNull ConstraintLayout gmHomeItemTopContent) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.gmHomeBottomDotImg = gmHomeBottomDotImg;
    this.gmHomeItemContentBottomLineView = gmHomeItemContentBottomLineView;
    this.gmHomeItemContentRecyclerView = gmHomeItemContentRecyclerView;
    this.gmHomeItemContentText = gmHomeItemContentText;
    this.gmHomeItemDescpText = gmHomeItemDescpText;
    this.gmHomeItemEmojiIconImg = gmHomeItemEmojiIconImg;
    this.rootLayout = rootLayout;
    this.gmHomeItemTimeBottomLineView = gmHomeItemTimeBottomLineView;
    this.gmHomeItemTimeDotImg = gmHomeItemTimeDotImg;
    this.gmHomeItemTimeText = gmHomeItemTimeText;
    this.gmHomeItemTimeTopLineView = gmHomeItemTimeTopLineView;
    this.gmHomeItemTopContent = gmHomeItemTopContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthMomentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from XML are not turned into
    // LayoutParams here; the container it is later added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthMomentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams of the parent's type
    // and still returns the root itself, which bind requires; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_growth_moment_home_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthMomentHomeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.gmHomeBottomDotImg;
      View gmHomeBottomDotImg = ViewBindings.findChildViewById(rootView, id);
      if (gmHomeBottomDotImg == null) {
        break missingId;
      }

      id = R.id.gmHomeItemContentBottomLineView;
      View gmHomeItemContentBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (gmHomeItemContentBottomLineView == null) {
        break missingId;
      }

      id = R.id.gmHomeItemContentRecyclerView;
      // Each typed lookup casts its result, so an id found on a view of another class throws
      // ClassCastException here instead of taking the missing-id path.
      RecyclerView gmHomeItemContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gmHomeItemContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.gmHomeItemContentText;
      TextView gmHomeItemContentText = ViewBindings.findChildViewById(rootView, id);
      if (gmHomeItemContentText == null) {
        break missingId;
      }

      id = R.id.gmHomeItemDescpText;
      TextView gmHomeItemDescpText = ViewBindings.findChildViewById(rootView, id);
      if (gmHomeItemDescpText == null) {
        break missingId;
      }

      id = R.id.gmHomeItemEmojiIconImg;
      ImageView gmHomeItemEmojiIconImg = ViewBindings.findChildViewById(rootView, id);
      if (gmHomeItemEmojiIconImg == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById looks only below
      // rootView. Because this cast sits between lookups, a wrong root type surfaces as
      // ClassCastException only when the seven earlier ids were all found; an earlier absent id
      // wins with its NullPointerException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.gmHomeItemTimeBottomLineView;
      View gmHomeItemTimeBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (gmHomeItemTimeBottomLineView == null) {
        break missingId;
      }

      id = R.id.gmHomeItemTimeDotImg;
      ImageView gmHomeItemTimeDotImg = ViewBindings.findChildViewById(rootView, id);
      if (gmHomeItemTimeDotImg == null) {
        break missingId;
      }

      id = R.id.gmHomeItemTimeText;
      TextView gmHomeItemTimeText = ViewBindings.findChildViewById(rootView, id);
      if (gmHomeItemTimeText == null) {
        break missingId;
      }

      id = R.id.gmHomeItemTimeTopLineView;
      View gmHomeItemTimeTopLineView = ViewBindings.findChildViewById(rootView, id);
      if (gmHomeItemTimeTopLineView == null) {
        break missingId;
      }

      id = R.id.gmHomeItemTopContent;
      ConstraintLayout gmHomeItemTopContent = ViewBindings.findChildViewById(rootView, id);
      if (gmHomeItemTopContent == null) {
        break missingId;
      }

      // Reached only after all twelve lookups; rootView is cast again for the private field,
      // giving the same object as rootLayout.
      return new ItemGrowthMomentHomeLayoutBinding((ConstraintLayout) rootView, clContent,
          gmHomeBottomDotImg, gmHomeItemContentBottomLineView, gmHomeItemContentRecyclerView,
          gmHomeItemContentText, gmHomeItemDescpText, gmHomeItemEmojiIconImg, rootLayout,
          gmHomeItemTimeBottomLineView, gmHomeItemTimeDotImg, gmHomeItemTimeText,
          gmHomeItemTimeTopLineView, gmHomeItemTopContent);
    }
    // Names only the first absent id in lookup order: with both cl_content and gmHomeItemTimeText
    // absent, id is still R.id.cl_content when the break runs, so the message ends in
    // package:id/cl_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

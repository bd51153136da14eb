/*
 * Inflates or wraps a playlist screen layout whose root is a ConstraintLayout, and exposes eleven
 * of its child views as typed final fields. Both inflate overloads end in bind. bind looks up each
 * required view by id in a fixed order. It then either builds the binding through the private
 * constructor or throws on the first missing view. The binding keeps only these references, so
 * callers read its fields once inflate or bind returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.widget.EmptyDataView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChildrenAllPlaylistBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final FrameLayout frameLeftContain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View leftCover;

  @NonNull
  public final RecyclerView leftHintRecyclerView;

  @NonNull
  public final LinearLayout lineaBack;

  @NonNull
  public final LinearLayout lineaTab;

  @NonNull
  public final WrapRecyclerView rvContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvTextbook;

  @NonNull
  public final AppCompatTextView tvTheme;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each field is non-null
   * once construction returns.
   */
  private ChildrenAllPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataView emptyView, @NonNull FrameLayout frameLeftContain,
      @NonNull ImageView ivBack, @NonNull View leftCover,
      @NonNull RecyclerView leftHintRecyclerView, @NonNull LinearLayout lineaBack,
      @NonNull LinearLayout lineaTab, @NonNull WrapRecyclerView rvContent, @NonNull TextView title,
      @NonNull AppCompatTextView tvTextbook, @NonNull AppCompatTextView tvTheme) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.frameLeftContain = frameLeftContain;
    this.ivBack = ivBack;
    this.leftCover = leftCover;
    this.leftHintRecyclerView = leftHintRecyclerView;
    this.lineaBack = lineaBack;
    this.lineaTab = lineaTab;
    this.rvContent = rvContent;
    this.title = title;
    this.tvTextbook = tvTextbook;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenAllPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenAllPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below, and attachToParent true needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_children_all_playlist_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenAllPlaylistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block and skips the constructor. The value
    // left in id is then the first id, in lookup order, that was not found, so only that one is
    // reported even if several are missing.
    missingId: {
      id = R.id.emptyView;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.frameLeftContain;
      FrameLayout frameLeftContain = ViewBindings.findChildViewById(rootView, id);
      if (frameLeftContain == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.leftCover;
      View leftCover = ViewBindings.findChildViewById(rootView, id);
      if (leftCover == null) {
        break missingId;
      }

      id = R.id.leftHintRecyclerView;
      RecyclerView leftHintRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftHintRecyclerView == null) {
        break missingId;
      }

      id = R.id.lineaBack;
      LinearLayout lineaBack = ViewBindings.findChildViewById(rootView, id);
      if (lineaBack == null) {
        break missingId;
      }

      id = R.id.lineaTab;
      LinearLayout lineaTab = ViewBindings.findChildViewById(rootView, id);
      if (lineaTab == null) {
        break missingId;
      }

      id = R.id.rvContent;
      WrapRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The title id is taken from the butterknife package rather than the app package used for
      // the other ids; the lookup and failure handling are the same.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTextbook;
      AppCompatTextView tvTextbook = ViewBindings.findChildViewById(rootView, id);
      if (tvTextbook == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      AppCompatTextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a different root type
      // fails here with ClassCastException, after all eleven lookups have passed.
      return new ChildrenAllPlaylistBinding((ConstraintLayout) rootView, emptyView,
          frameLeftContain, ivBack, leftCover, leftHintRecyclerView, lineaBack, lineaTab, rvContent,
          title, tvTextbook, tvTheme);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

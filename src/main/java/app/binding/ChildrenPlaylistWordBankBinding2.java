/*
 * Binds the layout activity_children_playlist_word_bank_layout, rooted in a ConstraintLayout, to
 * typed fields: two RecyclerViews, a magnify view, a top bar with back, title, ip and level
 * controls, an empty-data view and a nested binding for an included hint layout. inflate builds
 * the tree unattached, optionally adds it to the parent and calls bind. bind looks up seventeen
 * children in order, hands the last one to ViewNewNullStatusHintBinding.bind, and throws naming
 * the first id it can't find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.playlist.child.widget.ChildrenPlaylistWordMagnifyView;
import com.zalnenia.client.phone.widget.EmptyDataView;

public final class ChildrenPlaylistWordBankBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allWordList;

  @NonNull
  public final RecyclerView groupWordList;

  @NonNull
  public final ConstraintLayout topWorkBar;

  @NonNull
  public final ChildrenPlaylistWordMagnifyView wordMagnifyView;

  @NonNull
  public final LinearLayout workBack;

  @NonNull
  public final ConstraintLayout workConstraintList;

  @NonNull
  public final TextView workDownText;

  @NonNull
  public final ConstraintLayout workIpLayout;

  @NonNull
  public final TextView workIpText;

  /**
   * The declared type fixes what the lookup result is assigned to; a view of another class under
   * this id fails with ClassCastException, not the missing-view error.
   */
  @NonNull
  public final AppCompatImageView workIpTriangle;

  @NonNull
  public final ImageView workIvBack;

  @NonNull
  public final ConstraintLayout workLevelLayout;

  @NonNull
  public final TextView workLevelText;

  @NonNull
  public final AppCompatImageView workLevelTriangle;

  @NonNull
  public final TextView workTitle;

  @NonNull
  public final EmptyDataView emptyView;

  /**
   * Unlike the other fields this is a binding, not a view: it wraps the subtree found at
   * R.id.newHintView and exposes that layout's own children.
   */
  @NonNull
  public final ViewNewNullStatusHintBinding newHint;

  private ChildrenPlaylistWordBankBinding2(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allWordList, @NonNull RecyclerView groupWordList,
      @NonNull ConstraintLayout topWorkBar,
      @NonNull ChildrenPlaylistWordMagnifyView wordMagnifyView, @NonNull LinearLayout workBack,
      @NonNull ConstraintLayout workConstraintList, @NonNull TextView workDownText,
      @NonNull ConstraintLayout workIpLayout, @NonNull TextView workIpText,
      @NonNull AppCompatImageView workIpTriangle, @NonNull ImageView workIvBack,
      @NonNull ConstraintLayout workLevelLayout, @NonNull TextView workLevelText,
      @NonNull AppCompatImageView workLevelTriangle, @NonNull TextView workTitle,
      @NonNull EmptyDataView emptyView, @NonNull ViewNewNullStatusHintBinding newHint) {
    this.rootView = rootView;
    this.allWordList = allWordList;
    this.groupWordList = groupWordList;
    this.topWorkBar = topWorkBar;
    this.wordMagnifyView = wordMagnifyView;
    this.workBack = workBack;
    this.workConstraintList = workConstraintList;
    this.workDownText = workDownText;
    this.workIpLayout = workIpLayout;
    this.workIpText = workIpText;
    this.workIpTriangle = workIpTriangle;
    this.workIvBack = workIvBack;
    this.workLevelLayout = workLevelLayout;
    this.workLevelText = workLevelText;
    this.workLevelTriangle = workLevelTriangle;
    this.workTitle = workTitle;
    this.emptyView = emptyView;
    this.newHint = newHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns ConstraintLayout, narrower than ViewBinding's View, so callers can use
    // layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static ChildrenPlaylistWordBankBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenPlaylistWordBankBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step because inflate with attach true would return the parent,
    // and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.activity_children_playlist_word_bank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenPlaylistWordBankBinding2 bind(@NonNull View rootView) {
    int id;
    // If childrenPlaylistWorkIpText is absent, id holds R.id.childrenPlaylistWorkIpText when the
    // block exits, so the exception names it and the eight lookups after it never run.
    missingId: {
      id = R.id.childrenPlaylistAllWordListView;
      RecyclerView allWordList = ViewBindings.findChildViewById(rootView, id);
      if (allWordList == null) {
        break missingId;
      }

      id = R.id.childrenPlaylistGroupWordListView;
      RecyclerView groupWordList = ViewBindings.findChildViewById(rootView, id);
      if (groupWordList == null) {
        break missingId;
      }

      id = R.id.children_playlist_top_work_bar;
      ConstraintLayout topWorkBar = ViewBindings.findChildViewById(rootView, id);
      if (topWorkBar == null) {
        break missingId;
      }

      id = R.id.childrenPlaylistWordMagnifyView;
      ChildrenPlaylistWordMagnifyView wordMagnifyView = ViewBindings.findChildViewById(rootView, id);
      if (wordMagnifyView == null) {
        break missingId;
      }

      id = R.id.children_playlist_work_back;
      LinearLayout workBack = ViewBindings.findChildViewById(rootView, id);
      if (workBack == null) {
        break missingId;
      }

      id = R.id.childrenPlaylistWorkConstraintList;
      ConstraintLayout workConstraintList = ViewBindings.findChildViewById(rootView, id);
      if (workConstraintList == null) {
        break missingId;
      }

      id = R.id.childrenPlaylistWorkDownText;
      TextView workDownText = ViewBindings.findChildViewById(rootView, id);
      if (workDownText == null) {
        break missingId;
      }

      id = R.id.childrenPlaylistWorkIpLayout;
      ConstraintLayout workIpLayout = ViewBindings.findChildViewById(rootView, id);
      if (workIpLayout == null) {
        break missingId;
      }

      id = R.id.childrenPlaylistWorkIpText;
      TextView workIpText = ViewBindings.findChildViewById(rootView, id);
      if (workIpText == null) {
        break missingId;
      }

      id = R.id.childrenPlaylistWorkIpTriangle;
      AppCompatImageView workIpTriangle = ViewBindings.findChildViewById(rootView, id);
      if (workIpTriangle == null) {
        break missingId;
      }

      id = R.id.children_playlist_work_ivBack;
      ImageView workIvBack = ViewBindings.findChildViewById(rootView, id);
      if (workIvBack == null) {
        break missingId;
      }

      id = R.id.childrenPlaylistWorkLevelLayout;
      ConstraintLayout workLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (workLevelLayout == null) {
        break missingId;
      }

      id = R.id.childrenPlaylistWorkLevelText;
      TextView workLevelText = ViewBindings.findChildViewById(rootView, id);
      if (workLevelText == null) {
        break missingId;
      }

      id = R.id.childrenPlaylistWorkLevelTriangle;
      AppCompatImageView workLevelTriangle = ViewBindings.findChildViewById(rootView, id);
      if (workLevelTriangle == null) {
        break missingId;
      }

      id = R.id.children_playlist_work_title;
      TextView workTitle = ViewBindings.findChildViewById(rootView, id);
      if (workTitle == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Required like every other child: a layout without emptyView can't be bound at all.
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.newHintView;
      // Fetched as a plain View because it is only the root handed to the nested binding; its own
      // fields are resolved inside that bind call.
      View newHintView = ViewBindings.findChildViewById(rootView, id);
      if (newHintView == null) {
        break missingId;
      }
      // ViewNewNullStatusHintBinding.bind does its own lookups and may throw for ids inside the included
      // layout, not through this block.
      ViewNewNullStatusHintBinding newHint = ViewNewNullStatusHintBinding.bind(newHintView);

      // Arguments must follow the constructor's parameter order exactly, since several neighbours
      // share a type and a swap would still compile.
      return new ChildrenPlaylistWordBankBinding2((ConstraintLayout) rootView, allWordList,
          groupWordList, topWorkBar, wordMagnifyView, workBack, workConstraintList, workDownText,
          workIpLayout, workIpText, workIpTriangle, workIvBack, workLevelLayout, workLevelText,
          workLevelTriangle, workTitle, emptyView, newHint);
    }
    // Reached only through a break above; the message carries the missing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

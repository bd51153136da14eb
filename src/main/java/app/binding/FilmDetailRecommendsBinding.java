/*
 * Gives callers a typed handle on one inflated recommendations-block layout, so they reach its
 * content group, arrow, title, list and "see all" click area through fields instead of repeated id
 * lookups. Both inflate overloads end in bind. bind checks each required child once and then
 * either returns a fully populated binding or throws. The parent is only lent to the inflater for
 * layout parameters, and attaching is a separate, explicit step.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureConstraintLayout;
import com.zalnenia.client.phone.parent.widget.CustomRecyclerView;

/**
 * 详情-推荐-区块
 */
public final class FilmDetailRecommendsBinding implements ViewBinding {
  @NonNull
  private final ExposureConstraintLayout root;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final AppCompatImageView rcmdArrow;

  @NonNull
  public final AppCompatTextView rcmdTitle;

  @NonNull
  public final CustomRecyclerView rcmdList;

  @NonNull
  public final View toAllClickArea;

  private FilmDetailRecommendsBinding(@NonNull ExposureConstraintLayout root,
      @NonNull Group contentGroup, @NonNull AppCompatImageView rcmdArrow,
      @NonNull AppCompatTextView rcmdTitle, @NonNull CustomRecyclerView rcmdList,
      @NonNull View toAllClickArea) {
    this.root = root;
    this.contentGroup = contentGroup;
    this.rcmdArrow = rcmdArrow;
    this.rcmdTitle = rcmdTitle;
    this.rcmdList = rcmdList;
    this.toAllClickArea = toAllClickArea;
  }

  @Override
  @NonNull
  public ExposureConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FilmDetailRecommendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilmDetailRecommendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach=false lets the inflater build layout params from it without
    // adding the view. If attachToParent is true while parent is null, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.parent_item_film_detail_rcmds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilmDetailRecommendsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id ends the search.
    int id;
    // Any break skips the constructor and lands on the error path, with id still holding the
    // lookup that failed. For example, if rcmdArrow is absent, id is R.id.rcmdArrow and the
    // message names that resource.
    missingId: {
      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.rcmdArrow;
      AppCompatImageView rcmdArrow = ViewBindings.findChildViewById(rootView, id);
      if (rcmdArrow == null) {
        break missingId;
      }

      id = R.id.rcmdTitle;
      AppCompatTextView rcmdTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcmdTitle == null) {
        break missingId;
      }

      // The field rcmdList is filled from the id R.id.rcmdtList, so the layout must use that exact
      // id.
      id = R.id.rcmdtList;
      CustomRecyclerView rcmdList = ViewBindings.findChildViewById(rootView, id);
      if (rcmdList == null) {
        break missingId;
      }

      id = R.id.toAllClickArea;
      View toAllClickArea = ViewBindings.findChildViewById(rootView, id);
      if (toAllClickArea == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be an ExposureConstraintLayout; any other
      // root type throws ClassCastException here, after every child was already found.
      return new FilmDetailRecommendsBinding((ExposureConstraintLayout) rootView, contentGroup,
          rcmdArrow, rcmdTitle, rcmdList, toAllClickArea);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to six views inside adapter_big_movie_label_coming_soon: a label image, label
 * text, a line text, two CardViews and an inner root_layout. Callers get a binding either by
 * inflating the layout or by passing an existing root to bind, and both paths end in bind. bind
 * looks up each child in a fixed order and builds the binding only when all six exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class BigMovieLabelComingSoonBinding implements ViewBinding {
  /**
   * The inflated top-level view, returned by getRoot. It is a different view from rootLayout,
   * which is a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView label;

  @NonNull
  public final CardView labelAllLayout;

  @NonNull
  public final TextView line;

  @NonNull
  public final CardView redDot;

  @NonNull
  public final RelativeLayout rootLayout;

  private BigMovieLabelComingSoonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLabel, @NonNull TextView label, @NonNull CardView labelAllLayout,
      @NonNull TextView line, @NonNull CardView redDot, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.label = label;
    this.labelAllLayout = labelAllLayout;
    this.line = line;
    this.redDot = redDot;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the root without parent-derived layout
   * params.
   */
  @NonNull
  public static BigMovieLabelComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params even when attachToParent is false. Only a true flag adds the
   * view, and that step calls addView on parent, so parent must then be non-null.
   */
  @NonNull
  public static BigMovieLabelComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_big_movie_label_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigMovieLabelComingSoonBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Any break out of this block lands on the throw below, with id still holding the view that
    // was not found. For example, if ivLabel and label are found but label_all_layout is not, the
    // message names label_all_layout.
    missingId: {
      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_all_layout;
      CardView labelAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelAllLayout == null) {
        break missingId;
      }

      // The line id is read from com.sobot.chat.R, a library's R class, rather than from the app's
      // own.
      id = com.sobot.chat.R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.red_dot;
      CardView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      // root_layout is searched for among the children like the other views, so here it is a
      // descendant of the inflated root and not the root itself.
      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      return new BigMovieLabelComingSoonBinding((RelativeLayout) rootView, ivLabel, label,
          labelAllLayout, line, redDot, rootLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

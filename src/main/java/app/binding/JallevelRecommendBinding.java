/*
 * Binds a layout with a LinearLayout root that holds a back button, a RecyclerView, title and
 * description text, a start button and a bottom hint. inflate creates the views and passes the
 * root to bind. bind looks up the five children in turn and stops with a NullPointerException
 * naming the first missing id; otherwise it returns an instance with every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class JallevelRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final TextView descriptionText;

  /**
   * The same object as the private rootView, so getRoot() and container can be used
   * interchangeably.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvHintBottom;

  private JallevelRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull RecyclerView contentRecyclerView, @NonNull TextView descriptionText,
      @NonNull LinearLayout container, @NonNull TextView startButton, @NonNull TextView titleText,
      @NonNull TextView tvHintBottom) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentRecyclerView = contentRecyclerView;
    this.descriptionText = descriptionText;
    this.container = container;
    this.startButton = startButton;
    this.titleText = titleText;
    this.tvHintBottom = tvHintBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JallevelRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JallevelRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params while the flag alone decides
    // attachment; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_activity_jallevel_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JallevelRecommendBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in this order and the first missing id wins: if both desc_text and tvHint_bottom
    // were absent, id would still hold desc_text when the block is left, so only that name would
    // be reported.
    missingId: {
      id = R.id.back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.content_rcv;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, and this cast sits between lookups, so a
      // root that is not a LinearLayout throws ClassCastException before start_btn, title_text and
      // tvHint_bottom are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.start_btn;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvHint_bottom;
      TextView tvHintBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvHintBottom == null) {
        break missingId;
      }

      return new JallevelRecommendBinding((LinearLayout) rootView, backButton, contentRecyclerView,
          descriptionText, container, startButton, titleText, tvHintBottom);
    }
    // Reached only by a break, with id set to the lookup that failed; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gathers the two images, the container and the four text views of the
 * layout_today_recommned_newly_ip_hint_dialog layout into one final holder, so callers can set
 * them without ID lookups. inflate builds the tree from that resource with attach false, adds it
 * to parent only on request, and passes the layout root to bind. bind finds the children in a
 * fixed order, casts the root to RelativeLayout and constructs the binding; the first absent ID is
 * reported through a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class LayoutTodayRecommendNewlyIpHintDialogBinding implements ViewBinding {
  /**
   * Comes from the cast in bind, so the layout root must be a RelativeLayout for binding to
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIpCover;

  @NonNull
  public final ImageView ivIpFlag;

  @NonNull
  public final LinearLayout lineaContainer;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TypefaceTextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TypefaceTextView tvTwo;

  private LayoutTodayRecommendNewlyIpHintDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIpCover, @NonNull ImageView ivIpFlag,
      @NonNull LinearLayout lineaContainer, @NonNull TextView tvFour,
      @NonNull TypefaceTextView tvOne, @NonNull TextView tvThree, @NonNull TypefaceTextView tvTwo) {
    this.rootView = rootView;
    this.ivIpCover = ivIpCover;
    this.ivIpFlag = ivIpFlag;
    this.lineaContainer = lineaContainer;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTodayRecommendNewlyIpHintDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached tree without parent layout params; the caller attaches getRoot where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTodayRecommendNewlyIpHintDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root for bind; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.layout_today_recommned_newly_ip_hint_dialog, parent, false);
    // Attachment happens here by hand, and a null parent with attachToParent true fails on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTodayRecommendNewlyIpHintDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.ivIpCover;
      ImageView ivIpCover = ViewBindings.findChildViewById(rootView, id);
      if (ivIpCover == null) {
        break missingId;
      }

      id = R.id.ivIpFlag;
      ImageView ivIpFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivIpFlag == null) {
        break missingId;
      }

      id = R.id.linea_container;
      LinearLayout lineaContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaContainer == null) {
        break missingId;
      }

      id = R.id.tvFour;
      // tvFour and tvThree are plain TextView while tvOne and tvTwo are TypefaceTextView; each
      // assignment casts to its variable type, so changing a view's class in the layout must be
      // matched here or binding throws ClassCastException.
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TypefaceTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TypefaceTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a missing child is reported before a
      // wrong root type.
      return new LayoutTodayRecommendNewlyIpHintDialogBinding((RelativeLayout) rootView, ivIpCover,
          ivIpFlag, lineaContainer, tvFour, tvOne, tvThree, tvTwo);
    }
    // With ivIpCover through tvThree present and tvTwo missing, id is R.id.tvTwo and
    // getResourceName supplies the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout movie_download_quality_choice_popuo_window in a holder of typed view
 * references. inflate turns the layout into a view tree, bind walks that tree once and resolves
 * seven required descendants, and the private constructor stores them. Both inflate overloads end
 * in bind, so every instance has passed the same lookup. Nothing is searched again after
 * construction: the fields are final and point at the views found when bind ran.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;

public final class MovieDownloadQualityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets it by casting the view it is given, not by a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sharpnessCq;

  @NonNull
  public final TextView sharpnessHd;

  @NonNull
  public final RelativeLayout sharpnessLayout;

  @NonNull
  public final TextView sharpnessLd;

  @NonNull
  public final LabelTypeImageView sharpnessNewImg;

  @NonNull
  public final TextView sharpnessSd;

  @NonNull
  public final TextView topTitle;

  private MovieDownloadQualityBinding(@NonNull LinearLayout rootView, @NonNull TextView sharpnessCq,
      @NonNull TextView sharpnessHd, @NonNull RelativeLayout sharpnessLayout,
      @NonNull TextView sharpnessLd, @NonNull LabelTypeImageView sharpnessNewImg,
      @NonNull TextView sharpnessSd, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.sharpnessCq = sharpnessCq;
    this.sharpnessHd = sharpnessHd;
    this.sharpnessLayout = sharpnessLayout;
    this.sharpnessLd = sharpnessLd;
    this.sharpnessNewImg = sharpnessNewImg;
    this.sharpnessSd = sharpnessSd;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieDownloadQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieDownloadQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params suited to it.
    // Attaching is done by addView below, so passing attachToParent as true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.movie_download_quality_choice_popuo_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieDownloadQualityBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // At the first null result, control leaves the block and skips every later lookup, so only the
    // earliest missing view in this order is reported.
    missingId: {
      id = R.id.sharpness_cq;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      TextView sharpnessCq = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessCq == null) {
        break missingId;
      }

      id = R.id.sharpness_hd;
      TextView sharpnessHd = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessHd == null) {
        break missingId;
      }

      id = R.id.sharpness_layout;
      RelativeLayout sharpnessLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessLayout == null) {
        break missingId;
      }

      id = R.id.sharpness_ld;
      TextView sharpnessLd = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessLd == null) {
        break missingId;
      }

      id = R.id.sharpness_new_img;
      LabelTypeImageView sharpnessNewImg = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessNewImg == null) {
        break missingId;
      }

      id = R.id.sharpness_sd;
      TextView sharpnessSd = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessSd == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new MovieDownloadQualityBinding((LinearLayout) rootView, sharpnessCq, sharpnessHd,
          sharpnessLayout, sharpnessLd, sharpnessNewImg, sharpnessSd, topTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

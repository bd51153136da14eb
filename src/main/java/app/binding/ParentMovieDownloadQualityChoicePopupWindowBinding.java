/*
 * Holds typed references to the views of the download quality choice popup layout: a LinearLayout
 * root, exposed both through getRoot and as popupRoot, plus six required children, five TextViews
 * and one RelativeLayout. Both inflate overloads end in bind, which casts the root first and then
 * looks up each child by id in a fixed order. The binding is built only when every child is found;
 * otherwise bind throws an exception naming the first missing id.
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

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ParentMovieDownloadQualityChoicePopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Same object as the private root; it is not looked up as a child but taken from the root
   * itself.
   */
  @NonNull
  public final LinearLayout popupRoot;

  @NonNull
  public final TextView sharpnessCq;

  @NonNull
  public final TextView sharpnessHd;

  @NonNull
  public final RelativeLayout sharpnessLayout;

  @NonNull
  public final TextView sharpnessLd;

  @NonNull
  public final TextView sharpnessNew;

  @NonNull
  public final TextView sharpnessSd;

  @NonNull
  public final TextView topTitle;

  /**
   * Called only from bind, which passes the root twice, once as the root and once as popupRoot.
   */
  private ParentMovieDownloadQualityChoicePopupWindowBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout popupRoot, @NonNull TextView sharpnessCq,
      @NonNull TextView sharpnessHd, @NonNull RelativeLayout sharpnessLayout,
      @NonNull TextView sharpnessLd, @NonNull TextView sharpnessNew, @NonNull TextView sharpnessSd,
      @NonNull TextView topTitle) {
    this.rootLayout = rootLayout;
    this.popupRoot = popupRoot;
    this.sharpnessCq = sharpnessCq;
    this.sharpnessHd = sharpnessHd;
    this.sharpnessLayout = sharpnessLayout;
    this.sharpnessLd = sharpnessLd;
    this.sharpnessNew = sharpnessNew;
    this.sharpnessSd = sharpnessSd;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ParentMovieDownloadQualityChoicePopupWindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout root is returned, then adds it to the parent by hand
   * when asked, which needs a non-null parent.
   */
  @NonNull
  public static ParentMovieDownloadQualityChoicePopupWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_movie_download_quality_choice_popuo_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentMovieDownloadQualityChoicePopupWindowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any child id is checked.
      LinearLayout popupRoot = (LinearLayout) rootView;
      // With sharpness_cq present but both sharpness_layout and top_title absent, sharpness_layout
      // is checked first and is the one reported.
      id = R.id.sharpness_cq;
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

      id = R.id.sharpness_new;
      TextView sharpnessNew = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessNew == null) {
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

      // The already-cast root is used for both the private root and popupRoot, so getRoot() and
      // popupRoot return the same view.
      return new ParentMovieDownloadQualityChoicePopupWindowBinding(popupRoot, popupRoot,
          sharpnessCq, sharpnessHd, sharpnessLayout, sharpnessLd, sharpnessNew, sharpnessSd,
          topTitle);
    }
    // Reached only after a break; the id still holding the failed lookup is converted into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

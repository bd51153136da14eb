/*
 * Binds the no_data_parent_video_screen_enpty layout to its root FrameLayout and five views
 * beneath it: an ImageLoadView, a LinearLayout, a RelativeLayout and two TextViews. Inflate builds
 * the tree, attaches it if asked, and passes its root to bind, which returns a binding only if all
 * five ids resolve. Otherwise it throws, naming the first id that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class NoDataParentVideoScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView hintImage;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RelativeLayout relateContainer;

  @NonNull
  public final TextView hintOneText;

  @NonNull
  public final TextView hintTwoText;

  /**
   * Private, so only bind, after finding every view, can create an instance.
   */
  private NoDataParentVideoScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageLoadView hintImage, @NonNull LinearLayout emptyLayout,
      @NonNull RelativeLayout relateContainer, @NonNull TextView hintOneText,
      @NonNull TextView hintTwoText) {
    this.rootView = rootView;
    this.hintImage = hintImage;
    this.emptyLayout = emptyLayout;
    this.relateContainer = relateContainer;
    this.hintOneText = hintOneText;
    this.hintTwoText = hintTwoText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataParentVideoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_ attributes produce no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataParentVideoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Stays unattached here so that inflate returns the new root for bind; a parent is added
    // afterwards only if asked.
    View root = inflater.inflate(R.layout.no_data_parent_video_screen_enpty, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataParentVideoScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block with its id.
    int id;
    // Breaking from this block is the only way to reach the exception, and id then holds the
    // lookup that failed.
    missingId: {
      id = R.id.ivHint;
      // Searches below rootView only; a root that is not a ViewGroup gives null and fails here,
      // reported as ivHint.
      ImageLoadView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.linea_empty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.relate_container;
      RelativeLayout relateContainer = ViewBindings.findChildViewById(rootView, id);
      if (relateContainer == null) {
        break missingId;
      }

      id = R.id.tvHintOne;
      TextView hintOneText = ViewBindings.findChildViewById(rootView, id);
      if (hintOneText == null) {
        break missingId;
      }

      id = R.id.tvHintTwo;
      TextView hintTwoText = ViewBindings.findChildViewById(rootView, id);
      if (hintTwoText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a FrameLayout.
      return new NoDataParentVideoScreenBinding((FrameLayout) rootView, hintImage, emptyLayout,
          relateContainer, hintOneText, hintTwoText);
    }
    // For example, with ivHint and linea_empty found but relate_container missing, the message
    // names relate_container and not the two TextViews that follow it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

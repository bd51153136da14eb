/*
 * Holds typed references to the views of the activity_dub_home layout, whose root is a
 * LinearLayout that also serves as rootLayout. inflate creates the tree and passes it to bind.
 * bind looks up eight children by id in field order and builds an instance only when all are
 * found; otherwise it throws with the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;

public final class DubHomeActivityBinding implements ViewBinding {
  /**
   * Root of the tree and value of getRoot; rootLayout is the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Several fields are named differently from their ids: backBtn is bound to back_btn, dubFlag to
   * ivDubFlag, toDubLayout to lineaToDub and topLayout to top_layout. Renaming an id in the layout
   * means changing the matching lookup in bind, not the field.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView dubFlag;

  @NonNull
  public final LinearLayout toDubLayout;

  @NonNull
  public final NotContentWidget notContentWidget;

  /**
   * Not looked up: bind casts the root to LinearLayout and stores it here.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvGoDub;

  /**
   * Private and called only from bind once every lookup has succeeded; the argument order in that
   * call must match this parameter list.
   */
  private DubHomeActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView dubFlag, @NonNull LinearLayout toDubLayout,
      @NonNull NotContentWidget notContentWidget, @NonNull LinearLayout rootLayout,
      @NonNull RecyclerView rvContent, @NonNull TextView title,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvGoDub) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dubFlag = dubFlag;
    this.toDubLayout = toDubLayout;
    this.notContentWidget = notContentWidget;
    this.rootLayout = rootLayout;
    this.rvContent = rvContent;
    this.title = title;
    this.topLayout = topLayout;
    this.tvGoDub = tvGoDub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DubHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dub_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubHomeActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // Leaving through any break falls through to the throw; only the return inside ends the method
    // normally.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.ivDubFlag;
      ImageView dubFlag = ViewBindings.findChildViewById(rootView, id);
      if (dubFlag == null) {
        break missingId;
      }

      id = R.id.lineaToDub;
      LinearLayout toDubLayout = ViewBindings.findChildViewById(rootView, id);
      if (toDubLayout == null) {
        break missingId;
      }

      id = R.id.notContentWidget;
      NotContentWidget notContentWidget = ViewBindings.findChildViewById(rootView, id);
      if (notContentWidget == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. id is not updated,
      // because this step cannot break out of the block.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // This id comes from butterknife.R, not the app's R class. It is still matched like the
      // others, and a missing view is reported through the same error.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvGoDub;
      TextView tvGoDub = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDub == null) {
        break missingId;
      }

      return new DubHomeActivityBinding((LinearLayout) rootView, backBtn, dubFlag, toDubLayout,
          notContentWidget, rootLayout, rvContent, title, topLayout, tvGoDub);
    }
    // Example: if rvContent is missing, id still holds R.id.rvContent when the block ends, because
    // the root cast just before that lookup assigns nothing to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

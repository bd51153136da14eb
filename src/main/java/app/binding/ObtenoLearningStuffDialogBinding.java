/*
 * Binds three child views of a layout whose root is a FrameLayout to public final fields. Each
 * inflate overload builds the tree from R.layout.dialog_obteno_learning_stuff and passes the root
 * to bind, which checks the three children in order and throws on the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * 自然拼读材料弹窗
 */
public final class ObtenoLearningStuffDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageLoadView ivCover;

  @NonNull
  public final RelativeLayout relateContainer;

  private ObtenoLearningStuffDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageLoadView ivCover,
      @NonNull RelativeLayout relateContainer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.relateContainer = relateContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObtenoLearningStuffDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtenoLearningStuffDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; the manual addView below is
    // what attaches it, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_obteno_learning_stuff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout; a different root type passes the child checks and then fails
   * with ClassCastException at the cast.
   */
  @NonNull
  public static ObtenoLearningStuffDialogBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.relate_container;
      RelativeLayout relateContainer = ViewBindings.findChildViewById(rootView, id);
      if (relateContainer == null) {
        break missingId;
      }

      return new ObtenoLearningStuffDialogBinding((FrameLayout) rootView, ivClose, ivCover,
          relateContainer);
    }
    // id is the one whose lookup failed: with ivClose present and ivCover absent, the message
    // names ivCover, and relate_container is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the parent_av_lrc_item layout: two TextViews, cnText and enText, found under a
 * RelativeLayout root, plus the root again as container. Construction happens only through bind,
 * which throws NullPointerException naming whichever of the two ids is found missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code parent_av_lrc_item.xml}.
 *
 * <p>Instances of this class can be used to inflate a new layout hierarchy or bound to an existing
 * layout hierarchy via {@link #bind(View)} and {@link #inflate(LayoutInflater)}.
 */
public final class ParentAvLrcItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView cnText;

  @NonNull
  public final TextView enText;

  /**
   * Same object as the root; bind assigns the cast root view, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout container;

  private ParentAvLrcItemBinding(@NonNull RelativeLayout root, @NonNull TextView cnText,
      @NonNull TextView enText, @NonNull RelativeLayout container) {
    this.root = root;
    this.cnText = cnText;
    this.enText = enText;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ParentAvLrcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentAvLrcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. Attachment, if requested, is done afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.parent_av_lrc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentAvLrcItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cnText;
      TextView cnText = ViewBindings.findChildViewById(rootView, id);
      if (cnText == null) {
        break missingId;
      }

      id = R.id.enText;
      TextView enText = ViewBindings.findChildViewById(rootView, id);
      if (enText == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so a root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ParentAvLrcItemBinding((RelativeLayout) rootView, cnText, enText, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

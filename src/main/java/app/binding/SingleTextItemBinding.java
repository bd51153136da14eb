/*
 * Inflates the single text item layout and exposes a close icon, a flag icon, a message
 * LinearLayout and a content text under a ConstraintLayout root. Inflation builds the view
 * detached and attaches it only on request, then bind looks up the four children by ID in a fixed
 * order. A missing child stops binding with an exception that carries that ID's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class SingleTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final LinearLayout msgLayout;

  /**
   * Bound from R.id.tvContent, an ID that ChildGrowthMakePlanHintBinding also resolves; each
   * lookup searches only under the root it is given, so the two layouts do not interfere.
   */
  @NonNull
  public final TextView content;

  private SingleTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
      @NonNull ImageView flagIcon, @NonNull LinearLayout msgLayout, @NonNull TextView content) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.flagIcon = flagIcon;
    this.msgLayout = msgLayout;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_single_text_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      // The ID name lineaMsg differs from the field name msgLayout; use the ID when editing the
      // layout resource.
      id = R.id.lineaMsg;
      LinearLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new SingleTextItemBinding((ConstraintLayout) rootView, closeIcon, flagIcon,
          msgLayout, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

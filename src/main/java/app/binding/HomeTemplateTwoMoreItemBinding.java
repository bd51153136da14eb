/*
 * Binds a "more" item layout with a LinearLayout root, exposing a CardView container, an ImageView
 * flag and a TextView for the content. The inflate overloads inflate the item layout and delegate
 * to bind, which resolves the three children by id in order. When any child is missing, bind
 * throws a NullPointerException naming the missing resource instead of returning a partial
 * binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class HomeTemplateTwoMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final ImageView ivMoreFlag;

  @NonNull
  public final TextView tvMoreContent;

  private HomeTemplateTwoMoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardParent, @NonNull ImageView ivMoreFlag,
      @NonNull TextView tvMoreContent) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.ivMoreFlag = ivMoreFlag;
    this.tvMoreContent = tvMoreContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTemplateTwoMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTemplateTwoMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false leaves the decision to attach with the caller. The addView
    // below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.parent_home_template_two_more_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTemplateTwoMoreItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order is card_parent, iv_more_flag, tv_more_content. If the card is found but
    // iv_more_flag is not, the error names iv_more_flag and tv_more_content is not searched.
    missingId: {
      id = R.id.card_parent;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.iv_more_flag;
      ImageView ivMoreFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreFlag == null) {
        break missingId;
      }

      id = R.id.tv_more_content;
      TextView tvMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreContent == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new HomeTemplateTwoMoreItemBinding((LinearLayout) rootView, cardParent, ivMoreFlag,
          tvMoreContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

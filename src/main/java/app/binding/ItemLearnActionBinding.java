/*
 * Binds a LinearLayout item to typed fields for an action frame, a coin flag image, a coin count
 * text and a content text. inflate creates the tree and defers to bind, which resolves the four
 * children by ID in order and throws on the first one missing. Callers can also pass a previously
 * inflated root to bind directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLearnActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionFrame;

  @NonNull
  public final ImageView coinFlag;

  @NonNull
  public final TextView coinCount;

  @NonNull
  public final TextView content;

  private ItemLearnActionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionFrame, @NonNull ImageView coinFlag, @NonNull TextView coinCount,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.actionFrame = actionFrame;
    this.coinFlag = coinFlag;
    this.coinCount = coinCount;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root is then neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView below joins the view to it when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_learn_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnActionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // The break leaves id set to the lookup that failed. If frame_learn_action and
    // iv_learn_coin_flag exist but tv_learn_coin_count does not, the message names
    // tv_learn_coin_count and tv_learn_content is never looked up.
    missingId: {
      id = R.id.frame_learn_action;
      FrameLayout actionFrame = ViewBindings.findChildViewById(rootView, id);
      if (actionFrame == null) {
        break missingId;
      }

      id = R.id.iv_learn_coin_flag;
      ImageView coinFlag = ViewBindings.findChildViewById(rootView, id);
      if (coinFlag == null) {
        break missingId;
      }

      id = R.id.tv_learn_coin_count;
      TextView coinCount = ViewBindings.findChildViewById(rootView, id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.tv_learn_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root cast comes last, so it runs only once all four children are found.
      return new ItemLearnActionBinding((LinearLayout) rootView, actionFrame, coinFlag, coinCount,
          content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

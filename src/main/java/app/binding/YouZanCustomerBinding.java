/*
 * Binds the module_activity_you_zan_customer layout, rooted in a LinearLayout, to a top bar with
 * back icon and title, and a WebView. Both inflate overloads end in bind, which looks up four
 * children in order and throws a NullPointerException naming the first missing id. contentLayout
 * is not looked up: it is the root itself, so it and getRoot() return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class YouZanCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root once and passes it for both.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, after all four looked-up children have been found, so no argument is
   * null.
   */
  private YouZanCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouZanCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouZanCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view; the parent only supplies layout
    // params, and attaching happens by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(com.zalnenia.client.phone.R.layout.module_activity_you_zan_customer,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouZanCustomerBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      // The ids come from more than one R class; each is still searched for under the same root.
      id = com.zalnenia.client.phone.R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }
      id = com.zalnenia.client.phone.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The webView id is taken from the umeng R class; it is looked up under this root like the
      // others.
      id = com.umeng.R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new YouZanCustomerBinding((LinearLayout) rootView, contentLayout, ivBack, rlTop,
          tvTitle, webView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

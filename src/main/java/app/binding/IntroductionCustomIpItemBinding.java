/*
 * Holds typed references to the six required child views of the introduction_custom_ip_item
 * layout, whose root is a RelativeLayout. Callers get an instance either from inflate, which
 * builds the layout and then delegates to bind, or from bind on a view that is already inflated.
 * bind is the one place that resolves each id and fails at once when one is absent; the private
 * constructor only stores what bind found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class IntroductionCustomIpItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView customIpCard;

  @NonNull
  public final RelativeLayout customIpLayout;

  @NonNull
  public final ImageLoadView cover;

  @NonNull
  public final ImageView hintFlag;

  @NonNull
  public final ImageView redFlag;

  @NonNull
  public final TypefaceTextView hintText;

  private IntroductionCustomIpItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView customIpCard, @NonNull RelativeLayout customIpLayout,
      @NonNull ImageLoadView cover, @NonNull ImageView hintFlag, @NonNull ImageView redFlag,
      @NonNull TypefaceTextView hintText) {
    this.rootView = rootView;
    this.customIpCard = customIpCard;
    this.customIpLayout = customIpLayout;
    this.cover = cover;
    this.hintFlag = hintFlag;
    this.redFlag = redFlag;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroductionCustomIpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroductionCustomIpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching it; attaching is done separately below, and when attachToParent is true
    // the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.introduction_custom_ip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroductionCustomIpItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.customIp_card;
      CardView customIpCard = ViewBindings.findChildViewById(rootView, id);
      if (customIpCard == null) {
        break missingId;
      }

      id = R.id.customIp_layout;
      RelativeLayout customIpLayout = ViewBindings.findChildViewById(rootView, id);
      if (customIpLayout == null) {
        break missingId;
      }

      id = R.id.ivCoverCustom;
      ImageLoadView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ivHintFlag;
      ImageView hintFlag = ViewBindings.findChildViewById(rootView, id);
      if (hintFlag == null) {
        break missingId;
      }

      id = R.id.ivRed;
      ImageView redFlag = ViewBindings.findChildViewById(rootView, id);
      if (redFlag == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TypefaceTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; binding any other view type ends in
      // ClassCastException here, after all six lookups have succeeded.
      return new IntroductionCustomIpItemBinding((RelativeLayout) rootView, customIpCard,
          customIpLayout, cover, hintFlag, redFlag, hintText);
    }
    // Reached only by a break, so id holds the lookup that failed; for example, if the card and
    // layout are found but ivCoverCustom is not, id is R.id.ivCoverCustom and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

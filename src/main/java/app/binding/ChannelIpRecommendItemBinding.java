/*
 * Gives typed access to the ten child views of the item_channle_ip_recommend_layout layout, with
 * the ConstraintLayout root returned by getRoot. The inflate overloads create the tree and hand it
 * to bind. bind finds each child by id in a fixed order and builds the binding once all are
 * present; otherwise it throws with the name of the first id it could not find.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ChannelIpRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewLayout;

  @NonNull
  public final ImageLoadView ivCover;

  @NonNull
  public final ImageView ivEop;

  @NonNull
  public final TypefaceTextView labelTv;

  @NonNull
  public final LinearLayout lineaInfo;

  @NonNull
  public final LinearLayout lineaInfoParent;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final TextView tvEopCount;

  @NonNull
  public final AppCompatTextView tvIpName;

  @NonNull
  public final TextView tvSeasonCount;

  private ChannelIpRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewLayout, @NonNull ImageLoadView ivCover, @NonNull ImageView ivEop,
      @NonNull TypefaceTextView labelTv, @NonNull LinearLayout lineaInfo,
      @NonNull LinearLayout lineaInfoParent, @NonNull AppCompatTextView tvDescribe,
      @NonNull TextView tvEopCount, @NonNull AppCompatTextView tvIpName,
      @NonNull TextView tvSeasonCount) {
    this.rootView = rootView;
    this.cardViewLayout = cardViewLayout;
    this.ivCover = ivCover;
    this.ivEop = ivEop;
    this.labelTv = labelTv;
    this.lineaInfo = lineaInfo;
    this.lineaInfoParent = lineaInfoParent;
    this.tvDescribe = tvDescribe;
    this.tvEopCount = tvEopCount;
    this.tvIpName = tvIpName;
    this.tvSeasonCount = tvSeasonCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelIpRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the inflater builds no layout params for the root and
    // its layout_ attributes in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelIpRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches with addView afterwards. The parent is still passed
    // so the root gets matching layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_channle_ip_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelIpRecommendItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks out of this block to the throw, skipping the remaining
    // lookups. So cardViewLayout is reported first when it and later views are all absent.
    missingId: {
      id = R.id.cardViewLayout;
      CardView cardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLayout == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivEop;
      ImageView ivEop = ViewBindings.findChildViewById(rootView, id);
      if (ivEop == null) {
        break missingId;
      }

      id = R.id.labelTv;
      // findChildViewById infers its return type from this variable, so a view of another class
      // under this id throws ClassCastException here instead of giving null.
      TypefaceTextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.lineaInfo;
      LinearLayout lineaInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineaInfo == null) {
        break missingId;
      }

      id = R.id.lineaInfoParent;
      LinearLayout lineaInfoParent = ViewBindings.findChildViewById(rootView, id);
      if (lineaInfoParent == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvEopCount;
      TextView tvEopCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEopCount == null) {
        break missingId;
      }

      id = R.id.tvIpName;
      AppCompatTextView tvIpName = ViewBindings.findChildViewById(rootView, id);
      if (tvIpName == null) {
        break missingId;
      }

      id = R.id.tvSeasonCount;
      TextView tvSeasonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonCount == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root that is not a
      // ConstraintLayout therefore surfaces as ClassCastException rather than as a missing id.
      return new ChannelIpRecommendItemBinding((ConstraintLayout) rootView, cardViewLayout, ivCover,
          ivEop, labelTv, lineaInfo, lineaInfoParent, tvDescribe, tvEopCount, tvIpName,
          tvSeasonCount);
    }
    // Resolves the last id tried into its resource name for the message; an id unknown to these
    // resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the module_parent_common_template_listen_layout layout, whose root is a LinearLayout, to
 * eleven typed child fields. inflate builds the layout and calls bind, which searches for each
 * required child in turn and throws on the first absent one. The root is reachable only through
 * getRoot; rootViewListenTemplate is a separate RelativeLayout found by id among its descendants.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListenTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CardView cardListenTemplate;

  @NonNull
  public final TextView contentListenTemplate;

  @NonNull
  public final FrameLayout flCalendar;

  @NonNull
  public final ImageView ivBgCoverListenTemplate;

  /**
   * ivCalendar and tvCalendar use the AppCompat classes, so the layout's views with these ids must
   * be instances of them for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final ImageLoadView ivCoverListenTemplate;

  @NonNull
  public final ImageView ivFlagListenTemplate;

  @NonNull
  public final LottieAnimationView playLottie;

  @NonNull
  public final RelativeLayout rootViewListenTemplate;

  @NonNull
  public final TextView titleListenTemplate;

  @NonNull
  public final AppCompatTextView tvCalendar;

  /**
   * Only bind calls this constructor, after all eleven lookups succeeded.
   */
  private ListenTemplateBinding(@NonNull LinearLayout root, @NonNull CardView cardListenTemplate,
      @NonNull TextView contentListenTemplate, @NonNull FrameLayout flCalendar,
      @NonNull ImageView ivBgCoverListenTemplate, @NonNull AppCompatImageView ivCalendar,
      @NonNull ImageLoadView ivCoverListenTemplate, @NonNull ImageView ivFlagListenTemplate,
      @NonNull LottieAnimationView playLottie, @NonNull RelativeLayout rootViewListenTemplate,
      @NonNull TextView titleListenTemplate, @NonNull AppCompatTextView tvCalendar) {
    this.root = root;
    this.cardListenTemplate = cardListenTemplate;
    this.contentListenTemplate = contentListenTemplate;
    this.flCalendar = flCalendar;
    this.ivBgCoverListenTemplate = ivBgCoverListenTemplate;
    this.ivCalendar = ivCalendar;
    this.ivCoverListenTemplate = ivCoverListenTemplate;
    this.ivFlagListenTemplate = ivFlagListenTemplate;
    this.playLottie = playLottie;
    this.rootViewListenTemplate = rootViewListenTemplate;
    this.titleListenTemplate = titleListenTemplate;
    this.tvCalendar = tvCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListenTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the inflater has no container to build layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout root that bind expects;
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.module_parent_common_template_listen_layout, parent, false);
    // Attaching by hand keeps root pointing at the layout root; this branch needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_listen_template;
      CardView cardListenTemplate = ViewBindings.findChildViewById(rootView, id);
      if (cardListenTemplate == null) {
        break missingId;
      }

      id = R.id.content_listen_template;
      TextView contentListenTemplate = ViewBindings.findChildViewById(rootView, id);
      if (contentListenTemplate == null) {
        break missingId;
      }

      id = R.id.fl_calendar;
      FrameLayout flCalendar = ViewBindings.findChildViewById(rootView, id);
      if (flCalendar == null) {
        break missingId;
      }

      id = R.id.ivBgCover_listen_template;
      ImageView ivBgCoverListenTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCoverListenTemplate == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      AppCompatImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivCover_listen_template;
      // The view with this id must be an ImageLoadView; another class throws ClassCastException at
      // this assignment rather than the missing-view error.
      ImageLoadView ivCoverListenTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverListenTemplate == null) {
        break missingId;
      }

      id = R.id.ivFlag_listen_template;
      ImageView ivFlagListenTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagListenTemplate == null) {
        break missingId;
      }

      id = R.id.playLottie;
      LottieAnimationView playLottie = ViewBindings.findChildViewById(rootView, id);
      if (playLottie == null) {
        break missingId;
      }

      id = R.id.rootView_listen_template;
      RelativeLayout rootViewListenTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rootViewListenTemplate == null) {
        break missingId;
      }

      id = R.id.title_listen_template;
      TextView titleListenTemplate = ViewBindings.findChildViewById(rootView, id);
      if (titleListenTemplate == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      AppCompatTextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      // The root is cast only now, after every lookup, so a non-LinearLayout root throws
      // ClassCastException only when all eleven children exist.
      return new ListenTemplateBinding((LinearLayout) rootView, cardListenTemplate,
          contentListenTemplate, flCalendar, ivBgCoverListenTemplate, ivCalendar,
          ivCoverListenTemplate, ivFlagListenTemplate, playLottie, rootViewListenTemplate,
          titleListenTemplate, tvCalendar);
    }
    // Resolves the id to a resource name, for example one ending in id/tv_calendar (the last
    // lookup) when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name so the missing view can be told apart without looking up the
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

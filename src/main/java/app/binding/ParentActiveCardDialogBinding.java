/*
 * Binds the parent_active_card_dialog layout: a RelativeLayout root holding seventeen required
 * descendants. These are five TextViews, three RelativeLayouts, three StudyButtons, two
 * VipCardViews, a LinearLayout, a FrameLayout, an ImageLoadView and an ImageView. Callers get an
 * instance either from inflate, which inflates, optionally attaches, and then calls bind, or by
 * calling bind on an already inflated tree. bind searches the ids one after another and builds the
 * object only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.StudyButton;
import com.zalnenia.client.phone.parent.widget.VipCardView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentActiveCardDialogBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind's cast means it is always the exact view bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Some field names differ from their ids: buyButton comes from buyBtn, closeButton from closeBtn
   * and headerImage from headerImg. Search the layout by id, not by field name.
   */
  @NonNull
  public final TextView buyButton;

  @NonNull
  public final RelativeLayout buyLayout;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView childName;

  @NonNull
  public final ImageView closeButton;

  /**
   * countView, durationView and episodeView share the StudyButton type. Only their ids tell them
   * apart, so swapping ids in the layout would silently swap these fields.
   */
  @NonNull
  public final StudyButton countView;

  @NonNull
  public final TextView dateTip;

  @NonNull
  public final StudyButton durationView;

  @NonNull
  public final StudyButton episodeView;

  @NonNull
  public final FrameLayout headerBorder;

  @NonNull
  public final ImageLoadView headerImage;

  /**
   * monthCard and yearCard are both VipCardView and are resolved from ids of the same names. Like
   * the StudyButtons, they are distinguished only by id.
   */
  @NonNull
  public final VipCardView monthCard;

  @NonNull
  public final LinearLayout studyContentLayout;

  @NonNull
  public final RelativeLayout studyLayout;

  @NonNull
  public final TextView studyTitle;

  @NonNull
  public final VipCardView yearCard;

  /**
   * Private and called only from bind. The eighteen arguments arrive in lookup order, with the
   * root first.
   */
  private ParentActiveCardDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buyButton, @NonNull RelativeLayout buyLayout,
      @NonNull RelativeLayout cardLayout, @NonNull TextView cardTitle,
      @NonNull TextView childName, @NonNull ImageView closeButton,
      @NonNull StudyButton countView, @NonNull TextView dateTip,
      @NonNull StudyButton durationView, @NonNull StudyButton episodeView,
      @NonNull FrameLayout headerBorder, @NonNull ImageLoadView headerImage,
      @NonNull VipCardView monthCard, @NonNull LinearLayout studyContentLayout,
      @NonNull RelativeLayout studyLayout, @NonNull TextView studyTitle,
      @NonNull VipCardView yearCard) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.buyLayout = buyLayout;
    this.cardLayout = cardLayout;
    this.cardTitle = cardTitle;
    this.childName = childName;
    this.closeButton = closeButton;
    this.countView = countView;
    this.dateTip = dateTip;
    this.durationView = durationView;
    this.episodeView = episodeView;
    this.headerBorder = headerBorder;
    this.headerImage = headerImage;
    this.monthCard = monthCard;
    this.studyContentLayout = studyContentLayout;
    this.studyLayout = studyLayout;
    this.studyTitle = studyTitle;
    this.yearCard = yearCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentActiveCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentActiveCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, the root is added explicitly, and a null
    // parent then fails at addView.
    View root = inflater.inflate(R.layout.parent_active_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentActiveCardDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup. If dateTip is missing, the seven lookups before it succeed,
      // id is left at R.id.dateTip, the remaining nine are skipped, and the message names dateTip.
      id = R.id.buyBtn;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.buyLayout;
      RelativeLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      RelativeLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.childName;
      TextView childName = ViewBindings.findChildViewById(rootView, id);
      if (childName == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.countView;
      StudyButton countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.dateTip;
      TextView dateTip = ViewBindings.findChildViewById(rootView, id);
      if (dateTip == null) {
        break missingId;
      }

      id = R.id.durationView;
      StudyButton durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.episodeView;
      StudyButton episodeView = ViewBindings.findChildViewById(rootView, id);
      if (episodeView == null) {
        break missingId;
      }

      id = R.id.headerBorder;
      FrameLayout headerBorder = ViewBindings.findChildViewById(rootView, id);
      if (headerBorder == null) {
        break missingId;
      }

      id = R.id.headerImg;
      // The generic result is cast on assignment. If headerImg is some other view type, bind fails
      // here with ClassCastException rather than with the missing-id message.
      ImageLoadView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.monthCard;
      VipCardView monthCard = ViewBindings.findChildViewById(rootView, id);
      if (monthCard == null) {
        break missingId;
      }

      id = R.id.studyContentLayout;
      LinearLayout studyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (studyContentLayout == null) {
        break missingId;
      }

      id = R.id.studyLayout;
      RelativeLayout studyLayout = ViewBindings.findChildViewById(rootView, id);
      if (studyLayout == null) {
        break missingId;
      }

      id = R.id.studyTitle;
      TextView studyTitle = ViewBindings.findChildViewById(rootView, id);
      if (studyTitle == null) {
        break missingId;
      }

      id = R.id.yearCard;
      VipCardView yearCard = ViewBindings.findChildViewById(rootView, id);
      if (yearCard == null) {
        break missingId;
      }

      // The root cast is the last check. A root that is not a RelativeLayout passes all seventeen
      // lookups and still fails here.
      return new ParentActiveCardDialogBinding((RelativeLayout) rootView, buyButton, buyLayout,
          cardLayout, cardTitle, childName, closeButton, countView, dateTip, durationView,
          episodeView, headerBorder, headerImage, monthCard, studyContentLayout, studyLayout,
          studyTitle, yearCard);
    }
    // Reached only by a break. getResourceName renders the id as package:type/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

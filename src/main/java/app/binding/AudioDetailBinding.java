/*
 * Wraps the views of the layout R.layout.module_activity_audio_detail in an object whose final
 * fields point at them, so callers reach each view without repeated lookups. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated root to bind directly. bind resolves twenty-nine child views by id in a fixed
 * order. On the first id it cannot find, it throws with that id's resource name instead of
 * returning a partial binding. The layout root must be a RelativeLayout; it is stored twice, as
 * the private root returned by getRoot and as the public rootContainer field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.music.AudioDetailSmallButton;

public final class AudioDetailBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot; bind fills it with the same RelativeLayout
   * instance as rootContainer, so the two fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView audioContentList;

  @NonNull
  public final ImageView audioDownloadFlagIcon;

  @NonNull
  public final TextView audioDownloadHintText;

  @NonNull
  public final TextView audioNumText;

  @NonNull
  public final ImageView audioPlayAllButton;

  @NonNull
  public final TextView audioPlayAllText;

  @NonNull
  public final LinearLayout audioPlayAllContainer;

  @NonNull
  public final LinearLayout audioPlayDownloadContainer;

  @NonNull
  public final RelativeLayout audioPlayContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final AudioDetailSmallButton collectionBottomButton;

  /**
   * Typed as plain View, so only View members are reachable here without a cast, and bind accepts
   * any view class that carries this id.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageLoadView blurBackground;

  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final ImageView buyTagImage;

  @NonNull
  public final ImageView singleCollectImage;

  @NonNull
  public final LabelTypeImageView labelTypeImage;

  @NonNull
  public final ImageView leftCoverImage;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout bottomSingleContainer;

  @NonNull
  public final RecyclerView labelRecycler;

  @NonNull
  public final RelativeLayout relateContainer;

  /**
   * Unlike the other public fields, this one is not looked up by id: bind sets it to the root view
   * itself, so it can never be the cause of the missing-view exception.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final AudioDetailSmallButton shareBottomButton;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TypefaceTextView showBuyHintText;

  @NonNull
  public final TextView singleCollectText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView underLineText;

  /**
   * Private so that bind is the only way to build an instance, and every argument has been checked
   * for null by then. Many parameters share a type, so arguments swapped at the call in bind would
   * still compile and bind the wrong views; keep the order at both places in step.
   */
  private AudioDetailBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView audioContentList, @NonNull ImageView audioDownloadFlagIcon,
      @NonNull TextView audioDownloadHintText, @NonNull TextView audioNumText,
      @NonNull ImageView audioPlayAllButton, @NonNull TextView audioPlayAllText,
      @NonNull LinearLayout audioPlayAllContainer,
      @NonNull LinearLayout audioPlayDownloadContainer,
      @NonNull RelativeLayout audioPlayContainer, @NonNull ImageView backButton,
      @NonNull CardView cardContainer, @NonNull AudioDetailSmallButton collectionBottomButton,
      @NonNull View dividerView, @NonNull ImageLoadView blurBackground,
      @NonNull ImageLoadView coverImage, @NonNull ImageView buyTagImage,
      @NonNull ImageView singleCollectImage, @NonNull LabelTypeImageView labelTypeImage,
      @NonNull ImageView leftCoverImage, @NonNull LinearLayout bottomContainer,
      @NonNull LinearLayout bottomSingleContainer, @NonNull RecyclerView labelRecycler,
      @NonNull RelativeLayout relateContainer, @NonNull RelativeLayout rootContainer,
      @NonNull AudioDetailSmallButton shareBottomButton, @NonNull TextView describeText,
      @NonNull TypefaceTextView showBuyHintText, @NonNull TextView singleCollectText,
      @NonNull TextView titleText, @NonNull TextView underLineText) {
    this.rootLayout = rootLayout;
    this.audioContentList = audioContentList;
    this.audioDownloadFlagIcon = audioDownloadFlagIcon;
    this.audioDownloadHintText = audioDownloadHintText;
    this.audioNumText = audioNumText;
    this.audioPlayAllButton = audioPlayAllButton;
    this.audioPlayAllText = audioPlayAllText;
    this.audioPlayAllContainer = audioPlayAllContainer;
    this.audioPlayDownloadContainer = audioPlayDownloadContainer;
    this.audioPlayContainer = audioPlayContainer;
    this.backButton = backButton;
    this.cardContainer = cardContainer;
    this.collectionBottomButton = collectionBottomButton;
    this.dividerView = dividerView;
    this.blurBackground = blurBackground;
    this.coverImage = coverImage;
    this.buyTagImage = buyTagImage;
    this.singleCollectImage = singleCollectImage;
    this.labelTypeImage = labelTypeImage;
    this.leftCoverImage = leftCoverImage;
    this.bottomContainer = bottomContainer;
    this.bottomSingleContainer = bottomSingleContainer;
    this.labelRecycler = labelRecycler;
    this.relateContainer = relateContainer;
    this.rootContainer = rootContainer;
    this.shareBottomButton = shareBottomButton;
    this.describeText = describeText;
    this.showBuyHintText = showBuyHintText;
    this.singleCollectText = singleCollectText;
    this.titleText = titleText;
    this.underLineText = underLineText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, which holds because bind casts the
    // root to RelativeLayout before construction.
    return rootLayout;
  }

  @NonNull
  public static AudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams, so its size
    // takes effect only once some container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root instead of the
    // parent; parent is still passed so the root gets LayoutParams of that parent's type.
    View root = inflater.inflate(R.layout.module_activity_audio_detail, parent, false);
    // Attaching is done by hand after inflation: parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException. The root is appended as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing any required id fails at inflation time
    // rather than on first use of a field.
    return bind(root);
  }

  /**
   * Expects a view tree whose root is a RelativeLayout. Each lookup stores its id before the
   * search, so after a break id names the missing view; reaching the return means all twenty-nine
   * lookups succeeded.
   */
  @NonNull
  public static AudioDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: if both ivCover and
      // tvTitle were absent, the break happens at ivCover and id holds R.id.ivCover, so only that
      // name appears in the exception.
      id = R.id.audio_content_list;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when nothing matches. The result type is inferred from the variable, so a view with
      // this id but an incompatible class causes a ClassCastException here rather than the
      // missing-view exception.
      RecyclerView audioContentList = ViewBindings.findChildViewById(rootView, id);
      if (audioContentList == null) {
        break missingId;
      }

      id = R.id.audio_downLoad_iv_flag;
      ImageView audioDownloadFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioDownloadFlagIcon == null) {
        break missingId;
      }

      id = R.id.audio_downLoad_tv_hint;
      TextView audioDownloadHintText = ViewBindings.findChildViewById(rootView, id);
      if (audioDownloadHintText == null) {
        break missingId;
      }

      id = R.id.audio_num_text;
      TextView audioNumText = ViewBindings.findChildViewById(rootView, id);
      if (audioNumText == null) {
        break missingId;
      }

      id = R.id.audio_play_all_btn;
      ImageView audioPlayAllButton = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayAllButton == null) {
        break missingId;
      }

      id = R.id.audio_play_all_text;
      TextView audioPlayAllText = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayAllText == null) {
        break missingId;
      }

      id = R.id.audio_play_all_view;
      LinearLayout audioPlayAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayAllContainer == null) {
        break missingId;
      }

      id = R.id.audio_play_downLoad_view;
      LinearLayout audioPlayDownloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayDownloadContainer == null) {
        break missingId;
      }

      id = R.id.audio_play_view;
      RelativeLayout audioPlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayContainer == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.collectionBottom;
      AudioDetailSmallButton collectionBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (collectionBottomButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ivBlurBg;
      ImageLoadView blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ivShowBuyTag;
      ImageView buyTagImage = ViewBindings.findChildViewById(rootView, id);
      if (buyTagImage == null) {
        break missingId;
      }

      id = R.id.ivSingleCollect;
      ImageView singleCollectImage = ViewBindings.findChildViewById(rootView, id);
      if (singleCollectImage == null) {
        break missingId;
      }

      id = R.id.labelType;
      LabelTypeImageView labelTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (labelTypeImage == null) {
        break missingId;
      }

      id = R.id.leftCover;
      ImageView leftCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (leftCoverImage == null) {
        break missingId;
      }

      id = R.id.linea_bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.linea_bottom_container_single;
      LinearLayout bottomSingleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSingleContainer == null) {
        break missingId;
      }

      id = R.id.recyclerLabel;
      RecyclerView labelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (labelRecycler == null) {
        break missingId;
      }

      id = R.id.relate_container;
      RelativeLayout relateContainer = ViewBindings.findChildViewById(rootView, id);
      if (relateContainer == null) {
        break missingId;
      }

      // The root is taken by cast rather than by id, so this step leaves id unchanged and cannot
      // break out. A root that is not a RelativeLayout throws ClassCastException here, after the
      // lookups above have already run.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.shareBottom;
      AudioDetailSmallButton shareBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomButton == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView describeText = ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.tvShowBuyHint;
      TypefaceTextView showBuyHintText = ViewBindings.findChildViewById(rootView, id);
      if (showBuyHintText == null) {
        break missingId;
      }

      id = R.id.tvSingleCollect;
      TextView singleCollectText = ViewBindings.findChildViewById(rootView, id);
      if (singleCollectText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.under_line;
      TextView underLineText = ViewBindings.findChildViewById(rootView, id);
      if (underLineText == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null, matching the NonNull
      // annotations on the fields.
      return new AudioDetailBinding((RelativeLayout) rootView, audioContentList,
          audioDownloadFlagIcon, audioDownloadHintText, audioNumText, audioPlayAllButton,
          audioPlayAllText, audioPlayAllContainer, audioPlayDownloadContainer, audioPlayContainer,
          backButton, cardContainer, collectionBottomButton, dividerView, blurBackground,
          coverImage, buyTagImage, singleCollectImage, labelTypeImage, leftCoverImage,
          bottomContainer, bottomSingleContainer, labelRecycler, relateContainer, rootContainer,
          shareBottomButton, describeText, showBuyHintText, singleCollectText, titleText,
          underLineText);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/entry form, and would itself throw Resources.NotFoundException for an id
    // the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException that carries the resource name, so a log shows which id
    // the layout lacks, for example a name ending in id/back_btn when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

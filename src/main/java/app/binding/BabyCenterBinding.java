/*
 * Wraps the module_activity_baby_center layout, holding one typed reference per child view so
 * callers need no repeated lookups. Both inflate overloads inflate the layout detached and hand
 * its root to bind. bind looks up each child by ID in a fixed order and builds the instance only
 * when every one is found; otherwise it throws, naming the first missing ID. Once constructed, the
 * instance holds only these final references and keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.babyCenter.BabyCenterButtonView;
import com.zalnenia.client.phone.widget.babyCenter.BabyCenterLabelView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.paging.TransversePagingRecyclerView;

public final class BabyCenterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as rootViewLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is non-null once construction finishes, because bind calls the
   * constructor only after every lookup has returned a view.
   */
  @NonNull
  public final BabyCenterLabelView audioBtn;

  @NonNull
  public final ImageLoadView babyImage;

  @NonNull
  public final TextView babyName;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BabyCenterButtonView cacheBtn;

  @NonNull
  public final BabyCenterButtonView checkAllBtn;

  @NonNull
  public final BabyCenterButtonView collectBtn;

  @NonNull
  public final BabyCenterButtonView completeBtn;

  @NonNull
  public final TransversePagingRecyclerView contentList;

  @NonNull
  public final BabyCenterButtonView deleteBtn;

  @NonNull
  public final BabyCenterButtonView dubBtn;

  @NonNull
  public final BabyCenterButtonView historyBtn;

  @NonNull
  public final LinearLayout labelBtnLayout;

  @NonNull
  public final LinearLayout leftOperateBtnLayout;

  @NonNull
  public final ImageView loginImg;

  @NonNull
  public final BabyCenterLabelView movieBtn;

  @NonNull
  public final BabyCenterLabelView playlistBtn;

  /**
   * This is not a separate child. bind fills it with the root view cast to RelativeLayout, so it
   * and getRoot() refer to the same object.
   */
  @NonNull
  public final RelativeLayout rootViewLayout;

  @NonNull
  public final BabyCenterButtonView topEditBtn;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout topOperateBtnLayout;

  @NonNull
  public final BabyCenterLabelView videoBtn;

  @NonNull
  public final ImageView vipImageView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor itself checks nothing and just stores the references.
   */
  private BabyCenterBinding(@NonNull RelativeLayout rootView, @NonNull BabyCenterLabelView audioBtn,
      @NonNull ImageLoadView babyImage, @NonNull TextView babyName, @NonNull ImageView backBtn,
      @NonNull BabyCenterButtonView cacheBtn, @NonNull BabyCenterButtonView checkAllBtn,
      @NonNull BabyCenterButtonView collectBtn, @NonNull BabyCenterButtonView completeBtn,
      @NonNull TransversePagingRecyclerView contentList, @NonNull BabyCenterButtonView deleteBtn,
      @NonNull BabyCenterButtonView dubBtn, @NonNull BabyCenterButtonView historyBtn,
      @NonNull LinearLayout labelBtnLayout, @NonNull LinearLayout leftOperateBtnLayout,
      @NonNull ImageView loginImg, @NonNull BabyCenterLabelView movieBtn,
      @NonNull BabyCenterLabelView playlistBtn, @NonNull RelativeLayout rootViewLayout,
      @NonNull BabyCenterButtonView topEditBtn, @NonNull RelativeLayout topLayout,
      @NonNull LinearLayout topOperateBtnLayout, @NonNull BabyCenterLabelView videoBtn,
      @NonNull ImageView vipImageView) {
    this.rootView = rootView;
    this.audioBtn = audioBtn;
    this.babyImage = babyImage;
    this.babyName = babyName;
    this.backBtn = backBtn;
    this.cacheBtn = cacheBtn;
    this.checkAllBtn = checkAllBtn;
    this.collectBtn = collectBtn;
    this.completeBtn = completeBtn;
    this.contentList = contentList;
    this.deleteBtn = deleteBtn;
    this.dubBtn = dubBtn;
    this.historyBtn = historyBtn;
    this.labelBtnLayout = labelBtnLayout;
    this.leftOperateBtnLayout = leftOperateBtnLayout;
    this.loginImg = loginImg;
    this.movieBtn = movieBtn;
    this.playlistBtn = playlistBtn;
    this.rootViewLayout = rootViewLayout;
    this.topEditBtn = topEditBtn;
    this.topLayout = topLayout;
    this.topOperateBtnLayout = topOperateBtnLayout;
    this.videoBtn = videoBtn;
    this.vipImageView = vipImageView;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, narrowing the View return type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no parent, the inflater cannot turn the root's
   * layout attributes into layout params, so the caller decides them when adding the root
   * somewhere.
   */
  @NonNull
  public static BabyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout params. The root is added by hand when attachToParent is true, and a true flag with a
   * null parent throws NullPointerException at addView. The result always comes from bind, so the
   * same missing-view checks apply.
   */
  @NonNull
  public static BabyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_activity_baby_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated root. Each lookup uses
   * ViewBindings.findChildViewById, which searches the root's descendants and yields null when no
   * view carries the ID. The order of the checks decides which ID is reported: if both cache_btn
   * and dub_btn were absent, the break at cache_btn fires first and only that name appears in the
   * message.
   */
  @NonNull
  public static BabyCenterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID to report it.
    int id;
    // Labeled block: every break skips the return at its end and lands on the throw, with id still
    // holding the ID that was just looked up.
    missingId: {
      id = R.id.audio_btn;
      // If a view is found under this ID but has another class, this assignment fails with
      // ClassCastException rather than the missing-view exception.
      BabyCenterLabelView audioBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioBtn == null) {
        break missingId;
      }

      id = R.id.baby_image;
      ImageLoadView babyImage = ViewBindings.findChildViewById(rootView, id);
      if (babyImage == null) {
        break missingId;
      }

      id = R.id.baby_name;
      TextView babyName = ViewBindings.findChildViewById(rootView, id);
      if (babyName == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cache_btn;
      BabyCenterButtonView cacheBtn = ViewBindings.findChildViewById(rootView, id);
      if (cacheBtn == null) {
        break missingId;
      }

      id = R.id.check_all_btn;
      BabyCenterButtonView checkAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkAllBtn == null) {
        break missingId;
      }

      id = R.id.collect_btn;
      BabyCenterButtonView collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.complete_btn;
      BabyCenterButtonView completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.content_list;
      TransversePagingRecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      BabyCenterButtonView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.dub_btn;
      BabyCenterButtonView dubBtn = ViewBindings.findChildViewById(rootView, id);
      if (dubBtn == null) {
        break missingId;
      }

      id = R.id.history_btn;
      BabyCenterButtonView historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.label_btn_layout;
      LinearLayout labelBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelBtnLayout == null) {
        break missingId;
      }

      id = R.id.left_operate_btn_layout;
      LinearLayout leftOperateBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftOperateBtnLayout == null) {
        break missingId;
      }

      id = R.id.login_img;
      ImageView loginImg = ViewBindings.findChildViewById(rootView, id);
      if (loginImg == null) {
        break missingId;
      }

      id = R.id.movie_btn;
      BabyCenterLabelView movieBtn = ViewBindings.findChildViewById(rootView, id);
      if (movieBtn == null) {
        break missingId;
      }

      id = R.id.playlist_btn;
      BabyCenterLabelView playlistBtn = ViewBindings.findChildViewById(rootView, id);
      if (playlistBtn == null) {
        break missingId;
      }

      // The root is cast here instead of looked up. A root that is not a RelativeLayout throws
      // ClassCastException at this point, and only after the first seventeen lookups have
      // succeeded.
      RelativeLayout rootViewLayout = (RelativeLayout) rootView;

      id = R.id.top_edit_btn;
      BabyCenterButtonView topEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (topEditBtn == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_operate_btn_layout;
      LinearLayout topOperateBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (topOperateBtnLayout == null) {
        break missingId;
      }

      id = R.id.video_btn;
      BabyCenterLabelView videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.id.vip_image_view;
      ImageView vipImageView = ViewBindings.findChildViewById(rootView, id);
      if (vipImageView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The root is cast again and passed both
      // as rootView and as rootViewLayout, which are the same object.
      return new BabyCenterBinding((RelativeLayout) rootView, audioBtn, babyImage, babyName, backBtn,
          cacheBtn, checkAllBtn, collectBtn, completeBtn, contentList, deleteBtn, dubBtn,
          historyBtn, labelBtnLayout, leftOperateBtnLayout, loginImg, movieBtn, playlistBtn,
          rootViewLayout, topEditBtn, topLayout, topOperateBtnLayout, videoBtn, vipImageView);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form. The message
    // then reads like "Missing required view with ID: <package>:id/top_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, matching the @NonNull contract of the field that could not
    // be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

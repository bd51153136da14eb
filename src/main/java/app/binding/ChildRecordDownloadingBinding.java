/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the parent
 * itself serves as the binding's root. inflate adds the layout's views to the parent and then
 * calls bind on that parent. bind looks up fifteen required children by id in the fixed order
 * written below and throws a NullPointerException naming the first one absent. Four children share
 * the ParentRecordControllerBtnView type, so only their ids tell them apart.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.ParentRecordControllerBtnView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;

public final class ChildRecordDownloadingBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever parent was passed to inflate, not a view created
   * by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final LottieAnimationView downloadingLottie;

  @NonNull
  public final ParentRecordControllerBtnView lastBtn;

  @NonNull
  public final TextView loadText;

  /**
   * Kept as a plain View; bind checks only that a view with this id exists, not its concrete
   * class.
   */
  @NonNull
  public final View lrcView;

  @NonNull
  public final ParentRecordControllerBtnView nextBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ParentRecordControllerBtnView reRecordBtn;

  @NonNull
  public final ParentRecordControllerBtnView recordBtn;

  /**
   * This child RelativeRoundLayout is distinct from rootView, which is the parent the layout was
   * inflated into.
   */
  @NonNull
  public final RelativeRoundLayout rootLayout;

  @NonNull
  public final ImageView tipArrow;

  @NonNull
  public final ImageView tipImg;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView tipTitle;

  private ChildRecordDownloadingBinding(@NonNull View rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout btnLayout,
      @NonNull LottieAnimationView downloadingLottie, @NonNull ParentRecordControllerBtnView lastBtn,
      @NonNull TextView loadText, @NonNull View lrcView, @NonNull ParentRecordControllerBtnView nextBtn,
      @NonNull ProgressBar progressBar, @NonNull ParentRecordControllerBtnView reRecordBtn,
      @NonNull ParentRecordControllerBtnView recordBtn, @NonNull RelativeRoundLayout rootLayout,
      @NonNull ImageView tipArrow, @NonNull ImageView tipImg, @NonNull LinearLayout tipLayout,
      @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnLayout = btnLayout;
    this.downloadingLottie = downloadingLottie;
    this.lastBtn = lastBtn;
    this.loadText = loadText;
    this.lrcView = lrcView;
    this.nextBtn = nextBtn;
    this.progressBar = progressBar;
    this.reRecordBtn = reRecordBtn;
    this.recordBtn = recordBtn;
    this.rootLayout = rootLayout;
    this.tipArrow = tipArrow;
    this.tipImg = tipImg;
    this.tipLayout = tipLayout;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings there is no no-parent overload and no attach flag: the layout always
   * attaches to parent.
   */
  @NonNull
  public static ChildRecordDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed despite the annotation, since parent serves both as the
    // inflation target and as the root handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent. Its
    // return value is ignored because the lookups run against parent instead.
    inflater.inflate(R.layout.child_record_downloading_view, parent);
    // Lookups search from parent, so if parent already held views with the same ids, or inflate is
    // called twice on it, bind may pick up those views rather than the newly added ones.
    return bind(parent);
  }

  @NonNull
  public static ChildRecordDownloadingBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Reaching the lines after this block means some lookup broke out, and id then names that
    // view. For example, it holds R.id.progressBar when the first seven were found and progressBar
    // was not.
    missingId: {
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.downloadingLottie;
      LottieAnimationView downloadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (downloadingLottie == null) {
        break missingId;
      }

      id = R.id.lastBtn;
      ParentRecordControllerBtnView lastBtn = ViewBindings.findChildViewById(rootView, id);
      if (lastBtn == null) {
        break missingId;
      }

      id = R.id.loadText;
      TextView loadText = ViewBindings.findChildViewById(rootView, id);
      if (loadText == null) {
        break missingId;
      }

      id = R.id.lrcView;
      View lrcView = ViewBindings.findChildViewById(rootView, id);
      if (lrcView == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ParentRecordControllerBtnView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reRecordBtn;
      ParentRecordControllerBtnView reRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (reRecordBtn == null) {
        break missingId;
      }

      id = R.id.recordBtn;
      ParentRecordControllerBtnView recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      RelativeRoundLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tipArrow;
      ImageView tipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tipArrow == null) {
        break missingId;
      }

      id = R.id.tipImg;
      ImageView tipImg = ViewBindings.findChildViewById(rootView, id);
      if (tipImg == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tipTitle;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // rootView is passed through uncast, so any View works as root here, unlike the bindings
      // whose root type is fixed.
      return new ChildRecordDownloadingBinding(rootView, bottomLayout, btnLayout, downloadingLottie,
          lastBtn, loadText, lrcView, nextBtn, progressBar, reRecordBtn, recordBtn, rootLayout,
          tipArrow, tipImg, tipLayout, tipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

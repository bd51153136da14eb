/*
 * Gives typed access to twelve child views of a layout that is inflated into a caller's parent
 * rather than given its own root. inflate attaches the layout's views to the supplied parent and
 * binds that parent, so the parent is what getRoot returns. bind walks the twelve ids in
 * declaration order inside a labeled block. The first missing view breaks out with id still set to
 * it, and the code after the block throws a NullPointerException carrying that resource's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MarqueeTextView;

public final class ViewPlayerDlnaV3Binding implements ViewBinding {
  /**
   * Held as a plain View because bind stores the given root uncast; after inflate it is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView playerBackButton;

  @NonNull
  public final AppCompatImageView playerDlnaTvArrowImg;

  @NonNull
  public final AppCompatImageView playerDlnaTvBigImg;

  @NonNull
  public final AppCompatTextView playerDlnaTvDeviceName;

  @NonNull
  public final AppCompatTextView playerDlnaTvErrorTip;

  @NonNull
  public final AppCompatTextView playerDlnaTvErrorTipDesc;

  @NonNull
  public final AppCompatImageView playerDlnaTvErrorTipImg;

  /**
   * The only LinearLayout among the children. The others are AppCompat image or text views and one
   * MarqueeTextView.
   */
  @NonNull
  public final LinearLayout playerDlnaTvExitBtn;

  @NonNull
  public final AppCompatImageView playerDlnaTvExitImg;

  @NonNull
  public final AppCompatTextView playerDlnaTvExitText;

  /**
   * Declared as MarqueeTextView, so the view with this id must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MarqueeTextView playerDlnaTvTitle;

  @NonNull
  public final AppCompatImageView playerMoreButton;

  /**
   * Private, so a binding exists only after bind has confirmed all twelve views are present.
   */
  private ViewPlayerDlnaV3Binding(@NonNull View rootView,
      @NonNull AppCompatImageView playerBackButton,
      @NonNull AppCompatImageView playerDlnaTvArrowImg,
      @NonNull AppCompatImageView playerDlnaTvBigImg,
      @NonNull AppCompatTextView playerDlnaTvDeviceName,
      @NonNull AppCompatTextView playerDlnaTvErrorTip,
      @NonNull AppCompatTextView playerDlnaTvErrorTipDesc,
      @NonNull AppCompatImageView playerDlnaTvErrorTipImg,
      @NonNull LinearLayout playerDlnaTvExitBtn,
      @NonNull AppCompatImageView playerDlnaTvExitImg,
      @NonNull AppCompatTextView playerDlnaTvExitText,
      @NonNull MarqueeTextView playerDlnaTvTitle,
      @NonNull AppCompatImageView playerMoreButton) {
    this.rootView = rootView;
    this.playerBackButton = playerBackButton;
    this.playerDlnaTvArrowImg = playerDlnaTvArrowImg;
    this.playerDlnaTvBigImg = playerDlnaTvBigImg;
    this.playerDlnaTvDeviceName = playerDlnaTvDeviceName;
    this.playerDlnaTvErrorTip = playerDlnaTvErrorTip;
    this.playerDlnaTvErrorTipDesc = playerDlnaTvErrorTipDesc;
    this.playerDlnaTvErrorTipImg = playerDlnaTvErrorTipImg;
    this.playerDlnaTvExitBtn = playerDlnaTvExitBtn;
    this.playerDlnaTvExitImg = playerDlnaTvExitImg;
    this.playerDlnaTvExitText = playerDlnaTvExitText;
    this.playerDlnaTvTitle = playerDlnaTvTitle;
    this.playerMoreButton = playerMoreButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate form: the layout is always added to an existing parent.
   */
  @NonNull
  public static ViewPlayerDlnaV3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime, so this check fails early with the
    // parameter's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent immediately.
    inflater.inflate(R.layout.view_player_dlna_v3, parent);
    // The parent is bound rather than a new root, so lookups search every child of the parent,
    // including views it held before this call.
    return bind(parent);
  }

  @NonNull
  public static ViewPlayerDlnaV3Binding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // The order of the steps below sets which id is reported when more than one view is missing.
    missingId: {
      // Checked first, so a layout missing every view reports playerBackButton.
      id = R.id.playerBackButton;
      AppCompatImageView playerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (playerBackButton == null) {
        break missingId;
      }

      id = R.id.playerDlnaTvArrowImg;
      AppCompatImageView playerDlnaTvArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (playerDlnaTvArrowImg == null) {
        break missingId;
      }

      id = R.id.playerDlnaTvBigImg;
      AppCompatImageView playerDlnaTvBigImg = ViewBindings.findChildViewById(rootView, id);
      if (playerDlnaTvBigImg == null) {
        break missingId;
      }

      id = R.id.playerDlnaTvDeviceName;
      AppCompatTextView playerDlnaTvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (playerDlnaTvDeviceName == null) {
        break missingId;
      }

      id = R.id.playerDlnaTvErrorTip;
      AppCompatTextView playerDlnaTvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (playerDlnaTvErrorTip == null) {
        break missingId;
      }

      // For example, if playerDlnaTvErrorTip is found but this one is not, the block is left with
      // id equal to R.id.playerDlnaTvErrorTipDesc.
      id = R.id.playerDlnaTvErrorTipDesc;
      AppCompatTextView playerDlnaTvErrorTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (playerDlnaTvErrorTipDesc == null) {
        break missingId;
      }

      id = R.id.playerDlnaTvErrorTipImg;
      AppCompatImageView playerDlnaTvErrorTipImg = ViewBindings.findChildViewById(rootView, id);
      if (playerDlnaTvErrorTipImg == null) {
        break missingId;
      }

      id = R.id.playerDlnaTvExitBtn;
      LinearLayout playerDlnaTvExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (playerDlnaTvExitBtn == null) {
        break missingId;
      }

      id = R.id.playerDlnaTvExitImg;
      AppCompatImageView playerDlnaTvExitImg = ViewBindings.findChildViewById(rootView, id);
      if (playerDlnaTvExitImg == null) {
        break missingId;
      }

      id = R.id.playerDlnaTvExitText;
      AppCompatTextView playerDlnaTvExitText = ViewBindings.findChildViewById(rootView, id);
      if (playerDlnaTvExitText == null) {
        break missingId;
      }

      id = R.id.playerDlnaTvTitle;
      MarqueeTextView playerDlnaTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerDlnaTvTitle == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all twelve views are present.
      id = R.id.playerMoreButton;
      AppCompatImageView playerMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (playerMoreButton == null) {
        break missingId;
      }

      // rootView is passed uncast, so any view type works as the root here.
      return new ViewPlayerDlnaV3Binding(rootView, playerBackButton, playerDlnaTvArrowImg,
          playerDlnaTvBigImg, playerDlnaTvDeviceName, playerDlnaTvErrorTip,
          playerDlnaTvErrorTipDesc, playerDlnaTvErrorTipImg, playerDlnaTvExitBtn, playerDlnaTvExitImg,
          playerDlnaTvExitText, playerDlnaTvTitle, playerMoreButton);
    }
    // The block ends in a return, so only a break leads here, and id always holds the id of the
    // first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

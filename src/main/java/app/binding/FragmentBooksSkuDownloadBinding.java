/*
 * Wraps a ConstraintLayout tree with six required children: one LottieAnimationView, one
 * CustomProgressBar and four TextViews, each held in a public final field. inflate creates the
 * tree, attaches it if asked, and hands the root to bind. bind resolves each child by id in a
 * fixed order. It then builds the binding, or throws with the resource name of the first id it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.hardware.widget.CustomProgressBar;

/**
 * Instances come only from bind, because the constructor is private. The fields are fixed once
 * built and point at the live views, so changes made through them show on screen.
 */
public final class FragmentBooksSkuDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookSkuDownloadBtn;

  @NonNull
  public final LottieAnimationView bookSkuDownloadImg;

  @NonNull
  public final CustomProgressBar bookSkuDownloadProgressBar;

  @NonNull
  public final TextView bookSkuDownloadTipsText;

  @NonNull
  public final TextView bookSkuDownloadTitle;

  @NonNull
  public final TextView penWifiLinkTextTipsText;

  private FragmentBooksSkuDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookSkuDownloadBtn, @NonNull LottieAnimationView bookSkuDownloadImg,
      @NonNull CustomProgressBar bookSkuDownloadProgressBar,
      @NonNull TextView bookSkuDownloadTipsText, @NonNull TextView bookSkuDownloadTitle,
      @NonNull TextView penWifiLinkTextTipsText) {
    this.rootView = rootView;
    this.bookSkuDownloadBtn = bookSkuDownloadBtn;
    this.bookSkuDownloadImg = bookSkuDownloadImg;
    this.bookSkuDownloadProgressBar = bookSkuDownloadProgressBar;
    this.bookSkuDownloadTipsText = bookSkuDownloadTipsText;
    this.bookSkuDownloadTitle = bookSkuDownloadTitle;
    this.penWifiLinkTextTipsText = penWifiLinkTextTipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into LayoutParams until a
   * caller adds the root to some container.
   */
  @NonNull
  public static FragmentBooksSkuDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBooksSkuDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_books_sku_download_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBooksSkuDownloadBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before every lookup, so a break carries the failing id out of the
    // block. For example, if the button and the animation view are found but the progress bar is
    // not, id still holds the progress bar's id and the message names it. Reordering these steps
    // changes which view gets reported when several are absent.
    missingId: {
      id = R.id.bookSkuDownloadBtn;
      TextView bookSkuDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookSkuDownloadBtn == null) {
        break missingId;
      }

      id = R.id.bookSkuDownloadImg;
      LottieAnimationView bookSkuDownloadImg = ViewBindings.findChildViewById(rootView, id);
      if (bookSkuDownloadImg == null) {
        break missingId;
      }

      id = R.id.bookSkuDownloadProgressBar;
      CustomProgressBar bookSkuDownloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bookSkuDownloadProgressBar == null) {
        break missingId;
      }

      id = R.id.bookSkuDownloadTipsText;
      TextView bookSkuDownloadTipsText = ViewBindings.findChildViewById(rootView, id);
      if (bookSkuDownloadTipsText == null) {
        break missingId;
      }

      id = R.id.bookSkuDownloadTitle;
      TextView bookSkuDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookSkuDownloadTitle == null) {
        break missingId;
      }

      id = R.id.penWifiLinkTextTipsText;
      TextView penWifiLinkTextTipsText = ViewBindings.findChildViewById(rootView, id);
      if (penWifiLinkTextTipsText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even after
      // every child was found.
      return new FragmentBooksSkuDownloadBinding((ConstraintLayout) rootView, bookSkuDownloadBtn,
          bookSkuDownloadImg, bookSkuDownloadProgressBar, bookSkuDownloadTipsText,
          bookSkuDownloadTitle, penWifiLinkTextTipsText);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like id/bookSkuDownloadTitle. If the id has no resource entry, Resources.NotFoundException
    // is thrown instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

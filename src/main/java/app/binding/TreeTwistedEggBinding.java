/*
 * Binds the eleven views of the layout_tree_twisted_egg_view layout after inflate adds that layout
 * directly into a parent. Because bind runs on the parent, the parent is the binding's root, and
 * each view is found by id among its descendants. The lookups run in a fixed order, and the first
 * one that returns null ends the search with a NullPointerException naming that id's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ProgressBarView;
import com.zalnenia.client.phone.widget.braterio.TreeCoinView;

import java.util.Objects;

public final class TreeTwistedEggBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view the caller gave to bind, rather than a
   * view built from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView coinImg;

  @NonNull
  public final LinearLayout coinLayout;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView coinTitle;

  @NonNull
  public final TextView frequency;

  @NonNull
  public final ImageView frequencyImage;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final ProgressBarView progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TreeCoinView treeCoinView;

  private TreeTwistedEggBinding(@NonNull View rootView, @NonNull ImageView coinImg,
      @NonNull LinearLayout coinLayout, @NonNull TextView coinText, @NonNull TextView coinTitle,
      @NonNull TextView frequency, @NonNull ImageView frequencyImage, @NonNull TextView lessonName,
      @NonNull TextView okBtn, @NonNull ProgressBarView progressBar, @NonNull TextView title,
      @NonNull TreeCoinView treeCoinView) {
    this.rootView = rootView;
    this.coinImg = coinImg;
    this.coinLayout = coinLayout;
    this.coinText = coinText;
    this.coinTitle = coinTitle;
    this.frequency = frequency;
    this.frequencyImage = frequencyImage;
    this.lessonName = lessonName;
    this.okBtn = okBtn;
    this.progressBar = progressBar;
    this.title = title;
    this.treeCoinView = treeCoinView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This overload always attaches the layout, because the two-argument inflate it calls adds the
   * content to a non-null parent.
   */
  @NonNull
  public static TreeTwistedEggBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The inflated content becomes a child of parent, and the call returns parent, so the result
    // is ignored.
    inflater.inflate(R.layout.layout_tree_twisted_egg_view, parent);
    // bind searches the whole parent, so a view already in parent with one of these ids could be
    // returned instead of the new one.
    return bind(parent);
  }

  @NonNull
  public static TreeTwistedEggBinding bind(@NonNull View rootView) {
    // id sits outside the labeled block so that the id of the failed lookup survives the break and
    // can be reported.
    int id;
    // The views are checked in declaration order. For example, if coinLayout is missing, the
    // coinImg lookup succeeds, the break happens with id set to R.id.coinLayout, and the message
    // names coinLayout.
    missingId: {
      id = R.id.coinImg;
      ImageView coinImg = ViewBindings.findChildViewById(rootView, id);
      if (coinImg == null) {
        break missingId;
      }

      id = R.id.coinLayout;
      LinearLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.coinText;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.coinTitle;
      TextView coinTitle = ViewBindings.findChildViewById(rootView, id);
      if (coinTitle == null) {
        break missingId;
      }

      id = R.id.frequency;
      TextView frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.frequencyImage;
      ImageView frequencyImage = ViewBindings.findChildViewById(rootView, id);
      if (frequencyImage == null) {
        break missingId;
      }

      id = R.id.lessonName;
      TextView lessonName = ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Only this lookup takes its id from butterknife.R. The other ten use the app's R, which is
      // imported unqualified here.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.treeCoinView;
      TreeCoinView treeCoinView = ViewBindings.findChildViewById(rootView, id);
      if (treeCoinView == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups returned non-null views. The root passed
      // on is the same view that was searched.
      return new TreeTwistedEggBinding(rootView, coinImg, coinLayout, coinText, coinTitle,
          frequency, frequencyImage, lessonName, okBtn, progressBar, title, treeCoinView);
    }
    // getResourceName gives the package:type/name form of the failing id. If the id has no name,
    // it throws Resources.NotFoundException before the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the adapter_level_two layout. It can inflate the layout fresh
 * or wrap a tree that is already inflated. Both inflate overloads end in bind, which looks up
 * twenty-five descendant views by id in a fixed order. It hands them, with the root cast to
 * RelativeLayout, to the private constructor. The object only holds references and never sets up,
 * observes or changes any view, so callers read and modify the public fields themselves.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.RadiusCardView;
import com.zalnenia.client.phone.widget.ZzHorizontalProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once.
 */
public final class AdapterLevelTwoBinding implements ViewBinding {
  /**
   * Holds the same view object that was passed to bind, cast to RelativeLayout, and is exposed
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout currentLayout;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final LinearLayout numberLayout;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final LinearLayout playLayout;

  @NonNull
  public final TextView playText;

  /**
   * The view carrying positioning_card_view is cast to this widget type when it is found. A layout
   * that declares another type there makes bind throw ClassCastException.
   */
  @NonNull
  public final RadiusCardView positioningCardView;

  @NonNull
  public final ImageView positioningImage;

  @NonNull
  public final RelativeLayout positioningLayout;

  @NonNull
  public final ZzHorizontalProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RelativeLayout selectBackground;

  @NonNull
  public final CardView selectCard;

  @NonNull
  public final ImageView tvImage;

  @NonNull
  public final LinearLayout tvLayout;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ImageView txImage;

  @NonNull
  public final LinearLayout txLayout;

  @NonNull
  public final TextView txText;

  /**
   * Takes views that are already resolved and non-null and does no lookup or checking of its own,
   * which is why bind verifies each view before calling it.
   */
  private AdapterLevelTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout currentLayout, @NonNull TextView currentText,
      @NonNull RelativeLayout itemLayout, @NonNull TextView itemText,
      @NonNull RelativeLayout layout, @NonNull ImageView lockImage,
      @NonNull LinearLayout numberLayout, @NonNull TextView percent, @NonNull ImageView playImage,
      @NonNull LinearLayout playLayout, @NonNull TextView playText,
      @NonNull RadiusCardView positioningCardView, @NonNull ImageView positioningImage,
      @NonNull RelativeLayout positioningLayout, @NonNull ZzHorizontalProgressBar progressBar,
      @NonNull RelativeLayout progressLayout, @NonNull TextView progressText,
      @NonNull RelativeLayout selectBackground, @NonNull CardView selectCard,
      @NonNull ImageView tvImage, @NonNull LinearLayout tvLayout, @NonNull TextView tvText,
      @NonNull ImageView txImage, @NonNull LinearLayout txLayout, @NonNull TextView txText) {
    this.rootView = rootView;
    this.currentLayout = currentLayout;
    this.currentText = currentText;
    this.itemLayout = itemLayout;
    this.itemText = itemText;
    this.layout = layout;
    this.lockImage = lockImage;
    this.numberLayout = numberLayout;
    this.percent = percent;
    this.playImage = playImage;
    this.playLayout = playLayout;
    this.playText = playText;
    this.positioningCardView = positioningCardView;
    this.positioningImage = positioningImage;
    this.positioningLayout = positioningLayout;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    this.selectBackground = selectBackground;
    this.selectCard = selectCard;
    this.tvImage = tvImage;
    this.tvLayout = tvLayout;
    this.tvText = tvText;
    this.txImage = txImage;
    this.txLayout = txLayout;
    this.txText = txText;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML layout params of the root are not resolved against any container, and
   * the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static AdapterLevelTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent only supplies layout params, and then
   * attaches by hand when asked. Passing true needs a non-null parent. Passing false with a null
   * parent simply yields a detached tree.
   */
  @NonNull
  public static AdapterLevelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_level_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view of this layout, such as a recycled item view. It throws
   * NullPointerException naming the first required id it cannot find. It throws ClassCastException
   * if a found view or the root has another type.
   */
  @NonNull
  public static AdapterLevelTwoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The labeled block is a single failure exit. Each missing view breaks out of it, while
    // success returns from inside, so the lines after the block run only when a lookup failed.
    // Lookups stop at the first miss, so only one missing id is ever reported.
    missingId: {
      id = R.id.current_layout;
      RelativeLayout currentLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLayout == null) {
        break missingId;
      }

      id = R.id.current_text;
      TextView currentText = ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // This id comes from a library R class rather than the app's own, and the view that carries
      // it must still be a RelativeLayout.
      id = com.zhihu.matisse.R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.number_layout;
      LinearLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      // Also resolved through another library R class; the view found under this id must be a
      // TextView.
      id = com.mobile.auth.R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.play_layout;
      LinearLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.play_text;
      TextView playText = ViewBindings.findChildViewById(rootView, id);
      if (playText == null) {
        break missingId;
      }

      id = R.id.positioning_card_view;
      RadiusCardView positioningCardView = ViewBindings.findChildViewById(rootView, id);
      if (positioningCardView == null) {
        break missingId;
      }

      id = R.id.positioning_image;
      ImageView positioningImage = ViewBindings.findChildViewById(rootView, id);
      if (positioningImage == null) {
        break missingId;
      }

      id = R.id.positioning_layout;
      RelativeLayout positioningLayout = ViewBindings.findChildViewById(rootView, id);
      if (positioningLayout == null) {
        break missingId;
      }

      // The field and id names differ here. progressBar uses id progress, progressText uses
      // progress_tx, selectBackground uses select_bg, and selectCard uses select_layout, so search
      // by id when tracing a field back to the layout.
      id = R.id.progress;
      ZzHorizontalProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_tx;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.select_bg;
      RelativeLayout selectBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectBackground == null) {
        break missingId;
      }

      id = R.id.select_layout;
      CardView selectCard = ViewBindings.findChildViewById(rootView, id);
      if (selectCard == null) {
        break missingId;
      }

      id = R.id.tv_image;
      ImageView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_layout;
      LinearLayout tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tx_image;
      ImageView txImage = ViewBindings.findChildViewById(rootView, id);
      if (txImage == null) {
        break missingId;
      }

      id = R.id.tx_layout;
      LinearLayout txLayout = ViewBindings.findChildViewById(rootView, id);
      if (txLayout == null) {
        break missingId;
      }

      id = R.id.tx_text;
      TextView txText = ViewBindings.findChildViewById(rootView, id);
      if (txText == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose top-level view is not a
      // RelativeLayout therefore fails here with ClassCastException, even after all twenty-five
      // children were found.
      return new AdapterLevelTwoBinding((RelativeLayout) rootView, currentLayout, currentText,
          itemLayout, itemText, layout, lockImage, numberLayout, percent, playImage, playLayout,
          playText, positioningCardView, positioningImage, positioningLayout, progressBar,
          progressLayout, progressText, selectBackground, selectCard, tvImage, tvLayout, tvText,
          txImage, txLayout, txText);
    }
    // Converts the numeric id into its full package:type/name form, so a missing tx_text is
    // reported by that resource name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a list item layout for a collected song, giving typed access to its index area, checkbox,
 * title, progress bar and text, and state area. Callers use inflate or inflateWithParent, or pass
 * an already inflated item view to bind; every path ends in bind. bind resolves ten children in a
 * fixed order and throws NullPointerException with the resource name of the first one it cannot
 * find, so a constructed binding holds no null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ModuleCollectSongItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the item view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final FrameLayout indexView;

  @NonNull
  public final CheckBox itemCheckbox;

  /**
   * A RelativeLayout found under item_root_layout; the outer FrameLayout root is held separately
   * in rootLayout.
   */
  @NonNull
  public final RelativeLayout itemRootLayout;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final RelativeLayout stateView;

  /**
   * Called only from bind, once all ten lookups have succeeded.
   */
  private ModuleCollectSongItemBinding(@NonNull FrameLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull TextView indexText,
      @NonNull FrameLayout indexView, @NonNull CheckBox itemCheckbox,
      @NonNull RelativeLayout itemRootLayout, @NonNull TextView itemTitle,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText,
      @NonNull TextView stateText, @NonNull RelativeLayout stateView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.indexText = indexText;
    this.indexView = indexView;
    this.itemCheckbox = itemCheckbox;
    this.itemRootLayout = itemRootLayout;
    this.itemTitle = itemTitle;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.stateText = stateText;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ModuleCollectSongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * parent may be null only when flag is false; with flag true the inflated item is added to
   * parent right away.
   */
  @NonNull
  public static ModuleCollectSongItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean flag) {
    // Inflating with attachToRoot false returns the item's own root, which bind casts to
    // FrameLayout.
    View viewWithParent = inflater.inflate(R.layout.module_activity_collect_song_item, parent, false);
    if (flag) {
      parent.addView(viewWithParent);
    }

    return bind(viewWithParent);
  }

  @NonNull
  public static ModuleCollectSongItemBinding bind(@NonNull View view) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out here with id unchanged, so the reported name is the first missing
    // view in this order.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.index_text;
      TextView indexText = ViewBindings.findChildViewById(view, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.index_view;
      FrameLayout indexView = ViewBindings.findChildViewById(view, id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.item_checkbox;
      CheckBox itemCheckbox = ViewBindings.findChildViewById(view, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.item_root_layout;
      RelativeLayout itemRootLayout = ViewBindings.findChildViewById(view, id);
      if (itemRootLayout == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(view, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(view, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = ViewBindings.findChildViewById(view, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.state_view;
      RelativeLayout stateView = ViewBindings.findChildViewById(view, id);
      if (stateView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed; a root that is not a
      // FrameLayout throws ClassCastException rather than the missing-view error.
      return new ModuleCollectSongItemBinding((FrameLayout) view, contentLayout, indexText,
          indexView, itemCheckbox, itemRootLayout, itemTitle, progressBar, progressText, stateText,
          stateView);
    }
    // For example, if progress_bar and state_text are both absent, only progress_bar is reported,
    // since it is checked first and ends the search.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds views that are inflated straight into a caller's parent: two image views, a RecyclerView,
 * a title, a subtitle and a plain top background View. inflate adds the layout's children to
 * parent and then binds parent itself, so parent becomes this binding's root. Because of this, the
 * only inflate method requires a parent and has no detached form. bind builds the object only
 * after all six children are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class ViewDubMoreBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was given to bind, not a view created from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView itemChildWkIcon;

  @NonNull
  public final AppCompatImageView playerMoreTabClose;

  /**
   * Only the view is stored here; setting an adapter and layout manager on it is left to the code
   * that uses this binding.
   */
  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public final AppCompatTextView viewSubtitle;

  @NonNull
  public final AppCompatTextView viewTitle;

  @NonNull
  public final View viewTopBg;

  private ViewDubMoreBinding(@NonNull View rootView, @NonNull AppCompatImageView itemChildWkIcon,
      @NonNull AppCompatImageView playerMoreTabClose, @NonNull RecyclerView viewList,
      @NonNull AppCompatTextView viewSubtitle, @NonNull AppCompatTextView viewTitle,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.itemChildWkIcon = itemChildWkIcon;
    this.playerMoreTabClose = playerMoreTabClose;
    this.viewList = viewList;
    this.viewSubtitle = viewSubtitle;
    this.viewTitle = viewTitle;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDubMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this LayoutInflater overload attaches the inflated content to
    // parent, so no addView is needed.
    inflater.inflate(R.layout.view_dub_more, parent);
    // Binds parent rather than the returned view, since the children were placed inside parent.
    return bind(parent);
  }

  @NonNull
  public static ViewDubMoreBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    // The lookups run in field order and stop at the first miss. If itemChildWkIcon is found but
    // playerMoreTabClose is not, id holds R.id.playerMoreTabClose at the break and that is the
    // name reported.
    missingId: {
      id = R.id.itemChildWkIcon;
      AppCompatImageView itemChildWkIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemChildWkIcon == null) {
        break missingId;
      }

      id = R.id.playerMoreTabClose;
      AppCompatImageView playerMoreTabClose = ViewBindings.findChildViewById(rootView, id);
      if (playerMoreTabClose == null) {
        break missingId;
      }

      id = R.id.viewList;
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      id = R.id.viewSubtitle;
      AppCompatTextView viewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtitle == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      AppCompatTextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // There is no cast: the root stays a plain View, so bind works for a parent of any view
      // class.
      return new ViewDubMoreBinding(rootView, itemChildWkIcon, playerMoreTabClose, viewList,
          viewSubtitle, viewTitle, viewTopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

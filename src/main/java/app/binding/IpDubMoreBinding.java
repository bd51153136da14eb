/*
 * Wraps the views of the view_ip_dub_more layout so callers reach six children through typed
 * fields instead of repeated id lookups. inflate adds the layout's views straight into a
 * caller-supplied parent and then binds that parent, so the parent itself becomes the root
 * returned by getRoot. bind resolves each child by id in a fixed order and throws at the first one
 * that is absent, so a binding object exists only once all six are present.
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

public final class IpDubMoreBinding implements ViewBinding {
  /**
   * The view the children were searched under; after inflate it is the parent passed in, not a
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View playerMoreTabBg;

  @NonNull
  public final AppCompatImageView playerMoreTabClose;

  @NonNull
  public final RecyclerView playerMoreTabList;

  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public final AppCompatTextView viewSubtitle;

  @NonNull
  public final View viewTopBg;

  private IpDubMoreBinding(@NonNull View rootView, @NonNull View playerMoreTabBg,
      @NonNull AppCompatImageView playerMoreTabClose, @NonNull RecyclerView playerMoreTabList,
      @NonNull RecyclerView viewList, @NonNull AppCompatTextView viewSubtitle,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.playerMoreTabBg = playerMoreTabBg;
    this.playerMoreTabClose = playerMoreTabClose;
    this.playerMoreTabList = playerMoreTabList;
    this.viewList = viewList;
    this.viewSubtitle = viewSubtitle;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because no separate root view is created: the layout's views land in
   * parent, and parent is what gets bound.
   */
  @NonNull
  public static IpDubMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument form attaches the inflated views to parent, so the returned view is not
    // needed here.
    inflater.inflate(R.layout.view_ip_dub_more, parent);
    return bind(parent);
  }

  @NonNull
  public static IpDubMoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      id = R.id.playerMoreTabBg;
      View playerMoreTabBg = ViewBindings.findChildViewById(rootView, id);
      if (playerMoreTabBg == null) {
        break missingId;
      }

      id = R.id.playerMoreTabClose;
      AppCompatImageView playerMoreTabClose = ViewBindings.findChildViewById(rootView, id);
      if (playerMoreTabClose == null) {
        break missingId;
      }

      id = R.id.playerMoreTabList;
      RecyclerView playerMoreTabList = ViewBindings.findChildViewById(rootView, id);
      if (playerMoreTabList == null) {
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

      id = R.id.viewTopBg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      return new IpDubMoreBinding(rootView, playerMoreTabBg, playerMoreTabClose, playerMoreTabList,
          viewList, viewSubtitle, viewTopBg);
    }
    // Turns the numeric id into its full resource name for the message, of the form
    // package:id/entry, such as one ending in id/viewTopBg when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

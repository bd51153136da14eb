/*
 * Binds a word library screen with a RelativeLayout root to its buttons, count and title texts,
 * word player view, list and top bar. inflate creates the tree and forwards it to bind. bind looks
 * up eight children by id in a fixed order, aliases the root as rootLayout, and builds the binding
 * only if every lookup succeeds. On the first missing child, bind resolves that id's resource name
 * and throws a NullPointerException with it. Field names often differ from ids, so the lookups in
 * bind are the place to check which layout entry each field reads.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.ParentPlayWordView;

public final class ParentWordsLibraryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout changeLayout;

  @NonNull
  public final ImageView changePhaseButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ParentPlayWordView playWordsView;

  /**
   * Same object as rootView. bind assigns it by casting the root, so it never comes from a
   * separate lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Read from the id rv_list.
   */
  @NonNull
  public final RecyclerView wordList;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topLayout;

  private ParentWordsLibraryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout changeLayout,
      @NonNull ImageView changePhaseButton, @NonNull TextView countText,
      @NonNull ParentPlayWordView playWordsView, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView wordList, @NonNull TextView title, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.changeLayout = changeLayout;
    this.changePhaseButton = changePhaseButton;
    this.countText = countText;
    this.playWordsView = playWordsView;
    this.rootLayout = rootLayout;
    this.wordList = wordList;
    this.title = title;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentWordsLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentWordsLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned instead of parent because attachToRoot is false. A caller asking
    // to attach must supply a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.parent_words_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentWordsLibraryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Field names differ from ids here and below: backButton reads back_btn and
      // changePhaseButton reads change_phase_btn.
      id = R.id.back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.change_layout;
      LinearLayout changeLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLayout == null) {
        break missingId;
      }

      id = R.id.change_phase_btn;
      ImageView changePhaseButton = ViewBindings.findChildViewById(rootView, id);
      if (changePhaseButton == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.playWordsView;
      ParentPlayWordView playWordsView = ViewBindings.findChildViewById(rootView, id);
      if (playWordsView == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a RelativeLayout fails here with a
      // ClassCastException only if the first five children were found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_list;
      RecyclerView wordList = ViewBindings.findChildViewById(rootView, id);
      if (wordList == null) {
        break missingId;
      }

      // This id comes from butterknife.R instead of the app's R class. The layout's title view
      // must carry that id for this lookup to succeed.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same object. There are also three RelativeLayout and
      // two ImageView parameters whose order must match the constructor.
      return new ParentWordsLibraryBinding((RelativeLayout) rootView, backButton, changeLayout,
          changePhaseButton, countText, playWordsView, rootLayout, wordList, title, topLayout);
    }
    // Example: if every id before top_layout resolves but top_layout does not, id equals
    // R.id.top_layout here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the parent_playlist_search_top_controller_view layout into a ViewGroup supplied by the
 * caller instead of creating its own root. inflate adds the layout's children to parent and then
 * binds parent itself. The binding exposes that container as its root along with the search bar's
 * views: an image line, a title, clear and voice buttons, a search icon, an EditText and its
 * ConstraintLayout. The root is held as a plain View, so bind performs no root cast and works for
 * any container holding these seven IDs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

/**
 * <p>ViewBinding for {@code parent_playlist_search_top_controller_view.xml}</p>
 */
public final class ParentPlaylistSearchTopControllerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView lineView;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ImageView voiceSearchButton;

  private ParentPlaylistSearchTopControllerBinding(@NonNull View rootView,
      @NonNull ImageView lineView, @NonNull TextView titleName, @NonNull ImageView clearButton,
      @NonNull EditText inputEdit, @NonNull ImageView searchIcon,
      @NonNull ConstraintLayout inputLayout, @NonNull ImageView voiceSearchButton) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.titleName = titleName;
    this.clearButton = clearButton;
    this.inputEdit = inputEdit;
    this.searchIcon = searchIcon;
    this.inputLayout = inputLayout;
    this.voiceSearchButton = voiceSearchButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentPlaylistSearchTopControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is attached directly into it. A null parent fails
    // here with the message "parent" instead of failing inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the children to parent, so the return value is ignored and
    // parent is bound. Calling this twice on the same parent adds the children a second time.
    inflater.inflate(com.zalnenia.client.phone.R.layout.parent_playlist_search_top_controller_view,
        parent);
    return bind(parent);
  }

  @NonNull
  public static ParentPlaylistSearchTopControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // line comes from the imported R while the other IDs use the fully qualified name. Both name
      // the same class, so the lookups behave alike.
      id = R.id.line;
      ImageView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.top_clear_btn;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.top_input_edt;
      // The lookup type is inferred from the assignment. If top_input_edt is not an EditText, a
      // ClassCastException is thrown here instead of the missing-view error.
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.top_input_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.top_input_view;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.voice_search_btn;
      ImageView voiceSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearchButton == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View that contains all seven IDs can be bound.
      return new ParentPlaylistSearchTopControllerBinding(rootView, lineView, titleName,
          clearButton, inputEdit, searchIcon, inputLayout, voiceSearchButton);
    }
    // For example, if only voice_search_btn is missing, every earlier lookup succeeds and the
    // message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a search bar layout whose views are added into a caller-supplied parent instead of having
 * a root of their own. inflate places the layout inside parent and then binds parent itself, so
 * getRoot returns the caller's ViewGroup. bind finds six child views by id in a fixed order: a
 * text button, three image views, an edit field and a ConstraintLayout. It throws, naming the
 * first id that is missing, rather than returning an incomplete binding.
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

public final class ParentSearchTopControllerViewBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever view bind receives, here the parent passed to
   * inflate. No cast is done, so any view type works.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView parentSearchIcon;

  @NonNull
  public final ImageView topClearBtn;

  @NonNull
  public final EditText topInputEdt;

  @NonNull
  public final ConstraintLayout topInputView;

  @NonNull
  public final ImageView voiceSearchBtn;

  private ParentSearchTopControllerViewBinding(@NonNull View rootView, @NonNull TextView cancelBtn,
      @NonNull ImageView parentSearchIcon, @NonNull ImageView topClearBtn,
      @NonNull EditText topInputEdt, @NonNull ConstraintLayout topInputView,
      @NonNull ImageView voiceSearchBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.parentSearchIcon = parentSearchIcon;
    this.topClearBtn = topClearBtn;
    this.topInputEdt = topInputEdt;
    this.topInputView = topInputView;
    this.voiceSearchBtn = voiceSearchBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload, because the layout's views must be placed into parent.
   */
  @NonNull
  public static ParentSearchTopControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite the NonNull mark, so a null parent fails here with "parent" as
    // the message instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated content to parent, and
    // the returned view is not needed.
    inflater.inflate(R.layout.parent_search_top_controller_view, parent);
    // Binding parent means the lookups search all of parent's children, including any it held
    // before this layout was added.
    return bind(parent);
  }

  @NonNull
  public static ParentSearchTopControllerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so a break leaves the missing id in it. If top_clear_btn
    // is absent, cancelBtn and parentSearchIcon are found, and the last three lookups never run.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.parentSearchIcon;
      ImageView parentSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (parentSearchIcon == null) {
        break missingId;
      }

      id = R.id.top_clear_btn;
      ImageView topClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (topClearBtn == null) {
        break missingId;
      }

      id = R.id.top_input_edt;
      EditText topInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (topInputEdt == null) {
        break missingId;
      }

      id = R.id.top_input_view;
      ConstraintLayout topInputView = ViewBindings.findChildViewById(rootView, id);
      if (topInputView == null) {
        break missingId;
      }

      id = R.id.voice_search_btn;
      ImageView voiceSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearchBtn == null) {
        break missingId;
      }

      // rootView is passed uncast, unlike bindings that require a specific root type.
      return new ParentSearchTopControllerViewBinding(rootView, cancelBtn, parentSearchIcon,
          topClearBtn, topInputEdt, topInputView, voiceSearchBtn);
    }
    // The numeric id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

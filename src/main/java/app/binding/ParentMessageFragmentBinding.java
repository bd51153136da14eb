/*
 * Inflates a message screen with a RelativeLayout root and binds a bottom bar, a text action, an
 * empty-state view, an input background, a list and an input area. The rootContainer field is the
 * root itself. The input area is wrapped in a StrategyDetailInputBinding, not kept as a raw view.
 * bind looks up children in a fixed order and throws at the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;

/**
 * An instance exists only after every lookup, the nested bind and the root cast have completed.
 */
public final class ParentMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatTextView contactCustomer;

  @NonNull
  public final EmptyDataView emptyDataView;

  @NonNull
  public final View inputBg;

  /**
   * This is the same object as the root, and it is filled by a cast rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Views inside the input area are reached through this nested binding. Its root is the child
   * with ID viewInputLayout.
   */
  @NonNull
  public final StrategyDetailInputBinding viewInputLayout;

  private ParentMessageFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatTextView contactCustomer,
      @NonNull EmptyDataView emptyDataView, @NonNull View inputBg,
      @NonNull RelativeLayout rootContainer, @NonNull RecyclerView rvList,
      @NonNull StrategyDetailInputBinding viewInputLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contactCustomer = contactCustomer;
    this.emptyDataView = emptyDataView;
    this.inputBg = inputBg;
    this.rootContainer = rootContainer;
    this.rvList = rvList;
    this.viewInputLayout = viewInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so inflate returns the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.parent_message_fragment, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent. Passing null with attachToParent true fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentMessageFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contactCustomer;
      AppCompatTextView contactCustomer = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomer == null) {
        break missingId;
      }

      id = R.id.emptyDataView;
      EmptyDataView emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      id = R.id.inputBg;
      View inputBg = ViewBindings.findChildViewById(rootView, id);
      if (inputBg == null) {
        break missingId;
      }

      // This cast has no lookup and no null check. It runs after four lookups but before rvList is
      // checked, so a root of another type fails here with ClassCastException.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.viewInputLayout;
      View viewInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewInputLayout == null) {
        break missingId;
      }
      // The nested binding is created from the found child, and only that binding is handed to the
      // constructor.
      StrategyDetailInputBinding binding_viewInputLayout = StrategyDetailInputBinding.bind(viewInputLayout);

      // The root is cast a second time here, giving the same object as rootContainer.
      return new ParentMessageFragmentBinding((RelativeLayout) rootView, bottomLayout,
          contactCustomer, emptyDataView, inputBg, rootContainer, rvList, binding_viewInputLayout);
    }
    // The resource name of the first missing ID is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

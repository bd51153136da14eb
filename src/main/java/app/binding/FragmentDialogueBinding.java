/*
 * Binds fragment_dialogue, a RelativeLayout root holding one DialogueView found by the ID
 * dialogue. inflate passes the new tree to bind. bind either returns a binding with that view set
 * or throws NullPointerException with the resource name of the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.jallevel.DialogueView;

public final class FragmentDialogueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DialogueView dialogue;

  private FragmentDialogueBinding(@NonNull RelativeLayout rootView, @NonNull DialogueView dialogue) {
    this.rootView = rootView;
    this.dialogue = dialogue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed only when attachToParent is true, because addView is then called
   * on it.
   */
  @NonNull
  public static FragmentDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogueBinding bind(@NonNull View rootView) {
    int id;
    // With a single child, the block has one exit besides the return: the break when dialogue is
    // absent, which falls through to the throw.
    missingId: {
      id = R.id.dialogue;
      DialogueView dialogue = ViewBindings.findChildViewById(rootView, id);
      if (dialogue == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDialogueBinding((RelativeLayout) rootView, dialogue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_pen_audio_lib_layout, a ConstraintLayout root with a RecyclerView list and a
 * NotContentWidget. inflate hands the new tree to bind. bind looks up audioLibList first and
 * audioNotContent second, and returns the binding only when both exist; otherwise it throws
 * NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;

public final class FragmentPenAudioLibBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RecyclerView found by audioLibList. bind requires it, so the field is never null on a built
   * binding.
   */
  @NonNull
  public final RecyclerView audioLibList;

  /**
   * Found by audioNotContent and checked after the list, so it is reported only when audioLibList
   * was present.
   */
  @NonNull
  public final NotContentWidget audioNotContent;

  private FragmentPenAudioLibBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView audioLibList, @NonNull NotContentWidget audioNotContent) {
    this.rootView = rootView;
    this.audioLibList = audioLibList;
    this.audioNotContent = audioNotContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPenAudioLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPenAudioLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root. parent, when given, supplies layout
    // params only.
    View root = inflater.inflate(R.layout.fragment_pen_audio_lib_layout, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPenAudioLibBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.audioLibList;
      RecyclerView audioLibList = ViewBindings.findChildViewById(rootView, id);
      if (audioLibList == null) {
        break missingId;
      }

      id = R.id.audioNotContent;
      NotContentWidget audioNotContent = ViewBindings.findChildViewById(rootView, id);
      if (audioNotContent == null) {
        break missingId;
      }

      // Both children were found, so the root is cast and the binding built. A root that is not a
      // ConstraintLayout throws ClassCastException.
      return new FragmentPenAudioLibBinding((ConstraintLayout) rootView, audioLibList,
          audioNotContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

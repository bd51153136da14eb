/*
 * Gives typed access to a back ImageView and two RecyclerViews inside a RelativeLayout-rooted
 * layout. inflate creates the tree and hands its root to bind. bind looks up three ids in order
 * and either returns a holder with all fields set or throws a NullPointerException naming the
 * first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * Binds activity_family_course. The layout and two of the ids come from com.zalnenia.client.phone.R.
 */
public final class FamilyCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RecyclerView rvListContents;

  private FamilyCourseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvLabel, @NonNull RecyclerView rvListContents) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvLabel = rvLabel;
    this.rvListContents = rvListContents;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.zalnenia.client.phone.R, because the imported R is
    // com.sobot.chat.R.
    View root = inflater.inflate(com.zalnenia.client.phone.R.layout.activity_family_course, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException;
    // the view is attached only here, since the inflater was told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyCourseBinding bind(@NonNull View rootView) {
    int id;
    // id records the id being searched before each lookup, so a break leaves that id in it; for
    // example, if rv_label is absent, iv_back passes and the message names rv_label.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.rv_list_contents;
      RecyclerView rvListContents = ViewBindings.findChildViewById(rootView, id);
      if (rvListContents == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new FamilyCourseBinding((RelativeLayout) rootView, ivBack, rvLabel, rvListContents);
    }
    // Converts the failing int id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

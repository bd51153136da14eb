/*
 * Gives typed access to the views of one club item row: an image loader view, a frame layout and a
 * name label. inflate and inflateAttach inflate the row layout and pass its root to bind. bind
 * looks up each child by id and either builds the binding or throws, naming the first child it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ClubSecondItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView clubItemImage;

  @NonNull
  public final FrameLayout clubItemLayout;

  @NonNull
  public final TextView clubName;

  private ClubSecondItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageLoadView clubItemImage, @NonNull FrameLayout clubItemLayout,
      @NonNull TextView clubName) {
    this.rootView = rootView;
    this.clubItemImage = clubItemImage;
    this.clubItemLayout = clubItemLayout;
    this.clubName = clubName;
  }


  @NonNull
  public static ClubSecondItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it still names the child that was not
    // found.
    int id;
    // Any null lookup breaks out of this block to the shared error path, so only a complete set of
    // children reaches the constructor.
    missingId: {
      id = R.id.club_item_image;
      ImageLoadView clubItemImage = ViewBindings.findChildViewById(rootView, id);
      if (clubItemImage == null) {
        break missingId;
      }

      id = R.id.club_item_layout;
      FrameLayout clubItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubItemLayout == null) {
        break missingId;
      }

      id = R.id.club_name;
      TextView clubName = ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root type fails this cast.
      return new ClubSecondItemBinding((RelativeLayout) rootView, clubItemImage, clubItemLayout,
          clubName);
    }
    // Example: if club_item_image is found but club_item_layout is not, id still equals
    // R.id.club_item_layout here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    public static ClubSecondItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttach(inflater,null,false);
    }

    @NonNull
    public static ClubSecondItemBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout's own root comes back rather than the parent;
        // attaching, if asked for, happens separately below.
        View view = inflater.inflate(R.layout.module_activity_club_second_item, parent, false);
        // Passing true with a null parent throws here, so callers that attach must supply a
        // parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return ClubSecondItemBinding.bind(view);
    }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

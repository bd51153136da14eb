/*
 * Binds the views of the activity_audio_list_page layout to typed fields so callers can reach them
 * without looking them up. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up fourteen required children by id in a fixed order. It either returns an instance
 * with every field set or throws an exception naming the first id it could not find. An instance
 * holds only these final references, all to views in one tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.zalnenia.client.phone.adapter.WrapRecyclerView;

public final class AudioListBinding2 implements ViewBinding {
  /**
   * Returned by getRoot and set from the view passed to bind. bind casts that view to
   * RelativeLayout when it constructs the instance, so any other root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final RelativeLayout rightContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView openOrClose;

  @NonNull
  public final ImageView vipFlag;

  @NonNull
  public final View leftCover;

  @NonNull
  public final RecyclerView leftHintList;

  @NonNull
  public final LinearLayout backContainer;

  @NonNull
  public final LinearLayout topHintContainer;

  /**
   * Typed as the project's WrapRecyclerView, so the element with id rv_content_screen must be that
   * class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WrapRecyclerView screenContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView modelHint;

  @NonNull
  public final TextView recommend;

  private AudioListBinding2(@NonNull RelativeLayout root, @NonNull FrameLayout leftContainer,
      @NonNull RelativeLayout rightContainer, @NonNull ImageView back,
      @NonNull ImageView openOrClose, @NonNull ImageView vipFlag, @NonNull View leftCover,
      @NonNull RecyclerView leftHintList, @NonNull LinearLayout backContainer,
      @NonNull LinearLayout topHintContainer, @NonNull WrapRecyclerView screenContent,
      @NonNull TextView title, @NonNull TextView all, @NonNull TextView modelHint,
      @NonNull TextView recommend) {
    this.root = root;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.back = back;
    this.openOrClose = openOrClose;
    this.vipFlag = vipFlag;
    this.leftCover = leftCover;
    this.leftHintList = leftHintList;
    this.backContainer = backContainer;
    this.topHintContainer = topHintContainer;
    this.screenContent = screenContent;
    this.title = title;
    this.all = all;
    this.modelHint = modelHint;
    this.recommend = recommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AudioListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes have no container to produce
    // layout params from. The caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and the view is added afterwards. Passing the parent still
    // lets the inflater build layout params for the root. With attachToRoot false, inflate returns
    // the layout's own root instead of the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_audio_list_page, parent, false);
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioListBinding2 bind(@NonNull View rootView) {
    // Each step overwrites this id just before its search. When a lookup returns null and the
    // block is left, id still names exactly that view.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below. Reaching the
    // return means all fourteen views were found. Lookups run in this order, so if both tvAll and
    // tvRecommend are absent, the message reports tvAll and tvRecommend is never searched for.
    missingId: {
      id = R.id.frame_left_contain;
      FrameLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.frame_right_container;
      RelativeLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivOpenOrClose;
      ImageView openOrClose = ViewBindings.findChildViewById(rootView, id);
      if (openOrClose == null) {
        break missingId;
      }

      id = R.id.ivVipFlag;
      ImageView vipFlag = ViewBindings.findChildViewById(rootView, id);
      if (vipFlag == null) {
        break missingId;
      }

      id = R.id.leftCover;
      View leftCover = ViewBindings.findChildViewById(rootView, id);
      if (leftCover == null) {
        break missingId;
      }

      id = R.id.leftHintRecyclerView;
      RecyclerView leftHintList = ViewBindings.findChildViewById(rootView, id);
      if (leftHintList == null) {
        break missingId;
      }

      id = R.id.linea_back;
      LinearLayout backContainer = ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }

      id = R.id.lineaTopHint;
      LinearLayout topHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (topHintContainer == null) {
        break missingId;
      }

      id = R.id.rv_content_screen;
      WrapRecyclerView screenContent = ViewBindings.findChildViewById(rootView, id);
      if (screenContent == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.tvModelHint;
      TextView modelHint = ViewBindings.findChildViewById(rootView, id);
      if (modelHint == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      return new AudioListBinding2((RelativeLayout) rootView, leftContainer, rightContainer, back,
          openOrClose, vipFlag, leftCover, leftHintList, backContainer, topHintContainer,
          screenContent, title, all, modelHint, recommend);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // unknown to these resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an item layout rooted at a LinearLayout, exposing two TextViews, two CardViews, a
 * RecyclerView, a RelativeLayout and a TypefaceTextView as public fields. inflate creates the
 * tree, optionally adds it to a parent, and passes the root to bind. bind looks up the seven
 * children one at a time and builds the binding only when all are present; otherwise it throws
 * with the name of the first id that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class IntroductionAnimationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connect;

  @NonNull
  public final CardView connectCard;

  @NonNull
  public final RecyclerView rvCustomIp;

  @NonNull
  public final CardView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TypefaceTextView tvHintTop;

  private IntroductionAnimationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView connect, @NonNull CardView connectCard,
      @NonNull RecyclerView rvCustomIp, @NonNull CardView tag, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout, @NonNull TypefaceTextView tvHintTop) {
    this.rootView = rootView;
    this.connect = connect;
    this.connectCard = connectCard;
    this.rvCustomIp = rvCustomIp;
    this.tag = tag;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvHintTop = tvHintTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroductionAnimationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroductionAnimationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned root as the item itself. parent, when given,
    // only provides layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.introduction_animation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroductionAnimationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.connect;
      // Each lookup's result is cast to the declared local type, so a view with the right id but
      // the wrong class throws ClassCastException instead of being reported as missing.
      TextView connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.connect_card;
      CardView connectCard = ViewBindings.findChildViewById(rootView, id);
      if (connectCard == null) {
        break missingId;
      }

      id = R.id.rvCustomIp;
      RecyclerView rvCustomIp = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomIp == null) {
        break missingId;
      }

      id = R.id.tag;
      CardView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The title id is read from butterknife.R rather than the app's R. The lookup only compares
      // the integer, so the layout's title view must carry that same id value.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvHintTop;
      TypefaceTextView tvHintTop = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTop == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, after every child has been found.
      return new IntroductionAnimationItemBinding((LinearLayout) rootView, connect, connectCard,
          rvCustomIp, tag, title, titleLayout, tvHintTop);
    }
    // If connect and connect_card exist but rvCustomIp does not, id is R.id.rvCustomIp when the
    // block exits, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

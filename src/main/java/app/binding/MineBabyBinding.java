/*
 * Binds a view with two baby slots. Each slot has a container, a header image, and name, age and
 * current text views; there is also one icon and an info layout for the first slot only. inflate
 * attaches the layout's views into the caller's parent, and bind then uses that parent as the
 * root. bind checks twelve ids in order and throws on the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import java.util.Objects;

public final class MineBabyBinding implements ViewBinding {
  /**
   * When created by inflate, this is the caller's parent, so it may contain other views besides
   * these.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView age1Text;

  @NonNull
  public final AppCompatTextView age2Text;

  @NonNull
  public final FrameLayout baby1Container;

  @NonNull
  public final FrameLayout baby2Container;

  @NonNull
  public final ImageView sollaNiaIcon;

  @NonNull
  public final TextView current1Text;

  @NonNull
  public final TextView current2Text;

  @NonNull
  public final ImageLoadView header1Image;

  @NonNull
  public final ImageLoadView header2Image;

  @NonNull
  public final LinearLayout info1Layout;

  @NonNull
  public final TypefaceTextView name1Text;

  @NonNull
  public final TypefaceTextView name2Text;

  /**
   * The parameter order matches the bind call exactly. Because many parameters share a type,
   * swapping two of them, such as age1Text and age2Text, still compiles but silently crosses the
   * two slots.
   */
  private MineBabyBinding(@NonNull View rootView, @NonNull AppCompatTextView age1Text,
      @NonNull AppCompatTextView age2Text, @NonNull FrameLayout baby1Container,
      @NonNull FrameLayout baby2Container, @NonNull ImageView sollaNiaIcon,
      @NonNull TextView current1Text, @NonNull TextView current2Text,
      @NonNull ImageLoadView header1Image, @NonNull ImageLoadView header2Image,
      @NonNull LinearLayout info1Layout,
      @NonNull TypefaceTextView name1Text, @NonNull TypefaceTextView name2Text) {
    this.rootView = rootView;
    this.age1Text = age1Text;
    this.age2Text = age2Text;
    this.baby1Container = baby1Container;
    this.baby2Container = baby2Container;
    this.sollaNiaIcon = sollaNiaIcon;
    this.current1Text = current1Text;
    this.current2Text = current2Text;
    this.header1Image = header1Image;
    this.header2Image = header2Image;
    this.info1Layout = info1Layout;
    this.name1Text = name1Text;
    this.name2Text = name2Text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no variant without a parent. The views always land inside the given parent, and bind
   * searches that parent.
   */
  @NonNull
  public static MineBabyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.mine_baby_view, parent);
    // The bound root is parent itself, so getRoot returns the caller's container.
    return bind(parent);
  }

  /**
   * rootView is not cast, so any view holding all twelve ids can be bound.
   */
  @NonNull
  public static MineBabyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // For example, a missing R.id.headerImg1 ends the block after seven successful lookups (both
    // ages, both containers, sollaNia, both current texts) with id set to headerImg1.
    missingId: {
      id = R.id.age1;
      AppCompatTextView age1Text = ViewBindings.findChildViewById(rootView, id);
      if (age1Text == null) {
        break missingId;
      }

      id = R.id.age2;
      AppCompatTextView age2Text = ViewBindings.findChildViewById(rootView, id);
      if (age2Text == null) {
        break missingId;
      }

      id = R.id.baby1;
      FrameLayout baby1Container = ViewBindings.findChildViewById(rootView, id);
      if (baby1Container == null) {
        break missingId;
      }

      id = R.id.baby2;
      FrameLayout baby2Container = ViewBindings.findChildViewById(rootView, id);
      if (baby2Container == null) {
        break missingId;
      }

      id = R.id.sollaNia;
      ImageView sollaNiaIcon = ViewBindings.findChildViewById(rootView, id);
      if (sollaNiaIcon == null) {
        break missingId;
      }

      id = R.id.current1;
      TextView current1Text = ViewBindings.findChildViewById(rootView, id);
      if (current1Text == null) {
        break missingId;
      }

      id = R.id.current2;
      TextView current2Text = ViewBindings.findChildViewById(rootView, id);
      if (current2Text == null) {
        break missingId;
      }

      id = R.id.headerImg1;
      ImageLoadView header1Image = ViewBindings.findChildViewById(rootView, id);
      if (header1Image == null) {
        break missingId;
      }

      id = R.id.headerImg2;
      ImageLoadView header2Image = ViewBindings.findChildViewById(rootView, id);
      if (header2Image == null) {
        break missingId;
      }

      id = R.id.infoLayout1;
      LinearLayout info1Layout = ViewBindings.findChildViewById(rootView, id);
      if (info1Layout == null) {
        break missingId;
      }

      id = R.id.name1;
      TypefaceTextView name1Text = ViewBindings.findChildViewById(rootView, id);
      if (name1Text == null) {
        break missingId;
      }

      id = R.id.name2;
      TypefaceTextView name2Text = ViewBindings.findChildViewById(rootView, id);
      if (name2Text == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new MineBabyBinding(rootView, age1Text, age2Text, baby1Container, baby2Container,
          sollaNiaIcon, current1Text, current2Text, header1Image, header2Image, info1Layout,
          name1Text, name2Text);
    }
    // Turns the id into its resource name so the message names the missing view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

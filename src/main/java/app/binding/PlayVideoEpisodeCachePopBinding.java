/*
 * Binds the play_video_episode_cache_pop_view layout, a RelativeLayout popup that holds a header,
 * clarity controls, cache buttons and an episode list. One child is an included layout: bind finds
 * its container view and immediately wraps it in MemoryUsageViewBinding, so this binding holds a
 * nested binding where the others hold plain views. The other children are resolved by id in a
 * fixed order. The first absent id stops the process and throws an exception naming it, and the
 * constructor runs only once every lookup has succeeded.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zalnenia.client.phone.widget.ChildTextView;

public final class PlayVideoEpisodeCachePopBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding for the included memory-usage view, not the view itself. Callers reach
   * the included views through this object.
   */
  @NonNull
  public final MemoryUsageViewBinding cacheMemoryUsageView;

  @NonNull
  public final LinearLayout clarityButton;

  @NonNull
  public final TextView clarityConnect;

  @NonNull
  public final ImageView clarityImage;

  @NonNull
  public final LinearLayout clarityLayout;

  @NonNull
  public final TextView downloadTitle;

  @NonNull
  public final LinearLayout ipPopCacheBtnView;

  @NonNull
  public final TextView ipPopCacheFinishBtn;

  @NonNull
  public final TextView ipPopCacheSelectBtn;

  @NonNull
  public final RelativeLayout ipPopContentRl;

  @NonNull
  public final RecyclerView ipPopEpisodeList;

  @NonNull
  public final RelativeLayout ipPopTopControllerView;

  @NonNull
  public final ImageView ipPopUpBtn;

  @NonNull
  public final TextView mySelectText;

  @NonNull
  public final TextView seriesSelectText;

  @NonNull
  public final ChildTextView titleName;

  /**
   * The parameter order matches the order of the lookups in bind. Any change to the layout's ids
   * must be reflected in the fields, this signature and bind together.
   */
  private PlayVideoEpisodeCachePopBinding(@NonNull RelativeLayout rootView,
      @NonNull MemoryUsageViewBinding cacheMemoryUsageView, @NonNull LinearLayout clarityButton,
      @NonNull TextView clarityConnect, @NonNull ImageView clarityImage,
      @NonNull LinearLayout clarityLayout, @NonNull TextView downloadTitle,
      @NonNull LinearLayout ipPopCacheBtnView, @NonNull TextView ipPopCacheFinishBtn,
      @NonNull TextView ipPopCacheSelectBtn, @NonNull RelativeLayout ipPopContentRl,
      @NonNull RecyclerView ipPopEpisodeList, @NonNull RelativeLayout ipPopTopControllerView,
      @NonNull ImageView ipPopUpBtn, @NonNull TextView mySelectText,
      @NonNull TextView seriesSelectText, @NonNull ChildTextView titleName) {
    this.rootView = rootView;
    this.cacheMemoryUsageView = cacheMemoryUsageView;
    this.clarityButton = clarityButton;
    this.clarityConnect = clarityConnect;
    this.clarityImage = clarityImage;
    this.clarityLayout = clarityLayout;
    this.downloadTitle = downloadTitle;
    this.ipPopCacheBtnView = ipPopCacheBtnView;
    this.ipPopCacheFinishBtn = ipPopCacheFinishBtn;
    this.ipPopCacheSelectBtn = ipPopCacheSelectBtn;
    this.ipPopContentRl = ipPopContentRl;
    this.ipPopEpisodeList = ipPopEpisodeList;
    this.ipPopTopControllerView = ipPopTopControllerView;
    this.ipPopUpBtn = ipPopUpBtn;
    this.mySelectText = mySelectText;
    this.seriesSelectText = seriesSelectText;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayVideoEpisodeCachePopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not generated against any container,
    // and the popup view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayVideoEpisodeCachePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the popup root itself, which bind needs.
    // Attaching is done by hand below, so attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.play_video_episode_cache_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayVideoEpisodeCachePopBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below the block.
    int id;
    missingId: {
      id = R.id.cache_memory_usage_view;
      // Looked up only as a plain View, because it serves only as the starting point for the
      // nested binding built on the next line.
      View cacheMemoryUsageView = ViewBindings.findChildViewById(rootView, id);
      if (cacheMemoryUsageView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it raises leaves this
      // method at once, so a problem inside the included layout is reported ahead of any missing
      // id further down this list.
      MemoryUsageViewBinding binding_cacheMemoryUsageView = MemoryUsageViewBinding.bind(cacheMemoryUsageView);

      id = R.id.clarity_button;
      LinearLayout clarityButton = ViewBindings.findChildViewById(rootView, id);
      if (clarityButton == null) {
        break missingId;
      }

      id = R.id.clarity_connect;
      TextView clarityConnect = ViewBindings.findChildViewById(rootView, id);
      if (clarityConnect == null) {
        break missingId;
      }

      id = R.id.clarity_image;
      ImageView clarityImage = ViewBindings.findChildViewById(rootView, id);
      if (clarityImage == null) {
        break missingId;
      }

      id = R.id.clarity_layout;
      LinearLayout clarityLayout = ViewBindings.findChildViewById(rootView, id);
      if (clarityLayout == null) {
        break missingId;
      }

      id = R.id.download_title;
      TextView downloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadTitle == null) {
        break missingId;
      }

      id = R.id.ip_pop_cache_btn_view;
      LinearLayout ipPopCacheBtnView = ViewBindings.findChildViewById(rootView, id);
      if (ipPopCacheBtnView == null) {
        break missingId;
      }

      id = R.id.ip_pop_cache_finish_btn;
      TextView ipPopCacheFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (ipPopCacheFinishBtn == null) {
        break missingId;
      }

      id = R.id.ip_pop_cache_select_btn;
      TextView ipPopCacheSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (ipPopCacheSelectBtn == null) {
        break missingId;
      }

      id = R.id.ip_pop_content_rl;
      RelativeLayout ipPopContentRl = ViewBindings.findChildViewById(rootView, id);
      if (ipPopContentRl == null) {
        break missingId;
      }

      id = R.id.ip_pop_episode_list;
      // The list is only located here. No adapter or layout manager is set on it, so callers must
      // configure it before it can show any episodes.
      RecyclerView ipPopEpisodeList = ViewBindings.findChildViewById(rootView, id);
      if (ipPopEpisodeList == null) {
        break missingId;
      }

      id = R.id.ip_pop_top_controller_view;
      RelativeLayout ipPopTopControllerView = ViewBindings.findChildViewById(rootView, id);
      if (ipPopTopControllerView == null) {
        break missingId;
      }

      id = R.id.ip_pop_up_btn;
      ImageView ipPopUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (ipPopUpBtn == null) {
        break missingId;
      }

      id = R.id.my_select_text;
      TextView mySelectText = ViewBindings.findChildViewById(rootView, id);
      if (mySelectText == null) {
        break missingId;
      }

      id = R.id.series_select_text;
      TextView seriesSelectText = ViewBindings.findChildViewById(rootView, id);
      if (seriesSelectText == null) {
        break missingId;
      }

      id = R.id.title_name;
      // The declared type must match the layout, so the view under title_name has to be a
      // ChildTextView or this assignment fails with ClassCastException.
      ChildTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. The nested binding object, not the raw included
      // view, is what the constructor receives.
      return new PlayVideoEpisodeCachePopBinding((RelativeLayout) rootView,
          binding_cacheMemoryUsageView, clarityButton, clarityConnect, clarityImage, clarityLayout,
          downloadTitle, ipPopCacheBtnView, ipPopCacheFinishBtn, ipPopCacheSelectBtn,
          ipPopContentRl, ipPopEpisodeList, ipPopTopControllerView, ipPopUpBtn, mySelectText,
          seriesSelectText, titleName);
    }
    // Because id is reset before each lookup, the message names the view that was missing. If
    // ip_pop_episode_list is absent, it reports that name and the four lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

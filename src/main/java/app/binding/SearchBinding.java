/*
 * Binds the module_activity_search screen: a RelativeLayout root holding search history, keyword
 * results, label buttons and several lists, plus a nested SearchTopControllerBinding. Both inflate
 * overloads create the tree and delegate to bind. bind resolves 26 child views by id in a fixed
 * order, builds the nested binding from the view with id search_top_controller_view, and throws
 * NullPointerException naming the first id not found. The root is exposed twice, through getRoot
 * and through the searchRootLayout field.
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
import com.zalnenia.client.phone.widget.FlowLayout;
import com.zalnenia.client.phone.widget.babyCenter.SearchLabelView;

/**
 * A view binding class for the layout file R.layout.module_activity_search .
 * <p>
 * Non-null view fields are annotated with {@link NonNull @NonNull}.
 * Nullable view fields are annotated with {@link Nullable @Nullable}.
 */
public final class SearchBinding implements ViewBinding {
  /**
   * Always the same object as searchRootLayout, because bind passes the one cast root for both
   * constructor parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SearchLabelView childrenSongAlbum;

  @NonNull
  public final SearchLabelView childrenSongAlbumSingle;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final SearchLabelView episodeBtn;

  @NonNull
  public final ImageView historyClearBtn;

  @NonNull
  public final FlowLayout historyFlowLayout;

  @NonNull
  public final FrameLayout historyParentView;

  @NonNull
  public final TextView historyTitleText;

  @NonNull
  public final RelativeLayout historyTitleView;

  @NonNull
  public final RelativeLayout historyView;

  @NonNull
  public final RecyclerView keywordList;

  @NonNull
  public final TextView keywordNotResult;

  @NonNull
  public final FrameLayout keywordResultView;

  @NonNull
  public final LinearLayout labelBtnLayout;

  @NonNull
  public final SearchLabelView listenAnimationAlbum;

  @NonNull
  public final SearchLabelView listenAnimationAlbumSingle;

  @NonNull
  public final SearchLabelView listenMovie;

  @NonNull
  public final LinearLayout musicLabelLayout;

  @NonNull
  public final LinearLayout playlistBtnLayout;

  @NonNull
  public final SearchLabelView playlistIn;

  @NonNull
  public final SearchLabelView playlistOut;

  /** The root layout itself. */
  @NonNull
  public final RelativeLayout searchRootLayout;

  @NonNull
  public final RelativeLayout searchResultParentView;

  @NonNull
  public final RelativeLayout searchResultView;

  /**
   * Built by SearchTopControllerBinding.bind on the found view. bind here has no try/catch, so any
   * exception that call throws propagates unchanged to the caller instead of going through this
   * class's missing-id message.
   */
  @NonNull
  public final SearchTopControllerBinding searchTopController;

  @NonNull
  public final SearchLabelView seasonBtn;

  @NonNull
  public final RecyclerView typeList;

  /**
   * The parameter order must stay in step with the single constructor call in bind. Many
   * parameters share a type (nine are SearchLabelView), so swapped arguments still compile and
   * silently wire the wrong view to a field.
   */
  private SearchBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchLabelView childrenSongAlbum,
      @NonNull SearchLabelView childrenSongAlbumSingle, @NonNull RecyclerView contentList,
      @NonNull SearchLabelView episodeBtn, @NonNull ImageView historyClearBtn,
      @NonNull FlowLayout historyFlowLayout, @NonNull FrameLayout historyParentView,
      @NonNull TextView historyTitleText, @NonNull RelativeLayout historyTitleView,
      @NonNull RelativeLayout historyView, @NonNull RecyclerView keywordList,
      @NonNull TextView keywordNotResult, @NonNull FrameLayout keywordResultView,
      @NonNull LinearLayout labelBtnLayout, @NonNull SearchLabelView listenAnimationAlbum,
      @NonNull SearchLabelView listenAnimationAlbumSingle, @NonNull SearchLabelView listenMovie,
      @NonNull LinearLayout musicLabelLayout, @NonNull LinearLayout playlistBtnLayout,
      @NonNull SearchLabelView playlistIn, @NonNull SearchLabelView playlistOut,
      @NonNull RelativeLayout searchRootLayout,
      @NonNull RelativeLayout searchResultParentView, @NonNull RelativeLayout searchResultView,
      @NonNull SearchTopControllerBinding searchTopController,
      @NonNull SearchLabelView seasonBtn, @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.childrenSongAlbum = childrenSongAlbum;
    this.childrenSongAlbumSingle = childrenSongAlbumSingle;
    this.contentList = contentList;
    this.episodeBtn = episodeBtn;
    this.historyClearBtn = historyClearBtn;
    this.historyFlowLayout = historyFlowLayout;
    this.historyParentView = historyParentView;
    this.historyTitleText = historyTitleText;
    this.historyTitleView = historyTitleView;
    this.historyView = historyView;
    this.keywordList = keywordList;
    this.keywordNotResult = keywordNotResult;
    this.keywordResultView = keywordResultView;
    this.labelBtnLayout = labelBtnLayout;
    this.listenAnimationAlbum = listenAnimationAlbum;
    this.listenAnimationAlbumSingle = listenAnimationAlbumSingle;
    this.listenMovie = listenMovie;
    this.musicLabelLayout = musicLabelLayout;
    this.playlistBtnLayout = playlistBtnLayout;
    this.playlistIn = playlistIn;
    this.playlistOut = playlistOut;
    this.searchRootLayout = searchRootLayout;
    this.searchResultParentView = searchResultParentView;
    this.searchResultView = searchResultView;
    this.searchTopController = searchTopController;
    this.seasonBtn = seasonBtn;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and has no parent-derived layout
    // params until the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only. Attaching is done after inflation so that bind still
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.module_activity_search, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the view that was missing, and none of the later lookups run.
    missingId: {
      id = R.id.children_song_album;
      // findChildViewById searches the root's children and their descendants and returns null when
      // none has the id. A view that is found but has another class fails the implicit generic
      // cast with ClassCastException.
      SearchLabelView childrenSongAlbum = ViewBindings.findChildViewById(rootView, id);
      if (childrenSongAlbum == null) {
        break missingId;
      }

      id = R.id.children_song_album_single;
      SearchLabelView childrenSongAlbumSingle = ViewBindings.findChildViewById(rootView, id);
      if (childrenSongAlbumSingle == null) {
        break missingId;
      }

      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.episodeBtn;
      SearchLabelView episodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (episodeBtn == null) {
        break missingId;
      }

      id = R.id.history_clear_btn;
      ImageView historyClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyClearBtn == null) {
        break missingId;
      }

      id = R.id.history_flow_layout;
      FlowLayout historyFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyFlowLayout == null) {
        break missingId;
      }

      id = R.id.history_parent_view;
      FrameLayout historyParentView = ViewBindings.findChildViewById(rootView, id);
      if (historyParentView == null) {
        break missingId;
      }

      id = R.id.history_title_text;
      TextView historyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleText == null) {
        break missingId;
      }

      id = R.id.history_title_view;
      RelativeLayout historyTitleView = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleView == null) {
        break missingId;
      }

      id = R.id.history_view;
      RelativeLayout historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.keyword_list;
      RecyclerView keywordList = ViewBindings.findChildViewById(rootView, id);
      if (keywordList == null) {
        break missingId;
      }

      id = R.id.keyword_not_result;
      TextView keywordNotResult = ViewBindings.findChildViewById(rootView, id);
      if (keywordNotResult == null) {
        break missingId;
      }

      id = R.id.keyword_result_view;
      FrameLayout keywordResultView = ViewBindings.findChildViewById(rootView, id);
      if (keywordResultView == null) {
        break missingId;
      }

      id = R.id.label_btn_layout;
      LinearLayout labelBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelBtnLayout == null) {
        break missingId;
      }

      id = R.id.listen_animation_album;
      SearchLabelView listenAnimationAlbum = ViewBindings.findChildViewById(rootView, id);
      if (listenAnimationAlbum == null) {
        break missingId;
      }

      id = R.id.listen_animation_album_single;
      SearchLabelView listenAnimationAlbumSingle = ViewBindings.findChildViewById(rootView, id);
      if (listenAnimationAlbumSingle == null) {
        break missingId;
      }

      id = R.id.listen_movie;
      SearchLabelView listenMovie = ViewBindings.findChildViewById(rootView, id);
      if (listenMovie == null) {
        break missingId;
      }

      id = R.id.music_label_layout;
      LinearLayout musicLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicLabelLayout == null) {
        break missingId;
      }

      id = R.id.playlist_btn_layout;
      LinearLayout playlistBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (playlistBtnLayout == null) {
        break missingId;
      }

      id = R.id.playlist_in;
      SearchLabelView playlistIn = ViewBindings.findChildViewById(rootView, id);
      if (playlistIn == null) {
        break missingId;
      }

      id = R.id.playlist_out;
      SearchLabelView playlistOut = ViewBindings.findChildViewById(rootView, id);
      if (playlistOut == null) {
        break missingId;
      }

      // This cast sits between the playlist_out and search_result_parent_view lookups. A root that
      // is not a RelativeLayout therefore fails here with ClassCastException, and only after the
      // first 21 lookups have succeeded.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.search_result_parent_view;
      RelativeLayout searchResultParentView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultParentView == null) {
        break missingId;
      }

      id = R.id.search_result_view;
      RelativeLayout searchResultView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultView == null) {
        break missingId;
      }

      id = R.id.search_top_controller_view;
      // Taken as a plain View and handed to the nested binding, so this class puts no type
      // requirement on it beyond being found.
      View searchTopControllerView = ViewBindings.findChildViewById(rootView, id);
      if (searchTopControllerView == null) {
        break missingId;
      }

      // Runs before the seasonBtn and type_list lookups. If this nested bind throws, those two
      // views are never looked up, and the exception does not carry this class's missing-id
      // message.
      SearchTopControllerBinding searchTopController =
          SearchTopControllerBinding.bind(searchTopControllerView);
      id = R.id.seasonBtn;
      SearchLabelView seasonBtn = ViewBindings.findChildViewById(rootView, id);
      if (seasonBtn == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every one of the 26 ids resolved
      // and the nested binding was built.
      id = R.id.type_list;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      // rootView2 fills both the rootView and the searchRootLayout parameters, which is why those
      // two fields always hold the same object.
      return new SearchBinding(rootView2, childrenSongAlbum, childrenSongAlbumSingle, contentList,
          episodeBtn, historyClearBtn, historyFlowLayout, historyParentView, historyTitleText,
          historyTitleView, historyView, keywordList, keywordNotResult, keywordResultView,
          labelBtnLayout, listenAnimationAlbum, listenAnimationAlbumSingle, listenMovie,
          musicLabelLayout, playlistBtnLayout, playlistIn, playlistOut, rootView2,
          searchResultParentView, searchResultView, searchTopController, seasonBtn, typeList);
    }
    // getResourceName yields the full package:type/entry name for the message. If these resources
    // do not know the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

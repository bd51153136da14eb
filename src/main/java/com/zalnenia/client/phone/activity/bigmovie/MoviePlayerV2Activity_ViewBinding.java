/*
 * Binds about twenty views of MoviePlayerV2Activity's player layout into its fields and sends
 * clicks on seven of them to the activity's viewClick method. The constructor looks each view up
 * by id under the source view and attaches debouncing listeners to the clickable ones, keeping
 * those views in fields of this class. unbind nulls every activity field and then detaches and
 * drops each of the seven kept views. It must run at most once, after construction.
 */
package com.zalnenia.client.phone.activity.bigmovie;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.play.BigMovieVideoPlayerView;
import com.zalnenia.client.phone.widget.play.PlayMovieHeadView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerEpisodeMovieBottomView;
import com.zalnenia.client.phone.widget.play.PlayerSettingAreaView;
import com.zalnenia.client.phone.widget.play.PlayerSingleTextTopView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;
import com.zalnenia.client.phone.widget.play.ScreenLockView;

public class MoviePlayerV2Activity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind tests it to reject a second call.
     */
    private MoviePlayerV2Activity target;

    /**
     * The seven View fields below hold the clickable views, so that unbind can clear their
     * listeners independently of the activity's fields.
     */
    private View backBtnView;

    private View ivDlnaTopView;

    private View ivMoreTopView;

    private View ivDlnaView;

    private View ivJustListenLockView;

    private View tvQuitListenView;

    private View guideParentView;

    @UiThread
    public MoviePlayerV2Activity_ViewBinding(MoviePlayerV2Activity target) {
        // Uses the decor view as the search root, so it only works after the activity's content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoviePlayerV2Activity_ViewBinding(final MoviePlayerV2Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted field name when the id is absent or the
        // view is not of the given class.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
        target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
        // The layout id is ivBack while the activity field is backBtn; the lookup depends only on
        // the id.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'backBtn' and method 'viewClick'");
        target.backBtn = Utils.castView(view, R.id.ivBack, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // Each of the seven listeners calls the same viewClick, so the activity must branch on the
        // id of the view it is given.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Text views with no click handling are assigned directly and get no listener or kept
        // reference.
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        target.tvWhiteListHint = Utils.findRequiredViewAsType(source, R.id.tv_white_list, "field 'tvWhiteListHint'", TextView.class);
        // Both the iv_dlna_top and ivDlna ids are bound as separate clickable views, and each
        // reaches viewClick with its own id.
        view = Utils.findRequiredView(source, R.id.iv_dlna_top, "field 'ivDlnaTop' and method 'viewClick'");
        target.ivDlnaTop = Utils.castView(view, R.id.iv_dlna_top, "field 'ivDlnaTop'", ImageView.class);
        ivDlnaTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more_top, "field 'ivMoreTop' and method 'viewClick'");
        target.ivMoreTop = Utils.castView(view, R.id.iv_more_top, "field 'ivMoreTop'", ImageView.class);
        ivMoreTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.lineaLeftContainer = Utils.findRequiredViewAsType(source, R.id.linea_left_container, "field 'lineaLeftContainer'", LinearLayout.class);
        // The custom player widgets are looked up with their own classes, so a layout that uses a
        // different class for any of these ids fails at bind time.
        target.playHeadView = Utils.findRequiredViewAsType(source, R.id.play_head_view, "field 'playHeadView'", PlayMovieHeadView.class);
        target.playerSettingAreaView = Utils.findRequiredViewAsType(source, R.id.play_setting_area_view, "field 'playerSettingAreaView'", PlayerSettingAreaView.class);
        target.playerTopView = Utils.findRequiredViewAsType(source, R.id.player_top_view, "field 'playerTopView'", PlayerSingleTextTopView.class);
        // The id playRoundView fills the videoPlayerRoundView field.
        target.videoPlayerRoundView = Utils.findRequiredViewAsType(source, R.id.playRoundView, "field 'videoPlayerRoundView'", RelativeRoundLayout.class);
        target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'videoPlayerView'", BigMovieVideoPlayerView.class);
        target.playerEpisodeView = Utils.findRequiredViewAsType(source, R.id.player_episode_view, "field 'playerEpisodeView'", PlayerEpisodeMovieBottomView.class);
        target.screenLockView = Utils.findRequiredViewAsType(source, R.id.screen_lock_view, "field 'screenLockView'", ScreenLockView.class);
        target.playAlphaBgView = Utils.findRequiredViewAsType(source, R.id.play_alpha_bg_view, "field 'playAlphaBgView'", ImageView.class);
        target.playerDlnaView = Utils.findRequiredViewAsType(source, R.id.player_dlna_view, "field 'playerDlnaView'", PlayerDlnaViewV2.class);
        target.listenTitle = Utils.findRequiredViewAsType(source, R.id.listen_title, "field 'listenTitle'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ivDlna, "field 'ivDlna' and method 'viewClick'");
        target.ivDlna = Utils.castView(view, R.id.ivDlna, "field 'ivDlna'", ImageView.class);
        ivDlnaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The listen-mode lock icon and the quit-listen text are both clickable and go to
        // viewClick.
        view = Utils.findRequiredView(source, R.id.ivJustListenLock, "field 'ivJustListenLock' and method 'viewClick'");
        target.ivJustListenLock = Utils.castView(view, R.id.ivJustListenLock, "field 'ivJustListenLock'", ImageView.class);
        ivJustListenLockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvQuitListen, "field 'tvQuitListen' and method 'viewClick'");
        target.tvQuitListen = Utils.castView(view, R.id.tvQuitListen, "field 'tvQuitListen'", TextView.class);
        tvQuitListenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // guide_parent is a FrameLayout container, not a button, yet it is clickable; taps
        // anywhere on it reach viewClick.
        view = Utils.findRequiredView(source, R.id.guide_parent, "field 'guideParent' and method 'viewClick'");
        target.guideParent = Utils.castView(view, R.id.guide_parent, "field 'guideParent'", FrameLayout.class);
        guideParentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The last plain binding; this hint image has no click handling.
        target.ivPlayModeChangeHint = Utils.findRequiredViewAsType(source, R.id.iv_hint_play_mode_change, "field 'ivPlayModeChangeHint'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoviePlayerV2Activity target = this.target;
        // The bound activity is read into a local and the field cleared before the views are
        // released, so a repeated call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every activity field set in the constructor is nulled here, including the ones without
        // listeners.
        target.rootLayout = null;
        target.topBarLayout = null;
        target.backBtn = null;
        target.tvClassName = null;
        target.tvWhiteListHint = null;
        target.ivDlnaTop = null;
        target.ivMoreTop = null;
        target.lineaLeftContainer = null;
        target.playHeadView = null;
        target.playerSettingAreaView = null;
        target.playerTopView = null;
        target.videoPlayerRoundView = null;
        target.videoPlayerView = null;
        target.playerEpisodeView = null;
        target.screenLockView = null;
        target.playAlphaBgView = null;
        target.playerDlnaView = null;
        target.listenTitle = null;
        target.ivDlna = null;
        target.ivJustListenLock = null;
        target.tvQuitListen = null;
        target.guideParent = null;
        target.ivPlayModeChangeHint = null;

        // Listeners are removed before each kept view is dropped, so the views stop referring to
        // the activity through the anonymous listener classes.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        ivDlnaTopView.setOnClickListener(null);
        ivDlnaTopView = null;
        ivMoreTopView.setOnClickListener(null);
        ivMoreTopView = null;
        ivDlnaView.setOnClickListener(null);
        ivDlnaView = null;
        ivJustListenLockView.setOnClickListener(null);
        ivJustListenLockView = null;
        tvQuitListenView.setOnClickListener(null);
        tvQuitListenView = null;
        guideParentView.setOnClickListener(null);
        guideParentView = null;
    }
}

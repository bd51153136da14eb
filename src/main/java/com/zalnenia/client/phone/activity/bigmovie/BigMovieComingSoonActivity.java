/*
 * Shows a list of upcoming movies with video previews and lets the user turn a release reminder on
 * or off or open a movie's details. BigMoviePresenter loads the list and sends reminder changes,
 * answering through the BigMovieListener methods, while MovieComingAdapter reports clicks through
 * MovieActionListener. A reminder request needs a network, a login and enabled system
 * notifications; if one is missing, the user gets a toast, a login action or a settings dialog
 * instead. onActivityResult then retries the request with the remembered movie. The list is
 * reloaded on every resume, and video playback follows the pause, resume and destroy steps of the
 * activity.
 */
package com.zalnenia.client.phone.activity.bigmovie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.bigmovie.presenter.BigMoviePresenter;
import com.zalnenia.client.phone.activity.home.ActivityNavigator;
import com.zalnenia.client.phone.adapter.MovieComingAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.PushSwitchPrefs;
import com.zalnenia.client.phone.widget.LabelRvDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.SystemNotificationDialog;
import com.zalnenia.library.bean.BigMovieComingSoonEntity;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.listener.home.BigMovieListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/big_movie_coming_soon")
public class BigMovieComingSoonActivity extends BaseActivity implements BigMovieListener,
        MovieComingAdapter.MovieActionListener{

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.linea_back)
    LinearLayout mLineaBack;
    @BindView(R.id.ivBack)
    ImageView mIvBack;
    /**
     * Filled from the intent by ARouter.inject in onCreate; it must be set before initView hands
     * it to the adapter, and it is later used as the prefix of the page code sent to the detail
     * screen.
     */
    @Autowired(name = "pageCode")
    String pageCode;

    @BindView(R.id.connect_rv)
    RecyclerView connect_rv;

    /**
     * Source tag passed both to the login action and to the detail screen.
     */
    private final String  sourceType = "trailer";
    private BigMoviePresenter presenter;
    private MovieComingAdapter adapter;
    private SystemNotificationDialog notificationDialog;
    /**
     * movieId and isAppointed hold the last reminder click so that onActivityResult can repeat the
     * request after the user comes back from notification settings.
     */
    private boolean isAppointed;
    private int movieId;
    private LoadingView loadingView;
    private int position;

    /**
     * The dialog is given the current reminder state; both buttons drop the reference, and
     * confirming opens the system notification settings.
     */
    private void showNotificationDialog() {
        notificationDialog = SystemNotificationDialog.getInstance(ZalneNiaApplication.getContext(),
                isAppointed, new SystemNotificationDialog.OnDialogListener() {
                    @Override
                    public void onCancel() {
                        notificationDialog = null;
                    }

                    @Override
                    public void onConfirm() {
                        SysUtil.gotoNotificationSetting(BigMovieComingSoonActivity.this);
                        notificationDialog = null;
                    }
                });
        notificationDialog.show(getFragmentManager(), "SystemNotificationDialog");
    }

    @Override
    public void onMessageProgress(MsgInfo msgInfo, int movieId, int appointType) {
        // Only a message equal to "success" counts; any other result shows nothing and leaves the
        // adapter unchanged. Type 1 gets the reminder-on toast, any other type the reminder-off
        // toast, and then the adapter is updated for that movie and type.
        if (msgInfo!=null&&msgInfo.getMsg().equals("success")){
            if(appointType==1){
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "影片上线将第一时间提醒你哦" );
            }else {
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "影片上线后将不再提醒你哦");
            }
            adapter.setAppointment(movieId,appointType);
        }
    }

    private void initData() {
        // Called from onResume, so the list is requested again each time the screen comes back.
        presenter.loadComingSoon(lifecycleOwner);
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public void onAppointmentClick(BigMovieComingSoonEntity bigMovieSoonEntity, int position) {
        // With no network, nothing is stored and no request is made.
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getContext())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getContext(), getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (bigMovieSoonEntity != null) {
            // Stored before the login and notification checks, so the pending movie is known if
            // the request is retried later.
            movieId = bigMovieSoonEntity.getId();
            isAppointed = bigMovieSoonEntity.getIsAppointment() == 1;
            this.position = position;
            if (isLogin()) {
                if (SysUtil.isNotificationEnabled(ZalneNiaApplication.getContext())) {
                    // Sends type 2 when the movie already has a reminder and type 1 when it has
                    // none, so each click toggles it; for example, getIsAppointment() == 1 gives
                    // isAppointed true and type 2.
                    if (isAppointed) {
                        presenter.makeAppointment(movieId, 2, "-Y8", lifecycleOwner);
                    } else {
                        presenter.makeAppointment(movieId, 1, "-Y8", lifecycleOwner);
                    }
                } else {
                    // With notifications off, no request is sent yet; the dialog lets the user
                    // turn them on first.
                    showNotificationDialog();
                }
            } else {
                requestLogin();
            }
        }
    }

    private void requestLogin() {
        loginAction("24", sourceType);
    }


    /**
     * 查看详情
     */
    @Override
    public void onDetailClick(BigMovieComingSoonEntity bigMovieSoonEntity, int position) {
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getContext())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getContext(), getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (bigMovieSoonEntity != null) {
            // The page code passed on is pageCode with "-Y8" appended, so "A1" becomes "A1-Y8".
            ActivityNavigator.openBigMovieDetail(bigMovieSoonEntity.getId(), true, false,
                    bigMovieSoonEntity.getBgColor(), pageCode +"-Y8", sourceType);
        }
    }

    @Override
    public void onComingSoonLoaded(HttpListResult<BigMovieComingSoonEntity> httpListResult) {
        if (httpListResult!=null){
            List<BigMovieComingSoonEntity> soonEntities=httpListResult.getData();
            // The first load fills an empty adapter, and later loads, such as the one from each
            // onResume, go through updateEntities instead of replacing the data. A null result is
            // ignored.
            if (adapter.getData().isEmpty()){
                adapter.setNewData(soonEntities );
            }else{
                adapter.updateEntities(soonEntities);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // back from the system notification settings
        if (requestCode == 10021 && SysUtil.isNotificationEnabled(ZalneNiaApplication.getContext())) {
            // Records that the push switch is on, then repeats the reminder request with the
            // stored movieId and isAppointed.
            PushSwitchPrefs.getInstance(ZalneNiaApplication.getContext()).setSwitch(true);
            if (isAppointed) {
                presenter.makeAppointment(movieId, 2, "-Y8", lifecycleOwner);
            } else {
                presenter.makeAppointment(movieId, 1, "-Y8", lifecycleOwner);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be set before ButterKnife looks up views, injection must
        // fill pageCode before initView passes it to the adapter, and the presenter must exist
        // before onResume calls initData.
        setContentView(R.layout.activity_big_movie_coming_soon);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onLoginEvent is delivered only while
        // the activity exists.
        EventBus.getDefault().register(this);
        presenter = new BigMoviePresenter(this);
        initView();
        sendReleaseMusicFloatBroadcast();
    }

    private void initView() {
        // The loading view is added to the window's content root, on top of the inflated layout,
        // so that showLoading and hideLoading can toggle it.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        RelativeLayout.LayoutParams lp= (RelativeLayout.LayoutParams) mLineaBack.getLayoutParams();
        // Margins and sizes are fixed values converted through the inherited resolution helper; on
        // a pad the list gets a larger top margin.
        lp.topMargin=resolution.px2dp2pxHeight(72f);
        lp.leftMargin=resolution.px2dp2pxWidth(90f);
        lp.rightMargin=resolution.px2dp2pxWidth(17.28f);
        LinearLayout.LayoutParams lp_back=(LinearLayout.LayoutParams)mIvBack.getLayoutParams();
        lp_back.width=resolution.px2dp2pxWidth(86.4f);
        lp_back.height=resolution.px2dp2pxHeight(86.4f);

        RelativeLayout.LayoutParams lp_title= (RelativeLayout.LayoutParams) title.getLayoutParams();
        lp_title.topMargin=resolution.px2dp2pxHeight(80.64f);

        title.setTextSize(resolution.px2sp2px(48.960003f));

        RelativeLayout.LayoutParams lpRv= (RelativeLayout.LayoutParams) connect_rv.getLayoutParams();
        if (SysUtil.isPad(this)){
            lpRv.topMargin=resolution.px2dp2pxHeight(92.16f);
        }else{
            lpRv.topMargin=resolution.px2dp2pxHeight(72f);
        }
        connect_rv.addItemDecoration(new LabelRvDecoration(resolution.px2dp2pxWidth(190.08f),
                resolution.px2dp2pxWidth(74.880005f),resolution.px2dp2pxWidth(190.08f)));
        // The adapter gets this activity as its listener, so appointment and detail clicks come
        // back to onAppointmentClick and onDetailClick.
        adapter=new MovieComingAdapter(R.layout.item_movie_coming,this,connect_rv);
        adapter.setXchain2(pageCode);
        connect_rv.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Video resources are released before the base class tears down the activity.
        adapter.releaseVideo();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        saveLocalLog("--onLoginEvent---BigMovieComingSoonActivity--" + "isCanReceive: " + isCanReceive);

        // The flag lets only one login event through: it is cleared before the user info goes to
        // syncInfoUtils, so repeated events are ignored until the flag is set again.
        if (isCanReceive) {
            isCanReceive = false;
            saveLocalLog("--onLoginEvent---BigMovieComingSoonActivity--" + "登录成功-------");
            syncInfoUtils.onLoginSuccess(loginUserInfo);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        adapter.pauseVideo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback restarts only if the adapter does not report itself paused; the list reload
        // happens either way.
        if (!adapter.isPaused())
            adapter.startVideo();
        initData();
    }

    @OnClick(R.id.linea_back)
    public void onViewClicked(View view) {
          switch (view.getId()){
              case R.id.linea_back:
                  finish();
                  break;
          }
    }
}

/*
 * Shows a list of words in a PlayWordView, set up from values passed in through ARouter. onCreate
 * sets the layout, binds the views, injects the routed fields, registers with EventBus and asks
 * the server for the user's SVIP status. initView then sizes the back button and passes the title,
 * phase, word list, tag and stage to the view. The back button finishes the activity.
 */
package com.zalnenia.client.phone.braterio.word;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.widget.PlayWordView;
import com.zalnenia.library.bean.video.PlayerWordsEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/braterio/play_this_word")
public class PlayWordThisActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.root_layout)
    RelativeLayout root_layout;
    @BindView(R.id.play_view)
    PlayWordView play_view;
    @Autowired(name = "wordList")
    List<PlayerWordsEntity> wordList;
    @Autowired(name = "curPhaseNo")
    int phaseNo;
    @Autowired(name = "clickTag")
    int clickTag;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "stageId")
    int stageId;
    @Autowired(name = "mType")
    int mType;
    /**
     * Stays true when the launcher sends no isPhaseChange extra, and in that case toWordReviewPlay
     * posts nothing.
     */
    @Autowired(name = "isPhaseChange")
    boolean isPhaseChange = true;

    private void initView() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) back.getLayoutParams();
        // The size and the start margin both come from the height conversion, so the back button
        // stays square.
        params.width = params.height = resolution.px2dp2pxHeight(86.4f);
        params.topMargin = resolution.px2dp2pxHeight(66.240005F);
        params.setMarginStart(resolution.px2dp2pxHeight(126.72f));
        play_view.setTitle(title, mType);
        play_view.showReview(phaseNo);
        play_view.setData(wordList, clickTag);
        play_view.setBgColor(stageId);
        play_view.setOnPlayWordViewClickCallBack(new PlayWordView.OnPlayWordViewClickCallBack() {
            @Override
            public void toWordReviewPlay() {
                saveLocalLog("----->toWordReviewPlay---isPhaseChange: " + isPhaseChange);
                // A todayWordReview event with code 0 is posted only when the phase did not
                // change; otherwise the callback only logs.
                if (!isPhaseChange) {
                    EventBus.getDefault().post(new EventPlayMessage("todayWordReview", 0));
                }
            }
        });


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_this_play);
        // Binding and injection must come before initView, which reads the bound views and every
        // routed field.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // EventBus registration needs at least one @Subscribe method, which onStepEvent provides;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        RetrofitManager.getInstance().getUserSVip(token, new ZalneniaObserver<Integer>() {
            @Override
            public void onNext(Integer entity) {
                super.onNext(entity);
                // The result sets the static isSvip flag shared through BaseActivity. Any value
                // other than 1 counts as not SVIP and shows the member-expired prompt for
                // currentPage.
                BaseActivity.isSvip = entity == 1;
                saveLocalLog("----->getUserSvip: " + BaseActivity.isSvip);
                if (!BaseActivity.isSvip) {
                    showMemberExpired(currentPage, true, null);
                }
            }
        });
        initView();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first means no more events reach this activity while it is being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        play_view.DestroyView();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepEvent(EventPlayMessage message) {
    }
}

package com.zalnenia.client.phone.activity.audio;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.audio.presenter.AudioPresenter;
import com.zalnenia.client.phone.adapter.AudioSeasonListAdapter;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.library.bean.audio.AgeEntity;
import com.zalnenia.library.bean.audio.AudioSeasonEntity;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.utils.HttpUtils;

import java.util.List;

import app.audio.AudioView;
import app.listener.OnItemClickListener;

/**
 * 听故事筛选页：某一分类下的专辑列表
 */
public class AudioScreenActivity extends BaseActivity implements AudioView {

    @BindView(R.id.linea_back)
    LinearLayout mLineaBack;
    @BindView(R.id.ivBack)
    ImageView mIvBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.frame_hint)
    RelativeLayout mRelateScreen;
    @BindView(R.id.tvScreen)
    TextView mTvHintScreen;
    @BindView(R.id.rv_content_screen)
    WrapRecyclerView mRecyclerView;

    // 页面参数（与 /activity/audio/screen 相同的名字）
    private int classId;
    private int type;
    private int filterLang;
    private int applyAge;

    private AudioPresenter audioPresenter;
    private AudioSeasonListAdapter seasonAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_audio_screen);
        ButterKnife.bind(this);
        mTitle.setText(getIntent().getStringExtra("title"));
        classId = getIntent().getIntExtra("classId", 0);
        type = getIntent().getIntExtra("type", 0);
        filterLang = getIntent().getIntExtra("filterLang", 0);
        applyAge = getIntent().getIntExtra("applyAge", 0);
        initView();
        audioPresenter = new AudioPresenter(this, lifecycleOwner);
        audioPresenter.loadAlbumListV2(1, 16, applyAge, type, classId, 0, filterLang, lifecycleOwner);
    }

    private void initView() {
        // 两行横向滚动
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));
        mRecyclerView.setHasFixedSize(true);
        seasonAdapter = new AudioSeasonListAdapter(this);
        mRecyclerView.setAdapter(seasonAdapter);
        seasonAdapter.setOnItemClickListener(new OnItemClickListener<AudioSeasonEntity>() {
            @Override
            public void onItemClickListener(AudioSeasonEntity data, int position) {
                ARouter.getInstance().build("/activity/audio/detail").withInt("albumId", data.getId())
                        .withInt("newType", data.getNewType()).navigation();
            }
        });
    }

    @OnClick({R.id.linea_back, R.id.tvScreen})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.linea_back) {
            finish();
        } else if (id == R.id.tvScreen) {
            // 展开/收起筛选提示
            mRelateScreen.setVisibility(mRelateScreen.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        audioPresenter.cancel();
        super.onDestroy();
    }

    @Override
    public void showSeasonList(HttpListResult<AudioSeasonEntity> httpResult) {
        if (HttpUtils.isCheckHttpListResultOk(httpResult)) {
            removeNotDataView();
            seasonAdapter.replaceData(httpResult.getData());
        } else {
            showNotDataView();
        }
    }

    @Override
    public void showMoreSeasons(HttpListResult<AudioSeasonEntity> httpResult) {
        if (HttpUtils.isCheckHttpListResultOk(httpResult)) {
            seasonAdapter.addData(httpResult.getData());
        }
    }

    @Override
    public void showScreenClasses(List<ClassScreenEntity> playEntities) {
    }

    @Override
    public void showAges(List<AgeEntity> entities) {
    }

    @Override
    public void showSongs(List<AudioSongEntity> entities) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError(Throwable throwable) {
        if (isHasNet()) {
            showNotDataView();
        } else {
            showNetErrorView();
        }
    }

    @Override
    public void showPlayAuth(PlayAuthEntity entity) {
    }
}

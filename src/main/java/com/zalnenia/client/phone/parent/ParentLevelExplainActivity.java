/*
 * Shows one remote image under a sized header with a back button, reachable through an ARouter
 * route. onCreate turns full-screen mode off before the base class runs its own onCreate. initView
 * sizes the header, back icon and title text through the resolution helper, then loads the image
 * at its original size into mAllLevelInfo. initData does nothing, and the only interaction is the
 * back button, which finishes the activity.
 */
package com.zalnenia.client.phone.parent;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.Target;
import com.zalnenia.client.phone.ImageLoader;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;

/**
 * Callers navigate here by this path string, so renaming it breaks those callers.
 */
@Route(path = "/activity/parent/level_explain")
public class ParentLevelExplainActivity extends BaseParentClientActivity {

    @BindView(R.id.topRelateParent)
    RelativeLayout mTopRelate;
    @BindView(R.id.ivBack)
    ImageView mIvBack;  //头部返回按钮
    @BindView(R.id.topTitle)
    TextView mTopTitle; //等级说明
    @BindView(R.id.imageAllLevel)
    ImageView mAllLevelInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parent_level_explain;
    }

    @Override
    protected void initView() {

        LinearLayout.LayoutParams relativeParams = (LinearLayout.LayoutParams) mTopRelate.getLayoutParams();
        // The value 44 is passed in design units, and the helper returns a pixel height for this
        // screen. The cast requires the header's parent to be a LinearLayout.
        relativeParams.height = resolution.px2dp2pxHeightNew(44);

        // This cast requires the back icon to sit directly inside a RelativeLayout. Width and
        // height both use 30 design units.
        RelativeLayout.LayoutParams paramsBack = (RelativeLayout.LayoutParams) mIvBack.getLayoutParams();
        paramsBack.width = resolution.px2dp2pxWidthNew(30);
        paramsBack.height = resolution.px2dp2pxHeightNew(30);

        mTopTitle.setTextSize(resolution.px2sp2pxNew(17));

        // skipMemoryCache keeps this bitmap out of Glide's memory cache. SIZE_ORIGINAL with
        // ARGB_8888 decodes it at full size and full colour. The placeholder and the error image
        // share one drawable.
        ImageLoader.with(this)
                .load("https://static.zalnenia.cn/feres/djsm/djsm.png")
                .placeholder(R.drawable.video_episode_default_img)
                .skipMemoryCache(true)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .error(R.drawable.video_episode_default_img)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(mAllLevelInfo);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate, so anything in base-class creation that reads the flag
        // already sees false.
        setFullScreen(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The click is routed here through the view binding. Only the listed ids can arrive, so the
     * switch has a single case.
     */
    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回按钮点击事件
            case R.id.ivBack:
                finish();
                break;
        }
    }
}

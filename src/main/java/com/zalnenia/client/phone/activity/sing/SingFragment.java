package com.zalnenia.client.phone.activity.sing;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.SingEpisodeListAdapter;
import com.zalnenia.client.phone.common.BaseLazyFragment;
import com.zalnenia.library.bean.sing.SingEpisodeEntity;

import java.util.List;

import app.binding.SingleListBinding;

/**
 * 学唱专辑下的单品列表，头部为专辑动图
 */
public class SingFragment extends BaseLazyFragment {

    private Context activity;
    private List<SingEpisodeEntity> episodes;
    private boolean showDesc;
    private String topicGif = "";
    private SingleListBinding binding;

    public static SingFragment newInstance(Context activity, List<SingEpisodeEntity> episodes, boolean showDesc, String topicGif) {
        SingFragment fragment = new SingFragment();
        fragment.activity = activity;
        fragment.episodes = episodes;
        fragment.showDesc = showDesc;
        fragment.topicGif = topicGif;
        return fragment;
    }

    /**
     * 专辑id，取自单品的pid
     */
    public int getPkgId() {
        if (episodes == null || episodes.isEmpty()) {
            return 0;
        }
        return episodes.get(0).getPid();
    }

    public void setTopicGif(String topicGif) {
        this.topicGif = topicGif;
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_single_list_layout;
    }

    @Override
    protected void initViews() {
        binding = SingleListBinding.bind(rootView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.list.setLayoutManager(layoutManager);
        SingEpisodeListAdapter adapter = new SingEpisodeListAdapter(activity, showDesc, topicGif);
        binding.list.setAdapter(adapter);
        // 单品的位置含头部，减一为列表下标；从学唱列表进入，更多按钮返回本页
        adapter.setOnItemClickListener(position -> ARouter.getInstance().build("/activity/video_play")
                .withInt("dmId", episodes.get(position - 1).getId()).withString("pageId", "U66").navigation(activity));
        adapter.setData(episodes);
    }

    @Override
    protected void initData() {

    }

    /**
     * 头部动图继续播放
     */
    public void startPlay() {
        Animatable gif = getHeaderGif();
        if (gif != null && !gif.isRunning()) {
            gif.start();
        }
    }

    /**
     * 头部动图停止
     */
    public void stopPlay() {
        Animatable gif = getHeaderGif();
        if (gif != null && gif.isRunning()) {
            gif.stop();
        }
    }

    private Animatable getHeaderGif() {
        if (binding == null) {
            return null;
        }
        RecyclerView.ViewHolder header = binding.list.findViewHolderForAdapterPosition(0);
        if (header == null) {
            return null;
        }
        ImageView image = header.itemView.findViewById(R.id.git_sing_list_item);
        Drawable drawable = image == null ? null : image.getDrawable();
        return drawable instanceof Animatable ? (Animatable) drawable : null;
    }
}

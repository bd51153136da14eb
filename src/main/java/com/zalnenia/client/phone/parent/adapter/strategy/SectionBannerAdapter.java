/*
 * Shows section entries in a banner carousel whose rows take one of two layouts, chosen by the
 * entry's type string. The three UGC topic types show a topic block with a rounded cover, a title,
 * a subtitle and a type icon. Every other type shows only a plain cover image. Image loads are
 * posted to the image view so they run after layout and can pass the view's measured width and
 * height. Taps go to the listener from setOnItemClickListener, with the entry and its current
 * adapter position.
 */
package com.zalnenia.client.phone.parent.adapter.strategy;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.StrategyHomeBannerTopicBinding;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.parent.strategy_home.StrategySectionListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;
import com.youth.banner.adapter.BannerAdapter;
import app.listener.OnItemClickListener;

import java.util.List;

public class SectionBannerAdapter extends BannerAdapter<StrategySectionListEntity, SectionBannerAdapter.SectionBannerViewHolder> {

    private OnItemClickListener<StrategySectionListEntity> listener;
    private int firstType = 1;
    private int secondType = 2;


    public SectionBannerAdapter(List<StrategySectionListEntity> data) {
        super(data);
    }

    public void clearData(){
        setDatas(null);
    }

    @Override
    public void onBindView(SectionBannerViewHolder holder, StrategySectionListEntity data, int position, int size) {
        // A null entry leaves the recycled holder's old content and old click handler in place.
        if (data ==null)return;
        holder.bind(data);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!= null){
                    // Both the listener and the adapter position are read at tap time rather than
                    // at bind time.
                    listener.onItemClickListener(data,holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public SectionBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new SectionBannerViewHolder(parent);
    }

    public void log(String str) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(str);
    }

    public void setOnItemClickListener(OnItemClickListener<StrategySectionListEntity> listener) {
        this.listener = listener;
    }

    static class SectionBannerViewHolder extends BindingViewHolder<StrategyHomeBannerTopicBinding> {
        public SectionBannerViewHolder(@NonNull ViewGroup container) {
            super(StrategyHomeBannerTopicBinding.inflate(LayoutInflater.from(container.getContext()), container, false));
        }

        // 是否为UGC话题类型
        private boolean isUgcTopic(String type) {
           // TextUtils.equals tolerates null, so a null type fails all three checks and takes the
           // plain-cover layout.
           return TextUtils.equals(type,"topic_ugc_moment")||TextUtils.equals(type,"topic_ugc_guide")||TextUtils.equals(type,"topic_ugc_qa");
        }

        /**
         * Maps a UGC type to its tag drawable. Anything that is neither the moment type nor the
         * guide type falls through to the QA icon, null included. bind calls this only after
         * isUgcTopic has passed.
         */
        private int topicIcon(String type){
            if(TextUtils.equals(type,"topic_ugc_moment")){
                return R.drawable.iv_tag_topic_moment;
            }else if(TextUtils.equals(type,"topic_ugc_guide")){
                return R.drawable.iv_tag_topic_strategy;
            }else{
                return R.drawable.iv_tag_topic_qa;
            }
        }


        public void bind(StrategySectionListEntity data) {
            // The rendered type drives the layout choice, while the icon lookup further down
            // receives the raw getType value.
            String type = TextUtil.renderString(data.getType());
            // Each bind records the resolved type through FeedBackUtil.
            log("---type: "+type);
            // Both branches set both visibilities, because a recycled holder may have last shown
            // the other layout.
            if(isUgcTopic(type)){
                binding.constraintTopic.setVisibility(View.VISIBLE);
                binding.coverMomentImage.setVisibility(View.GONE);
                // Posting defers the load until after the next layout pass. On a freshly inflated
                // row, getWidth and getHeight would return 0 before that pass.
                binding.coverImage.post(new Runnable() {
                    @Override
                    public void run() {
                        // The sw_8dp dimension is converted to pixels and used as the corner
                        // radius.
                        binding.coverImage.setCommonCornersImg(binding.coverImage.getContext(),
                                TextUtil.renderString(data.getCoverUrl()),
                                getDimenPX(R.dimen.sw_8dp),
                                binding.coverImage.getWidth(),
                                binding.coverImage.getHeight());
                    }
                });

                binding.contentText.setText(TextUtil.renderString(data.getTitle()));
                binding.tagContentText.setText(TextUtil.renderString(data.getSubtitle()));
                binding.qaTypeImage.setImageResource(topicIcon(data.getType()));
            }else{
                binding.constraintTopic.setVisibility(View.GONE);
                binding.coverMomentImage.setVisibility(View.VISIBLE);
                // Same deferral as the topic cover. This image is loaded with setCommonImg, which
                // takes no corner radius.
                binding.coverMomentImage.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.coverMomentImage.setCommonImg(binding.coverMomentImage.getContext(),
                                TextUtil.renderString(data.getCoverUrl()),
                                binding.coverMomentImage.getWidth(),
                                binding.coverMomentImage.getHeight());
                    }
                });
            }
        }

        public void log(String str) {
            FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(str);
        }
    }
}

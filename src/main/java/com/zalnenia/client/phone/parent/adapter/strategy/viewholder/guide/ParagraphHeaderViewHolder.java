/*
 * Binds the author header of a guide detail: round avatar, title, nickname, child description and
 * a follow button. The follow button is hidden when top.isMe() is true. bind fills everything and
 * then calls bindFollow, which can also be called alone to redraw only the follow state. Avatar
 * taps open the author's family home page and report a click event. Follow taps are handed to the
 * listener.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.binding.ItemGuideDetailHeadBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.strategy.detail.ParagraphClickListener;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.bean.parent.article.ParagraphContentEntity;
import com.zalnenia.library.bean.parent.article.ParagraphTopEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

public class ParagraphHeaderViewHolder extends BindingViewHolder<ItemGuideDetailHeadBinding> {

    private ParagraphClickListener listener;


    public ParagraphHeaderViewHolder(@NonNull ViewGroup parent) {
        super(ItemGuideDetailHeadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bind(ParagraphContentEntity entity) {
        // The entity itself must be non-null; only a missing top section is tolerated. In that
        // case the views keep their previous values.
        ParagraphTopEntity top = entity.getParagraphTop();
        if(top == null){
            return;
        }

        //加载圆头像
        binding.avatar.post(new Runnable() {
            @Override
            public void run() {
                // Runs after layout, so getWidth() is the laid-out width, which is passed as the
                // requested size for the circle crop.
                binding.avatar.setHeadImg(itemView.getContext(), TextUtil.renderString(top.getAvatar()),
                        binding.avatar.getWidth(), new CircleCropTransformation());
            }
        });

        binding.headTitle.setText(TextUtil.renderString(top.getTitle()));

        binding.userName.setText(TextUtil.renderString(top.getNickName()));
        binding.childInfo.setText(TextUtil.renderString(top.getChdDescp()));
        binding.followLayout.setVisibility(top.isMe() ? View.GONE : View.VISIBLE);
        bindFollow(entity);

        //点击头像跳转
        binding.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the author's family home, then reports the avatar click with the header id
                // and button "head".
                ParentRouter.openUserFamilyHome(TextUtil.renderString(top.getUid()));

                //埋点
                EventLogReporter.getInstance().sendClickFields3("", "article_guide",
                        "content_type", "用户发布", "id", top.getId(), "button", "head");

            }
        });
        binding.exposureContainer.setExposureBindData(getAdapterPosition());
    }

    public void bindFollow(ParagraphContentEntity entity){
        ParagraphTopEntity top = entity.getParagraphTop();
        if(top == null){
            return;
        }
        // The follow flag sets the plus icon, label and text color together. Followed hides the
        // icon and uses color_231815_40; not followed shows the icon with color_231815.
        boolean isFollow = top.isFollowFlag();
        if(isFollow){
            binding.addImage.setVisibility(View.GONE);
            binding.parentDetailFollowText.setText("已关注");
        } else{
            binding.addImage.setVisibility(View.VISIBLE);
            binding.parentDetailFollowText.setText("关注");
        }
        binding.addImage.setVisibility(isFollow ? View.GONE : View.VISIBLE);
        int color = isFollow ? R.color.color_231815_40 : R.color.color_231815;
        binding.parentDetailFollowText.setTextColor(ContextCompat.getColor(itemView.getContext(), color));
        // The tap only notifies the listener and changes nothing here. The view updates only when
        // bindFollow or bind runs again.
        binding.followLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTopClick(entity);
                }
            }
        });
    }

    protected void saveLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }

    public void setListener(ParagraphClickListener listener) {
        this.listener = listener;
    }
}

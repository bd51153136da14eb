/*
 * Binds the header of an article detail page: the title, an image or video cover, the author's
 * avatar and name, and an author badge line. The user tag decides the badge. "官方" shows the
 * official flag, "V" shows the verified tag icon, and anything else shows the child description
 * text. The cover and avatar loads are posted so they run after layout. A tap on the avatar opens
 * the author's home page and sends a click event, except for official authors.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder.detail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.bean.parent.article.ParagraphContentEntity;
import com.zalnenia.library.bean.parent.article.ParagraphTopEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import app.listener.StrategyItemListener;
import app.binding.ArticleDetailHeadBinding;

public class TopHeaderViewHolder extends BindingViewHolder<ArticleDetailHeadBinding> {
    private StrategyItemListener listener;

    public TopHeaderViewHolder(@NonNull ViewGroup parent) {
        super(ArticleDetailHeadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Both checks compare the whole rendered tag exactly, so only "官方" counts as official and only
     * "V" as verified.
     */
    private boolean isOfficial(ParagraphTopEntity top) {
        return TextUtils.equals("官方", TextUtil.renderString(top.getUserTag()));
    }

    private boolean isVerified(ParagraphTopEntity top) {
        return TextUtils.equals("V", TextUtil.renderString(top.getUserTag()));
    }

    /**
     * The cover source follows topType: "img" uses the banner cover URL, and every other type uses
     * the video cover URL.
     */
    private String getCoverUrl(ParagraphTopEntity entity) {
        return TextUtils.equals("img", TextUtil.renderString(entity.getTopType()))
                ? TextUtil.renderString(entity.getTopBannerCoverUrl())
                : TextUtil.renderString(entity.getTopVideoCoverUrl());
    }

    public void bind(ParagraphContentEntity entity) {
        // entity must be non-null; only a null top part returns early.
        ParagraphTopEntity top = entity.getParagraphTop();
        if (top == null) return;

        binding.headTitle.setText(TextUtil.renderString(top.getTitle()));

        // videoMask is hidden either way; only the play flag differs, and it is shown for any
        // topType other than "img".
        if (TextUtils.equals("img", TextUtil.renderString(top.getTopType()))) {
            binding.videoMask.setVisibility(View.GONE);
            binding.ivVideoFlag.setVisibility(View.GONE);
        } else {
            binding.videoMask.setVisibility(View.GONE);
            binding.ivVideoFlag.setVisibility(View.VISIBLE);
        }

        binding.ivCover.post(new Runnable() {
            @Override
            public void run() {
                binding.ivCover.loadImageWithAdaptiveHeight(itemView.getContext(), getCoverUrl(top));
            }
        });

        // Posted so that ivHead has its laid-out width by the time getWidth() is passed to
        // setHeadImg.
        binding.ivHead.post(new Runnable() {
            @Override
            public void run() {
                binding.ivHead.setHeadImg(itemView.getContext(), TextUtil.renderString(top.getAvatar()),
                        binding.ivHead.getWidth(), new CircleCropTransformation());
            }
        });

        binding.tvUserName.setText(TextUtil.renderString(top.getNickName()));

        // All three branches set visibility on the same four views, so a recycled holder shows
        // only the badge for the current author. tvOfficialTime gets the creation time in the
        // first two branches but is hidden in every branch.
        if (isOfficial(top)) {
            binding.tvChildInfo.setVisibility(View.GONE);
            binding.ivTag.setVisibility(View.GONE);
            binding.tvOfficialFlag.setVisibility(View.VISIBLE);
            binding.tvOfficialTime.setVisibility(View.GONE);
            binding.tvOfficialTime.setText(TextUtil.renderString(top.getCreated()));
        } else if (isVerified(top)) {
            binding.ivTag.setVisibility(View.VISIBLE);
            binding.tvChildInfo.setVisibility(View.GONE);
            binding.tvOfficialFlag.setVisibility(View.GONE);
            binding.tvOfficialTime.setVisibility(View.GONE);
            binding.tvOfficialTime.setText(TextUtil.renderString(top.getCreated()));
        } else {
            binding.tvChildInfo.setVisibility(View.VISIBLE);
            binding.tvOfficialFlag.setVisibility(View.GONE);
            binding.tvOfficialTime.setVisibility(View.GONE);
            binding.ivTag.setVisibility(View.GONE);
            binding.tvChildInfo.setText(TextUtil.renderString(top.getChdDescp()));
        }

        binding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on an official author's avatar do nothing.
                if (isOfficial(top)) return;

                ParentRouter.openUserFamilyHome(TextUtil.renderString(top.getUid()));
                // The event carries fixed page and content labels, the top entity's id and the
                // button name "head".
                EventLogReporter.getInstance().sendClickFields3("", "article_guide", "content_type",
                        "官方精选-用户访谈", "id",
                        top.getId(), "button", "head");
            }
        });

        binding.headContainer.setExposureBindData(getAdapterPosition());
    }

    protected void log(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    public void setListener(StrategyItemListener listener) {
        this.listener = listener;
    }
}

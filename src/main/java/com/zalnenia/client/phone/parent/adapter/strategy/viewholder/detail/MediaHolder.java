/*
 * Binds an image or video paragraph of an article: a bottom spacer, a cover, an optional caption
 * and a play flag. The entity type picks both the flag visibility and the cover source. For "img"
 * the cover URL comes from getContent(); for any other type it comes from getVideoCoverUrl(). A
 * tap anywhere on the item goes to the ParagraphClickListener as action 0.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder.detail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.strategy.detail.ParagraphClickListener;
import com.zalnenia.library.bean.parent.article.ParagraphContentEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import app.binding.ArticleDetailImgVideoBinding;

public class MediaHolder extends BindingViewHolder<ArticleDetailImgVideoBinding> {
    private ParagraphClickListener listener;

    public MediaHolder(@NonNull ViewGroup parent) {
        super(ArticleDetailImgVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bind(ParagraphContentEntity entity) {
        if (entity == null) return;
        log("---entity.getType(): " + entity.getType());

        // Changes the spacer's params in place: a marginBottomClass of "small" gives 20dp, and any
        // other value gives 40dp.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.bottomSpace.getLayoutParams();
        if (TextUtils.equals("small", TextUtil.renderString(entity.getMarginBottomClass()))) {
            params.height = getDimenPX(R.dimen.sw_20dp);
        } else {
            params.height = getDimenPX(R.dimen.sw_40dp);
        }

        // videoMask is hidden in both cases; only the play flag differs, and it is shown for every
        // type other than "img".
        if (TextUtils.equals("img", TextUtil.renderString(entity.getType()))) {
            binding.videoMask.setVisibility(View.GONE);
            binding.ivVideoFlag.setVisibility(View.GONE);
        } else {
            binding.videoMask.setVisibility(View.GONE);
            binding.ivVideoFlag.setVisibility(View.VISIBLE);
        }

        // An empty remark sets the caption to GONE, so it takes no space.
        if (TextUtil.isEmpty(entity.getRemark())) {
            binding.tvDescribe.setVisibility(View.GONE);
        } else {
            binding.tvDescribe.setVisibility(View.VISIBLE);
            binding.tvDescribe.setText(TextUtil.renderString(entity.getRemark()));
        }

        // Posted so the image loads after the pending layout pass, once ivCover has been measured.
        binding.ivCover.post(new Runnable() {
            @Override
            public void run() {
                binding.ivCover.loadImageWithAdaptiveHeight(itemView.getContext(),
                        TextUtil.renderString(TextUtils.equals("img", TextUtil.renderString(entity.getType()))
                                ? entity.getContent()
                                : entity.getVideoCoverUrl()));
            }
        });

        // The listener is read at click time, so it may be set after bind; if none is set, taps do
        // nothing.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(0, entity, getAdapterPosition());
                }
            }
        });

        binding.container.setExposureBindData(getAdapterPosition());
    }

    protected void log(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    public void setListener(ParagraphClickListener listener) {
        this.listener = listener;
    }
}

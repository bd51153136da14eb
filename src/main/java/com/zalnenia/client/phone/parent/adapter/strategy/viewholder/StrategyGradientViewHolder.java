/*
 * Binds a small strategy card: title, cover image, a click that forwards to the listener, and a
 * linear gradient overlay whose color comes from the section's text color. bind returns early when
 * the entity has no article section. setListener and setPosition supply the click callback and the
 * value used as the exposure plate index.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.widget.home.AdvancedGradientView;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategySectionListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.HashMap;

import app.binding.ItemStrategyListSmallBinding;
import app.listener.StrategyItemListener;

public class StrategyGradientViewHolder extends BindingViewHolder<ItemStrategyListSmallBinding> {
    private StrategyItemListener listener;
    private int position;

    public StrategyGradientViewHolder(@NonNull ViewGroup parent) {
        super(ItemStrategyListSmallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * 曝光上报对象
     */
    private HashMap<String, Object> buildExposureData(StrategyHomeEntity entity, int index) {
        // Mutates the entity with a one-based plate index; bind passes the adapter position here,
        // so position 0 is reported as plate 1.
        entity.setPlateIndex(index + 1);
        HashMap<String, Object> map = new HashMap<>();
        map.put(TextUtil.renderString(entity.getId()), entity);
        return map;
    }

    public void bind(StrategyHomeEntity entity) {
        final StrategySectionListEntity sectionEntity = entity.getArticleSectionEntity();
        // Nothing is rebound on this path, so a recycled view keeps its previous item's content
        // and click target.
        if (sectionEntity == null) {
            return;
        }

        binding.titleText.setText(TextUtil.renderString(sectionEntity.getTitle()));

        // Posted so the cover's measured width and height are passed to the loader, not zeros.
        binding.coverImage.post(new Runnable() {
            @Override
            public void run() {
                binding.coverImage.setCommonImg(itemView.getContext(), TextUtil.renderString(sectionEntity.getCoverUrl()), binding.coverImage.getWidth(), binding.coverImage.getHeight());
            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转
                if (listener != null) {
                    listener.onSectionClick(position, entity, sectionEntity);
                }
            }
        });

        String bottomColorOnline = TextUtil.renderGradientColors(sectionEntity.getTextColor());
        log("---bottomColorOnline: " + bottomColorOnline);
        // The same hex color is used twice: prefixed with alpha 00 as the fully transparent start,
        // and unprefixed as the opaque end. Example: a rendered value of 3A7BD5 gives #003A7BD5
        // fading to #3A7BD5.
        String startColor = "#00".concat(bottomColorOnline);//起始色
        String endColor = "#".concat(bottomColorOnline);//结束色
        log("---startColor: " + startColor + "---endColor: " + endColor);
        // Color.parseColor throws IllegalArgumentException if either string is not a valid color,
        // which ends bind before the gradient and exposure data are set.
        int[] i = {Color.parseColor(startColor), Color.parseColor(endColor)};
        binding.gradientView.setGradientType(AdvancedGradientView.GradientType.LINEAR);
        binding.gradientView.setColors(i);

        binding.layout.setExposureBindData(buildExposureData(entity, position));
    }

    public void log(String str) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(str);
    }

    public void setListener(StrategyItemListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

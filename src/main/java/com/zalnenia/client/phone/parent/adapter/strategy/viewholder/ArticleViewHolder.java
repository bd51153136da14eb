/*
 * Binds one StrategyHomeEntity and its article section into a large card: titles, a cover image, a
 * two-stop gradient overlay, a bottom background colour and a round IP head image. Both the whole
 * card and the check button report clicks to the StrategyItemListener. Both listener and position
 * are read only when a click happens, so setListener and setPosition need to be called before the
 * user can click.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.home.AdvancedGradientView;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategySectionListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.HashMap;

import app.binding.ItemStrategyIpBigBinding;
import app.listener.StrategyItemListener;

public class ArticleViewHolder extends BindingViewHolder<ItemStrategyIpBigBinding> {
    private StrategyItemListener listener;
    private int position;

    public ArticleViewHolder(@NonNull ViewGroup container) {
        super(ItemStrategyIpBigBinding.inflate(
                LayoutInflater.from(container.getContext()),
                container,
                false
        ));
    }

    /**
     * Writes the 1-based plate index into the entity (pos 0 becomes 1) and returns a one-entry map
     * keyed by the entity's id.
     */
    private HashMap<String, Object> buildExposureMap(StrategyHomeEntity homeEntity, int pos) {
        homeEntity.setPlateIndex(pos+ 1);
        final HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put(TextUtil.renderString(homeEntity.getId()), homeEntity);
        return hashMap;
    }

    public void bind(final StrategyHomeEntity entity) {
        // sectionEntity is dereferenced without a check, so the home entity must carry an article
        // section.
        final StrategySectionListEntity sectionEntity = entity.getArticleSectionEntity();
        binding.tvTemplateTitle.setText(TextUtil.renderString(entity.getTitle()));
        binding.tvTitle.setText(TextUtil.renderString(sectionEntity.getTitle()));
        // Deferred with post so the cover's width and height are read on a later UI-thread pass,
        // after layout. Read during bind, a freshly inflated view would report 0 for both.
        binding.ivCover.post(new Runnable() {
            @Override
            public void run() {
                binding.ivCover.setCommonImg(itemView.getContext(),
                        TextUtil.renderString(sectionEntity.getCoverUrl()), binding.ivCover.getWidth(), binding.ivCover.getHeight());
            }
        });

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null) {
                    // Uses the position field as it stands at click time, not at bind time.
                    listener.onSectionClick(position,entity,sectionEntity);
                }
            }
        });
        binding.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onSectionClick(position,entity,sectionEntity);
                }
            }
        });
        String textColorOnline = TextUtil.renderGradientColors(sectionEntity.getTextColor());
        String bottomColorOnline = TextUtil.renderColors(sectionEntity.getCoverUrlBottomColor(), "#19000000");
        logFeedback("---textColorOnline: " + textColorOnline);
        logFeedback("---bottomColorOnline: " + bottomColorOnline);
        // Start and end share one colour, with the start at alpha 00, giving a fade from
        // transparent to opaque. For example, "FF8800" yields "#00FF8800" and "#FF8800".
        // Color.parseColor accepts both only when textColorOnline is six hex digits and throws
        // IllegalArgumentException otherwise.
        String startColor =  "#00" + textColorOnline;
        String endColor = "#" + textColorOnline;
        logFeedback("---startColor: " + startColor + "---endColor: " + endColor);

        int[] gradientColors = new int[2];
        gradientColors[0] = Color.parseColor(startColor);
        gradientColors[1] = Color.parseColor(endColor);

        binding.cover.setGradientType(AdvancedGradientView.GradientType.LINEAR);
        binding.cover.setColors(gradientColors);
        // bottomColorOnline must likewise be a string Color.parseColor accepts.
        binding.ipBgSpace.setBackgroundColor(Color.parseColor(bottomColorOnline));
        binding.tvIpName.setText(TextUtil.renderString(sectionEntity.getSubtitle()));
        // The head image is requested at sw_40dp in pixels and cropped to a circle.
        binding.ipHead.setHeadImg( itemView.getContext(),
                TextUtil.renderString(sectionEntity.getIpHeadImg()), getDimenPX(R.dimen.sw_40dp), new CircleCropTransformation());
    }

    public void logFeedback(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    public void setListener(StrategyItemListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

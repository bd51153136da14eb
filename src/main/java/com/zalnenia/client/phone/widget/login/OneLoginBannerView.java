/*
 * Shows a swipeable carousel of three bundled drawable images with a circle page indicator,
 * inflating its own layout into itself. Each constructor calls initView, which binds the Banner
 * field, gives it an adapter over imageList, styles the indicator and adds a page listener. When
 * position 2 is selected, auto-looping is switched off and the banner stopped, so automatic paging
 * ends there.
 */
package com.zalnenia.client.phone.widget.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.Arrays;
import java.util.List;

public class OneLoginBannerView extends ConstraintLayout {

    @BindView(R.id.bannerViewPager)
    Banner bannerViewPager;

    /**
     * Drawable resource ids shown in this order; the adapter takes them as its data, and position
     * 2 in the page listener is the third entry.
     */
    private final List<Integer> imageList = Arrays.asList(R.drawable.one_login_banner_1, R.drawable.one_login_banner_2, R.drawable.one_login_banner_3);

    public OneLoginBannerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public OneLoginBannerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OneLoginBannerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout here and returns this, so ButterKnife
        // finds bannerViewPager among the children; this must run before the field is used below.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.one_login_banner_view, this));
        bannerViewPager.setAdapter(new BannerImageAdapter<Integer>(imageList) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                holder.imageView.setImageResource(data);
                // FIT_CENTER scales each image to fit inside the page while keeping its
                // proportions.
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        });

        //指示器
        bannerViewPager.setIndicator(new CircleIndicator(getContext()))
                .setIndicatorSelectedWidth(16)
                .setIndicatorNormalWidth(16)
                .setIndicatorSelectedColor(ContextCompat.getColor(getContext(), R.color.color_231815))
                .setIndicatorNormalColor(ContextCompat.getColor(getContext(), R.color.color_b6b6b6));

        bannerViewPager.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Nothing in this class turns looping back on, so after this point the user pages
                // manually.
                if (position == 2) {
                    bannerViewPager.isAutoLoop(false);
                    bannerViewPager.stop();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}

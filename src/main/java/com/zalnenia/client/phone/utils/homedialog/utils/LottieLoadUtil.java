package com.zalnenia.client.phone.utils.homedialog.utils;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;

/**
 * 弹窗 Lottie 动画加载：从网络地址加载并播放
 */
public class LottieLoadUtil {

    public static void loadLottie(Context context, String url, LottieAnimationView lottieView, LottieListener<Throwable> failureListener) {
        lottieView.setFailureListener(failureListener);
        lottieView.setAnimationFromUrl(url);
        lottieView.playAnimation();
    }
}

/*
 * Loads images into a custom ImageView through ImageLoader, with one setter per display style:
 * plain, rounded, circular, bordered avatar, partially rounded, transformed or blurred, GIF, and
 * local file or Drawable. Most setters follow the same sequence. They return early on a null
 * Context, a destroyed Activity or an empty URL, optionally pass the URL through getCompressUrl,
 * then build a request with placeholder and error drawables, priority, cache policy, an optional
 * Glide transformation and an override size, and finish with into(this) so the result replaces
 * what this view shows. The static default drawable ids are shared by every instance, and
 * getCompressUrl and setCommonImg(String) recompute them from ZalneNiaApplication.appType. Each
 * view starts with FIT_XY scaling, which only setCommonImgFitStart changes afterwards.
 */
package com.zalnenia.client.phone.widget.imageloader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.zalnenia.client.phone.ImageLoader;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.PartialCornersTransform;
import com.zalnenia.client.phone.widget.GlideRoundCenterCropTypeTransform;

import java.io.File;

/**
 * Extends the framework ImageView rather than the AppCompat one, and the SuppressLint annotation
 * silences the lint check that asks for the AppCompat base class.
 */
@SuppressLint("AppCompatCustomView")
public class ImageLoadView extends ImageView {
    private static final String URL_FORMAT = "?x-oss-process=image/resize,";
    private static final String HEIGHT = ",h_";
    private static final String QUALITY = "/quality,Q_90";
    private static final String WIDTH = "w_";
    /**
     * Placeholder and error drawable for episode-style images, chosen by whether appType equals
     * "parents". It is first computed when the class loads and recomputed by initDefaultRes, so
     * its value depends on which of those ran last.
     */
    private static int defaultRes = ZalneNiaApplication.appType.equals("parents") ? R.drawable.parent_video_episode_default_img : R.drawable.video_episode_default_img;
    /**
     * Avatar fallback chosen the same way from appType. setDefaultHeadImg and setHeadImg use it as
     * both placeholder and error drawable.
     */
    private static int roundDefaultRes = ZalneNiaApplication.appType.equals("parents") ? R.drawable.parent_user_head_default_img : R.drawable.user_head_default_img;
    /**
     * Unlike the two fields above, these ids are fixed once in the static block and never depend
     * on appType. headDefaultRes serves setNewHeadImg, and articleDefaultRes serves
     * loadImageWithAdaptiveHeight and setCommonCornersImgArticle.
     */
    private static int headDefaultRes, articleDefaultRes;
    public ImageLoadView(Context context) {
        super(context);

        // FIT_XY stretches the drawable to the view bounds without keeping its aspect ratio. Each
        // constructor sets it so that views built in code and views inflated from XML start out
        // alike.
        setScaleType(ScaleType.FIT_XY);
    }

    /**
     * Inflation constructor. super applies any android:scaleType from attrs first, and the
     * setScaleType call after it replaces that value, so a scale type written in the layout does
     * not survive construction.
     */
    public ImageLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setScaleType(ScaleType.FIT_XY);
    }

    public ImageLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setScaleType(ScaleType.FIT_XY);
    }

    static {
        // Static initializers run in textual order once per class load, so these two ids are set
        // after defaultRes and roundDefaultRes have taken their first values.
        headDefaultRes = R.drawable.parent_user_head_default_img_new;
        articleDefaultRes = R.drawable.article_placeholder;
    }
    /**
     * 去掉阿里云缩略图的机制
     * @param rawUrl 原始地址
     * @param width 控件宽度
     * @param height 控件高度
     * @return 原始地址
     */
    @NonNull
    public static String getCompressUrl(String rawUrl, int width, int height) {
        // Called for its side effect. Every setter that routes its address through here sees
        // default ids that match the current appType.
        initDefaultRes();
        // The returned address is rawUrl itself. For example, getCompressUrl("a.jpg", 200, 100)
        // yields "a.jpg", so any resizing comes from each request's override call and not from the
        // address.
        String finalUrl = rawUrl;

        return finalUrl;
    }

    /**
     * Re-reads ZalneNiaApplication.appType so that defaultRes and roundDefaultRes match the current
     * app type, not the value seen when the class loaded. Only getCompressUrl and
     * setCommonImg(String) call this. Setters that use neither one read whatever ids were computed
     * last.
     */
    private static void initDefaultRes(){
        defaultRes = ZalneNiaApplication.appType.equals("parents") ? R.drawable.parent_video_episode_default_img : R.drawable.video_episode_default_img;
        roundDefaultRes = ZalneNiaApplication.appType.equals("parents") ? R.drawable.parent_user_head_default_img : R.drawable.user_head_default_img;

    }
    /**
     * Static: fetches url into the cache without a target view, so a later load with the same
     * model and signature can be served without downloading again.
     */
    public static void preloadImg(Context context, String url){
        if(context==null){
            return;
        }
        // isDestroyed exists on Activity only from API 17, so the SDK test comes first and &&
        // short-circuits before the call on older devices. A non-Activity context, such as the
        // application context, skips the test entirely.
        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        // TextUtils.isEmpty treats null and "" alike, so both stop here with nothing queued.
        if(TextUtils.isEmpty(url)){
            return ;
        }
        String finalUrl = url;
        Log.i("图片地址", "preloadImg------->finalUrl = " + finalUrl);
        // DiskCacheStrategy.DATA stores the downloaded bytes before decoding, and
        // ObjectKey(finalUrl) adds the URL string to the cache key. A later request for the same
        // url with the same signature and a strategy that reads data, such as setCommonCachedImg
        // with ALL, can reuse those bytes.
        ImageLoader.with(context).load(finalUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)  // 缓存原始数据
                .signature(new ObjectKey(finalUrl))        // 设置缓存key
                .addListener(new RequestListener<Drawable>() {
                    // The listener only logs. Both callbacks return false so that Glide's normal
                    // completion handling still runs.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        Log.e("图片地址", "Image preload failed", e);
                        // Returning false lets the failure go on to the target's own failure
                        // handling. A preload target shows nothing, so the log line is the only
                        // trace.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        Log.d("图片地址", "Image preloaded successfully");
                        // false hands the resource to the preload target as usual, which keeps it
                        // cached and then releases it.
                        return false;
                    }
                }).preload();
    }

    /**
     * Clears this view through the request manager of the given context, which cancels any pending
     * load into it and releases the resource it is showing.
     */
    public void clear(Context context){
        if(context==null){
            return;
        }
        if(context instanceof Activity&&((Activity) context).isDestroyed()){
            return;
        }

        // After this call the view holds no Glide-managed drawable until the next load.
        ImageLoader.with(context).clear(this);
    }

    /**
     *加载图片，自适应高度
     * @param context  上下文
     * @param imageUri  图片地址
     */
    public void loadImageWithAdaptiveHeight(Context context, String imageUri) {
        // The three early returns here follow the order used by nearly every loader in this class:
        // null context, destroyed Activity, then empty input. In each case nothing is requested
        // and the view keeps its current image.
        if (context == null) {
            return;
        }

        if ((context instanceof Activity) && Build.VERSION.SDK_INT >= 17 && ((Activity) context).isDestroyed()) {
            //界面销毁，不再加载图片
            return;
        }

        // Past this check the request uses fitCenter, which scales the image to fit inside the
        // target size with its aspect ratio kept. articleDefaultRes is shown while loading and on
        // failure, and no override is set, so Glide waits for the view's measured size.
        if(TextUtils.isEmpty(imageUri)){
            return ;
        }

        // 构建配置
        RequestOptions requestOptions = new RequestOptions()
                .fitCenter()      // 宽高比适配
                .placeholder(articleDefaultRes)
                .error(articleDefaultRes);
        // 加载图片
        ImageLoader.with(context)
                .load(imageUri)
                .apply(requestOptions)
                .into(this);

    }

    /**
     * 得到圆角图片并拿到加载回调
     * @param context  上下文
     * @param imageUri  图片地址
     * @param radius 圆角大小
     * @param width 图片宽
     * @param height 图片高
     * @param listener 回调
     */
    public void loadImageWithListener(Context context, String imageUri, int radius, int width, int height,
                                      RequestListener<Bitmap> listener) {
        if (context == null) {
            return;
        }

        if ((context instanceof Activity) && Build.VERSION.SDK_INT >= 17 && ((Activity) context).isDestroyed()) {
            //界面销毁，不再加载图片
            return;
        }

        if(TextUtils.isEmpty(imageUri)){
            return ;
        }

        // url equals imageUri, and the cache key also carries imageUri through ObjectKey. asBitmap
        // makes the listener receive Bitmap callbacks, RoundedCorners rounds all four corners by
        // radius pixels, and override(width, height) fixes the requested size. If the listener
        // returns true from a callback, Glide does not put the result on this view.
        String url = getCompressUrl(imageUri, width, height);
        // 构建配置
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(radius));
        // 加载图片
        ImageLoader.with(context)
                .asBitmap()
                .load(url)
                .signature(new ObjectKey(imageUri))        // 设置缓存key
                .apply(requestOptions)
                .override(width, height)
                .addListener(listener)
                .into(this);

    }

    /**
     * 根据图片高度，适配图片大小并加载
     * @param context  上下文
     * @param imageUri  图片地址
     * @param height 图片高度
     */
    public void loadImgByWithHeight(Context context, String imageUri, int height) {
        if (context == null) {
            return;
        }

        if ((context instanceof Activity) && Build.VERSION.SDK_INT >= 17 && ((Activity) context).isDestroyed()) {
            //界面销毁，不再加载图片
            return;
        }

        if(TextUtils.isEmpty(imageUri)){
            return ;
        }
        // Loads into an anonymous CustomTarget rather than into(this), so this code receives the
        // whole Bitmap, resizes the view itself and only then shows the image. A CustomTarget
        // built without a size asks Glide for the original image size.
        ImageLoader.with(context)
                .asBitmap()
                .load(imageUri)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap,
                                                @Nullable Transition<? super Bitmap> transition) {

                        // These are the decoded bitmap's dimensions, which the scaling below works
                        // from.
                        int originalWidth = bitmap.getWidth();
                        int originalHeight = bitmap.getHeight();
                        Log.d("Glide", "原图宽高: " + originalWidth + " x " + originalHeight);

                        // scale = min(1, height / originalHeight), so taller images shrink and
                        // shorter ones keep their size. For example, a 1200x800 bitmap with height
                        // 400 gives scale 0.5 and a 600x400 view, while with height 1000 the scale
                        // caps at 1 and the view becomes 1200x800.
                        int containerHeight = height;

                        // 计算缩放比例（只缩小不放大）
                        float scale = Math.min(1.0f, containerHeight / (float) originalHeight);

                        // 计算自适应后尺寸
                        int adaptiveWidth = (int) (originalWidth * scale);
                        // The int casts truncate toward zero. A width of 1001 at scale 0.5 becomes
                        // 500, so the aspect ratio can drift by up to a pixel.
                        int adaptiveHeight = (int) (originalHeight * scale);

                        // 设置 ImageView 的尺寸
                        ViewGroup.LayoutParams params = getLayoutParams();

                        // getLayoutParams returns null until the view has a parent or has been
                        // given params, so this callback requires the view to be placed in a
                        // layout before the bitmap arrives.
                        params.width = adaptiveWidth;
                        params.height = adaptiveHeight;
                        // setLayoutParams triggers a new layout pass, so the parent measures the
                        // view at the computed size on the next frame.
                        setLayoutParams(params);
                        // The bitmap is set directly, without a Glide transformation. FIT_XY
                        // stretches it to the new bounds, which share its scaled aspect ratio, so
                        // it is not distorted.
                        setImageBitmap(bitmap);

                    }

                    // Nothing is undone when Glide clears this target. The view keeps the last
                    // size it was given.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // 不需要处理
                    }
                });
    }



    /**
     * 重写onDraw,捕获绘制异常避免崩溃
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Exceptions thrown while ImageView draws are printed and that frame is skipped for this
        // view, so they never reach the view hierarchy. Only Exception subclasses are caught, so
        // an Error such as OutOfMemoryError still propagates.
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 圆角图片
     * @param context 上下文环境
     * @param url 图片url
     * @param radius 圆角半径
     * @param sampling 目标宽高
     */
    public void setAudioFloatImg(Context context, String url, int radius, int sampling){
        // Same guard order as the other loaders. The method then builds a square request of
        // sampling by sampling pixels with all four corners rounded.
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }

        String finalUrl = getCompressUrl(url, sampling, sampling);

        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(radius));

        // Uses the application context, so the request follows the app's lifetime rather than an
        // Activity's and is not paused or cancelled when the screen stops. skipMemoryCache(true)
        // with RESOURCE means repeated calls read the rounded result from disk. For example,
        // sampling 120 requests a 120x120 image.
        ImageLoader.with(context.getApplicationContext())
                .load(finalUrl)
                .apply(requestOptions)
                .placeholder(R.drawable.user_head_default_img)
                .error(R.drawable.user_head_default_img)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(sampling,sampling)
                .into(this);
    }

    /**
     * 音频列表图片
     * @param context 上下文环境
     * @param url 图片url
     * @param loadSampling 采样率1-100
     */
    public void setAudioListImg(Context context,String url,int radius,int loadSampling){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }

        // Delegates with loadSampling as both width and height, giving a square rounded image with
        // the appType-dependent corner placeholder. The checks above are repeated inside
        // setCommonCornersImg.
        setCommonCornersImg(context,url,radius,loadSampling,loadSampling);
    }

    /**
     * 加载图片并采用transformation转换(毛玻璃性能非常低下)
     * @param context 上下文环境
     * @param url 图片url
     * @param sampling 采样率1-100
     * @param transformation 转换器
     */
    public void setBlurTypeImg(Context context, String url, int sampling, int width, Transformation<Bitmap> transformation){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }
        // sampling and width become the width and height of override, in that order. For example,
        // sampling 100 and width 60 request a 100x60 image.
        String finalUrl = getCompressUrl(url, sampling, width);
        // The cache key includes url through ObjectKey, and RESOURCE keeps only the transformed
        // result on disk. The cached result is therefore tied to the URL, the requested size and
        // the transformation. withCrossFade fades from the previous drawable to the new one.
        ImageLoader.with(context)
                .load(finalUrl)
                .signature(new ObjectKey(url))        // 设置缓存key
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(transformation))
                .transition(DrawableTransitionOptions.withCrossFade())  // 淡入淡出效果
                .override(sampling,width)  // 控制图片尺寸，过大图片可以使用此属性进行缩放
                .into(this);
    }

    /**
     * 本地图片转换滤镜
     * @param context
     * @param resourceId
     * @param sampling
     * @param width
     * @param transformation
     */
    public void setBlurTypeImgByDrawable(Context context, Drawable resourceId, int sampling, int width, Transformation<Bitmap> transformation){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        // The Drawable is passed straight to load with no null check, then transformed and sized
        // as in setBlurTypeImg, with sampling as the width and width as the height.
        ImageLoader.with(context)
                .load(resourceId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(transformation))
                .transition(DrawableTransitionOptions.withCrossFade())  // 淡入淡出效果
                .override(sampling,width)  // 控制图片尺寸，过大图片可以使用此属性进行缩放
                .into(this);
    }

    /**
     * 缓存播放列表加载图片（主要是当前播放界面）
     * @param context 上下文环境
     * @param url 待加载图片url
     * @param sampling 采样率
     * @param targetWidth 目标宽度
     */
    public void setCacheEpisodeImg(Context context, String url, int sampling, int targetWidth){
        if(context==null){
            return;
        }
        
        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }
        // Uses the same ordering as setBlurTypeImg, with override(sampling, targetWidth) treating
        // sampling as the width. The memory cache stays on here, so a repeated episode image can
        // come straight from memory.
        String finalUrl = getCompressUrl(url, sampling, targetWidth);
        ImageLoader.with(context)
                .load(finalUrl)
                .placeholder(defaultRes)
                .error(defaultRes)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(sampling,targetWidth)
                .into(this);
    }

    /**
     * 中心裁剪圆角(灵活选择圆角大小)
     * @param context 上下文环境
     * @param url 图片url
     * @param radius 圆角px
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     */
    public void setCenter_CROP_With_Tailor(Context context, String url, int radius, int targetWidth, int targetHeight){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }
        String finalUrl = getCompressUrl(url, targetWidth, targetHeight);
        // Also uses the application context, so the load outlives the calling screen. transform
        // installs GlideRoundCenterCropTypeTransform(radius) as the only transformation, and
        // skipMemoryCache(true) with RESOURCE makes repeats read the transformed result from disk.
        ImageLoader.with(context.getApplicationContext())
                .load(finalUrl)
                .transform(new GlideRoundCenterCropTypeTransform(radius))
                .placeholder(defaultRes)
                .error(defaultRes)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(targetWidth,targetHeight)
                .into(this);
    }

    /**
     * 设置头像带边框
     * @param context 上下文环境
     * @param urlOrResource 图片url或资源id
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     */
    public void setCommonAvatarBorderImg(Context context, Object urlOrResource, int targetWidth, int targetHeight){
        // Takes either a URL String or another model such as a resource id. There is no empty
        // check, so any value, including null, reaches load.
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        // Only a String goes through getCompressUrl. Any other type, such as an Integer resource
        // id, is loaded as given, so remote avatars and local drawables share one path.
        Object finalSource = urlOrResource;
        if(urlOrResource instanceof String){
            finalSource = getCompressUrl((String) urlOrResource, targetWidth, targetHeight);
        }

        // 带边框的圆形变换
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CircleWithBorderTransformation(Color.parseColor("#C8C8C8"),
                        0.5f, context)); // 边框颜色,边框宽度

        // The border colour "#C8C8C8" is parsed to an int and the width 0.5f is passed with the
        // context to CircleWithBorderTransformation. The same transformation object also serves
        // placeholders? No: Glide applies transformations to the loaded image only.
        ImageLoader.with(context)
                .load(finalSource)
                .apply(requestOptions)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(targetWidth, targetHeight)
                .into(this);

    }

    /**
     * 设置头像带边框(自定义边框颜色和宽度)
     * @param context 上下文环境
     * @param urlOrResource 图片url或资源id
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     * @param borderColor 边框颜色
     * @param borderWidth 边框宽度
     */
    public void setCommonAvatarBorderImg(Context context, Object urlOrResource, int targetWidth, int targetHeight,
                                         String borderColor, float borderWidth){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        // Same flow as the fixed-border overload. borderColor goes through Color.parseColor, which
        // throws IllegalArgumentException for text it cannot parse, such as "C8C8C8" without the
        // leading #. The exception reaches the caller before any request starts.
        Object finalSource = urlOrResource;
        if(urlOrResource instanceof String){
            finalSource = getCompressUrl((String) urlOrResource, targetWidth, targetHeight);
        }

        // 带边框的圆形变换
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CircleWithBorderTransformation(Color.parseColor(borderColor),
                        borderWidth, context));

        ImageLoader.with(context)
                .load(finalSource)
                .apply(requestOptions)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(targetWidth, targetHeight)
                .into(this);
    }

    /**
     *常规图片(无脑加载)
     * @param context 上下文环境
     * @param url 图片url
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     */
    public void setCommonCachedImg(Context context, String url, int targetWidth, int targetHeight){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }

        // finalUrl is used only in the log line below. The request itself loads url.
        String finalUrl = url;

        Log.i("图片地址", "setCommonCachedImg--->finalUrl = " + finalUrl);
        // ObjectKey(url) as the signature, together with DiskCacheStrategy.ALL, keeps both the
        // original bytes and the override-sized result on disk. Bytes stored by preloadImg for the
        // same url sit under a matching data key and can be reused here.
        ImageLoader.with(context)
                .load(url)
                .signature(new ObjectKey(url))        // 设置缓存key
                .priority(Priority.HIGH)
                .placeholder(defaultRes)
                .error(defaultRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(targetWidth,targetHeight)
                .into(this);
    }

    /**
     * 视频CenterCrop页面的图片自适应
     * @param courseImg
     */
    public void setCommonCenterCropImg(String courseImg){

        // Uses the view's own context, so callers need not pass one. There is no empty check, so
        // courseImg is passed to load as given.
        Context context = getContext();
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        // centerCrop scales the image to fill the view and crops the overflow. AUTOMATIC lets
        // Glide choose what to store on disk based on the data source, and skipMemoryCache(false)
        // keeps the memory cache on.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(defaultRes)
                .error(defaultRes)
                .priority(Priority.HIGH)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        ImageLoader.with(context).load(courseImg).apply(options).into(this);
    }

    /**
     * 常规圆形图片
     * @param context 上下文环境
     * @param url 图片url
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     */
    public void setCommonCircleImg(Context context, String url, int targetWidth, int targetHeight){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }

        // The address is unchanged apart from the refresh of the default ids. This request sets no
        // placeholder or error drawable.
        String finalUrl = getCompressUrl(url, targetWidth, targetHeight);

        // CircleCrop center-crops the image to a square and masks it to a circle. With an override
        // of 80x80 the result is an 80-pixel disc.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());

        ImageLoader.with(context)
                .load(finalUrl)
                .apply(requestOptions)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(targetWidth,targetHeight)
                .into(this);
    }

    /**
     * 常规缓存图片
     * @param context 上下文环境
     * @param url 图片url
     * @param radius 设定的圆角半径px
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     */
    public void setCommonCornersCachedImg(Context context, String url, int radius, int targetWidth, int targetHeight){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }

        // RoundedCorners and ALL are set through options, and the builder's placeholder and error
        // calls after apply add to them. The ObjectKey(url) signature matches the one in
        // setCommonCachedImg. No getCompressUrl call is made, so the default ids are whatever was
        // computed last.
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCorners(radius))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Log.i("图片地址", "setCommonCornersCachedImg--->url = " + url);
        ImageLoader.with(context)
                .load(url)
                .signature(new ObjectKey(url))        // 设置缓存key
                .apply(options)
                .placeholder(defaultRes)
                .error(defaultRes)
                .override(targetWidth,targetHeight)
                .into(this);
    }

    /**
     *圆角 eg:圆角封面图等
     * @param context 上下文环境
     * @param url 图片url
     * @param radius 设定的圆角半径px
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     */
    public void setCommonCornersImg(Context context, String url, int radius, int targetWidth, int targetHeight){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }

        // uri becomes either a file Uri or a parsed remote address, and isNative records which
        // branch was taken for the cache choice below.
        Uri uri = null;
        boolean isNative = false;

        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            // 加载本地文件（缓存）
            uri = Uri.fromFile(new File(url));
            // isNative selects DiskCacheStrategy.NONE below, so local files are never copied into
            // the disk cache, while remote images keep their transformed RESOURCE copy.
            isNative = true;
        }else{
            uri = Uri.parse(getCompressUrl(url, targetWidth, targetHeight));
        }

        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius));
        // The placeholder and error ids are chosen from appType on every call here, rather than
        // read from the static fields.
        ImageLoader.with(context)
                .load(uri)
                .apply(options)
                .placeholder(ZalneNiaApplication.appType.equals("parents") ?
                        R.drawable.parent_video_episode_default_corners_img : R.drawable.video_episode_default_corners_img)
                .error(ZalneNiaApplication.appType.equals("parents") ?
                        R.drawable.parent_video_episode_default_corners_img : R.drawable.video_episode_default_corners_img)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(isNative?DiskCacheStrategy.NONE:DiskCacheStrategy.RESOURCE)
                .override(targetWidth,targetHeight)
                .into(this);
    }

    /**
     *圆角,自定义默认图
     * @param context 上下文环境
     * @param url 图片url
     * @param radius 设定的圆角半径px
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     * @param defaultId 默认图和错误图
     */
    public void setCommonCornersImg(Context context, String url, int radius, int targetWidth, int targetHeight, int defaultId){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }

        // Uses the same local-or-remote split as the overload above. Only the placeholder and
        // error drawable differ, both taken from defaultId.
        Uri uri = null;
        boolean isNative = false;

        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            // 加载本地文件（缓存）
            uri = Uri.fromFile(new File(url));
            isNative = true;
        }else{
            uri = Uri.parse(getCompressUrl(url, targetWidth, targetHeight));
        }

        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius));
        ImageLoader.with(context)
                .load(uri)
                .apply(options)
                .placeholder(defaultId)
                .error(defaultId)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(isNative?DiskCacheStrategy.NONE:DiskCacheStrategy.RESOURCE)
                .override(targetWidth,targetHeight)
                .into(this);
    }

    /**
     *圆角,展示文章列表封面图自定义图片
     * @param context 上下文环境
     * @param url 图片url
     * @param radius 设定的圆角半径px
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     */
    public void setCommonCornersImgArticle(Context context, String url, int radius, int targetWidth, int targetHeight){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }

        // Uses the same local-or-remote split, with articleDefaultRes as both placeholder and
        // error drawable.
        Uri uri = null;
        boolean isNative = false;

        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            // 加载本地文件（缓存）
            uri = Uri.fromFile(new File(url));
            isNative = true;
        }else{
            uri = Uri.parse(getCompressUrl(url, targetWidth, targetHeight));
        }

        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius));
        ImageLoader.with(context)
                .load(uri)
                .apply(options)
                .placeholder(articleDefaultRes)
                .error(articleDefaultRes)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(isNative?DiskCacheStrategy.NONE:DiskCacheStrategy.RESOURCE)
                .override(targetWidth,targetHeight)
                .into(this);
    }

    /**
     * 普通类型图片(无边界,相当于全屏显示,除了gif其它的图片类型建议使用此方法而不是GlideUtils)
     * 针对大图加载逻辑(请注意,targetWidth和targetHeight尽量不要超出屏幕),如果需要进行图片缩放显示需要使用zoomImageView(github)
     * @param context 上下文环境
     * @param url 图片url
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     */
    public void setCommonImg(Context context,  String url, int targetWidth, int targetHeight){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }

        // URLs ending in ".gif" go to setGif(Context, String, null), which decodes them as
        // animations with no placeholder and no override, so targetWidth and targetHeight are not
        // applied. The test is case-sensitive, so ".GIF" takes the still-image path.
        if(!TextUtils.isEmpty(url)&&url.endsWith(".gif")){
            setGif(context,url,null);
            return;
        }
        Log.i("图片地址", "setCommonImg--->url = " + url);
        // The URL is loaded as given. ALL keeps both the original bytes and the override-sized
        // result, and the ObjectKey(url) signature matches the one used by setCommonCachedImg and
        // preloadImg.
        ImageLoader.with(context)
                .load(url)
                .signature(new ObjectKey(url))
                .priority(Priority.HIGH)
                .placeholder(defaultRes)
                .error(defaultRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(targetWidth,targetHeight)
                .into(this);
    }

    /**
     * 普通类型图片,使用自身的context,不指定尺寸
     * @param url 图片url
     */
    public void setCommonImg(String url){
        // There is no null test on the context here, because a constructed View always has the
        // Context it was created with.
        if(getContext() instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) getContext()).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }

        if(!TextUtils.isEmpty(url)&&url.endsWith(".gif")){
            setGif(getContext(),url,null);
            return;
        }
        initDefaultRes();
        Log.i("图片地址", "setCommonImg--->finalUrl = " + url);
        // With no override, Glide sizes the request from the view's measured bounds, waiting for
        // layout if the view has not been measured yet.
        ImageLoader.with(getContext())
                .load(url)
                .priority(Priority.HIGH)
                .placeholder(defaultRes)
                .error(defaultRes)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(this);
    }

    /**
     * 普通类型图片(无边界,相当于全屏显示,除了gif其它的图片类型建议使用此方法而不是GlideUtils)
     * 针对大图加载逻辑(请注意,targetWidth和targetHeight尽量不要超出屏幕),如果需要进行图片缩放显示需要使用zoomImageView(github)
     * @param context 上下文环境
     * @param url 图片url
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     */
    public void setCommonImgFitStart(Context context,  String url, int targetWidth, int targetHeight){
        if(context==null){
            return;
        }
        // The scale type switches to CENTER_CROP before any check, so it changes even if the
        // method returns early. The change persists for every later load into this view.
        setScaleType(ScaleType.CENTER_CROP);
        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }

        if(!TextUtils.isEmpty(url)&&url.endsWith(".gif")){
            setGif(context,url,null);
            return;
        }
        String finalUrl = getCompressUrl(url, targetWidth, targetHeight);
        Log.i("图片地址", "setCommonImg--->finalUrl = " + finalUrl);
        ImageLoader.with(context)
                .load(finalUrl)
                .priority(Priority.HIGH)
                .placeholder(defaultRes)
                .error(defaultRes)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(targetWidth,targetHeight)
                .into(this);
    }

    /**
     *不带默认图图片
     * @param context 上下文环境
     * @param url 图片url
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     */
    public void setCommonImgNoDefault(Context context,  String url, int targetWidth, int targetHeight){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }
        // No placeholder or error drawable is set, so Glide clears the view to no drawable while
        // loading and leaves it blank on failure.
        String finalUrl = getCompressUrl(url, targetWidth, targetHeight);
        ImageLoader.with(context)
                .load(finalUrl)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(targetWidth,targetHeight)
                .into(this);
    }

    /**
     * 圆角Gif处理方法
     */
    public void setCornersGif(Context context, int resourceId, int radius,RequestListener<GifDrawable> requestListener){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        // asGif forces GIF decoding, so a resource that is not a GIF fails and is reported through
        // requestListener. bitmapTransform also covers GifDrawable, so RoundedCorners is applied
        // to each frame.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius));

        ImageLoader.with(context)
                .asGif()
                .load(resourceId)
                .apply(options)
                .skipMemoryCache(true)
                .listener(requestListener)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(this);
    }

    /**
     * setCourseRoundImg---->适用于圆形有色的图标，例如首页的 小喇叭，防沉迷等
     * @param context
     * @param url
     * @param targetWidth
     * @param targetHeight
     */
    public void  setCourseRoundImg(Context context, String url, int targetWidth, int targetHeight){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }

        // Same ".gif" redirect as setCommonImg. Still images get course_default_img as both
        // placeholder and error drawable.
        if(!TextUtils.isEmpty(url)&&url.endsWith(".gif")){
            setGif(context,url,null);
            return;
        }
        String finalUrl = getCompressUrl(url, targetWidth, targetHeight);
        ImageLoader.with(context)
                .load(finalUrl)
                .priority(Priority.HIGH)
                .placeholder(R.drawable.course_default_img)
                .error(R.drawable.course_default_img)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(targetWidth,targetHeight)
                .into(this);
    }

    /**
     * 分享图片专用
     * @param context 上下文环境
     * @param url 图片url
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     */
    public void setCourseShareImg(Context context,  String url, int targetWidth, int targetHeight){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }

        // Unlike its neighbours, this request has no override, so Glide sizes it from the view's
        // measured bounds. skipMemoryCache(true) makes every call read from disk or network.
        String finalUrl = getCompressUrl(url, targetWidth, targetHeight);
        ImageLoader.with(context)
                .load(finalUrl)
                .placeholder(R.drawable.star_share_normal)
                .error(R.drawable.star_share_normal)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(this);
    }

    /**
     * Same flow as setCourseShareImg, with normal_course_class as placeholder and error drawable
     * plus an override of targetWidth by targetHeight.
     */
    public void setCourseWeekImg(Context context,  String url, int targetWidth, int targetHeight){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }

        String finalUrl = getCompressUrl(url, targetWidth, targetHeight);
        ImageLoader.with(context)
                .load(finalUrl)
                .placeholder(R.drawable.normal_course_class)
                .error(R.drawable.normal_course_class)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(targetWidth,targetHeight)
                .into(this);
    }

    /**
     * 自定义圆角首页图片
     * @param context 上下文环境
     * @param url 图片url
     * @param radius 设定的圆角半径
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     */
    public void setCustomPlaceImg(Context context, String url, int radius, int targetWidth,
                                  int targetHeight,int placeId,int errorId){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }

        // Placeholder and error drawables are separate ids here. Both are shown without rounding,
        // because Glide applies transformations only to the loaded image.
        String finalUrl = getCompressUrl(url, targetWidth, targetHeight);

        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius));

        ImageLoader.with(context)
                .load(finalUrl)
                .apply(options)
                .placeholder(placeId)
                .error(errorId)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(targetWidth,targetHeight)
                .into(this);
    }

    /**
     * 自定义默认值
     * @param context 上下文环境
     * @param url 图片url
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     */
    public void setCustomPlaceholderImg(Context context, String url,  int targetWidth, int targetHeight,
                                        int placeholderId,int errorId){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }
        // No transformation is applied, and the memory cache is skipped. The overload below is
        // picked instead when a radius int is passed as the third argument, making seven arguments
        // instead of six.
        String finalUrl = getCompressUrl(url, targetWidth, targetHeight);
        ImageLoader.with(context)
                .load(finalUrl)
                .placeholder(placeholderId)
                .skipMemoryCache(true)
                .error(errorId)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(targetWidth,targetHeight)
                .into(this);
    }

    /**
     * 中心裁剪圆角,自定义默认值
     * @param context 上下文环境
     * @param url 图片url
     * @param radius 设定的圆角半径px
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     * @param placeholderId 默认图
     * @param errorId 错误图
     */
    public void setCustomPlaceholderImg(Context context, String url, int radius, int targetWidth, int targetHeight,
                                        int placeholderId,int errorId){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }
        // The radius overload: rounding and cropping come from
        // GlideRoundCenterCropTypeTransform(radius), with the same cache and size settings as the
        // overload above.
        String finalUrl = getCompressUrl(url, targetWidth, targetHeight);
        ImageLoader.with(context)
                .load(finalUrl)
                .transform(new GlideRoundCenterCropTypeTransform(radius))
                .placeholder(placeholderId)
                .skipMemoryCache(true)
                .error(errorId)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(targetWidth,targetHeight)
                .into(this);
    }

    /**
     * 自定义默认图
     * @param context 上下文环境
     * @param url 图片地址
     * @param radius 设定的圆角半径px
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     * @param placeholderId 默认图
     * @param errorId 错误图
     */
    public void setCustomRadiusPlaceholderImg(Context context, String url, int radius, int targetWidth,
                                              int targetHeight, int placeholderId, int errorId){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }
        // Takes the same arguments as the radius overload of setCustomPlaceholderImg but rounds
        // with Glide's RoundedCorners instead of GlideRoundCenterCropTypeTransform.
        String finalUrl = getCompressUrl(url, targetWidth, targetHeight);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius));
        ImageLoader.with(context)
                .load(finalUrl)
                .apply(options)
                .placeholder(placeholderId)
                .skipMemoryCache(true)
                .error(errorId)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(targetWidth,targetHeight)
                .into(this);
    }

    /**
     * 用于加载首页头像 eg:用户头像很多场景
     * @param context 上下文环境
     * @param defaultHeadRes 默认头像资源id
     * @param transformation 透明圆度处理
     */
    public void setDefaultHeadImg(Context context, int defaultHeadRes, final Transformation<Bitmap> transformation){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        // The model is a resource id, so the image comes from the app's own resources.
        // roundDefaultRes appears while loading and if that resource cannot be decoded, and the
        // caller's transformation shapes the result.
        ImageLoader.with(context)
                .load(defaultHeadRes)
                .placeholder(roundDefaultRes)
                .error(roundDefaultRes)
                .transform(transformation)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(this);
    }

    /**
     * 支持父布局圆角的圆角图(for drawable)
     * @param context 上下文环境
     * @param drawable 本地图
     * @param radius 半径
     */
    public void setDrawableCornersImg(Context context, Drawable drawable, float radius){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        // The transformation is built from context and radius without setCorners, so its own
        // default corner selection applies. With both caches off, each call decodes and transforms
        // the Drawable again.
        RequestOptions options = RequestOptions.bitmapTransform(
                new PartialCornersTransform(context, radius));

        ImageLoader.with(context)
                .load(drawable)
                .apply(options)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(this);
    }

    /**
     * 支持父布局圆角的圆角图(for drawable)
     * @param context 上下文环境
     * @param drawable 本地图
     * @param radius 半径
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     */
    public void setDrawableCornersImgWH(Context context, Drawable drawable, int targetWidth,int targetHeight, float radius){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        // Same as setDrawableCornersImg, plus a fixed request size of targetWidth by targetHeight.
        RequestOptions options = RequestOptions.bitmapTransform(
                new PartialCornersTransform(context, radius));

        ImageLoader.with(context)
                .load(drawable)
                .apply(options)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(targetWidth,targetHeight)
                .into(this);

    }

    /**
     *本地图片加载
     * @param context 上下文环境
     * @param drawable 本地图
     */
    public void setDrawableImg(Context context, Drawable drawable){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        // The Drawable is shown without any transformation. Both caches are off, so nothing is
        // kept between calls.
        ImageLoader.with(context)
                .load(drawable)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(this);
    }

    /**
     *本地图片加载,需要尺寸
     * @param context 上下文环境
     * @param drawable 本地图
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     */
    public void setDrawableImg(Context context, Drawable drawable, int targetWidth, int targetHeight){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        // The override resizes the Drawable to targetWidth by targetHeight before display.
        ImageLoader.with(context)
                .load(drawable)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(targetWidth,targetHeight)
                .into(this);
    }

    /***********************************************************IV.图片类型*******************************************************************************************/

    /**
     * 裁剪图片策略为FIT_CENTER(在有尺寸的view中有效，自动进行中心剪裁，大图缩放为小图尺寸)
     * @param context 上下文环境
     * @param url 图片地址
     */
    public void setFitCenterImg(Context context, String url, int targetWidth, int targetHeight){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }
        String finalUrl = getCompressUrl(url, targetWidth, targetHeight);
        // fitCenter keeps the aspect ratio and fits the image inside the override size. For
        // example, a 1000x500 image requested at 200x200 becomes 200x100.
        ImageLoader.with(context)
                .load(finalUrl)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .fitCenter()
                .override(targetWidth,targetHeight)
                .into(this);
    }

    /**
     * 不占用Activity内存的加载图片
     * @param fragment fragment
     * @param url 图片Url
     * @param sampling 压缩系数
     * @param targetWidth 缩放宽度
     */
    public void setFragmentImg(Fragment fragment, String url, int sampling, int targetWidth){
        // A null or detached fragment returns early. with(fragment) ties the request to that
        // fragment's start, stop and destroy, so it pauses and clears along with the fragment.
        if(fragment==null||fragment.isDetached()){
            return;
        }
        if(TextUtils.isEmpty(url)){
            return ;
        }
        // As elsewhere, sampling is the width and targetWidth the height of the override.
        String finalUrl = getCompressUrl(url, sampling, targetWidth);
        ImageLoader.with(fragment)
                .load(finalUrl)
                .placeholder(defaultRes)
                .error(defaultRes)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(sampling,targetWidth)
                .into(this);
    }

    /**
     * 不占用Activity内存的加载图片
     * @param url 图片Url
     * @param sampling 压缩系数
     * @param targetWidth 缩放宽度
     */
    public void setFragmentXImg( String url, int sampling, int targetWidth){
        // Relies on the view's own context and checks only the URL before loading.
        if(TextUtils.isEmpty(url)){
            return ;
        }
        String finalUrl = getCompressUrl(url, sampling, targetWidth);
        ImageLoader.with(getContext())
                .load(finalUrl)
                .placeholder(defaultRes)
                .error(defaultRes)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(sampling,targetWidth)
                .into(this);
    }

    /**
     * 该方法专门用于从资源文件中加载Gif动画(for本地resource_Gif),该方法目前尚不支持圆角处理
     * @param context 上下文
     * @param resourceId 资源图
     */
    public void setGif(Context context, int resourceId,RequestListener<GifDrawable> requestListener){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        // skipMemoryCache(true) makes each call decode the GIF again. setGif2 differs only in
        // keeping the memory cache on.
        ImageLoader.with(context)
                .asGif()
                .load(resourceId)
                .skipMemoryCache(true)
                .listener(requestListener)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(this);
    }

    /**
     * 该方法专门用于从URL加载Gif动画(for url_Gif),该方法不支持圆角处理
     * @param context 上下文
     * @param url 网络动态图
     * @param requestListener 图片请求监听器
     */
    public void setGif(Context context, String url, RequestListener<GifDrawable> requestListener){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }


        // Callers in this class reach this overload only with a non-empty url ending in ".gif".
        // The request sets no placeholder and no size, so the animation is sized from the view.
        ImageLoader.with(context)
                .asGif()
                .load(url)
                .listener(requestListener)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(this);
    }

    /**
     * 该方法用于从资源文件中加载Gif动画，与setGif不同，不跳过内存缓存
     * @param context 上下文
     * @param resourceId 本地资源
     * @param requestListener 图片请求监听器
     */
    public void setGif2(Context context, int resourceId, RequestListener<GifDrawable> requestListener){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        // Leaving the memory cache on lets a frequently shown GIF resource skip decoding on repeat
        // calls.
        ImageLoader.with(context)
                .asGif()
                .load(resourceId)
                .listener(requestListener)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(this);
    }

    /**
     * 用于加载首页头像 eg:用户头像很多场景
     * @param context 上下文环境
     * @param photoUrlOrId 头像地址
     * @param sampling 头像大小 --> 缩略图像素大小
     * @param transformation 透明圆度处理
     */
    public void setHeadImg(Context context, String photoUrlOrId, int sampling, Transformation<Bitmap> transformation){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        // Skips loading when photoUrlOrId is empty or the literal text "null", which is what
        // String.valueOf produces for a null reference. In that case the view keeps its previous
        // image rather than showing roundDefaultRes.
        if (!TextUtils.isEmpty(photoUrlOrId)&&!photoUrlOrId.equals("null")&&!photoUrlOrId.equals("")) {
            // circleCrop is set last, so it decides the final shape: a circle over a square of
            // sampling by sampling pixels. ALL with the ObjectKey signature keeps both the
            // original and the circular result on disk.
            ImageLoader.with(context)
                    .load(photoUrlOrId)
                    .signature(new ObjectKey(photoUrlOrId))        // 设置缓存key
                    .placeholder(roundDefaultRes)
                    .error(roundDefaultRes)
                    .transform(transformation)
                    .dontTransform()
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(sampling,sampling)
                    .into(this);
        }

    }

    /**
     * 部分圆角处理
     *
     * @param targetWidth 缩放宽度
     * @param targetHeight 缩放高度
     */
    public void setLabelTypeCornersImg(Context context, Drawable drawable, int targetWidth, int targetHeight, float radius,
                                       boolean leftTop,boolean rightTop,boolean rightBottom,boolean leftBottom){

        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        PartialCornersTransform partialCornersTransform = new PartialCornersTransform(context, radius);
        // setCorners takes its flags clockwise from the top left, in the order leftTop, rightTop,
        // rightBottom, leftBottom, matching this method's parameters. Only the corners flagged
        // true are rounded by radius.
        partialCornersTransform.setCorners(leftTop,rightTop,rightBottom,leftBottom);

        RequestOptions options = RequestOptions.bitmapTransform(partialCornersTransform);

        ImageLoader.with(context)
                .load(drawable)
                .apply(options)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(targetWidth,targetHeight)
                .into(this);
    }

    /**
     * 部分圆角处理
     *
     * @param targetWidth 缩放宽度
     * @param targetHeight 缩放高度
     */
    public void setLeftBottomOrRightTopRadiusImg(Context context, Drawable drawable, int targetWidth, int targetHeight, float radius){

        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        PartialCornersTransform partialCornersTransform = new PartialCornersTransform(context, radius);
        // true,false,false,true in that order selects the leftTop and leftBottom corners.
        partialCornersTransform.setCorners(true,false,false,true);

        RequestOptions options = RequestOptions.bitmapTransform(partialCornersTransform);

        ImageLoader.with(context)
                .load(drawable)
                .apply(options)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(targetWidth,targetHeight)
                .into(this);

    }

    /**
     * 本地文件直接显示图片的圆角
     * @param context 上下文
     * @param drawable 图片
     * @param radius 圆角
     */
    public void setLocalCornersImg(Context context, Drawable drawable, int radius){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        // RoundedCorners rounds all four corners by radius pixels. Both caches are off, so the
        // Drawable is transformed again on each call.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius));

        ImageLoader.with(context)
                .load(drawable)
                .apply(options)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(this);
    }

    /**
     *本地文件直接显示图片
     * @param context 上下文
     * @param drawable 图片
     */
    public void setLocalImg(Context context, Drawable drawable){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        // Shows the Drawable at high priority with both caches off. No size is given, so Glide
        // uses the view's measured bounds.
        ImageLoader.with(context)
                .load(drawable)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(this);
    }

    /**
     *本地文件加载图片,需要尺寸
     * @param context 上下文环境
     * @param url 图片路径
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     */
    public void setNativeFileImg(Context context, String url, int targetWidth, int targetHeight){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }
        // url is taken as a file path and wrapped with Uri.fromFile. RESOURCE keeps the resized
        // copy on disk under the file Uri and the requested size.
        ImageLoader.with(context)
                .load(Uri.fromFile(new File(url)))
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(targetWidth,targetHeight)
                .into(this);
    }

    /**
     *本地文件加载图片,中心裁剪
     * @param context 上下文环境
     * @param url 图片路径
     */
    public void setNativeFileImg(Context context, String url){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }
        // PREFER_ARGB_8888 asks for 4 bytes per pixel, so a 1000x1000 center-cropped result takes
        // about 4,000,000 bytes. ALL caches both the file bytes and that result.
        ImageLoader.with(context)
                .load(Uri.fromFile(new File(url)))
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(this);
    }

    /**
     * 用于加载头像 eg:用户头像很多场景
     * @param context 上下文环境
     * @param photoUrlOrId 头像地址
     * @param sampling 头像大小 --> 缩略图像素大小
     * @param transformation 透明圆度处理
     */
    public void setNewHeadImg(Context context, String photoUrlOrId, int sampling, Transformation<Bitmap> transformation){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(photoUrlOrId)){
            return ;
        }
        // headDefaultRes is the avatar fixed in the static block, independent of appType.
        // circleCrop is applied last, at sampling by sampling pixels, and the memory cache is
        // skipped.
        String finalUrl = getCompressUrl(photoUrlOrId, sampling, sampling);
        ImageLoader.with(context)
                .load(finalUrl)
                .placeholder(headDefaultRes)
                .error(headDefaultRes)
                .transform(transformation)
                .dontTransform()
                .circleCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(sampling,sampling)
                .into(this);
    }

    /**
     * 播放过程的集数图片加载
     * @param context 上下文环境
     * @param url 图片url
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     */
    public void setPlayEpisodeImg(Context context,  String url, int targetWidth, int targetHeight){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }

        Uri uri = null ;
        boolean isNative = false;

        String finalUrl = url;
        // Same local-or-remote split as setCommonCornersImg. For local sources, finalUrl stays the
        // raw file path.
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            // 加载本地文件（缓存）
            uri = Uri.fromFile(new File(finalUrl));
            isNative = true;
        }else{
            finalUrl = getCompressUrl(url, targetWidth, targetHeight);
            uri = Uri.parse(finalUrl);
        }

        ImageLoader.with(context)
                .load(uri)
                .placeholder(defaultRes)
                .error(defaultRes)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(isNative?DiskCacheStrategy.NONE:DiskCacheStrategy.RESOURCE)
                .override(targetWidth,targetHeight)
                .into(this);
    }

    /**
     *常规图片 -->首页IP列表加载图片
     * @param context 上下文环境
     * @param url 图片url
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     */
    public void setPlayIpItemImg(Context context, String url, int targetWidth, int targetHeight){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }

        // The fixed user_head_default_img drawable is used regardless of appType.
        String finalUrl = getCompressUrl(url, targetWidth, targetHeight);

        ImageLoader.with(context)
                .load(finalUrl)
                .placeholder(R.drawable.user_head_default_img)
                .error(R.drawable.user_head_default_img)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(targetWidth,targetHeight)
                .into(this);
    }

    /**
     * 加载图片,使用默认图,缓存转换后的图片
     * @param context 上下文环境
     * @param url 图片url
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     */
    public void setQaImg(Context context,  String url, int targetWidth, int targetHeight){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }
        // The memory cache stays on, so the same image shown repeatedly, for example in a list,
        // can be served from memory.
        String finalUrl = getCompressUrl(url, targetWidth, targetHeight);
        ImageLoader.with(context)
                .load(finalUrl)
                .placeholder(defaultRes)
                .error(defaultRes)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(targetWidth,targetHeight)
                .into(this);
    }

    /**
     * 以位图方式加载到指定目标
     * @param context 上下文
     * @param url 图片地址
     * @param target 位图显示位置
     */
    public void setSubjectLogoImg(Context context,  String url, Target<Bitmap> target){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }

        // Delivers a fitCenter Bitmap to the caller's target instead of this view, so nothing on
        // this view changes.
        ImageLoader.with(context)
                .asBitmap()
                .load(url)
                .fitCenter()
                .into(target);
    }

    /**
     * 排位赛结果图
     * @param context 上下文环境
     * @param url 图片url
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     */
    public void setWinningResultImg(Context context,  String url, int targetWidth, int targetHeight){
        if(context==null){
            return;
        }

        if(context instanceof Activity&&Build.VERSION.SDK_INT>=17&&((Activity) context).isDestroyed()){
            return;
        }

        if(TextUtils.isEmpty(url)){
            return ;
        }

        // Uses the same local-or-remote split as setPlayEpisodeImg to choose the model and the
        // disk cache strategy.
        Uri uri = null ;
        boolean isNative = false;

        String finalUrl = url;
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            // 加载本地文件（缓存）
            uri = Uri.fromFile(new File(finalUrl));
            isNative = true;
        }else{
            finalUrl = getCompressUrl(url, targetWidth, targetHeight);
            uri = Uri.parse(finalUrl);
        }

        // Only an error drawable is set, so the view shows no drawable while the image loads.
        ImageLoader.with(context)
                .load(uri)
                .error(defaultRes)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(isNative?DiskCacheStrategy.NONE:DiskCacheStrategy.RESOURCE)
                .override(targetWidth,targetHeight)
                .into(this);
    }

    /***********************************************************V.常规指令*******************************************************************************************/
    /**
     * 播放gif接口
     */
    public interface GifListener{
        /**
         * The callback takes no arguments, so an implementer must already know which view or GIF
         * it belongs to.
         */
        void gifPlayComplete();
    }


}

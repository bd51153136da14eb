/*
 * Converts design-time lengths and font sizes into pixels for the current screen, measured against
 * a 1920x1080 landscape reference. The constructor reads the real display metrics once. It stores
 * them with the longer side as width and derives width and height scale factors plus a two-decimal
 * width/height ratio, which the conversion and device-check methods then read. getInstance caches
 * one instance, so the metrics of the first Context passed are kept. A temporary container size
 * from setTempDeviceSize replaces the real size in getWidth, getHeight and the short-side
 * conversions until resetTempDeviceSize clears it.
 */
package com.zalnenia.library.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.math.BigDecimal;

/**
 * 分辨率换算，针对不同分辨率的设备进行单位换算，单位长度、单位字体大小的换算
 * 换算前，必须调用方法进行初始化，否则返回的长度单位可能错误
 */
@SuppressWarnings("deprecation")
public class ResolutionUtil {
	
	/**
	 * Volatile so the double-checked locking in getInstance never hands another thread a partly
	 * built instance.
	 */
	private static volatile ResolutionUtil resolutionUtil;
	/** 设备宽度 */
	private int deviceWidth ;

	/** 设备高度 */
	private int deviceHeight;

	/** 设备密度 */
	private float density;
	/** scaledDensity - 显示字体的缩放因子 - DPI （缩放因子正常为 1.0）scaledDensity=density * themeScale(缩放因子，默认为1.0)*/
	private float fontDesity;
	/** 比例 : 宽度/高度  */
	private double wohScale ;
	
	
	
	

	/**
	 * The density at which Android scales up UI elements: 密度 
	 */
	private static final float DEFAULTDENSITY = 160f;
	/**
	 * Divisor of 1, so the sp formulas leave the value unchanged by this step.
	 */
	private static final float DEFAULTFONTDESITY = 1f;
	/**
	 * 默认的scale
	 */
	public static final double DEFAULTSCALE = 1.78;

	/**
	 * These ratio constants are compared with == against wohScale, which is rounded to two
	 * decimals, so a constant can only match if it has at most two decimals.
	 */
	public static final double ZHE_DIE_PING = 1.08;
	
	public static final double KAIBOER_SCALE = 19 / (double) 10 ;
	
	public static final double YOUKU_SCALE = 93 / (double) 50 ;
	
	public static final double HUAWEI_SCALE = 1.66;
	
	public static final double XIAO_MI_PAD_2 = 1.33;
	
	public static final double LENOVO_TB331FC = 1.6;
	
	public static final double HW_BAH3_W59 = 1.67;
	
	/**
	 * 优酷的H 是1032
	 */
	
	public static final int YOUKU_WINDOWS_STANDARD_SIZE_HIGH = 1032;
	/**
	 * KAIBOER 的H 是1008
	 */
	
	public static final int KAIBOER_WINDOWS_STANDARD_SIZE_HIGH = 1008;
	/**
	 * 小米pad2的H是1536
	 */
	
	public static final int XIAOMI_PAD_TWO_SIZE_HIGH = 1536;
	/**
	 * 标准高度
	 * 以1080x1920的标准去计算.
	 */
	public static final int WINDOWS_STANDARD_SIZE_HIGH = 1080;
	/**
	 * 标准宽度
	 */
	public static int WINDOWS_STANDARD_SIZE_WIDTH = 1920;

	private float scale ;
	
	/*
	 * 当前设备宽度除以标准宽度
	 */
	private float scaleWidth;
	/*
	 * 当前设备高度除以标准高度
	 */
	private float scaleHeight;

	/**
	 * Temporary container size; if either field is zero the real device size is used everywhere.
	 */
	private int tempDeviceWidth;
	private int tempDeviceHeight;

	public ResolutionUtil(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		// From API 17 the real metrics are read, giving the full panel size rather than the app
		// area.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1){
			display.getMetrics(metrics);
		}else{
			display.getRealMetrics(metrics);
		}
		/** 设备宽度 */
		deviceWidth = metrics.widthPixels;
		/** 设备高度 */
		deviceHeight = metrics.heightPixels;
		// Forces landscape orientation, e.g. a portrait 1080x2400 reading is stored as width 2400,
		// height 1080.
		if (deviceWidth < deviceHeight) {
			deviceHeight   = deviceWidth;
			deviceWidth = metrics.heightPixels;
		}


		LogUtil.LogI("ResolutionUtil", "deviceWidth: " + deviceWidth);
		LogUtil.LogI("ResolutionUtil", "deviceHeight: " + deviceHeight);

		/** 设备密度 */
		density = metrics.densityDpi;
		fontDesity = metrics.scaledDensity;

		LogUtil.LogI("ResolutionUtil", "density: " + density);
		/** 比例 : 宽度/高度  */
		wohScale = deviceWidth / (double) deviceHeight;
		// Rounded half-up to two decimals so the exact equality checks below can match, e.g.
		// 1920/1080 = 1.7777 becomes 1.78.
		BigDecimal bigDecimal = new BigDecimal(wohScale);
		wohScale = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
		LogUtil.LogI("ResolutionUtil", "wohScale: " + wohScale);

		// Example: a 2400-pixel long side gives 2400/1920 = 1.25.
		scaleWidth = deviceWidth / (float) WINDOWS_STANDARD_SIZE_WIDTH;
		LogUtil.LogI("ResolutionUtil", "scaleWidth: " + scaleWidth);
		Log.d("ResolutionUtil", "scaleWidth: " + scaleWidth);

		// A 1.78 ratio uses the 1080 reference height, and 1.9 and 1.86 use their own reference
		// heights, 1008 and 1032. For a 1080-tall screen with ratio 1.9, that gives 1080/1008 ≈
		// 1.071.
		if (DEFAULTSCALE == wohScale) {
			scaleHeight = deviceHeight / (float) WINDOWS_STANDARD_SIZE_HIGH;
		} else if (KAIBOER_SCALE == wohScale) {
			scaleHeight = deviceHeight / (float) KAIBOER_WINDOWS_STANDARD_SIZE_HIGH;
		} else if (YOUKU_SCALE == wohScale) {
			scaleHeight = deviceHeight / (float) YOUKU_WINDOWS_STANDARD_SIZE_HIGH;
		}
		else if (wohScale >= 1.97){
			scaleHeight = deviceHeight / (float) WINDOWS_STANDARD_SIZE_HIGH ;
			scaleWidth = scaleHeight;
		}
		else {
			scaleHeight = deviceHeight / (float) WINDOWS_STANDARD_SIZE_HIGH;
		}
		LogUtil.LogI("ResolutionUtil", "scaleHeight: " + scaleHeight);
		
		// When SysUtil.isPad reports true, the width factor overrides the height factor chosen
		// above.
		if (SysUtil.isPad(context)) {
			scaleHeight = scaleWidth;
			LogUtil.LogI("ResolutionUtil--isPad--", "scaleHeight: " + scaleHeight);
			LogUtil.LogI("ResolutionUtil--isPad--", "scaleWidth: " + scaleWidth);
		}
		
	}
	
	/**
	 * Only the first Context is used; later calls return the cached instance and ignore their
	 * argument.
	 */
	public static ResolutionUtil getInstance(Context context){
		if(resolutionUtil == null){
			synchronized (ResolutionUtil.class){
				if(resolutionUtil == null){
					resolutionUtil = new ResolutionUtil(context) ;
				}
			}
		}
		return resolutionUtil;
	}
	
	
	
	/**
	 * Exact match on the rounded ratio, e.g. 2560x1600 gives 1.6.
	 */
	public boolean IS_LENOVO_TB331FC(){
		return this.wohScale == LENOVO_TB331FC;
	}
	
	public boolean IS_ZHE_DIE_PING(){
		return this.wohScale == ZHE_DIE_PING;
	}
	
	
	public boolean IS_HW_PAD_BAH3_W59(){
		return this.wohScale == HW_BAH3_W59;
	}
	
	
	public boolean IS_XM_PAD_TWO(){
		return this.wohScale == XIAO_MI_PAD_2;
	}

	
	public double getWohScale(){
		return this.wohScale ;
	}
	
	/**
	 * Each bucket's lower bound is exclusive, so a ratio of exactly 2.0 falls to 0.92, and
	 * 1920x1080 (≈1.78) returns 0.8.
	 */
	public float getScaleWithAspectRatio(){
		float aspectRatio = getAspectRatioWithLandscape();
		if (aspectRatio > 2.2f){
			return 1f;
		}else if (aspectRatio > 2.1f) {
			return 0.98f;
		}else if (aspectRatio > 2.0f){
			return 0.95f;
		}else if (aspectRatio > 1.9f){
			return 0.92f;
		}else if (aspectRatio > 1.8f){
			return 0.85f;
		}else if (aspectRatio > 1.7f){
			return 0.8f;
		}else if (aspectRatio > 1.6f){
			return 0.75f;
		}else if (aspectRatio > 1.5f){
			return 0.7f;
		}else if (aspectRatio > 1.4f){
			return 0.65f;
		}else {
			return 0.6f;
		}
	}
	
	/**
	 * 生成指定宽度的textView, 同比例的缩放到上一级容器中
	 * @param standardViewWidth
	 * @param viewWidthOrHeight
	 * @return
	 */
	public int getChildrenViewWidthOrHeight(float standardViewWidth , float viewWidthOrHeight){
		// Scales proportionally to the current width, e.g. view 100 on standard 1920 with width
		// 2400 gives 125. A standard of 0 divides to Infinity, which the int cast turns into
		// Integer.MAX_VALUE.
		return (int) (   viewWidthOrHeight * (getWidth() / standardViewWidth)    ) ;
	}
	
	/**
	 * 生成指定宽度的textView, 同比例的缩放到上一级容器中
	 * @param standardViewWidthOrHeight
	 * @param viewWidthOrHeight
	 * @return
	 */
	public int getViewWidthOrHeight(float standardViewWidthOrHeight , float viewWidthOrHeight){
		return (int) (   viewWidthOrHeight * (getWidth() / standardViewWidthOrHeight)    ) ;
	}
	
	
	
	/**
	 * 获取容器的宽
	 * @return
	 */
	public int getWidth() {
		// Both temporary dimensions must be nonzero to take effect.
		if(tempDeviceHeight != 0 && tempDeviceWidth != 0){
			return tempDeviceWidth;
		}
		return deviceWidth;
	}
	
	/**
	 * 获取容器的高
	 * @return
	 */
	public int getHeight() {
		if(tempDeviceHeight != 0 && tempDeviceWidth != 0){
			return tempDeviceHeight;
		}
		return deviceHeight;
	}
	
	/**
	 * dip转坐标
	 * @param dipValue
	 * @return
	 */
	public int dip2px(float dipValue) {
	    // Adding 0.5 before truncation rounds positive values to nearest, e.g. 10 dip at density
	    // 3.0 gives 30.5, which becomes 30.
	    return (int) (  dipValue * getDensity() + 0.5);
	}
	
	/**
	 * 坐标转dip
	 * @param context
	 * @param pxValue
	 * @return
	 */
	public int px2dip(Context context, float pxValue) {
	    // Inverse of dip2px, e.g. 90 px at density 3.0 gives 30.
	    return (int) (  pxValue / getDensity() + 0.5);
	}
	
	/**
	 * 屏幕分辨达到density
	 * @return
	 */
	public float getDensity(){
		// densityDpi relative to the 160 baseline, e.g. 480 dpi gives 3.0.
		return density / DEFAULTDENSITY;
	}

	/**
	 * 获取屏幕宽高比
	 * @return
	 */
	public float getAspectRatioWithLandscape(){
		// Uses the real size even when a temporary size is set.
		int shortSide = Math.min(deviceWidth, deviceHeight);
		int longSide = Math.max(deviceHeight, deviceWidth);

		return (float) longSide / shortSide;
	}

	public int getLongSide(){
		return Math.max(deviceHeight, deviceWidth);
	}

	public int getShortSide(){
		return Math.min(deviceWidth, deviceHeight);
	}

	/**
	 * 坐标转dp,并换算为手机真实坐标
	 * 按照标准屏幕计算的
	 * @param dip
	 * @return
	 */
	
	@Deprecated
	public int px2dp2pxWidth(float dip){
		// With a temporary size, the input is divided by 2.88 and handed to the short-side rule.
		if(tempDeviceHeight != 0 && tempDeviceWidth != 0){
			dip = dip / 2f / 1.44f ;
			return px2dp2pxWidthNew(dip) ;
		}
		
		// The two density factors cancel, so the result is dip times scaleWidth, truncated, e.g.
		// 100 at 1.25 gives 125.
		return (int) (   (dip / (density / DEFAULTDENSITY) ) * (density / DEFAULTDENSITY) * scaleWidth    );
	}
	
	/**
	 * 坐标转dp,并换算为手机真实坐标
	 * 按照标准屏幕计算的
	 * @param dip
	 * @return
	 */
	
	@Deprecated
	public int px2dp2pxHeight(float dip){
		if(tempDeviceHeight != 0 && tempDeviceWidth != 0){
			dip = dip / 2f / 1.44f ;
			return px2dp2pxHeightNew(dip) ;
		}
		return (int) (   (dip / (density / DEFAULTDENSITY) ) * (density / DEFAULTDENSITY) * scaleHeight   ) ;
	}
	
	
	
	/**
	 * 坐标转dp,并换算为手机真实坐标
	 * 按照标准屏幕计算的 不再考虑密度问题
	 * @param dip
	 * @return
	 */
	public int px2dp2pxWidthNew(float dip) {
		int shortSide = getAdapterShortSide();
		// Maps a 375-unit short side onto the actual one, e.g. 100 with a 1080 short side gives
		// 288.
		return (int) (dip * (shortSide / 375f));
	}
	
	/**
	 * 坐标转dp,并换算为手机真实坐标
	 * 按照标准屏幕计算的 不再考虑密度问题
	 * @param dip
	 * @return
	 */
	public int px2dp2pxHeightNew(float dip) {
		int shortSide = getAdapterShortSide();
		return (int) (dip * (shortSide / 375f));
	}

	/**
	 * Temporary size wins only when both of its dimensions are nonzero.
	 */
	private int getAdapterShortSide(){
		int shortSide;
		if(tempDeviceHeight != 0 && tempDeviceWidth != 0) {
			shortSide = Math.min(tempDeviceHeight, tempDeviceWidth);
		} else {
			shortSide = Math.min(deviceWidth, deviceHeight);
		}
		return shortSide;
	}
	
	
	/**
	 * 坐标转sp,并换算为手机真实坐标
	 * 按照标准屏幕计算的
	 * @param dp
	 * @return
	 */
	
	
	
	@Deprecated
	public int px2sp2px(float dp) {
		if(tempDeviceHeight != 0 && tempDeviceWidth != 0){
			dp = dp / 2f / 1.44f ;
			return px2sp2pxNew(dp) ;
		}
		// The fontDesity terms reduce to dp / fontDesity * scaleWidth.
		return (int) ((  (dp / fontDesity)  * (fontDesity / DEFAULTFONTDESITY) / fontDesity)  * scaleWidth);
	}
	
	/**
	 * 坐标转sp,并换算为手机真实坐标
	 * 按照标准屏幕计算的 不再考虑密度
	 * @param dp
	 * @return
	 */
	public int px2sp2pxNew(float dp) {
		float scaleRatio = 1f;
		if(tempDeviceHeight != 0 && tempDeviceWidth != 0){
			int shortSide = Math.min(tempDeviceWidth, tempDeviceHeight);
			int shortSide1 = Math.min(deviceWidth, deviceHeight);
			// Ratio of the temporary short side to the real one, e.g. 540/1080 = 0.5 halves the
			// result.
			scaleRatio = shortSide / (float)shortSide1;
		}
		// Multiplies by 2.88, the inverse of the division in px2sp2px, so that path nets dp /
		// fontDesity * scaleWidth * scaleRatio.
		dp = dp * 2f * 1.44f ;
		return (int) ((  (dp / fontDesity)  * (fontDesity / DEFAULTFONTDESITY) / fontDesity)  * scaleWidth * scaleRatio);
	}

	/**
	 * 重置单位换算尺寸
	 */
	public void resetTempDeviceSize() {
		tempDeviceWidth = tempDeviceHeight = 0;
	}

	/**
	 * 设置单位换算尺寸
	 * 会影响换算后的长度
	 * @param deviceWidth
	 * @param deviceHeight
	 */
	public void setTempDeviceSize(int deviceWidth, int deviceHeight) {
		// Values are stored as given; a zero in either one leaves the real size in effect.
		this.tempDeviceWidth = deviceWidth;
		this.tempDeviceHeight = deviceHeight;
	}


	/**
	 * Returns the measured size, ignoring any temporary size.
	 */
	public int getRealHeight() {
		return deviceHeight;
	}

	public int getRealWidth() {
		return deviceWidth;
	}

	public int getNavigationHeight(Context context){
		int navigationHeight = 0;
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		try{
			// getRealMetrics is looked up by reflection; any failure is caught and the method
			// returns 0.
			Class<?> systemProperties = Class.forName("android.view.Display");
			Method get = systemProperties.getMethod("getRealMetrics",
					new Class[]{DisplayMetrics.class});
			DisplayMetrics metrics = new DisplayMetrics();
			get.invoke(display, metrics);
			// Difference between the real pixel width and the width the Display reports.
			navigationHeight = metrics.widthPixels - display.getWidth();
		}catch (Exception e){
			e.printStackTrace();
		}
		return navigationHeight;
	}

	public int getHasVirtualKey(Context context) {
		int hasVirtual = 0;
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		try{
			Class<?> systemProperties = Class.forName("android.view.Display");
			Method get = systemProperties.getMethod("getRealMetrics",
					new Class[]{DisplayMetrics.class});
			DisplayMetrics metrics = new DisplayMetrics();
			get.invoke(display, metrics);
			// Returns the real pixel width rather than a flag, or 0 if the reflective call fails.
			hasVirtual = metrics.widthPixels;
		}catch (Exception e){
			e.printStackTrace();
		}
		return hasVirtual;
	}
}

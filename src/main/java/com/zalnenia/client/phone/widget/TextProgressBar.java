/*
 * Progress bar that draws a label of the current value followed by 天 over the bar. The label is
 * centred vertically and centred in the slot that the current value occupies. setProgress records
 * the value and rebuilds the label before handing off to ProgressBar, and onDraw reads both.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class TextProgressBar extends ProgressBar {
	private String text;
	private Paint mPaint;
	private int progress;

	public TextProgressBar(Context context) {
		super(context);
		initText();
	}

	private void initText() {

		mPaint = new Paint();
		mPaint.setAntiAlias(true); //防锯齿效果
		mPaint.setColor(Color.WHITE); //字体颜色
		mPaint.setTextSize(25f);
	}

	public TextProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initText();
	}

	/**
	 * Zero or negative progress gives an empty label, so nothing visible is drawn.
	 */
	private void setText(int progress) {

		this.progress = progress;
		if (progress > 0) {

			this.text = progress + "天";
		} else {
			this.text = "";
		}

	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		//绘制进度条
		super.onDraw(canvas);


		//显示文本的Rect
		Rect rect = new Rect();
		mPaint.getTextBounds(text, 0, text.length(), rect);

		// The width is split into max equal slots, and x is the centre of slot number progress,
		// shifted left by the text's centre. For example, width 700, max 7, progress 3: 700/14 =
		// 50 with integer division, then 50*5 = 250.
		int max = getMax();

		//得到文本显示位置   x轴
		int x = getWidth() / (max * 2) * (progress * 2 - 1) - rect.centerX();


		//y轴
		int y = getHeight() / 2 - rect.centerY();

		//绘制文字
		canvas.drawText(this.text, x, y, this.mPaint);
	}

	@Override
	public void setProgress(int progress) {
		setText(progress);
		super.setProgress(progress);

	}


	public TextProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initText();
	}

}

/*
 * A VideoView whose measured size is replaced only on devices that SysUtil reports as all-screen.
 * On those devices it uses the size from setMeasure when both values are positive, and otherwise a
 * square as wide as the width spec. On other devices the normal VideoView measurement stands.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.SysUtil;

public class MyVideoView extends VideoView {


  private  int width;
  private  int height;

  public MyVideoView(Context context) {
    super(context);
  }

  public MyVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MyVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if(!SysUtil.isAllScreenDevice(ZalneNiaApplication.getAppContext())){
      return;
    }
    // For example, a width spec of 1080 with no setMeasure gives 1080x1080. After setMeasure(1920,
    // 1080) the result is 1920x1080.
    int width1 = View.MeasureSpec.getSize(widthMeasureSpec);
    int height1 = width1;

    if(width >0 && height >0){
      width1 = width;
      height1 = height;
    }
    setMeasuredDimension(width1, height1);
  }

  /**
   * No layout is requested here, so the values apply at the next measure. A zero or negative value
   * for either one falls back to the square.
   */
  public void setMeasure(int width , int height){
      this.width = width;
      this.height = height;
  }

}

/*
 * Listener that receives a parent animation entity with a type, then an end notice.
 */
package parent;

import com.zalnenia.library.bean.parent.ParentAnimationEntity;

public interface AnimationCallback {
    void onAnimation(ParentAnimationEntity animationEntity, int type);

    void onAnimationEnd();
}

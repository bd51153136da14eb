/*
 * Listener for parent animation updates and for selection and cancellation events, each reporting
 * a size.
 */
package parent;

import com.zalnenia.library.bean.parent.ParentAnimationEntity;

public interface ParentCallback {

    void onAnimation(ParentAnimationEntity animationEntity, int type);

    void onSelected(int size);

    void onCancelled(int size);

}

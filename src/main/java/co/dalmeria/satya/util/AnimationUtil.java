/*
 * Maps each AnimationType to an anim resource and starts it on the given view.
 */
package co.dalmeria.satya.util;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import co.dalmeria.satya.R;

public final class AnimationUtil {

    public enum AnimationType { FADE_IN, FADE_OUT, OPEN_TRANSLATE, CLOSE_TRANSLATE, OPEN_SCALE, CLOSE_SCALE, SLIDE_UP, SLIDE_DOWN }

    public static void animate(Context context, View view, AnimationType animationType) {
        int animationId;
        switch (animationType) {
            case FADE_IN: animationId = R.anim.fade_in; break;
            case FADE_OUT: animationId = R.anim.fade_out; break;
            case OPEN_TRANSLATE: animationId = R.anim.open_translate; break;
            case CLOSE_TRANSLATE: animationId = R.anim.close_translate; break;
            case OPEN_SCALE: animationId = R.anim.open_scale; break;
            case CLOSE_SCALE: animationId = R.anim.close_scale; break;
            case SLIDE_UP: animationId = R.anim.slide_up; break;
            case SLIDE_DOWN: animationId = R.anim.slide_down; break;
            // Every listed constant has its own case, so this branch returns without animating
            // only for a value not handled above.
            default: return;
        }
        // Errors from loading or starting the animation are swallowed, and the view is left
        // unanimated.
        try {
            view.startAnimation(AnimationUtils.loadAnimation(context, animationId));
        } catch (Exception e) {
        }
    }

}

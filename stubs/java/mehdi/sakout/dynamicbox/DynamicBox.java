/*
 * Stand-in for the DynamicBox library mehdi.sakout.dynamicbox (not served by any registry): only
 * the members the app calls.
 */
package mehdi.sakout.dynamicbox;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Swaps a target view for a loading, an error or an offline view and back. The three views are
 * added to the target's parent right after it, with the target's layout parameters, and only one
 * of the four is visible at a time. The click listener is for the error and offline views (retry).
 */
public class DynamicBox {
    private final View targetView;
    private final View loadingView;
    private final TextView exceptionView;
    private final TextView internetOffView;

    public DynamicBox(Context context, View targetView) {
        this.targetView = targetView;

        FrameLayout loading = new FrameLayout(context);
        loading.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadingView = loading;
        exceptionView = messageView(context, "Não foi possível carregar o conteúdo.\nToque para tentar novamente.");
        internetOffView = messageView(context, "Sem conexão com a internet.\nToque para tentar novamente.");

        ViewGroup parent = (ViewGroup) targetView.getParent();
        int index = parent.indexOfChild(targetView);
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        parent.addView(internetOffView, index + 1, params);
        parent.addView(exceptionView, index + 1, params);
        parent.addView(loadingView, index + 1, params);
        show(targetView);
    }

    private static TextView messageView(Context context, String message) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(message);
        return view;
    }

    public void setClickListener(View.OnClickListener listener) {
        exceptionView.setOnClickListener(listener);
        internetOffView.setOnClickListener(listener);
    }

    public void showLoadingLayout() {
        show(loadingView);
    }

    public void showExceptionLayout() {
        show(exceptionView);
    }

    public void showInternetOffLayout() {
        show(internetOffView);
    }

    /** Shows the target view again. */
    public void hideAll() {
        show(targetView);
    }

    private void show(View shown) {
        for (View view : new View[]{targetView, loadingView, exceptionView, internetOffView}) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
    }
}

/*
 * Shows one post as a full-screen announcement dialog, built from a PostView passed in the
 * fragment arguments. The title is either the sponsor label or the post's HTML title. Tapping the
 * image opens PostsActivity and posts a sticky event carrying the post id, and the close icon
 * removes the fragment. The window animation is set in onActivityCreated, after the dialog exists.
 */
package co.dalmeria.satya.ui;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.event.ShowPostEvent;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.PostView;

import org.greenrobot.eventbus.EventBus;

public class PostSplashFragment extends DialogFragment {

    /**
     * Read from the arguments in onCreateDialog and kept so the image click listener can still
     * reach its postId later.
     */
    private PostView postView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent, so the view has no layout params of its own; the next line
        // gives it MATCH_PARENT both ways.
        final View rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_post_splash, null);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Precondition: the arguments must hold a serializable PostView under "postView", or the
        // title line below fails on a null postView.
        postView = (PostView) getArguments().getSerializable("postView");

        TextView title = (TextView) rootView.findViewById(R.id.title);
        ImageView image = (ImageView) rootView.findViewById(R.id.splash);
        ImageView close = (ImageView) rootView.findViewById(R.id.close_splash);

        // A sponsored post shows only the sponsor string instead of its title; any other post has
        // its title rendered as HTML.
        title.setText(postView.sponsored ? getActivity().getString(R.string.sponsor) : Html.fromHtml(postView.title));

        image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), PostsActivity.class);
                startActivity(i);

                // A sticky post stays in EventBus after delivery, so a subscriber that registers
                // after this call still receives the post id.
                EventBus.getDefault().postSticky(new ShowPostEvent(postView.postId));
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().beginTransaction().remove(PostSplashFragment.this).commit();
            }
        });

        // An empty featured image hash skips the load and leaves the layout's own image in place.
        if (!Util.isEmpty(postView.featuredImageHash)) {
            TrixSDK.getImageLoader(getActivity())
                    .load(TrixSDK.getImageUrl(postView.featuredImageHash, TrixSDK.ImageSize.LARGE))
                    .into(image);
        }

        Dialog dialog = new Dialog(getActivity());
        // Must come before setContentView, because Android refuses window features requested after
        // the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.YELLOW));
        // MATCH_PARENT in both directions on the window makes the dialog cover the whole screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Done here instead of in onCreateDialog because getDialog() only returns the dialog once
        // onCreateDialog has returned it.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.SplashedPostDialogAnimation;
    }
}

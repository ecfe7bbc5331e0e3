package co.dalmeria.satya.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.util.Util;

/**
 * Shows one image over the whole screen. The "image" extra is either a full URL (profile pictures,
 * links in a post) or an image hash (a post's featured image), which is turned into its URL.
 */
public class ImageFullScreenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);

        String image = getIntent().getStringExtra("image");
        if (!Util.isEmpty(image)) {
            String imageUrl = image.contains("://") ? image : TrixSDK.getImageUrl(image, TrixSDK.ImageSize.LARGE);
            TrixSDK.getImageLoader(this)
                    .load(imageUrl)
                    .into(imageView);
        }
    }
}

/*
 * Static helpers shared by the app's activities. They theme toolbars and menu icons from the App
 * colours and load the current station's logo into the action bar. They also start image cropping
 * with UCrop, request runtime permissions and show dialogs. openUrl routes a link to a search,
 * profile, media player, full-screen image or post screen, and anything it does not recognise
 * opens in a Chrome custom tab. The one piece of shared state is TARGET, a single logo target
 * reused by every setToolbarLogo call.
 */
package co.dalmeria.satya.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.event.ShowPostEvent;
import co.dalmeria.satya.ui.BaseActivity;
import co.dalmeria.satya.ui.ImageFullScreenActivity;
import co.dalmeria.satya.ui.MediaPlayerActivity;
import co.dalmeria.satya.ui.PostsActivity;
import co.dalmeria.satya.ui.ProfileActivity;
import co.dalmeria.satya.ui.SearchActivity;
import co.dalmeria.trix.api.PersonDto;
import co.dalmeria.trix.api.PostDto;

import com.avast.android.dialogs.fragment.SimpleDialogFragment;
import com.malinskiy.materialicons.IconDrawable;
import com.malinskiy.materialicons.Iconify;
import com.metrekare.android.widget.ContentLoadingProgressDialog;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.tsengvn.typekit.Typekit;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public final class ActivityUtil {
  /**
   * Passed to askForPermissions, which requests only the entries not yet granted.
   */
  public static final String[] PERMISSIONS_LOCATION = { Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.WAKE_LOCK,
    Manifest.permission.RECEIVE_BOOT_COMPLETED };

  public static final String[] PERMISSIONS_MEDIA = { Manifest.permission.CAMERA,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.RECORD_AUDIO };

  /**
   * One instance for the whole process. Each setToolbarLogo call re-points it, so a bitmap that
   * finishes loading is applied to whichever action bar and toolbar were set by the latest call.
   */
  private static final ActionBarLogoTarget TARGET = new ActionBarLogoTarget();

  /**
   * Milliseconds, as Handler.postDelayed expects.
   */
  private static final int ACTIVITY_DELAY = 500;

  /**
   * Start an activity after a short delay
   */
  public static void startActivityWithDelay(final Context context, final Intent intent) {
    // new Handler() uses the calling thread's Looper, so this must be called from a thread that
    // has one, such as the main thread.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        context.startActivity(intent);
      }
    }, ACTIVITY_DELAY);
  }

  /**
   * Set the customer toolbar
   */
  public static void configToolbar(BaseActivity activity, Toolbar toolbar, boolean addMarginTop) {
    // Both colours resolve the same way: white on a dark action bar colour, black on a light one.
    int actionBarTextColor = ContextCompat.getColor(activity, Util.isDarkColor(App.colorActionBar) ? R.color.white : R.color.black);
    int drawerToggleColor = ContextCompat.getColor(activity, Util.isDarkColor(App.colorActionBar) ? R.color.white : R.color.black);
    toolbar.setBackgroundColor(App.colorActionBar);
    toolbar.setTitleTextColor(actionBarTextColor);

    // getSupportActionBar below returns this toolbar's action bar only after it has been installed
    // here.
    activity.setSupportActionBar(toolbar);
    activity.getSupportActionBar().setHomeButtonEnabled(true);
    activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    activity.tintBars();

    // Runs after home-as-up is enabled so that the toolbar's ImageButton it searches for can
    // exist; if none is found, nothing is tinted.
    setDrawerToggleColor(toolbar, drawerToggleColor);

    // Add margin top E.g.: DrawerLayout (KitKat and newer)
    if (addMarginTop && Util.isKitKatOrNewer()) {
      ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
      int statusBarHeight = getStatusBarHeight(activity);
      if (layoutParams instanceof LinearLayout.LayoutParams) {
        ((LinearLayout.LayoutParams) layoutParams).topMargin = statusBarHeight;
      } else if (layoutParams instanceof FrameLayout.LayoutParams) {
        ((FrameLayout.LayoutParams) layoutParams).topMargin = statusBarHeight;
      } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
        ((RelativeLayout.LayoutParams) layoutParams).topMargin = statusBarHeight;
      }
      toolbar.setLayoutParams(layoutParams);
    }
  }

  /**
   * Set the station logo as the logo of the action bar
   */
  public static void setToolbarLogo(Context context, final ActionBar actionBar, final Toolbar toolbar) {
    // With a null action bar the call does nothing, and TARGET keeps its previous views.
    if (actionBar != null) {
      TARGET.init(actionBar, toolbar);

      String logoImageUrl;
      // An explicit logo URL wins; otherwise a MEDIUM-size URL is built from the logo hash.
      if (!Util.isEmpty(App.getCurrentStation().logoUrl)) {
        logoImageUrl = App.getCurrentStation().logoUrl;
      } else {
        logoImageUrl = TrixSDK.getImageUrl(App.getCurrentStation().logoHash, TrixSDK.ImageSize.MEDIUM);
      }
      // When neither gives a URL, the station name is shown as a text title instead of a logo.
      if (!Util.isEmpty(logoImageUrl)) {
        TrixSDK.getImageLoader(context).load(logoImageUrl).into(
          ActivityUtil.TARGET
        );
        // The title is hidden while the image loads, and onBitmapLoaded later sets the logo
        // itself.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(true);
      } else {
        actionBar.setTitle(App.getCurrentStation().name);
        actionBar.setLogo(null);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);
      }
    }
  }

  private static class ActionBarLogoTarget implements Target {
    private ActionBar actionBar;
    private Toolbar toolbar;

    public ActionBarLogoTarget() {
    }

    public void init(ActionBar actionBar, Toolbar toolbar) {
      this.actionBar = actionBar;
      this.toolbar = toolbar;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
      // Uses the toolbar's resources so the bitmap drawable is scaled for the screen density.
      Drawable logo = new BitmapDrawable(toolbar.getContext().getResources(), bitmap);
      actionBar.setTitle(null);
      actionBar.setLogo(logo);
      actionBar.setDisplayShowTitleEnabled(false);
      actionBar.setDisplayUseLogoEnabled(true);
      fixToolbarSize(toolbar, logo);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
      // On a failed load the title falls back to the network name, unlike the empty-URL case,
      // which uses the station name.
      actionBar.setTitle(App.getNetwork().name);
      actionBar.setLogo(null);
      actionBar.setDisplayShowTitleEnabled(true);
      actionBar.setDisplayUseLogoEnabled(false);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    //when actionBar.setLogo is called the image size wont be the max_width and max_height
    private static void fixToolbarSize(Toolbar toolbar, Drawable logo) {
      // Matches only a child whose class is exactly ImageView, not a subclass, and which holds
      // this same logo instance. The padding is in raw pixels.
      for (int i = 0; i < toolbar.getChildCount(); i++) {
        View child = toolbar.getChildAt(i);
        if (child != null && child.getClass() == ImageView.class) {
          ImageView imageView = (ImageView) child;
          if (imageView.getDrawable() == logo) {
            imageView.setAdjustViewBounds(true);
            imageView.setPadding(0, 20, 10, 20);
          }
        }
      }
    }
  }

  /**
   * Navigation drawer toggle view
   */
  public static View getDrawerToogleView(Toolbar toolbar) {
    View view = null;

    // Returns the first ImageButton child in child order, or null if the toolbar has none.
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      if (toolbar.getChildAt(i) instanceof ImageButton) {
        view = toolbar.getChildAt(i);
        break;
      }
    }

    return view;
  }

  /**
   * Set the color to the navigation drawer toggle view
   */
  public static void setDrawerToggleColor(Toolbar toolbar, int color) {
    View drawerToggleView = getDrawerToogleView(toolbar);
    if (drawerToggleView != null) {
      ((ImageButton) drawerToggleView).setColorFilter(color);
    }
  }

  /**
   * Set an icon set for the action bar
   */
  public static void configMenuItem(Context context, MenuItem menuItem, Iconify.IconValue iconRes) {
    // Light gray icons on a dark action bar and dark gray on a light one, sized for the action
    // bar.
    menuItem.setIcon(new IconDrawable(context, iconRes)
      .colorRes(Util.isDarkColor(App.colorActionBar) ? R.color.gray_extra_light : R.color.gray_extra_dark)
      .actionBarSize());
  }

  //fonts
  public static Typeface getTypeface(Typekit.Style style) {
    return Typekit.getInstance().get(style);
  }

  /**
   * Edit an image. Crop to square (avatar) or 2:1 (cover)
   *
   * @param imagePath  local path for the image
   * @param codeResult code result for the activity result to manage the result
   */
  public static void editImage(Activity activity, String imagePath, int codeResult, Util.ImageType imageType) {
    // The cropped result is limited to 1280 px on each side.
    int max_size = 1280;

    int aspect_ratio_x = 0;
    int aspect_ratio_y =0;
    // Any other image type leaves both ratios at 0, so the check after the options skips the
    // aspect ratio and the crop is unconstrained.
    switch (imageType) {
      case PERSON_PICTURE:
        aspect_ratio_x = 1;
        aspect_ratio_y = 1;
        break;
      case PERSON_COVER:
        aspect_ratio_x = 2;
        aspect_ratio_y = 1;
        break;
    }

    // The same Uri is used as source and destination, so the cropped JPEG replaces the original
    // file.
    Uri imageUri = Uri.fromFile(new File(imagePath));

    UCrop.Options options = new UCrop.Options();
    options.setToolbarColor(App.colorPrimary);
    options.setStatusBarColor(App.colorPrimaryDark);
    options.setActiveWidgetColor(App.colorAccent);
    options.setCompressionQuality(90);
    options.setCompressionFormat(Bitmap.CompressFormat.JPEG);

    UCrop ucrop = UCrop.of(imageUri, imageUri)
      .withMaxResultSize(max_size, max_size)
      .withOptions(options);

    if (aspect_ratio_x > 0 && aspect_ratio_y > 0) {
      ucrop.withAspectRatio(aspect_ratio_x, aspect_ratio_y);
    }

    // The result comes back to the activity's onActivityResult with codeResult as the request
    // code.
    ucrop.start(activity, codeResult);
  }

  /**
   * Video record settings. Constraints to the device settings
   *
   * @return constraints and parameters
   */
  public static Bundle getVideoRecordSettings() {
    Bundle data = new Bundle();
    // Quality 0 asks the camera for low quality, and the limit of 600 seconds is ten minutes.
    data.putInt(MediaStore.EXTRA_VIDEO_QUALITY, 0);
    data.putInt(MediaStore.EXTRA_DURATION_LIMIT, 600); //seconds
    return data;
  }

  /**
   * Load preferences for the night mode status
   *
   * @return true if night mode is activated
   */
  public static boolean isNightMode(Context context) {
    boolean isNightMode = false;
    // Any exception while reading preferences is ignored and the result stays false.
    try {
      isNightMode = Util.getPreferences(context).getBoolean("nightMode", false);
    } catch (Exception ex) {
    }
    return isNightMode;
  }

  /**
   * Return true if the activity can resolve the intent
   *
   * @param context context
   * @param intent  intent to resolve
   * @return true if the activity can resolve the intent
   */
  public static boolean isIntentAvailable(Context context, Intent intent) {
    final PackageManager packageManager = context.getPackageManager();
    // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, the ones
    // startActivity can launch for an implicit intent.
    List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
    return list.size() > 0;
  }

  /**
   * Check if the user have seen the intro screens of the application
   */
  public static boolean isIntroSeen(Context context) {
    return Util.getPreferences(context).getBoolean("introSeen", false);
  }

  //permissions

  /**
   * Ask to the user for accept / deny a list of permissions
   *
   * @param permissions list of permissions
   */
  public static void askForPermissions(Activity context, String[] permissions) {
    List<String> permissionsNeeded = new ArrayList<>();

    // Example: if only CAMERA is granted from PERMISSIONS_MEDIA, the other three are requested. If
    // all are granted, no request is made.
    for (int i = 0; i < permissions.length; i++) {
      if (!isPermissionGranted(context, permissions[i])) {
        permissionsNeeded.add(permissions[i]);
      }
    }

    if (!permissionsNeeded.isEmpty()) {
      // Request code 0 is used for every request, so results from different calls can't be told
      // apart by code.
      ActivityCompat.requestPermissions(context, permissionsNeeded.toArray(new String[]{}), 0);
    }
  }

  /**
   * Return true if the permission is available
   *
   * @param context    context
   * @param permission string
   * @return true if the permission is granted
   */
  public static boolean isPermissionGranted(Context context, String permission) {
    return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Status bar height
   *
   * @return height
   */
  public static int getStatusBarHeight(Context context) {
    int result = 0;
    // Looks up the platform dimension by name; if it is not found, the height is 0.
    int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      result = context.getResources().getDimensionPixelSize(resourceId);
    }
    return result;
  }

  /**
   * Open url
   *
   * @param url path of url
   */
  public static void openUrl(final Context context, final String url) {
    //internal tag
    if (url.startsWith("api://search/hashtag/")) {
      final String tag = url.replace("api://search/hashtag/", "").trim();
      if (!Util.isEmpty(tag)) {
        final Intent i = new Intent(context, SearchActivity.class);
        i.putExtra("hashtag", tag);
        context.startActivity(i);
      }
    }
    //internal user
    else if (url.startsWith("api://search/person/")) {
      String username = url.replace("api://search/person/", "").trim();
      // Runs asynchronously. A profile opens only for a non-null result, and a failed lookup does
      // nothing.
      TrixSDK.getApi().findByUsername(username, new Callback<PersonDto>() {
        @Override
        public void success(PersonDto result, Response response) {
          if (result != null) {
            Intent i = new Intent(context, ProfileActivity.class);
            i.putExtra("person", result);
            context.startActivity(i);
          }
        }

        @Override
        public void failure(RetrofitError error) {
        }
      });
    }

    //video
    else if (VideoUtil.isYoutubeVideo(url) || VideoUtil.isVimeoVideo(url)) {
      // The branches are tried in order, so a video link is handled here before the image checks
      // below.
      final Intent i = new Intent(context, MediaPlayerActivity.class);
      i.putExtra("videoUrl", url);
      context.startActivity(i);
    }
    //open image
    else if (url.matches("(http(s?):/)(/[^/]+)+\\.(?:jpg|gif|png|webp)") || url.contains("/api/images") || url.endsWith("/contents") ||
      (url.contains("cloudfront.net") && url.contains("/images"))) {
      final Intent i = new Intent(context, ImageFullScreenActivity.class);
      i.putExtra("image", url);
      context.startActivity(i);
    }
    //most probably is a post
    else if (!Util.isEmpty(PostUtil.getPostSlug(url))) {
      // The post lookups are blocking API calls, so they run on AsyncTask's background executor,
      // and the slug is read again inside.
      AsyncTask.execute(new Runnable() {
        @Override
        public void run() {
          String slug = PostUtil.getPostSlug(url);
          PostDto post = null;
          try {
            // A numeric slug such as 123 is a post id, and any other slug is looked up by name.
            // Any exception, including a number too large for int, leaves post null and falls
            // through to the custom tab.
            if (Util.isNumeric(slug)) {
              post = TrixSDK.getApi().getPost(Integer.parseInt(slug));
            } else {
              post = TrixSDK.getApi().findBySlug(slug);
            }
          } catch (Exception ex) {
          }

          if (post != null) {
            final Intent i = new Intent(context, PostsActivity.class);
            context.startActivity(i);
            // The event is posted sticky, so PostsActivity still receives it when it subscribes
            // after it starts.
            EventBus.getDefault().postSticky(new ShowPostEvent(post.id));
          } else {
            //custom tab
            openUrlInChromeTab(context, url);
          }
        }
      });
    } else {
      // Links that match no internal pattern open in a Chrome custom tab.
      openUrlInChromeTab(context, url);
    }
  }

  /**
   * Chrome tab implementation
   */
  public static void openUrlInChromeTab(Context context, String url) {
    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
      .setShowTitle(true)
      .setToolbarColor(App.colorActionBar)
      .setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
      .setExitAnimations(context, R.anim.slide_in_left, R.anim.slide_out_right)
      .build();
    // The context must be an Activity, or this cast throws ClassCastException.
    ChromeTabUtil.openCustomTab((Activity) context, customTabsIntent, Uri.parse(url));
  }

  /**
   * Hide the keyboard
   */
  public static void hideKeyboard(Activity activity) {
    try {
      InputMethodManager inputManager = (InputMethodManager)
        activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      // If nothing has focus, getCurrentFocus returns null; the exception this causes is caught
      // and the keyboard is left as it is.
      inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    } catch (Exception ex) {
    }
  }

  /**
   * Get a loading dialog with a message
   *
   * @return loading dialog
   */
  public static ContentLoadingProgressDialog getLoadingDialog(Context context, String message, DialogInterface.OnCancelListener onCancelListener) {
    // Once shown, the dialog stays up for at least 1000 ms, and it can be cancelled only when a
    // listener is given.
    ContentLoadingProgressDialog dialog = new ContentLoadingProgressDialog(context)
      .message(message)
      .minShowTime(1000)
      .cancelable(onCancelListener != null);
    dialog.setOnCancelListener(onCancelListener);
    return dialog;
  }

  public static ContentLoadingProgressDialog getLoadingDialog(Context context, String message) {
    return getLoadingDialog(context, message, null);
  }

  /**
   * Return the text of the view as HTML without paragraph tags
   */
  public static String clear(EditText view) {
    view.clearComposingText();
    view.getText().clearSpans();
    // Formatting spans are dropped before conversion, and then paragraph wrappers are removed.
    // Example: Html.toHtml gives <p dir="ltr">Hi</p> plus a newline, which becomes Hi after the
    // tags are removed and the text is trimmed.
    return Html.toHtml(view.getText()).replaceAll("<p dir=\"?ltr\"?>", "").replaceAll("<p>", "").replaceAll("</p>", "").trim();
  }

  /**
   * Show a message in an alert dialog
   */
  public static void showAlert(FragmentActivity context, int title, int msg) {
    showAlert(context, context.getString(title), context.getString(msg));
  }

  public static void showAlert(FragmentActivity context, String title, String msg) {
    // The dialog has only a close button, shown as the negative button.
    SimpleDialogFragment.createBuilder(context, context.getSupportFragmentManager())
      .setTitle(title)
      .setMessage(msg)
      .setNegativeButtonText(R.string.close)
      .show();
  }

  public static void showAlert(FragmentActivity context, int msg) {
    showAlert(context, context.getString(msg));
  }

  public static void showAlert(FragmentActivity context, String msg) {
    SimpleDialogFragment.createBuilder(context, context.getSupportFragmentManager())
      .setMessage(msg)
      .setNegativeButtonText(R.string.close)
      .show();
  }

  /**
   * Ignore pager scroll on horizontal scrolling components (E.q.: maps)
   */
  public static void disableTouchTheft(final View view) {
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        try {
          // On every event the parent, such as a pager, is told not to steal the gesture, and
          // ACTION_UP releases it. Returning false leaves the events to the view itself, and an
          // exception, such as from a missing parent, is ignored.
          view.getParent().requestDisallowInterceptTouchEvent(true);
          int action = (motionEvent.getAction());
          switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
              view.getParent().requestDisallowInterceptTouchEvent(false);
              break;
          }
        } catch (Exception ex) {

        }
        return false;
      }
    });
  }

  // Whether the device shows a soft navigation bar
  public static boolean hasNavBar (Resources resources)
  {
    // Reads the platform's boolean resource by name; false if it is not found.
    int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
    return id > 0 && resources.getBoolean(id);
  }

}

/*
 * Writes a new post or edits one of the user's own: three tabs (the body's text, the details and
 * featured media, the station and its categories) and two toolbar actions, save as draft and
 * publish. The tabs reach this activity through getInstance(), read the post being edited from it,
 * and leave to it the results of their source dialogs (request codes 4 to 10), of the audio
 * recorder (6 and 9) and of the image editor (2 and 3); the pickers they start themselves deliver
 * to them. A share from another app (text or image) starts a new post with it.
 */
package co.dalmeria.satya.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import co.dalmeria.satya.App;
import co.dalmeria.satya.Constant;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.ui.tab.PostEditorDetailsTab;
import co.dalmeria.satya.ui.tab.PostEditorStationTaxonomyTab;
import co.dalmeria.satya.ui.tab.PostEditorWysiwygTab;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.PostDto;
import co.dalmeria.trix.api.PostProjectionDto;
import co.dalmeria.trix.api.StationView;
import co.dalmeria.trix.api.TermDto;

import com.astuetz.PagerSlidingTabStrip;
import com.avast.android.dialogs.iface.IListDialogListener;
import com.avast.android.dialogs.iface.ISimpleDialogListener;
import com.kbeanie.imagechooser.threads.ImageProcessorListener;
import com.kbeanie.imagechooser.threads.ImageProcessorThread;
import com.malinskiy.materialicons.Iconify;
import com.metrekare.android.widget.ContentLoadingProgressDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.List;

import retrofit.RetrofitError;

public class PostEditorActivity extends BaseActivity implements IListDialogListener, ISimpleDialogListener {

    /**
     * Where the pickers, the recorder and the image editor put their files; set in onCreate.
     */
    public static String tempImageDir;
    public static String tempVideoDir;
    public static String tempAudioDir;
    /**
     * The recorder's output files in tempAudioDir, for the featured audio and for audio in the
     * text. A new recording replaces the last one.
     */
    public static final String featuredAudioFileName = "featured_audio.wav";
    public static final String bodyAudioFileName = "body_audio.wav";

    private static PostEditorActivity instance;

    /**
     * True unless the "post" extra holds the post to edit.
     */
    public boolean isNewPost;
    public PostProjectionDto post;
    /**
     * The terms of the edited post, which the station tab shows selected; null for a new post.
     */
    public List<TermDto> postTerms;
    /**
     * What another app shared: the subject as title, the text as body, or an image.
     */
    public String externalTitle;
    public String externalBody;
    public String externalImageUrl;

    private PagerSlidingTabStrip tabStrip;
    private PostEditorWysiwygTab wysiwygTab;
    private PostEditorDetailsTab detailsTab;
    private PostEditorStationTaxonomyTab stationTaxonomyTab;

    public static PostEditorActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set first: tabs restored by super.onCreate reach the activity through getInstance().
        instance = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_editor);

        createTempDirs();
        readIntent(getIntent());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ActivityUtil.configToolbar(this, toolbar, true);
        addMarginBottomOnRoot(R.id.content_layout);

        ViewPager tabPager = (ViewPager) findViewById(R.id.tabs_pager);
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        // All three tabs stay alive: saving reads every one of them.
        tabPager.setOffscreenPageLimit(2);
        tabPager.setAdapter(new TabAdapter(getSupportFragmentManager()));
        tabStrip.setViewPager(tabPager);
        setColors();

        ActivityUtil.askForPermissions(this, ActivityUtil.PERMISSIONS_MEDIA);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.post_editor, menu);
        ActivityUtil.configMenuItem(this, menu.findItem(R.id.action_save_draft), Iconify.IconValue.zmdi_save);
        ActivityUtil.configMenuItem(this, menu.findItem(R.id.action_publish), Iconify.IconValue.zmdi_check);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_save_draft:
                savePost(Constant.POST_STATE_DRAFT);
                return true;
            case R.id.action_publish:
                // A collaborator's post waits for an editor before it is published.
                StationView station = stationTaxonomyTab.getSelectedStation();
                boolean isColaborator = station != null && TrixSDK.isColaborator(station.id);
                savePost(isColaborator ? Constant.POST_STATE_UNPUBLISHED : Constant.POST_STATE_PUBLISHED);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by the station tab when a station is chosen: the details tab shows the fields the
     * station uses, and the notify option unless the user is a collaborator there.
     */
    public void toggleUI() {
        StationView station = stationTaxonomyTab.getSelectedStation();
        detailsTab.updateViewsVisibility(station);
        detailsTab.toggleUI(TrixSDK.isColaborator(station.id));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of what the tabs started themselves (the pickers) go to them from here.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case Constant.REQUEST_ADD_AUDIO:
                wysiwygTab.uploadAndEmbedAudio(tempAudioDir + "/" + bodyAudioFileName);
                break;
            case Constant.REQUEST_ADD_FEATURED_AUDIO:
                detailsTab.uploadAudio(tempAudioDir + "/" + featuredAudioFileName);
                break;
            case Constant.REQUEST_GET_IMAGE_TAB_WYSIWYG:
                processCroppedImage(data, wysiwygTab);
                break;
            case Constant.REQUEST_GET_IMAGE_TAB_DETAILS:
                processCroppedImage(data, detailsTab);
                break;
        }
    }

    /**
     * The source lists of the tabs; each item calls the tab's method of the same position in the
     * list (camera or recording, device, URL).
     */
    @Override
    public void onListItemSelected(CharSequence value, int number, int requestCode) {
        switch (requestCode) {
            case Constant.REQUEST_ADD_IMAGE:
                if (number == 0) wysiwygTab.addImageFromCamera();
                else if (number == 1) wysiwygTab.addImageFromDevice();
                else if (number == 2) wysiwygTab.addImageFromUrl();
                break;
            case Constant.REQUEST_ADD_VIDEO:
                if (number == 0) wysiwygTab.addVideoFromRecording();
                else if (number == 1) wysiwygTab.addVideoFromDevice();
                else if (number == 2) wysiwygTab.addVideoFromUrl();
                break;
            case Constant.REQUEST_ADD_AUDIO:
                if (number == 0) wysiwygTab.addAudioFromRecording();
                else if (number == 1) wysiwygTab.addAudioFromDevice();
                break;
            case Constant.REQUEST_ADD_FEATURED_IMAGE:
                if (number == 0) detailsTab.addImageFromCamera();
                else if (number == 1) detailsTab.addImageFromDevice();
                break;
            case Constant.REQUEST_ADD_FEATURED_VIDEO:
                if (number == 0) detailsTab.addVideoFromRecording();
                else if (number == 1) detailsTab.addVideoFromDevice();
                else if (number == 2) detailsTab.addVideoFromUrl();
                break;
            case Constant.REQUEST_ADD_FEATURED_AUDIO:
                if (number == 0) detailsTab.addAudioFromRecording();
                else if (number == 1) detailsTab.addAudioFromDevice();
                break;
        }
    }

    @Override
    public void onPositiveButtonClicked(int requestCode) {
        if (requestCode == Constant.REQUEST_REMOVE_FEATURED_MEDIA) {
            detailsTab.resetFeaturedMedia();
        }
    }

    @Override
    public void onNegativeButtonClicked(int requestCode) {
    }

    @Override
    public void onNeutralButtonClicked(int requestCode) {
    }

    private void createTempDirs() {
        File base = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        tempImageDir = createDir(base, "temp_images");
        tempVideoDir = createDir(base, "temp_videos");
        tempAudioDir = createDir(base, "temp_audios");
    }

    private static String createDir(File base, String name) {
        File dir = new File(base, name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    private void readIntent(Intent intent) {
        if (intent.getSerializableExtra("post") != null) {
            isNewPost = false;
            post = (PostProjectionDto) intent.getSerializableExtra("post");
            postTerms = post.terms;
        } else {
            isNewPost = true;
            post = new PostProjectionDto();
            if (Intent.ACTION_SEND.equals(intent.getAction()) && intent.getType() != null) {
                if (intent.getType().startsWith("text/")) {
                    externalTitle = intent.getStringExtra(Intent.EXTRA_SUBJECT);
                    externalBody = intent.getStringExtra(Intent.EXTRA_TEXT);
                } else if (intent.getType().startsWith("image/")) {
                    Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                    if (imageUri != null) {
                        externalImageUrl = imageUri.toString();
                    }
                }
            }
        }
    }

    /**
     * The image editor wrote its result over its source; the tab uploads it in onProcessedImage.
     */
    private void processCroppedImage(Intent data, ImageProcessorListener tab) {
        Uri croppedImageUri = UCrop.getOutput(data);
        ImageProcessorThread thread = new ImageProcessorThread(croppedImageUri.getPath(), tempImageDir, false);
        thread.setListener(tab);
        thread.setContext(this);
        thread.run();
    }

    private void savePost(final String state) {
        if (!Util.isConnected(this)) {
            ActivityUtil.showAlert(this, R.string.connect_to_the_internet);
            return;
        }

        final StationView station = stationTaxonomyTab.getSelectedStation();
        String title = detailsTab.getPostTitle();
        String body = wysiwygTab.getPostBody();
        if (station == null || Util.isEmpty(title.trim()) || Util.isEmpty(body.trim())) {
            ActivityUtil.showAlert(this, R.string.msg_fill_all_fields);
            return;
        }
        // The chosen categories, as self links.
        final List<String> terms = stationTaxonomyTab.getSelectedTerms();
        if (terms == null || terms.isEmpty()) {
            ActivityUtil.showAlert(this, R.string.msg_post_must_have_term);
            return;
        }

        final PostDto dto = new PostDto();
        if (!isNewPost) {
            dto.id = post.id;
        }
        dto.title = title;
        dto.body = body;
        dto.topper = detailsTab.getPostTopper();
        dto.subheading = detailsTab.getPostSubTitle();
        dto.date = detailsTab.getPostPublicationDate();
        dto.tags = detailsTab.getPostTags();
        dto.notify = detailsTab.getPostNotifyUsers();
        dto.featuredImage = detailsTab.getFeaturedImageUrl();
        dto.featuredVideo = detailsTab.getFeaturedVideoUrl();
        dto.featuredAudio = detailsTab.getFeaturedAudioUrl();
        dto.externalVideoUrl = detailsTab.getExternalFeaturedVideoUrl();
        dto.station = TrixSDK.getStationSelf(station.id);
        dto.stationId = station.id;
        dto.state = state;

        final ContentLoadingProgressDialog dialog = ActivityUtil.getLoadingDialog(this, getString(R.string.saving_post));
        dialog.show();
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                try {
                    if (isNewPost) {
                        Integer postId = TrixSDK.getApi().postPost(dto, station.id);
                        TrixSDK.getApi().putPostTerms(postId, terms, station.id);
                    } else {
                        TrixSDK.getApi().putPost(dto);
                        TrixSDK.getApi().putPostTerms(dto.id, terms, station.id);
                    }
                    return true;
                } catch (RetrofitError e) {
                    TrixSDK.printServerError(e);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            protected void onPostExecute(Boolean saved) {
                dialog.dismiss();
                if (saved) {
                    Toast.makeText(PostEditorActivity.this, R.string.msg_post_saved, Toast.LENGTH_LONG).show();
                    // PostsActivity reloads an edited post on RESULT_OK.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ActivityUtil.showAlert(PostEditorActivity.this, R.string.msg_post_not_saved);
                }
            }
        }.execute();
    }

    private void setColors() {
        tabStrip.setBackgroundColor(App.colorActionBar);
        tabStrip.setUnderlineColor(App.colorActionBar);
        tabStrip.setDividerColor(App.colorActionBar);
        int textColor = Util.isDarkColor(App.colorActionBar) ? R.color.white : R.color.black;
        tabStrip.setTextColorResource(textColor);
        tabStrip.setIndicatorColor(ContextCompat.getColor(this, textColor));
    }

    private class TabAdapter extends FragmentPagerAdapter {

        private final String[] titles = {getString(R.string.post_body), getString(R.string.details), getString(R.string.categories)};

        TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new PostEditorWysiwygTab();
                case 1:
                    return new PostEditorDetailsTab();
                default:
                    return new PostEditorStationTaxonomyTab();
            }
        }

        /**
         * Keeps the tabs the pager shows, which after a recreation are the restored ones rather
         * than those of getItem.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment tab = (Fragment) super.instantiateItem(container, position);
            switch (position) {
                case 0:
                    wysiwygTab = (PostEditorWysiwygTab) tab;
                    break;
                case 1:
                    detailsTab = (PostEditorDetailsTab) tab;
                    break;
                default:
                    stationTaxonomyTab = (PostEditorStationTaxonomyTab) tab;
                    break;
            }
            return tab;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}

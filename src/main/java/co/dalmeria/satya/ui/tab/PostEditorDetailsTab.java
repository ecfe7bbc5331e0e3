/*
 * Fragment tab of the post editor that edits a post's topper, title, subtitle, tags, publication
 * date, notify flag and one featured medium: an image, a video, an external video link or an audio
 * clip. init fills the views from the PostEditorActivity singleton, with an empty form plus
 * optional external title and image for a new post, or the stored fields of an edited post. A pick
 * starts a chooser under a request code, and onActivityResult routes the result to the matching
 * chooser manager. Its callbacks upload on a background thread, store the reply in one featured
 * field and update the preview on the UI thread. Public getters expose the entered values.
 */
package co.dalmeria.satya.ui.tab;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cafe.adriel.androidaudiorecorder.AndroidAudioRecorder;

import co.dalmeria.satya.App;
import co.dalmeria.satya.Constant;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.ui.BaseSupportFragment;
import co.dalmeria.satya.ui.PostEditorActivity;
import co.dalmeria.satya.ui.dialog.InputDialogFragment;
import co.dalmeria.satya.ui.view.TagAutoCompleteView;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.satya.util.VideoUtil;
import co.dalmeria.trix.api.AudioDto;
import co.dalmeria.trix.api.ImageDto;
import co.dalmeria.trix.api.StationView;
import co.dalmeria.trix.api.VideoDto;
import co.dalmeria.trix.api.v2.response.FileUpload;

import com.avast.android.dialogs.fragment.ListDialogFragment;
import com.avast.android.dialogs.fragment.SimpleDialogFragment;
import com.github.clans.fab.FloatingActionButton;
import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker;
import com.kbeanie.imagechooser.api.ChosenFile;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ChosenImages;
import com.kbeanie.imagechooser.api.ChosenVideo;
import com.kbeanie.imagechooser.api.ChosenVideos;
import com.kbeanie.imagechooser.api.FileChooserListener;
import com.kbeanie.imagechooser.api.FileChooserManager;
import com.kbeanie.imagechooser.api.ImageChooserManager;
import com.kbeanie.imagechooser.api.MediaChooserListener;
import com.kbeanie.imagechooser.api.VideoChooserManager;
import com.kbeanie.imagechooser.threads.ImageProcessorListener;
import com.kbeanie.imagechooser.threads.ImageProcessorThread;
import com.kbeanie.imagechooser.threads.VideoProcessorListener;
import com.kbeanie.imagechooser.threads.VideoProcessorThread;
import com.malinskiy.materialicons.Iconify;
import com.malinskiy.materialicons.widget.IconButton;
import com.malinskiy.materialicons.widget.IconTextView;
import com.metrekare.android.widget.ContentLoadingProgressDialog;
import com.rengwuxian.materialedittext.MaterialEditText;

import icepick.State;

import java.io.File;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.joda.time.DateTime;

import retrofit.RetrofitError;
import retrofit.mime.TypedFile;

/**
 * The four listener interfaces let the chooser managers and processor threads created here call
 * back into this fragment; only the single-item callbacks do any work.
 */
public class PostEditorDetailsTab
        extends BaseSupportFragment
        implements MediaChooserListener, ImageProcessorListener, VideoProcessorListener, FileChooserListener {

    @Bind(R.id.topper)
    MaterialEditText topperView;
    @Bind(R.id.title)
    MaterialEditText titleView;
    @Bind(R.id.subtitle)
    MaterialEditText subTitleView;
    @Bind(R.id.tags)
    TagAutoCompleteView tagsView;
    @Bind(R.id.datetime)
    MaterialEditText dateView;
    @Bind(R.id.datetime_picker)
    IconButton datePickerView;
    @Bind(R.id.notify_users)
    AppCompatCheckBox notifyUsersView;
    @Bind(R.id.featured_media)
    ImageView featuredMediaView;
    @Bind(R.id.featured_media_type)
    IconTextView featuredMediaTypeView;

    @Bind(R.id.add_featured_image)
    FloatingActionButton fabAddFeaturedImageView;
    @Bind(R.id.add_featured_video)
    FloatingActionButton fabAddFeaturedVideoView;
    @Bind(R.id.add_featured_audio)
    FloatingActionButton fabAddFeaturedAudioView;
    @Bind(R.id.remove_featured_media)
    FloatingActionButton fabRemoveFeaturedMediaView;

    /**
     * These fields survive fragment recreation through the Icepick injector. filePath holds what
     * the last choose() returned and is passed to reinitialize whenever a manager is rebuilt.
     * chooserType holds the last request code used.
     */
    @State
    ImageDto featuredImage;
    @State
    FileUpload featuredVideo;
    @State
    FileUpload featuredAudio;
    @State
    String featuredExternalVideoUrl;
    @State
    String filePath;
    @State
    int chooserType;

    /**
     * Not saved with the state, so after recreation these are null until a pick or
     * onActivityResult builds them again through the load*Chooser methods.
     */
    private ImageChooserManager imageChooserManager;
    private VideoChooserManager videoChooserManager;
    private FileChooserManager audioChooserManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_post_editor_details, container, false);
        // Binding has to come before init and setColors, since both dereference the bound views.
        ButterKnife.bind(this, view);
        init();
        setColors();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on the bound view fields are null. Work still running on background threads
        // must check them before touching the UI.
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled pick leaves the current featured
        // media unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // Request code 294 is skipped here because its result carries no content path to
            // rewrite. Every other result with a data Uri has its path rewritten before dispatch.
            if (requestCode != 294 && data != null && data.getData() != null) {
                // Resolve storage document paths to absolute file paths
                String path = data.getData().getPath();
                // Example: the path "/document/primary:DCIM/a.jpg" becomes new
                // File(externalStorageDirectory, "DCIM/a.jpg"). The intent's Uri is then replaced
                // by one holding only that absolute path, with no scheme. Other paths pass through
                // untouched.
                if (path.startsWith("/document/primary:")) {
                    File file = new File(Environment.getExternalStorageDirectory(), path.replace("/document/primary:", ""));
                    path = file.getAbsolutePath();
                    data.setData(new Uri.Builder().path(path).build());
                }
            }

            // 291 comes from addImageFromDevice and 294 from addImageFromCamera. If the fragment
            // was recreated while the picker was open, the manager is rebuilt here with this
            // request code and the saved filePath before the result is submitted.
            if (requestCode == 291 || requestCode == 294) {
                if (imageChooserManager == null) {
                    loadImageChooser(requestCode);
                }
                imageChooserManager.submit(requestCode, data);
            } else if (requestCode == 295 || requestCode == 292) {
                if (videoChooserManager == null) {
                    loadVideoChooser(requestCode);
                }
                videoChooserManager.submit(requestCode, data);
            } else if (requestCode == 500) {
                if (audioChooserManager == null) {
                    loadAudioChooser();
                }
                audioChooserManager.submit(requestCode, data);
            } else
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onImageChosen(final ChosenImage chosenImage) {
        // The chosen image is not uploaded here. Its original file is opened in the image editor
        // under REQUEST_GET_IMAGE_TAB_DETAILS, and the upload happens only in onProcessedImage.
        ActivityUtil.editImage(PostEditorActivity.getInstance(), chosenImage.getFilePathOriginal(), Constant.REQUEST_GET_IMAGE_TAB_DETAILS, Util.ImageType.POST);
    }

    @Override
    public void onProcessedImage(final ChosenImage chosenImage) {
        // The dialog is shown on the calling thread, while the upload runs on the AsyncTask thread
        // pool.
        final ContentLoadingProgressDialog dialog = ActivityUtil.getLoadingDialog(PostEditorActivity.getInstance(), getString(R.string.loading_image));
        dialog.show();
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    File fileIn = new File(chosenImage.getFilePathOriginal());
                    // The upload uses the "COVER" kind. The local file is deleted as soon as the
                    // call returns, even when no dto came back, but it stays on disk if the call
                    // throws.
                    final ImageDto dto = TrixSDK.uploadImage("COVER", fileIn);
                    fileIn.delete();
                    if (dto != null) {
                        // resetFeaturedMedia posts its own UI reset before the runnable below is
                        // posted. Both are queued from this same background thread and run in that
                        // order, so the preview ends up shown rather than cleared.
                        resetFeaturedMedia();
                        featuredImage = dto;
                        PostEditorActivity.getInstance().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The server's imageUrl is preferred; when it is empty, the URL is
                                // built from originalHash at LARGE size.
                                String url = !Util.isEmpty(featuredImage.imageUrl) ? featuredImage.imageUrl :
                                        TrixSDK.getImageUrl(featuredImage.originalHash, TrixSDK.ImageSize.LARGE);
                                toggleFabFeaturedMedia(true, Constant.MEDIA_TYPE_IMAGE);
                                // The view is gone when the editor was closed during the upload.
                                if (featuredMediaView != null) {
                                    TrixSDK.getImageLoader(PostEditorActivity.getInstance())
                                            .load(url)
                                            .into(featuredMediaView);
                                }
                            }
                        });
                    }
                } catch (RetrofitError e) {
                    TrixSDK.printServerError(e);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Placed after both catches, so the dialog closes after a success, a server error
                // or any other exception.
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onVideoChosen(ChosenVideo chosenVideo) {
        // Processing writes into tempVideoDir. run() is called directly, so the processing runs on
        // the calling thread rather than a new one.
        VideoProcessorThread thread = new VideoProcessorThread(chosenVideo.getVideoFilePath(), PostEditorActivity.tempVideoDir, true);
        thread.setListener(this);
        thread.setContext(PostEditorActivity.getInstance());
        thread.run();
    }

    @Override
    public void onProcessedVideo(final ChosenVideo chosenVideo) {
        // The dialog is created and shown on the UI thread, and the upload is moved to the
        // AsyncTask pool.
        PostEditorActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final ContentLoadingProgressDialog dialog = ActivityUtil.getLoadingDialog(PostEditorActivity.getInstance(), getString(R.string.loading_video));
                dialog.show();
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The preview image made by the processor serves as the local
                            // thumbnail shown once the upload succeeds.
                            final File thumbFile = new File(chosenVideo.getVideoPreviewImage());
                            File videoFile = new File(chosenVideo.getVideoFilePath());
                            // The file is always sent as "video/mp4", whatever its real format.
                            FileUpload fileUpload = TrixSDK.getApi().postUploadVideo(new TypedFile("video/mp4", videoFile));
                            if (fileUpload != null) {
                                resetFeaturedMedia();
                                featuredVideo = fileUpload;
                                PostEditorActivity.getInstance().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        toggleFabFeaturedMedia(true, Constant.MEDIA_TYPE_VIDEO);
                                        if (featuredMediaView != null) {
                                            TrixSDK.getImageLoader(PostEditorActivity.getInstance())
                                                    .load(thumbFile)
                                                    .into(featuredMediaView);
                                        }
                                    }
                                });
                            }
                        } catch (Exception e) {

                        }
                        // Reached whether the upload succeeded or threw; a failure shows no
                        // message and keeps the previous featured media.
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void onFileChosen(final ChosenFile file) {
        PostEditorActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final ContentLoadingProgressDialog dialog = ActivityUtil.getLoadingDialog(PostEditorActivity.getInstance(), getString(R.string.loading_audio));
                dialog.show();
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        File audioFile = new File(file.getFilePath());
                        try {
                            // A path that no longer exists uploads nothing; only the dialog
                            // closes.
                            if (audioFile.exists()) {
                                FileUpload fileUpload = TrixSDK.getApi().postUploadAudio(new TypedFile("audio/wav", audioFile));
                                if (fileUpload != null) {
                                    resetFeaturedMedia();
                                    featuredAudio = fileUpload;
                                    PostEditorActivity.getInstance().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            toggleFabFeaturedMedia(true, Constant.MEDIA_TYPE_AUDIO);
                                            if (featuredMediaView != null) {
                                                TrixSDK.getImageLoader(PostEditorActivity.getInstance())
                                                        .load(R.drawable.featured_audio)
                                                        .into(featuredMediaView);
                                            }
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Chooser errors are dropped: no message is shown and the featured media stay as they were.
     */
    @Override
    public void onError(String s) {

    }

    /**
     * The multi-item callbacks do nothing, so only single-item results take effect.
     */
    @Override
    public void onProcessedVideos(ChosenVideos chosenVideos) {

    }

    @Override
    public void onVideosChosen(ChosenVideos chosenVideos) {
    }

    @Override
    public void onProcessedImages(ChosenImages chosenImages) {

    }

    @Override
    public void onImagesChosen(ChosenImages chosenImages) {

    }

    private void init() {
        // The tag field starts with an empty suggestion list. Duplicates are refused, so each tag
        // is entered once.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(PostEditorActivity.getInstance(), android.R.layout.simple_list_item_1, new String[]{});
        tagsView.setAdapter(adapter);
        tagsView.allowDuplicates(false);
        // The date field and its picker are hidden in every case, yet init still fills dateView,
        // because getPostPublicationDate reads its text.
        dateView.setVisibility(View.GONE);
        datePickerView.setVisibility(View.GONE);

        // The checkbox stays enabled for a new post or a post in state "DRAFT". An edited post in
        // any other state, for example a published one, gets it disabled.
        if (!PostEditorActivity.getInstance().isNewPost && !PostEditorActivity.getInstance().post.state.equals("DRAFT"))
            notifyUsersView.setEnabled(false);
        else
            notifyUsersView.setEnabled(true);

        if (PostEditorActivity.getInstance().isNewPost) {
            toggleFabFeaturedMedia(false, Constant.MEDIA_TYPE_NONE);
            // The publish_post placeholder is the text that getPostPublicationDate turns into the
            // current time.
            dateView.setText(getString(R.string.publish_post));

            if (!Util.isEmpty(PostEditorActivity.getInstance().externalTitle)) {
                titleView.setText(PostEditorActivity.getInstance().externalTitle);
            }

            // An external image goes through the same processing path, so it ends up in
            // onProcessedImage and is uploaded like a picked image. It is fetched off the UI thread
            // (it may be a remote URL), and onProcessedImage runs back on the UI thread.
            if (!Util.isEmpty(PostEditorActivity.getInstance().externalImageUrl)) {
                ImageProcessorThread imageThread = new ImageProcessorThread(PostEditorActivity.getInstance().externalImageUrl, PostEditorActivity.tempImageDir, true);
                imageThread.setListener(new ImageProcessorListener() {
                    @Override
                    public void onProcessedImage(final ChosenImage image) {
                        PostEditorActivity.getInstance().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PostEditorDetailsTab.this.onProcessedImage(image);
                            }
                        });
                    }

                    @Override
                    public void onProcessedImages(ChosenImages images) {
                    }

                    @Override
                    public void onError(String reason) {
                    }
                });
                imageThread.setContext(getActivity());
                imageThread.start();
            }
        } else {
            // Edited post: the text fields, tags and notify flag are copied from
            // PostEditorActivity's post.
            topperView.setText(PostEditorActivity.getInstance().post.topper);
            titleView.setText(PostEditorActivity.getInstance().post.title);
            subTitleView.setText(PostEditorActivity.getInstance().post.subheading);
            // A post without a date shows the placeholder, so it also resolves to the current time
            // when read back.
            dateView.setText(PostEditorActivity.getInstance().post.date == null ? getString(R.string.publish_post) : Util.dateToString(PostEditorActivity.getInstance().post.date));
            notifyUsersView.setChecked(PostEditorActivity.getInstance().post.notify);

            if (PostEditorActivity.getInstance().post.tags != null) {
                for (String s : PostEditorActivity.getInstance().post.tags)
                    tagsView.addObject(s);
            }

            // Only the first match of this chain is loaded: audio hash, then video hash, then
            // external video link, then image hash. A post holding both an audio and a video hash
            // shows as audio. The two hash-only branches load no preview image.
            if (!Util.isEmpty(PostEditorActivity.getInstance().post.featuredAudioHash)) {
                resetFeaturedMedia();
                toggleFabFeaturedMedia(true, Constant.MEDIA_TYPE_AUDIO);
                // Only the hash is restored, without an id: getFeaturedAudioUrl then leaves the
                // post's audio as it is.
                featuredAudio = new FileUpload();
                featuredAudio.hash = PostEditorActivity.getInstance().post.featuredAudioHash;
            } else if (!Util.isEmpty(PostEditorActivity.getInstance().post.featuredVideoHash)) {
                resetFeaturedMedia();
                toggleFabFeaturedMedia(true, Constant.MEDIA_TYPE_VIDEO);
                // As with audio, only the hash is kept, so getFeaturedVideoUrl returns null for
                // this video.
                featuredVideo = new FileUpload();
                featuredVideo.hash = PostEditorActivity.getInstance().post.featuredVideoHash;
            } else if (!Util.isEmpty(PostEditorActivity.getInstance().post.externalVideoUrl)) {
                // The thumbnail is derived from the stored link and loaded straight into the
                // preview.
                String videoUrl = VideoUtil.getVideoMediumThumbnailURL(PostEditorActivity.getInstance().post.externalVideoUrl);
                resetFeaturedMedia();
                toggleFabFeaturedMedia(true, Constant.MEDIA_TYPE_VIDEO);
                TrixSDK.getImageLoader(PostEditorActivity.getInstance())
                        .load(videoUrl)
                        .into(featuredMediaView);
                featuredExternalVideoUrl = PostEditorActivity.getInstance().post.externalVideoUrl;
            } else if (PostEditorActivity.getInstance().post.featuredImage != null && !Util.isEmpty(PostEditorActivity.getInstance().post.featuredImage.originalHash)) {
                resetFeaturedMedia();
                toggleFabFeaturedMedia(true, Constant.MEDIA_TYPE_IMAGE);
                // The image keeps both its id and originalHash, so getFeaturedImageUrl, which
                // checks only for null, builds a link for the existing image as well.
                featuredImage = new ImageDto();
                featuredImage.id = PostEditorActivity.getInstance().post.featuredImage.id;
                featuredImage.originalHash = PostEditorActivity.getInstance().post.featuredImage.originalHash;
            } else {
                toggleFabFeaturedMedia(false, Constant.MEDIA_TYPE_NONE);
            }
        }

        // The icon typeface lets the "{zmdi-...}" text set in toggleFabFeaturedMedia render as
        // icons.
        featuredMediaTypeView.setTypeface(Iconify.getTypeface(PostEditorActivity.getInstance()));
        datePickerView.setTypeface(Iconify.getTypeface(PostEditorActivity.getInstance()));
        datePickerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at now and caps the maximum at now, so only past or current
                // times can be picked, in 24-hour form. The result is written with
                // Util.dateToString and read back by Util.stringToDate in getPostPublicationDate.
                new SlideDateTimePicker.Builder(getFragmentManager())
                        .setListener(new SlideDateTimeListener() {
                            @Override
                            public void onDateTimeSet(Date date) {
                                dateView.setText(Util.dateToString(date));
                            }
                        })
                        .setInitialDate(DateTime.now().toDate())
                        .setMaxDate(DateTime.now().toDate())
                        .setIs24HourTime(true)
                        .setIndicatorColor(App.colorPrimary)
                        .build()
                        .show();
            }
        });

        // Each add button only shows a list dialog under its request code; the picks themselves
        // start from the public add...From... methods.
        fabAddFeaturedImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFeaturedImage();
            }
        });

        fabAddFeaturedVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFeaturedVideo();
            }
        });

        fabAddFeaturedAudioView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFeaturedAudio();
            }
        });

        fabRemoveFeaturedMediaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeFeaturedMedia();
            }
        });
    }

    /**
     * Null when no image is set; otherwise the API's self link for the dto, passed through
     * TrixSDK.fixSelf.
     */
    public String getFeaturedImageUrl() {
        return (featuredImage == null) ? null : TrixSDK.fixSelf(TrixSDK.getApi().getSelf(featuredImage));
    }

    /**
     * A link is built only for a featuredVideo that has an id, from a bare VideoDto that carries
     * just that id.
     */
    public String getFeaturedVideoUrl() {
        // Null also for the edited post's own video, known by its hash only: it stays as it is.
        if (featuredVideo == null || featuredVideo.id == null)
            return null;

        VideoDto dto = new VideoDto();
        dto.id = featuredVideo.id;
        return TrixSDK.fixSelf(TrixSDK.getApi().getSelf(dto));
    }

    /**
     * Same rule as getFeaturedVideoUrl with an AudioDto, so the hash-only audio set in init yields
     * null.
     */
    public String getFeaturedAudioUrl() {
        if (featuredAudio == null || featuredAudio.id == null)
            return null;

        AudioDto dto = new AudioDto();
        dto.id = featuredAudio.id;
        return TrixSDK.fixSelf(TrixSDK.getApi().getSelf(dto));
    }

    /**
     * Holds a link set by addVideoFromUrl or copied from the edited post in init; null otherwise.
     */
    public String getExternalFeaturedVideoUrl() {
        return featuredExternalVideoUrl;
    }

    public String getPostTopper() {
        // Null once the view is unbound. Topper and subtitle text is still returned while
        // updateViewsVisibility has those fields hidden.
        return (topperView == null) ? null : topperView.getText().toString();
    }

    public String getPostTitle() {
        // Unlike its neighbours, this has no null check, so it needs a bound view.
        return titleView.getText().toString();
    }

    public String getPostSubTitle() {
        return (subTitleView == null) ? null : subTitleView.getText().toString();
    }

    /**
     * The placeholder text means "now"; any other text is parsed. Example: the publish_post string
     * gives DateTime.now(), and picker text gives Util.stringToDate of it. A parse failure, or a
     * null dateView after unbind, is caught and also falls back to now.
     */
    public Date getPostPublicationDate() {
        Date date;
        try {
            String d = dateView.getText().toString();
            date = d.equals(getString(R.string.publish_post)) ? DateTime.now().toDate() : Util.stringToDate(d);
        } catch (Exception e) {
            e.printStackTrace();
            date = DateTime.now().toDate();
        }
        return date;
    }

    public Set<String> getPostTags() {
        // An empty tag list gives null rather than an empty set. The HashSet copy drops duplicates
        // and any order.
        return (tagsView == null || tagsView.getObjects().isEmpty()) ? null : new HashSet<>(tagsView.getObjects());
    }

    public boolean getPostNotifyUsers() {
        // False both when unchecked and when the view is unbound.
        return notifyUsersView != null && notifyUsersView.isChecked();
    }

    /**
     * 294 and 291 are the image codes that onActivityResult routes to the image chooser. 294 is
     * also the one whose result path is not rewritten there.
     */
    public void addImageFromCamera() {
        getImage(294);
    }

    public void addImageFromDevice() {
        getImage(291);
    }

    /**
     * 292 and 295 are the video codes routed to the video chooser.
     */
    public void addVideoFromRecording() {
        getVideo(292);
    }

    public void addVideoFromDevice() {
        getVideo(295);
    }

    /**
     * A link is accepted only if VideoUtil can derive a thumbnail URL from it. Otherwise the
     * dialog just closes and the featured media are unchanged.
     */
    public void addVideoFromUrl() {
        final InputDialogFragment input = new InputDialogFragment();
        input.configure(PostEditorActivity.getInstance())
                .setTitle(R.string.add_video)
                .setMessage(R.string.msg_supported_video_providers)
                .setInputHint(R.string.http)
                .setPositiveButton(R.string.add, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String videoUrl = input.getInput().getText().toString();
                        final String thumbUrl = VideoUtil.getVideoMediumThumbnailURL(videoUrl);
                        if (!Util.isEmpty(thumbUrl)) {
                            resetFeaturedMedia();
                            featuredExternalVideoUrl = videoUrl;
                            PostEditorActivity.getInstance().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toggleFabFeaturedMedia(true, Constant.MEDIA_TYPE_VIDEO);
                                    TrixSDK.getImageLoader(PostEditorActivity.getInstance())
                                            .load(thumbUrl)
                                            .into(featuredMediaView);
                                }
                            });
                        }
                        // Closes the dialog whether or not the link was accepted.
                        input.dismiss();
                    }
                })
                .show(getFragmentManager(), null);
    }

    public void addAudioFromRecording() {
        // Every recording uses the same path, tempAudioDir plus featuredAudioFileName. The result
        // comes back under REQUEST_ADD_FEATURED_AUDIO.
        AndroidAudioRecorder.with(getActivity())
                .setFilePath(PostEditorActivity.tempAudioDir + "/" + PostEditorActivity.featuredAudioFileName)
                .setColor(App.colorPrimary)
                .setRequestCode(Constant.REQUEST_ADD_FEATURED_AUDIO)
                .record();
    }

    public void addAudioFromDevice() {
        getAudio();
    }

    /**
     * A fresh manager is built on each pick. If choose() throws, the error is ignored and filePath
     * keeps its previous value.
     */
    private void getImage(int requestType) {
        chooserType = requestType;
        loadImageChooser(chooserType);
        try {
            filePath = imageChooserManager.choose();
        } catch (Exception e) {
        }
    }

    private void getVideo(int requestType) {
        chooserType = requestType;
        loadVideoChooser(chooserType);
        try {
            filePath = videoChooserManager.choose();
        } catch (Exception e) {
        }
    }

    private void getAudio() {
        // 500 is the code onActivityResult checks for the audio chooser.
        chooserType = 500;
        loadAudioChooser();
        try {
            filePath = audioChooserManager.choose();
        } catch (Exception e) {
        }
    }

    /**
     * Uploads the file at the given path as wav with no existence check. As with the other uploads,
     * the dialog is dismissed whether the upload succeeds or fails.
     */
    public void uploadAudio(String filePath) {
        final File audioFile = new File(filePath);
        final ContentLoadingProgressDialog dialog = ActivityUtil.getLoadingDialog(PostEditorActivity.getInstance(), getString(R.string.loading_audio));
        dialog.show();
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    FileUpload fileUpload = TrixSDK.getApi().postUploadAudio(new TypedFile("audio/wav", audioFile));
                    // resetFeaturedMedia runs only after a non-null reply, so a failed upload
                    // keeps the previous featured media, as in the other upload paths.
                    if (fileUpload != null) {
                        resetFeaturedMedia();
                        featuredAudio = fileUpload;
                        PostEditorActivity.getInstance().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                toggleFabFeaturedMedia(true, Constant.MEDIA_TYPE_AUDIO);
                                if (featuredMediaView != null) {
                                    TrixSDK.getImageLoader(PostEditorActivity.getInstance())
                                            .load(R.drawable.featured_audio)
                                            .into(featuredMediaView);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
    }

    private void loadImageChooser(int requestType) {
        // Each manager is bound to this fragment, so its result arrives in this fragment's
        // onActivityResult. reinitialize receives the saved filePath of the pending pick.
        imageChooserManager = new ImageChooserManager(this,
                requestType,
                PostEditorActivity.tempImageDir,
                false);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.clearOldFiles();
        imageChooserManager.reinitialize(filePath);
    }

    private void loadVideoChooser(int requestType) {
        videoChooserManager = new VideoChooserManager(this,
                requestType,
                PostEditorActivity.tempVideoDir,
                false);
        // The record settings from ActivityUtil are handed to the video manager as extras.
        videoChooserManager.setExtras(ActivityUtil.getVideoRecordSettings());
        videoChooserManager.setVideoChooserListener(this);
        videoChooserManager.clearOldFiles();
        videoChooserManager.reinitialize(filePath);
    }

    private void loadAudioChooser() {
        audioChooserManager = new FileChooserManager(this,
                PostEditorActivity.tempAudioDir,
                false);
        audioChooserManager.setFileChooserListener(this);
        // Restricts the picker to audio content; the upload still labels the file as wav.
        audioChooserManager.setMimeType("audio/*");
        audioChooserManager.clearOldFiles();
        audioChooserManager.reinitialize(filePath);
    }

    private void addFeaturedImage() {
        // The title, item list and request code all tie this dialog to image sources.
        ListDialogFragment.createBuilder(PostEditorActivity.getInstance(), getFragmentManager())
                .setTitle(R.string.feature_image)
                .setItems(R.array.featured_image_sources)
                .setRequestCode(Constant.REQUEST_ADD_FEATURED_IMAGE)
                .show();
    }

    private void addFeaturedVideo() {
        ListDialogFragment.createBuilder(PostEditorActivity.getInstance(), getFragmentManager())
                .setTitle(R.string.feature_video)
                .setItems(R.array.featured_video_sources)
                .setRequestCode(Constant.REQUEST_ADD_FEATURED_VIDEO)
                .show();
    }

    private void addFeaturedAudio() {
        ListDialogFragment.createBuilder(PostEditorActivity.getInstance(), getFragmentManager())
                .setTitle(R.string.feature_audio)
                .setItems(R.array.featured_audio_sources)
                .setRequestCode(Constant.REQUEST_ADD_FEATURED_AUDIO)
                .show();
    }

    private void removeFeaturedMedia() {
        // This only asks for confirmation and clears nothing itself; resetFeaturedMedia does the
        // clearing.
        SimpleDialogFragment.createBuilder(PostEditorActivity.getInstance(), getFragmentManager())
                .setTitle(R.string.remove_featured_media)
                .setMessage(R.string.msg_remove_featured_media)
                .setPositiveButtonText(R.string.yes)
                .setNegativeButtonText(R.string.no)
                .setRequestCode(Constant.REQUEST_REMOVE_FEATURED_MEDIA)
                .show();
    }

    public void resetFeaturedMedia() {
        // The four fields are cleared on the calling thread, which may be a background upload
        // thread. The view reset is posted to the UI thread and checks for an unbound preview.
        featuredImage = null;
        featuredVideo = null;
        featuredAudio = null;
        featuredExternalVideoUrl = null;
        PostEditorActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (featuredMediaView != null) {
                    featuredMediaView.setImageBitmap(null);
                }
                toggleFabFeaturedMedia(false, Constant.MEDIA_TYPE_NONE);
            }
        });
    }

    private void toggleFabFeaturedMedia(boolean enable, int mediaType) {
        // enable true hides the three add buttons, shows the remove button and sets the type icon.
        // A mediaType other than image, video or audio leaves the icon text as it was. enable
        // false reverses this and clears the icon.
        try {
            if (enable) {
                fabAddFeaturedImageView.setVisibility(View.GONE);
                fabAddFeaturedVideoView.setVisibility(View.GONE);
                fabAddFeaturedAudioView.setVisibility(View.GONE);
                fabRemoveFeaturedMediaView.setVisibility(View.VISIBLE);

                if (mediaType == Constant.MEDIA_TYPE_IMAGE) {
                    featuredMediaTypeView.setText("{zmdi-image}");
                } else if (mediaType == Constant.MEDIA_TYPE_VIDEO) {
                    featuredMediaTypeView.setText("{zmdi-videocam}");
                } else if (mediaType == Constant.MEDIA_TYPE_AUDIO) {
                    featuredMediaTypeView.setText("{zmdi-mic}");
                }
            } else {
                fabAddFeaturedImageView.setVisibility(View.VISIBLE);
                fabAddFeaturedVideoView.setVisibility(View.VISIBLE);
                fabAddFeaturedAudioView.setVisibility(View.VISIBLE);
                fabRemoveFeaturedMediaView.setVisibility(View.GONE);
                featuredMediaTypeView.setText("");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Hide/Show EditTexts depending on station views rules
     *
     * @param station Station object to get data from
     */
    public void updateViewsVisibility(StationView station) {
        // Only visibility changes here; hidden fields keep their text, and the getters still
        // return it.
        topperView.setVisibility(station.topper ? View.VISIBLE : View.GONE);
        subTitleView.setVisibility(station.subheading ? View.VISIBLE : View.GONE);
    }

    /**
     * Hide/Show the notify users checkbox depending on whether the user
     * is a colaborator of the post
     *
     * @param isColaborator True if is a colaborator of the post
     */
    public void toggleUI(boolean isColaborator) {
        // Only visibility changes; the enabled state set in init stays as it was.
        if (isColaborator) {
            notifyUsersView.setVisibility(View.GONE);
        } else {
            notifyUsersView.setVisibility(View.VISIBLE);
        }
    }

    private void setColors() {
        // The four text fields take App.colorPrimary, the same color passed to the date picker and
        // the audio recorder.
        topperView.setBaseColor(App.colorPrimary);
        titleView.setBaseColor(App.colorPrimary);
        subTitleView.setBaseColor(App.colorPrimary);
        dateView.setBaseColor(App.colorPrimary);
    }
}

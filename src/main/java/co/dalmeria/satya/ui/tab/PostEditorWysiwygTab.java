/*
 * Hosts an HTML rich-text editor for a post body with a toolbar of formatting and media buttons.
 * onCreateView binds the views, wires each button to an editor command or a dialog, and loads the
 * starting HTML from the shared PostEditorActivity instance; getPostBody reads it back. The add
 * methods start a chooser and keep its output path in saved state, onActivityResult routes the
 * result by request code to the matching chooser manager, and the listener callbacks upload the
 * file in the background and insert the returned link on the UI thread. Chosen images first go to
 * an image editor.
 */
package co.dalmeria.satya.ui.tab;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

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
import co.dalmeria.satya.ui.view.CheatSheet;
import co.dalmeria.satya.ui.view.WysiwygEditor;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.satya.util.VideoUtil;
import co.dalmeria.trix.api.ImageDto;
import co.dalmeria.trix.api.v2.response.FileUpload;

import com.avast.android.dialogs.fragment.ListDialogFragment;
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
import com.kbeanie.imagechooser.threads.VideoProcessorListener;
import com.kbeanie.imagechooser.threads.VideoProcessorThread;
import com.malinskiy.materialicons.Iconify;
import com.malinskiy.materialicons.widget.IconButton;
import com.metrekare.android.widget.ContentLoadingProgressDialog;

import icepick.State;

import java.io.File;

import retrofit.mime.TypedFile;

/**
 * Implements all four chooser listener interfaces itself, so every chooser manager built below
 * reports back to this same fragment; only the single-item and processed callbacks do any work,
 * the plural and error callbacks are empty.
 */
public class PostEditorWysiwygTab extends BaseSupportFragment
        implements MediaChooserListener, ImageProcessorListener, VideoProcessorListener, FileChooserListener {

    /**
     * Filled by the generated view binder in onCreateView and set back to null when the view is
     * destroyed, so these hold views only while the layout exists.
     */
    @Bind(R.id.wysiwyg)                 WysiwygEditor   wysiwygView;
    @Bind(R.id.action_undo)             IconButton      actionUndoView;
    @Bind(R.id.action_redo)             IconButton      actionRedoView;
    @Bind(R.id.action_bold)             IconButton      actionBoldView;
    @Bind(R.id.action_italic)           IconButton      actionItalicView;
    @Bind(R.id.action_underline)        IconButton      actionUnderlineView;
    @Bind(R.id.action_strikethrough)    IconButton      actionStrikethroughView;
    @Bind(R.id.action_align_left)       IconButton      actionAlignLeftView;
    @Bind(R.id.action_align_center)     IconButton      actionAlignCenterView;
    @Bind(R.id.action_align_right)      IconButton      actionAlignRightView;
    @Bind(R.id.action_insert_link)      IconButton      actionInsertLinkView;
    @Bind(R.id.action_insert_image)     IconButton      actionInsertImageView;
    @Bind(R.id.action_insert_video)     IconButton      actionInsertVideoView;
    @Bind(R.id.action_insert_audio)     IconButton      actionInsertAudioView;
    @Bind(R.id.wysiwyg_actions)         HorizontalScrollView   wysiwygActionsLayout;

    /**
     * Saved and restored by the generated Icepick class. filePath holds whatever the last choose()
     * call returned, and a chooser manager rebuilt after recreation is reinitialized with it.
     */
    @State int          chooserType;
    @State String       filePath;

    /**
     * Not part of saved state, so each is null after the fragment is recreated; that is why
     * onActivityResult rebuilds a missing manager before submitting a result to it.
     */
    private ImageChooserManager imageChooserManager;
    private VideoChooserManager videoChooserManager;
    private FileChooserManager  audioChooserManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tab_post_editor_wysiwyg, container, false);
        // The layout must be inflated and bound first, because initEditor and setColors
        // dereference every bound view and would fail on null fields.
        ButterKnife.bind(this, v);

        initEditor();
        // A new post starts empty unless the activity holds a non-empty external body; an existing
        // post always loads its stored body HTML, whatever its content.
        if (PostEditorActivity.getInstance().isNewPost) {
            if (!Util.isEmpty(PostEditorActivity.getInstance().externalBody)) {
                wysiwygView.setHtml(PostEditorActivity.getInstance().externalBody);
            }
        } else {
            wysiwygView.setHtml(PostEditorActivity.getInstance().post.body);
        }

        // Runs after initEditor so the colours apply to buttons that already carry the icon
        // typeface.
        setColors();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any exception from destroying the editor is swallowed so that the unbind below still
        // runs and clears the fields.
        if (wysiwygView != null) {
            try {
                wysiwygView.destroy();
            } catch (Exception e) {
                // ignored
            }
        }
        // Unbinding sets every bound view to null. Background callbacks that arrive later find
        // wysiwygView null and insert nothing.
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled chooser, skip both the path rewrite
        // and every manager.
        if (resultCode == Activity.RESULT_OK) {
            // Request code 294 (camera) is skipped because its result carries no usable data Uri;
            // the chooser uses its own stored filePath, as it does for any other result without
            // one (a recording written to its output file).
            if (requestCode != 294 && data != null && data.getData() != null) {
                // Turn primary storage document paths into plain file paths
                String path = data.getData().getPath();
                // Example: a Uri path of /document/primary:DCIM/a.jpg becomes the external storage
                // root followed by DCIM/a.jpg, and the intent's Uri is replaced by one carrying
                // only that absolute path, with no scheme. Other paths pass through unchanged.
                if (path.startsWith("/document/primary:")) {
                    File file = new File(Environment.getExternalStorageDirectory(), path.replace("/document/primary:", ""));
                    path = file.getAbsolutePath();
                    data.setData(new Uri.Builder().path(path).build());
                }
            }

            // 291 and 294 are the codes addImageFromDevice and addImageFromCamera pass to
            // getImage; 292 and 295 come from the two video methods through getVideo, and 500 is
            // the type getAudio stores.
            if (requestCode == 291 || requestCode == 294) {
                // Rebuilt with the incoming request code as its chooser type and the saved
                // filePath, so a result that arrives after the fragment was recreated is still
                // handed to a manager set up for the same request.
                if (imageChooserManager == null) {
                    loadImageChooser(requestCode);
                }
                imageChooserManager.submit(requestCode, data);

            } else if (requestCode == 292 || requestCode == 295) {
                if (videoChooserManager == null) {
                    loadVideoChooser(requestCode);
                }
                videoChooserManager.submit(requestCode, data);

            } else if (requestCode == 500) {
                if (audioChooserManager == null) {
                    loadAudioChooser();
                }
                audioChooserManager.submit(requestCode, data);

            } else {
                // The super call at the top has already run, so unmatched codes reach super
                // twice. RESULT_OK is the only result handled at all.
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /* Image Chooser Listeners */

    @Override
    public void onImageChosen(ChosenImage chosenImage) {
        // Hands the picked file to an image editor under Constant.REQUEST_GET_IMAGE_TAB_WYSIWYG
        // instead of inserting it; the upload-and-insert path lives in onProcessedImage, not here.
        ActivityUtil.editImage(PostEditorActivity.getInstance(), chosenImage.getFilePathOriginal(), Constant.REQUEST_GET_IMAGE_TAB_WYSIWYG, Util.ImageType.POST);
    }

    @Override
    public void onError(String message) {
        // not implemented
    }

    @Override
    public void onImagesChosen(ChosenImages chosenImages) {
        // not implemented
    }

    @Override
    public void onProcessedImage(final ChosenImage chosenImage) {
        // The dialog is created and shown on the calling thread before any work is queued, so the
        // user sees it while the upload runs.
        final ContentLoadingProgressDialog dialog = ActivityUtil.getLoadingDialog(PostEditorActivity.getInstance(), getString(R.string.loading_image));
        dialog.show();
        // AsyncTask.execute queues this on AsyncTask's default serial executor, so the upload
        // waits behind any other task queued the same way and runs off the UI thread.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    File imageFile = new File(chosenImage.getFilePathOriginal());
                    ImageDto image = TrixSDK.uploadImage("POST", imageFile);
                    // The local file is deleted only after uploadImage returns; if the upload
                    // throws, control jumps to the catch and the file stays on disk.
                    imageFile.delete();

                    // Prefers the URL the server returned; when that is empty, builds a large-size
                    // URL from the image's original hash instead.
                    final String imageUrl = !Util.isEmpty(image.imageUrl) ? image.imageUrl
                            : TrixSDK.getImageUrl(image.originalHash, TrixSDK.ImageSize.LARGE);
                    // Editor changes must happen on the UI thread, so the insert is posted back
                    // through the activity rather than done here on the background thread.
                    PostEditorActivity.getInstance().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (wysiwygView != null) {
                                wysiwygView.insertImage(imageUrl, "");
                            }
                        }
                    });
                } catch (Exception e) {
                    // ignored
                }
                // Outside the try, so the dialog is closed whether the upload succeeded or threw.
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onProcessedImages(ChosenImages chosenImages) {
        // not implemented
    }

    /* Video Chooser Listeners */

    @Override
    public void onVideoChosen(ChosenVideo chosenVideo) {
        // Processes the chosen video into PostEditorActivity.tempVideoDir with this tab as
        // listener, so the processed result comes back through onProcessedVideo below.
        VideoProcessorThread videoProcessor = new VideoProcessorThread(chosenVideo.getVideoFilePath(), PostEditorActivity.tempVideoDir, true);
        videoProcessor.setListener(PostEditorWysiwygTab.this);
        videoProcessor.setContext(PostEditorActivity.getInstance());
        videoProcessor.run();
    }

    @Override
    public void onVideosChosen(ChosenVideos chosenVideos) {
        // not implemented
    }

    @Override
    public void onProcessedVideo(final ChosenVideo chosenVideo) {
        // Hops to the UI thread first because the progress dialog is created and shown there; the
        // upload itself then runs on an AsyncTask.
        PostEditorActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final ContentLoadingProgressDialog dialog = ActivityUtil.getLoadingDialog(PostEditorActivity.getInstance(), getString(R.string.loading_video));
                dialog.show();
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            File videoFile = new File(chosenVideo.getVideoFilePath());
                            // The processed file is uploaded as video/mp4. A null response inserts
                            // nothing, and the dialog is still dismissed after the try.
                            final FileUpload uploadedFile = TrixSDK.getApi().postUploadVideo(new TypedFile("video/mp4", videoFile));
                            if (uploadedFile != null) {
                                PostEditorActivity.getInstance().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (wysiwygView != null) {
                                            wysiwygView.insertVideo(uploadedFile.filelink, "");
                                        }
                                    }
                                });
                            }
                        } catch (Exception e) {
                            // ignored
                        }
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void onProcessedVideos(ChosenVideos chosenVideos) {
        // not implemented
    }

    /* Audio Chooser Listeners */

    @Override
    public void onFileChosen(final ChosenFile chosenFile) {
        // Same pattern as onProcessedVideo: UI-thread hop for the dialog, background upload,
        // UI-thread insert, dismissal either way.
        PostEditorActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final ContentLoadingProgressDialog dialog = ActivityUtil.getLoadingDialog(PostEditorActivity.getInstance(), getString(R.string.loading_audio));
                dialog.show();
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        File audioFile = new File(chosenFile.getFilePath());
                        // If the file is missing or the upload fails, nothing is inserted; the
                        // dialog is dismissed either way.
                        try {
                            if (audioFile.exists()) {
                                // Sent as audio/wav whatever the chosen file is, and inserted with
                                // insertAudio, which takes only the link.
                                final FileUpload uploadedFile = TrixSDK.getApi().postUploadAudio(new TypedFile("audio/wav", audioFile));
                                if (uploadedFile != null) {
                                    PostEditorActivity.getInstance().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (wysiwygView != null) {
                                                wysiwygView.insertAudio(uploadedFile.filelink);
                                            }
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            // ignored
                        }
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Needs the views bound. Gives each toolbar button the Iconify typeface so its text draws as
     * an icon glyph, calls CheatSheet.setup on each, then wires the click listeners.
     */
    private void initEditor() {
        Activity activity = PostEditorActivity.getInstance();
        wysiwygView.setPlaceholder(getString(R.string.text));

        actionUndoView.setTypeface(Iconify.getTypeface(activity));
        actionRedoView.setTypeface(Iconify.getTypeface(activity));
        actionBoldView.setTypeface(Iconify.getTypeface(activity));
        actionItalicView.setTypeface(Iconify.getTypeface(activity));
        actionUnderlineView.setTypeface(Iconify.getTypeface(activity));
        actionStrikethroughView.setTypeface(Iconify.getTypeface(activity));
        actionAlignLeftView.setTypeface(Iconify.getTypeface(activity));
        actionAlignCenterView.setTypeface(Iconify.getTypeface(activity));
        actionAlignRightView.setTypeface(Iconify.getTypeface(activity));
        actionInsertLinkView.setTypeface(Iconify.getTypeface(activity));
        actionInsertImageView.setTypeface(Iconify.getTypeface(activity));
        actionInsertVideoView.setTypeface(Iconify.getTypeface(activity));
        actionInsertAudioView.setTypeface(Iconify.getTypeface(activity));

        CheatSheet.setup(actionUndoView);
        CheatSheet.setup(actionRedoView);
        CheatSheet.setup(actionBoldView);
        CheatSheet.setup(actionItalicView);
        CheatSheet.setup(actionUnderlineView);
        CheatSheet.setup(actionStrikethroughView);
        CheatSheet.setup(actionAlignLeftView);
        CheatSheet.setup(actionAlignCenterView);
        CheatSheet.setup(actionAlignRightView);
        CheatSheet.setup(actionInsertLinkView);
        CheatSheet.setup(actionInsertImageView);
        CheatSheet.setup(actionInsertVideoView);
        CheatSheet.setup(actionInsertAudioView);

        // Each formatting button maps to exactly one editor command with no state of its own; the
        // editor tracks undo history and selection.
        actionUndoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wysiwygView.undo();
            }
        });
        actionRedoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wysiwygView.redo();
            }
        });
        actionBoldView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wysiwygView.setBold();
            }
        });
        actionItalicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wysiwygView.setItalic();
            }
        });
        actionStrikethroughView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wysiwygView.setStrikeThrough();
            }
        });
        actionUnderlineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wysiwygView.setUnderline();
            }
        });
        actionAlignLeftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wysiwygView.setAlignLeft();
            }
        });
        actionAlignCenterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wysiwygView.setAlignCenter();
            }
        });
        actionAlignRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wysiwygView.setAlignRight();
            }
        });
        // The last four buttons open dialogs rather than calling the editor directly; content is
        // inserted only once the user confirms a URL or a chosen file has been uploaded.
        actionInsertLinkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertLink();
            }
        });
        actionInsertImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertImage();
            }
        });
        actionInsertVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertVideo();
            }
        });
        actionInsertAudioView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertAudio();
            }
        });
    }

    /**
     * Returns an empty string rather than null when the view is unbound, that is before
     * onCreateView or after onDestroyView, so callers can read the body at any time without a null
     * check.
     */
    public String getPostBody() {
        return wysiwygView == null ? "" : wysiwygView.getHtml();
    }

    /**
     * Prompts for a URL and inserts it as a link, passing an empty string as the second argument.
     */
    private void insertLink() {
        final InputDialogFragment inputDialog = new InputDialogFragment();
        inputDialog.configure(PostEditorActivity.getInstance())
                .setTitle(R.string.add_link)
                .setInputHint(R.string.http)
                .setPositiveButton(R.string.add, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = inputDialog.getInput().getText().toString();
                        if (!Util.isEmpty(url.replace("http://", ""))) {
                            wysiwygView.insertLink(url, "");
                        }
                        inputDialog.dismiss();
                    }
                })
                .show(getFragmentManager(), null);
    }

    /**
     * Only shows the list of image sources tagged with Constant.REQUEST_ADD_IMAGE; nothing in this
     * method acts on the selection, which arrives through the dialog library's request-code
     * mechanism.
     */
    private void insertImage() {
        ListDialogFragment.createBuilder(PostEditorActivity.getInstance(), getFragmentManager())
                .setTitle(R.string.add_image)
                .setItems(R.array.image_sources)
                .setRequestCode(Constant.REQUEST_ADD_IMAGE)
                .show();
    }

    private void insertVideo() {
        ListDialogFragment.createBuilder(PostEditorActivity.getInstance(), getFragmentManager())
                .setTitle(R.string.add_video)
                .setItems(R.array.video_sources)
                .setRequestCode(Constant.REQUEST_ADD_VIDEO)
                .show();
    }

    private void insertAudio() {
        ListDialogFragment.createBuilder(PostEditorActivity.getInstance(), getFragmentManager())
                .setTitle(R.string.add_audio)
                .setItems(R.array.audio_sources)
                .setRequestCode(Constant.REQUEST_ADD_AUDIO)
                .show();
    }

    public void addImageFromCamera() {
        // 294 is the code onActivityResult treats specially, ignoring any data Uri so the chooser
        // falls back to the filePath saved here.
        getImage(294);
    }

    public void addImageFromDevice() {
        getImage(291);
    }

    public void addImageFromUrl() {
        final InputDialogFragment inputDialog = new InputDialogFragment();
        inputDialog.configure(PostEditorActivity.getInstance())
                .setTitle(R.string.add_image)
                .setInputHint(R.string.http)
                .setPositiveButton(R.string.add, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = inputDialog.getInput().getText().toString();
                        if (!Util.isEmpty(url.replace("http://", ""))) {
                            wysiwygView.insertImage(url, "");
                        }
                        inputDialog.dismiss();
                    }
                })
                .show(getFragmentManager(), null);
    }

    public void addVideoFromRecording() {
        getVideo(292);
    }

    public void addVideoFromDevice() {
        getVideo(295);
    }

    public void addVideoFromUrl() {
        final InputDialogFragment inputDialog = new InputDialogFragment();
        inputDialog.configure(PostEditorActivity.getInstance())
                .setTitle(R.string.add_video)
                .setMessage(R.string.msg_supported_video_providers)
                .setInputHint(R.string.http)
                .setPositiveButton(R.string.add, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = inputDialog.getInput().getText().toString();
                        // Only a YouTube id extracted from the URL is embedded; a URL from which
                        // VideoUtil finds no id is dropped without a message, and the dialog still
                        // closes.
                        String videoId = VideoUtil.getYoutubeVideoId(url);
                        if (!Util.isEmpty(videoId)) {
                            wysiwygView.insertYouTubeVideo(videoId);
                        }
                        inputDialog.dismiss();
                    }
                })
                .show(getFragmentManager(), null);
    }

    public void addAudioFromRecording() {
        // Records with a third-party recorder to PostEditorActivity.tempAudioDir plus
        // bodyAudioFileName, tinted with App.colorPrimary and reporting under
        // Constant.REQUEST_ADD_AUDIO; no chooser manager is involved.
        AndroidAudioRecorder.with(getActivity())
                .setFilePath(PostEditorActivity.tempAudioDir + "/" + PostEditorActivity.bodyAudioFileName)
                .setColor(App.colorPrimary)
                .setRequestCode(Constant.REQUEST_ADD_AUDIO)
                .record();
    }

    public void addAudioFromDevice() {
        getAudio();
    }

    /**
     * Stores the type before building the manager because the type is fixed at construction, so
     * each call builds a fresh manager. If choose() throws, filePath keeps its previous value.
     */
    private void getImage(int chooserType) {
        this.chooserType = chooserType;
        loadImageChooser(this.chooserType);
        try {
            // Keeping the returned path in saved state lets onActivityResult reinitialize a
            // rebuilt manager with it after recreation.
            filePath = imageChooserManager.choose();
        } catch (Exception e) {
            // ignored
        }
    }

    private void getVideo(int chooserType) {
        this.chooserType = chooserType;
        loadVideoChooser(this.chooserType);
        try {
            filePath = videoChooserManager.choose();
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * The audio manager takes no chooser type, so unlike images and video an existing one is
     * reused rather than rebuilt; 500 is the code onActivityResult expects for it.
     */
    private void getAudio() {
        chooserType = 500;
        if (audioChooserManager == null) {
            loadAudioChooser();
        }
        try {
            filePath = audioChooserManager.choose();
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Sets this tab as listener and hands the current filePath to the new manager, which matters
     * when it is rebuilt inside onActivityResult after recreation.
     */
    private void loadImageChooser(int chooserType) {
        imageChooserManager = new ImageChooserManager(this, chooserType, PostEditorActivity.tempImageDir, false);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.reinitialize(filePath);
    }

    private void loadVideoChooser(int chooserType) {
        videoChooserManager = new VideoChooserManager(this, chooserType, PostEditorActivity.tempVideoDir, false);
        // Besides the listener and filePath, the video manager also gets the recording settings
        // from ActivityUtil as extras.
        videoChooserManager.setExtras(ActivityUtil.getVideoRecordSettings());
        videoChooserManager.setVideoChooserListener(this);
        videoChooserManager.reinitialize(filePath);
    }

    private void loadAudioChooser() {
        audioChooserManager = new FileChooserManager(this, PostEditorActivity.tempAudioDir, false);
        audioChooserManager.setFileChooserListener(this);
        audioChooserManager.setMimeType("audio/*");
        audioChooserManager.reinitialize(filePath);
    }

    /**
     * Uploads an audio file already on disk and embeds the returned link. It shows the dialog
     * directly, so it must be called on the UI thread, and it does not check that the file exists;
     * any upload exception is swallowed and nothing is inserted.
     */
    public void uploadAndEmbedAudio(String filePath) {
        final File audioFile = new File(filePath);
        final ContentLoadingProgressDialog dialog = ActivityUtil.getLoadingDialog(PostEditorActivity.getInstance(), getString(R.string.loading_audio));
        dialog.show();
        // The dialog is dismissed whether the upload succeeds or fails.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final FileUpload uploadedFile = TrixSDK.getApi().postUploadAudio(new TypedFile("audio/wav", audioFile));
                    if (uploadedFile != null) {
                        PostEditorActivity.getInstance().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (wysiwygView != null) {
                                    wysiwygView.insertAudio(uploadedFile.filelink);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // ignored
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * The toolbar background uses App.colorPrimaryDark and the icon colour is chosen to contrast
     * with it: white when Util.isDarkColor reports the background dark, black otherwise. The
     * editor itself is not recoloured.
     */
    private void setColors() {
        wysiwygActionsLayout.setBackgroundColor(App.colorPrimaryDark);
        if (Util.isDarkColor(App.colorPrimaryDark)) {
            actionUndoView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            actionRedoView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            actionBoldView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            actionItalicView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            actionUnderlineView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            actionStrikethroughView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            actionAlignLeftView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            actionAlignCenterView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            actionAlignRightView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            actionInsertLinkView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            actionInsertImageView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            actionInsertVideoView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            actionInsertAudioView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        } else {
            actionUndoView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            actionRedoView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            actionBoldView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            actionItalicView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            actionUnderlineView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            actionStrikethroughView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            actionAlignLeftView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            actionAlignCenterView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            actionAlignRightView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            actionInsertLinkView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            actionInsertImageView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            actionInsertVideoView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            actionInsertAudioView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        }
    }
}

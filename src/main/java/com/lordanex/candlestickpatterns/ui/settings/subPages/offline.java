/*
 * Lets the user download the current language's lesson images into the app's external Downloads
 * folder. The constructor registers an activity-result launcher for a permission request before
 * the fragment is created. onCreate builds a reference to the root of the default Firebase Storage
 * bucket, which the later methods depend on. onCreateView checks which images already exist
 * locally and shows a check icon when all are present. downloadFiles shows a non-cancelable
 * progress dialog, counts the files already on disk and queues a FileDownloadTask for each missing
 * one. Per-file listeners share one counter array and call back into updateProgress and
 * showErrorDialog on this fragment.
 */
package com.lordanex.candlestickpatterns.ui.settings.subPages;

import listeners.ViewClickListener;

import app.dispatch.TaskRunnable;

import app.lessons.LessonUtils;

import app.locale.LocaleUtils;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.res.ResourcesCompatTypedValueCache;

import app.offline.CountUpdateRunnable;
import app.offline.CompletionRunnable;
import app.offline.DownloadProgressListener;
import app.offline.DownloadSuccessListener;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.fragments.RegistryProvider;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.internal.Util;
import com.lordanex.candlestickpatterns.R;

import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

import androidx.fragment.app.PreAttachListener;
import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import dialogs.DialogCancelListener;

import app.offline.PermissionResultCallback;

public class offline extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach. showErrorDialog treats null as "no longer
     * attached".
     */
    public Context context;
    /**
     * Root of the bucket. Every image path is resolved from it with child().
     */
    public StorageReference storageReference;
    /**
     * These three are replaced on each downloadFiles call, so updateProgress always writes to the
     * most recent dialog.
     */
    public ProgressBar progressBar;
    public TextView progressText;
    public AlertDialog progressDialog;
    /**
     * Empty until PreAttachListener runs and stores the launcher in it.
     */
    public AtomicReference launcherRef;

    public offline() {
        // Register the activity result callback before the fragment is created
        ActivityResultContracts contract = new ActivityResultContracts(1);
        PermissionResultCallback permissionCallback = new PermissionResultCallback(this, 11);
        RegistryProvider registryProvider = new RegistryProvider(this);
        // Registration is refused once mState is above 1. When mState is non-negative the listener runs at
        // once; otherwise it waits in mOnPreAttachedListeners.
        if (mState > 1) {
            throw new IllegalStateException("Fragment " + this
                    + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        // The holder is created before the listener because the listener is given it to fill.
        launcherRef = new AtomicReference<>();
        PreAttachListener preAttachListener = new PreAttachListener(this, registryProvider, launcherRef, contract, permissionCallback);
        if (mState >= 0) {
            preAttachListener.onPreAttached();
        } else {
            mOnPreAttachedListeners.add(preAttachListener);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onDetach() {
        mCalled = true;
        context = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInstance() returns the default app and throws if Firebase has not been initialised.
        FirebaseApp app = FirebaseApp.getInstance();
        app.checkNotDeleted();
        FirebaseOptions options = app.c;
        String bucket = options.f;
        FirebaseStorage storage;
        if (bucket == null) {
            storage = FirebaseStorage.getInstanceImpl(app, null);
        } else {
            try {
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                app.checkNotDeleted();
                storage = FirebaseStorage.getInstanceImpl(app, Util.normalize("gs://" + options.f));
            } catch (UnsupportedEncodingException e) {
                // A bucket that cannot be parsed is logged and then turned into an
                // IllegalArgumentException, so onCreate fails.
                Log.e("FirebaseStorage", "Unable to parse bucket:".concat(bucket), e);
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
        }
        String bucketName = storage.bucketName;
        if (TextUtils.isEmpty(bucketName)) {
            throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
        }
        // Reference to the root of the storage bucket
        Uri uri = new Uri.Builder().scheme("gs").authority(bucketName).path("/").build();
        Preconditions.checkNotNull(uri, "uri must not be null");
        Preconditions.checkArgument(TextUtils.isEmpty(bucketName) || uri.getAuthority().equalsIgnoreCase(bucketName),
                "The supplied bucketname does not match the storage bucket of the current instance.");
        storageReference = new StorageReference(uri, storage);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.offline, container, false);

        MaterialButton downloadButton = root.findViewById(R.id.downloadbutton);

        downloadButton.setOnClickListener(new ViewClickListener(this, 6));

        // Turns the current lesson language id into the locale string used to pick the image
        // paths.
        String language = LocaleUtils.getLocale(LessonUtils.languageId);

        WeakReference<Context> contextRef = new WeakReference<>(this.context);
        String[] files = LessonUtils.getLessonImagePaths(language, contextRef).toArray(new String[0]);

        int alreadyDownloaded = 0;
        for (String file : files) {
            Log.d("offlineAccess", "Attempting to download file: " + file);
            StorageReference fileRef = storageReference.child(file);
            // getExternalFilesDir needs no storage permission, and the folder belongs to this app.
            File downloadsDir = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // Local file name is the last segment of the storage path
            String path = fileRef.storageUri.getPath();
            // Only the name after the last slash is kept. For example, /lessons/en/doji.png
            // becomes doji.png. Two storage paths ending in the same name therefore map to one
            // local file.
            int lastIndexOf = path.lastIndexOf('/');
            if (lastIndexOf != -1) {
                path = path.substring(lastIndexOf + 1);
            }
            File localFile = new File(downloadsDir, path);
            if (localFile.exists()) {
                alreadyDownloaded++;
            }
        }

        // With an empty list, 0 equals 0, so the check icon is shown even when there is nothing to
        // download.
        if (alreadyDownloaded == files.length) {
            downloadButton.setText("");
            downloadButton.setIconResource(R.drawable.ic_mtrl_chip_checked_circle);
            Resources resources = getResources();
            ThreadLocal typedValueCache = ResourcesCompatTypedValueCache.sTempTypedValue;
            // The colour is resolved with a null theme, so only the resource's plain value is
            // used.
            downloadButton.setIconTint(ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.md_theme_primary, null)));
            downloadButton.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_START);
            downloadButton.setGravity(Gravity.CENTER);
        }

        return root;
    }

    public final void downloadFiles() {
        if (getActivity() == null || getContext() == null) {
            Log.e("offlineAccess", "Activity or Context is null");
            return;
        }

        // Keeps the screen on while downloads run. showErrorDialog clears this flag.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The inflater is cached in mLayoutInflater and only built once through onGetLayoutInflater(null).
        LayoutInflater layoutInflater = mLayoutInflater;
        if (layoutInflater == null) {
            layoutInflater = onGetLayoutInflater(null);
            mLayoutInflater = layoutInflater;
        }
        View dialogView = layoutInflater.inflate(R.layout.dialog_progress, null);
        builder.setView(dialogView);
        // The dialog cannot be dismissed by back or by an outside tap, so it stays up until code
        // closes it.
        builder.setCancelable(false);

        progressBar = dialogView.findViewById(R.id.progress_bar);
        progressText = dialogView.findViewById(R.id.progress_text);
        progressDialog = builder.create();
        progressDialog.show();

        String language = LocaleUtils.getLocale(LessonUtils.languageId);

        // Fetch the image paths for the current language
        WeakReference<Context> contextRef = new WeakReference<>(this.context);
        String[] fileNames = LessonUtils.getLessonImagePaths(language, contextRef).toArray(new String[0]);

        // A one-element array lets the runnables and listeners, which run later, increment and
        // read one shared count.
        final int[] downloadedFiles = {0};
        final int totalFiles = fileNames.length;
        // With no files there is nothing to wait for, so the dialog closes at once.
        if (totalFiles == 0) {
            getActivity().runOnUiThread(new CompletionRunnable(this, 0));
        }

        for (String fileName : fileNames) {
            Log.d("offlineAccess", "Attempting to download file: " + fileName);
            StorageReference fileRef = storageReference.child(fileName);
            File downloadsDir = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // Local file name is the last segment of the storage path
            String path = fileRef.storageUri.getPath();
            int lastIndexOf = path.lastIndexOf('/');
            if (lastIndexOf != -1) {
                path = path.substring(lastIndexOf + 1);
            }
            File localFile = new File(downloadsDir, path);

            // Check if file already exists
            if (localFile.exists()) {
                Log.d("offlineAccess", "File already exists: " + localFile.getAbsolutePath());
                // Files already on disk count at once. For example, with 3 files of which 2 exist,
                // the loop brings the count to 2 and only the third waits on its download
                // listener. If all 3 exist, the loop itself posts the completion.
                downloadedFiles[0]++;
                getActivity().runOnUiThread(new CountUpdateRunnable(this, downloadedFiles, totalFiles, 0));

                // Check if all files are downloaded
                if (downloadedFiles[0] == totalFiles) {
                    getActivity().runOnUiThread(new CompletionRunnable(this, 0));
                }
                continue;
            }

            Uri fileUri = Uri.fromFile(localFile);

            // The task is given the storage reference and the local file URI to write to.
            FileDownloadTask downloadTask = new FileDownloadTask(fileRef, fileUri);

            // Queue the task and hand it to the download executor
            if (downloadTask.tryChangeState(2)) {
                Util.DOWNLOAD_QUEUE_EXECUTOR.execute(new TaskRunnable(downloadTask, 10));
            }

            // Track the download progress
            downloadTask.successManager.addListener(new DownloadProgressListener(this, localFile, downloadedFiles, totalFiles), null);


            // Handle errors
            downloadTask.failureManager.addListener(new DownloadSuccessListener(this, fileName), null);
        }

    }


    /**
     * progress is shown as-is with a percent sign, so 40 becomes "40%". The value is not clamped.
     * Nothing changes if no dialog has been created yet or if it has been dismissed.
     */
    public final void updateProgress(int progress) {
        Dialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            progressBar.setProgress(progress);
            progressText.setText(progress + "%");
        }
    }

    public final void showErrorDialog() {
        // This clears the keep-screen-on flag set in downloadFiles. It reads strings through
        // context, which is null after A, so a detached screen shows nothing.
        if (getActivity() == null || context == null) {
            return;
        }
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The builder takes getContext(), while the two strings come from the context field
        // checked above.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialog_AppCompat);
        builder.setTitle(context.getString(R.string.download_error_title));
        builder.setMessage(context.getString(R.string.download_error_message));
        builder.setPositiveButton("OK", new DialogCancelListener(1)
        );
        builder.setCancelable(false);
        builder.show();
    }




}

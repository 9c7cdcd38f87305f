/*
 * Records microphone audio into uniquely named AMR files in a folder under app storage.
 * prepareAudio starts a recording, stopRecord ends it and keeps the file, and cancel ends it and
 * deletes the file. The recorder and the current path are the shared state. A finished file's path
 * stays readable through getCurrentFilePath until the next recording or cancel.
 */
package wsr.kp.common.utils;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import wsr.kp.LocalApplication;

/**
 * Voice recorder writing AMR files into a folder of the app; the file being recorded becomes the
 * application's audio path.
 */
public class AudioManager {
    private static AudioManager instance;
    private final String mDir;
    private MediaRecorder mMediaRecorder;
    private String mCurrentFilePath;

    private AudioManager(String dir) {
        mDir = dir;
    }

    /**
     * The folder is fixed by the first call; dir arguments of later calls are ignored.
     */
    public static AudioManager getInstance(String dir) {
        if (instance == null) {
            instance = new AudioManager(dir);
        }
        return instance;
    }

    public String getCurrentFilePath() {
        return mCurrentFilePath;
    }

    /** Starts recording into a new file. */
    public void prepareAudio() {
        try {
            File dir = new File(LocalApplication.getInstance().getFilesDir(), mDir);
            dir.mkdirs();
            File file = new File(dir, UUID.randomUUID().toString() + ".amr");
            mCurrentFilePath = file.getAbsolutePath();
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setOutputFile(mCurrentFilePath);
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            // Set only after start succeeds, so a failed start leaves the application's audio path
            // unchanged.
            LocalApplication.getInstance().setAudio_path(mCurrentFilePath);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // A failure in any step releases the recorder and deletes the partial file, leaving no
            // current path.
            if (mMediaRecorder != null) {
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
            if (mCurrentFilePath != null) {
                new File(mCurrentFilePath).delete();
                mCurrentFilePath = null;
            }
        }
    }

    /** Stops recording and keeps the file. */
    public void stopRecord() {
        if (mMediaRecorder != null) {
            try {
                // stop throws RuntimeException when called right after start with no data
                // recorded. It is caught so the recorder is still released.
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    /** Stops recording and deletes the file. */
    public void cancel() {
        stopRecord();
        if (mCurrentFilePath != null) {
            new File(mCurrentFilePath).delete();
            mCurrentFilePath = null;
        }
    }
}

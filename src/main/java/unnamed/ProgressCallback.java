package unnamed;

/** Told how far a piece of work has come (ProgressListener passes it on to the table). */
interface ProgressCallback {

    void onProgress(ProgressEvent event);
}

package com.json.viewer.json.editor.file.opener.progresslib;

public class ProgressBarAnimation extends android.view.animation.Animation {
    private float mFrom;
    private float mTo;
    private android.widget.ProgressBar mProgressBar;

    public ProgressBarAnimation(android.widget.ProgressBar progressBar, float fromProgress, float toProgress) {
        super();
        mProgressBar = progressBar;
        mFrom = fromProgress;
        mTo = toProgress;
    }

    @Override
    protected void applyTransformation(float time, android.view.animation.Transformation transformation) {
        super.applyTransformation(time, transformation);
        // Linear step between the two values. For example, from 20 to 80 at time 0.5 gives 50. The
        // int cast truncates, so 49.9 sets 49.
        float progress = mFrom + (mTo - mFrom) * time;
        mProgressBar.setProgress((int) progress);
    }
}

/*
 * Moves a ProgressBar's value linearly between two progress numbers while the Animation runs.
 */
package com.json.viewer.json.editor.file.opener.progresslib;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public class ProgressBarAnimation extends Animation {
    private float mFrom;
    private float mTo;
    private ProgressBar mProgressBar;

    public ProgressBarAnimation(ProgressBar progressBar, float fromProgress, float toProgress) {
        super();
        mProgressBar = progressBar;
        mFrom = fromProgress;
        mTo = toProgress;
    }

    @Override
    protected void applyTransformation(float time, Transformation transformation) {
        super.applyTransformation(time, transformation);
        // time is the interpolated fraction, normally 0 to 1; from 20 to 80 at 0.5 gives 50, and
        // the int cast truncates, so 49.9 shows as 49.
        float progress = mFrom + (mTo - mFrom) * time;
        mProgressBar.setProgress((int) progress);
    }
}

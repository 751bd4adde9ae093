// Stand-in for skydoves Medal's MedalAnimation (not served by any registry): turns the view around
// its vertical axis by degreeX in the given direction, once every `speed` milliseconds, for ever.
package com.skydoves.medal;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

public class MedalAnimation extends Animation {
    private final Camera camera = new Camera();
    private final int degreeX;
    private final int sign;
    private int width;
    private int height;

    public MedalAnimation(Builder builder) {
        degreeX = builder.degreeX;
        sign = builder.direction == MedalDirection.LEFT ? -1 : 1;
        setDuration(builder.speed);
        setRepeatCount(INFINITE);
        setInterpolator(new LinearInterpolator());
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        this.width = width;
        this.height = height;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateY(sign * degreeX * interpolatedTime);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-width / 2f, -height / 2f);
        matrix.postTranslate(width / 2f, height / 2f);
    }

    public static class Builder {
        private MedalDirection direction = MedalDirection.RIGHT;
        private long speed = 2300;
        private int degreeX = 360;

        public Builder setDirection(MedalDirection direction) {
            this.direction = direction;
            return this;
        }

        public Builder setSpeed(long speed) {
            this.speed = speed;
            return this;
        }

        public Builder setDegreeX(int degreeX) {
            this.degreeX = degreeX;
            return this;
        }
    }
}

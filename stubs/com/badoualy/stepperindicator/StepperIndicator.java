// Stand-in for the StepperIndicator widget: a row of step circles, those up to the current step filled;
// the step count comes from the layout attribute stpi_stepCount.
package com.badoualy.stepperindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class StepperIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int stepCount = 2;
    private int currentStep;

    public StepperIndicator(Context context) {
        this(context, null);
    }

    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("stpi_stepCount".equals(attrs.getAttributeName(i))) {
                stepCount = attrs.getAttributeIntValue(i, stepCount);
            }
        }
        paint.setStrokeWidth(4);
    }

    public int getStepCount() {
        return stepCount;
    }

    public void setCurrentStep(int step) {
        currentStep = step;
        invalidate();
    }

    /**
     * Only circles are drawn, filled through currentStep; the library's indicator also joins the
     * steps with lines and animates moves between them.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float slot = getWidth() / (float) stepCount;
        float radius = Math.min(slot, getHeight()) / 4f;
        for (int i = 0; i < stepCount; i++) {
            paint.setColor(i <= currentStep ? Color.DKGRAY : Color.LTGRAY);
            paint.setStyle(i <= currentStep ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(slot * i + slot / 2, getHeight() / 2f, radius, paint);
        }
    }
}

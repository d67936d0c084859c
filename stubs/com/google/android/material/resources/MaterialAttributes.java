// Stand-in for the material library's MaterialAttributes: resolving theme attributes.
package com.google.android.material.resources;

import android.content.Context;
import android.util.TypedValue;

public final class MaterialAttributes {
    public static TypedValue resolve(Context context, int attributeResId) {
        TypedValue typedValue = new TypedValue();
        return context.getTheme().resolveAttribute(attributeResId, typedValue, true) ? typedValue : null;
    }

    public static TypedValue resolveTypedValueOrThrow(int attributeResId, Context context, String errorMessageComponent) {
        TypedValue typedValue = resolve(context, attributeResId);
        if (typedValue == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme.",
                    errorMessageComponent, context.getResources().getResourceName(attributeResId)));
        }
        return typedValue;
    }
}

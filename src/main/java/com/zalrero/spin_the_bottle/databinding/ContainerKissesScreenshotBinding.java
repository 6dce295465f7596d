/*
 * Wraps the container_kisses_screenshot layout and exposes only its root LinearLayout, through
 * getRoot. inflate creates the root and forwards it to bind, or a caller binds an existing view
 * directly. bind looks up no children, so it only checks for null and casts.
 */
package com.zalrero.spin_the_bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrero.spin_the_bottle.R;

public final class ContainerKissesScreenshotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ContainerKissesScreenshotBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContainerKissesScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContainerKissesScreenshotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that the returned view is the layout root. Attachment
        // happens through addView only when asked, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.container_kisses_screenshot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContainerKissesScreenshotBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView. A root that is not a LinearLayout
        // fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ContainerKissesScreenshotBinding((LinearLayout) rootView);
    }
}

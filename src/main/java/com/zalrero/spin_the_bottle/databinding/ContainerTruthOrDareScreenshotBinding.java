/*
 * Wraps the container_zalrero_screenshot layout. inflate creates the root LinearLayout and passes
 * it to bind, which stores that one view in both the private root returned by getRoot and the
 * public field. No child views are looked up, so bind fails only on a null root or a root of
 * another type.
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

/**
 * Binding for container_zalrero_screenshot with no child lookups. Its single public field is
 * the root LinearLayout itself.
 */
public final class ContainerTruthOrDareScreenshotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerTruthOrDareScreenshot;

    private ContainerTruthOrDareScreenshotBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerTruthOrDareScreenshot) {
        this.rootView = rootView;
        this.containerTruthOrDareScreenshot = containerTruthOrDareScreenshot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContainerTruthOrDareScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContainerTruthOrDareScreenshotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that the returned view is the layout root and not the
        // parent. attachToParent true needs a non-null parent, because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.container_zalrero_screenshot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContainerTruthOrDareScreenshotBinding bind(@NonNull View rootView) {
        // Checks for null up front so the error is reported here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This is the same object later stored as rootView, so changes made through
        // containerTruthOrDareScreenshot are visible through getRoot.
        LinearLayout containerTruthOrDareScreenshot = (LinearLayout) rootView;

        return new ContainerTruthOrDareScreenshotBinding((LinearLayout) rootView,
                containerTruthOrDareScreenshot);
    }
}

/*
 * Binds one item_dictionary row, rooted at a RelativeLayout, to four child views: a container, an
 * image, a name label and a lock image. inflate creates the row and passes it to bind. bind looks
 * up the children in a fixed order and throws, naming the first missing id, rather than returning
 * a partly filled binding. A caller that already holds an inflated row can call bind directly.
 */
package com.zalrero.spin_the_bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrero.spin_the_bottle.R;

public final class ItemDictionaryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView dictionaryImage;

    @NonNull
    public final TextView dictionaryName;

    @NonNull
    public final ImageView imgLock;

    private ItemDictionaryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
            @NonNull ImageView dictionaryImage, @NonNull TextView dictionaryName,
            @NonNull ImageView imgLock) {
        this.rootView = rootView;
        this.container = container;
        this.dictionaryImage = dictionaryImage;
        this.dictionaryName = dictionaryName;
        this.imgLock = imgLock;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the row is attached by addView when asked, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dictionary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDictionaryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run container, dictionary_image, dictionary_name, img_lock, and id tracks
        // the current one. For example, a row lacking both dictionary_name and img_lock reports
        // dictionary_name.
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.dictionary_image;
            ImageView dictionaryImage = ViewBindings.findChildViewById(rootView, id);
            if (dictionaryImage == null) {
                break missingId;
            }

            id = R.id.dictionary_name;
            TextView dictionaryName = ViewBindings.findChildViewById(rootView, id);
            if (dictionaryName == null) {
                break missingId;
            }

            id = R.id.img_lock;
            ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
            if (imgLock == null) {
                break missingId;
            }

            // The root is cast only after all four children were found; a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new ItemDictionaryBinding((RelativeLayout) rootView, container, dictionaryImage,
                    dictionaryName, imgLock);
        }
        // The message uses the resource name of the last id tried, which is the one whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

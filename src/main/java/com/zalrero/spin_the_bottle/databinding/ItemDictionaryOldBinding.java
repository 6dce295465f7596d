/*
 * Binds an item_dictionary_old row, rooted at a LinearLayout, to a container, a description label,
 * an image and a name label. This layout has a description and no lock image. inflate creates the
 * row and passes it to bind, which resolves the four children in order. bind throws with the first
 * missing id instead of returning a partial binding.
 */
package com.zalrero.spin_the_bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrero.spin_the_bottle.R;

public final class ItemDictionaryOldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView dictionaryDescription;

    @NonNull
    public final ImageView dictionaryImage;

    @NonNull
    public final TextView dictionaryName;

    private ItemDictionaryOldBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull TextView dictionaryDescription,
            @NonNull ImageView dictionaryImage, @NonNull TextView dictionaryName) {
        this.rootView = rootView;
        this.container = container;
        this.dictionaryDescription = dictionaryDescription;
        this.dictionaryImage = dictionaryImage;
        this.dictionaryName = dictionaryName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDictionaryOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDictionaryOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that the row itself is returned and bound.
        // attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_dictionary_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDictionaryOldBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookup order is container, dictionary_description, dictionary_image, dictionary_name. If
        // a row has no description view, bind stops at dictionary_description and never checks the
        // image or the name.
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.dictionary_description;
            TextView dictionaryDescription = ViewBindings.findChildViewById(rootView, id);
            if (dictionaryDescription == null) {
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

            // Construction happens only once every lookup succeeded. A root that is not a
            // LinearLayout throws ClassCastException here.
            return new ItemDictionaryOldBinding((LinearLayout) rootView, container,
                    dictionaryDescription, dictionaryImage, dictionaryName);
        }
        // id still holds the failed lookup's id, so the message names that exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds an item_more_apps row: a LinearLayout root holding a main container, an image, a category
 * label and a name label. inflate creates the row and passes it to bind. bind resolves the four
 * children in a fixed order and either returns a fully filled binding or throws naming the first
 * missing view.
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

public final class ItemMoreAppsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerMain;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView txtCategory;

    @NonNull
    public final TextView txtName;

    private ItemMoreAppsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerMain, @NonNull ImageView img,
            @NonNull TextView txtCategory, @NonNull TextView txtName) {
        this.rootView = rootView;
        this.containerMain = containerMain;
        this.img = img;
        this.txtCategory = txtCategory;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoreAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoreAppsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so the returned view is the row root rather than the
        // parent. Attachment happens by addView only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_more_apps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoreAppsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The order is container_main, img, txt_category, txt_name, and id always holds the id
        // being tried. For example, a row with no category or name label reports txt_category.
        missingId: {
            id = R.id.container_main;
            LinearLayout containerMain = ViewBindings.findChildViewById(rootView, id);
            if (containerMain == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.txt_category;
            TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
            if (txtCategory == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // Reached only after all four lookups succeeded. The root must be a LinearLayout, or
            // this cast throws ClassCastException.
            return new ItemMoreAppsBinding((LinearLayout) rootView, containerMain, img,
                    txtCategory, txtName);
        }
        // The message names the view whose lookup returned null, using its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

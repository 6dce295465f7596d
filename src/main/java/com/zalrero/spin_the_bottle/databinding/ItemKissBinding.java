/*
 * Binds an item_kiss row: a LinearLayout root with one required label, txtKissDescription. inflate
 * creates the row and passes it to bind, which finds the label or throws with its resource name.
 */
package com.zalrero.spin_the_bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrero.spin_the_bottle.R;

public final class ItemKissBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtKissDescription;

    private ItemKissBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtKissDescription) {
        this.rootView = rootView;
        this.txtKissDescription = txtKissDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKissBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKissBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that the row root is what bind receives. Attachment
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_kiss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKissBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single lookup, the only id this block can report is txtKissDescription; the
        // labeled form still keeps id in step with the failed lookup.
        missingId: {
            id = R.id.txtKissDescription;
            TextView txtKissDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtKissDescription == null) {
                break missingId;
            }

            // The root cast runs after the label was found; a root that is not a LinearLayout
            // throws ClassCastException.
            return new ItemKissBinding((LinearLayout) rootView, txtKissDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
